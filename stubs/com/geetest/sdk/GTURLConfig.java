package com.geetest.sdk;

/**
 * Stand-in for GeeTest GT3's URL configuration (see GT3GeetestUtils), called by its short names
 * (f, e, h: the get.php, ajax.php and static page URLs), whose published names are not known. The
 * stand-in loads no captcha page, so the URLs are not used.
 */
public class GTURLConfig {
    public void f(String url) {
    }

    public void e(String url) {
    }

    public void h(String url) {
    }
}
