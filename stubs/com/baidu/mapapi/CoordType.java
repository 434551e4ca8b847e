package com.baidu.mapapi;

/**
 * Stand-in for the Baidu map SDK's coordinate types (not served).
 */
public enum CoordType {
    BD09LL, GCJ02
}
