/*
 * Declares one constant naming a Java package as a string.
 */
package com.zallezo.sdk.ditto.annotations.jsbridge;

public interface Consts {
    String jsObjectPackage = "com.zallezo.sdk.ditto.jsobject";
}
