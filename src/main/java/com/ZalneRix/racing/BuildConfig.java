package com.ZalneRix.racing;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.zsfz.xssfdpk.huawei";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "publishHuawei";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String FLAVOR_channel = "huawei";
  public static final String FLAVOR_servertype = "publish";
  public static final int Channel = 3;
  public static final String QQ = "";
  public static final String ServerType = "public_server";
  public static final String Umeng = "";
  public static final String limit_time = "2025-03-17 19:00:00";
  public static final String privacy_comp = "ExampleStudio";
  public static final String privacy_url = "隐私协议_ExampleStudio";
}
