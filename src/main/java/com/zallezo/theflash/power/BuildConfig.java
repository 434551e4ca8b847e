package com.zallezo.theflash.power;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.zallezo.theflash.power";
  public static final String BUILD_TYPE = "release";
}
