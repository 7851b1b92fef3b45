package com.tencent.tcgsdk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.tencent.tcgsdk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 44;
  public static final String VERSION_NAME = "1.2.5";

  public static final String GIT_COMMIT = "29b966e";
  public static final String BUILD_TIME = "20210817_2220";
  public static final String VERSION = VERSION_NAME + "." + VERSION_CODE;
  public static final String DEBUG_LEVEL  = "4";
}
