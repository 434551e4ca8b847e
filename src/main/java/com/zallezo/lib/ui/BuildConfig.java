package com.zallezo.lib.ui;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zallezo.lib.ui";
  public static final String BUILD_TYPE = "release";
}
