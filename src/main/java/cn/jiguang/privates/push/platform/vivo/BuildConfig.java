package cn.jiguang.privates.push.platform.vivo;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "cn.jiguang.privates.push.platform.vivo";
  public static final String BUILD_TYPE = "standard";
  // Field from build type: standard
  public static final String vivo_sdk_version_name = "3.0.0.4";
}
