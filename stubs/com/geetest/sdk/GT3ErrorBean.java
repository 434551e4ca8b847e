package com.geetest.sdk;

/** Stand-in for GeeTest GT3's error report (see GT3GeetestUtils). */
public class GT3ErrorBean {
    public final String errorDesc;

    public GT3ErrorBean(String errorDesc) {
        this.errorDesc = errorDesc;
    }
}
