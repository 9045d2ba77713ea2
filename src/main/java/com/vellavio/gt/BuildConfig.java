package com.vellavio.gt;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.vellavio.gt";
  public static final String BUILD_TYPE = "release";
}
