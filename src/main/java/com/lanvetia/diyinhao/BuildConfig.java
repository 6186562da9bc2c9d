package com.lanvetia.diyinhao;

public final class BuildConfig
{
  public static final String APPLICATION_ID = "com.lanvetia.diyinhao";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final int VERSION_CODE = 279;
  public static final String VERSION_NAME = "2.8.2";
}
