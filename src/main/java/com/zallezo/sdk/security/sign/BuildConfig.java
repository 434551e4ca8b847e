package com.zallezo.sdk.security.sign;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zallezo.sdk.security.sign";
  public static final String BUILD_TYPE = "release";
}
