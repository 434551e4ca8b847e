package com.zallezo.sdk.zpermission;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.zallezo.sdk.zpermission";

  public static final String BUILD_TYPE = "release";
}
