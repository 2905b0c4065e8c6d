package com.cyderia.ydt.library;

/**
 * The library's build settings: the role (IS_DRIVER), the server addresses and the app keys.
 * {@code com.cyderia.ydt.driver.BuildConfig} is the same class under its build-generated name.
 */
public class AppConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.cyderia.ydt.consignor";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 211053;
  public static final String VERSION_NAME = "2.0.5";
  public static final Boolean IS_DRIVER = false;
  public static final String BASE_URL = "https://app.example/";
  public static final String H5_URL = "https://app.example/";
  public static final String SOUL_URL = "https://service.example/";
  public static final String WX_APP_ID = "YOUR_WX_APP_ID";
  public static final String BUGLY_ID = "YOUR_BUGLY_ID";
  public static final String ALIYUN_AUTH_SECRET = "YOUR_ALIYUN_AUTH_SECRET";

  protected AppConfig() {
  }
}
