package com.daldario.cloud.integration;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String LIBRARY_PACKAGE_NAME = "com.daldario.cloud.integration";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE_EX = 180;
  public static final String SDK_VERSION = "1.16.0";
}
