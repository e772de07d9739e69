package com.fennora.driftingbottle;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.valrolor.faptc";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "baidu";
  public static final int VERSION_CODE = 501;
  public static final String VERSION_NAME = "5.0.0";
}
