package com.braranex.sadix;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.braranex.sadix";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 40028;
  public static final String VERSION_NAME = "4.00.28";
}
