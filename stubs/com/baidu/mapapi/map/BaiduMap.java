package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's map controller (not served).
 */
public class BaiduMap {
}
