package com.cyderia.ydt;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.cyderia.ydt.consignor";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "consignor";
  public static final int VERSION_CODE = 100266;
  public static final String VERSION_NAME = "1.2.66";
  public static final int TYPE = 2;
  public static final String PROVIDER = "ydt.consignor";

  public static final String SPEECH_APP_ID = "YOUR_SPEECH_APP_ID";
  public static final String SPEECH_API_KEY = "YOUR_SPEECH_API_KEY";
  public static final String SPEECH_SECRET_KEY = "YOUR_SPEECH_SECRET_KEY";

  public static final String ORC_LICENSE_FILE = "consignor-aip.license";
  public static final String ORC_API_ID = "YOUR_ORC_API_ID";
  public static final String ORC_SECRET_ID = "YOUR_ORC_SECRET_ID";

  public static final String FACE_LICENSE_FILE = "consignor-idl-license.face-android";
  public static final String FACE_LICENSE_ID = "YOUR_FACE_LICENSE_ID";

  public static final String WX_APP_ID = "YOUR_WX_APP_ID";
  public static final String WX_PARTNER_ID = "YOUR_WX_PARTNER_ID";
}
