package com.zallezo.sdk.ditto.webviewui;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zallezo.sdk.ditto.webviewui";
  public static final String BUILD_TYPE = "release";
}
