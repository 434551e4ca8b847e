package com.zallezo.sdk.storage;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zallezo.sdk.storage";
  public static final String BUILD_TYPE = "release";
}
