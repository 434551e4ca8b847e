package cn.jiguang.privates.push.platform.mi;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "cn.jiguang.privates.push.platform.mi";
  public static final String BUILD_TYPE = "standard";
  public static final String mi_sdk_version_name = "4.9.1";
}
