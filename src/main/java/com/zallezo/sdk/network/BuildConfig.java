package com.zallezo.sdk.network;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.zallezo.sdk.network";

  public static final String BUILD_TYPE = "release";
}
