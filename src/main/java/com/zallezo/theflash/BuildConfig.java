package com.zallezo.theflash;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zallezo.theflash.smart";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "official";
  public static final int VERSION_CODE = 10001;
  public static final String VERSION_NAME = "1.0.1";
}
