package com.obtefen.geeksmarthome;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.obtefen.geeksmarthome";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 150;
  public static final String VERSION_NAME = "1.15.0";
  public static final String FLAVOR = "6896iv";
  public static final String BUILD_ID = "356325";
}
