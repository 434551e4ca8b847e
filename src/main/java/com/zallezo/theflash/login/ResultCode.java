/*
 * Two login-type label strings, kept as public constants for other classes.
 */
package com.zallezo.theflash.login;

public class ResultCode {
    //登录类型
    public static final String LOGIN_TYPE_ONE = "示例登录";
    public static final String LOGIN_TYPE_TWO = "手机号登录";
}
