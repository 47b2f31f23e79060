package com.zendalix.questions500macroeconomics;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zendalix.questions500macroeconomics";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 704;
  public static final String VERSION_NAME = "1.0.1";
}
