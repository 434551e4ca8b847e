package com.zallezo.theflash.common;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zallezo.theflash.common";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "PROD";
}
