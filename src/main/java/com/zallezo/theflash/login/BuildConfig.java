package com.zallezo.theflash.login;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.zallezo.theflash.login";

  public static final String BUILD_TYPE = "release";
}
