/*
 * Gathers app-wide constants and builds values that depend on the role the app is built for.
 * AppConfig.IS_DRIVER picks between the driver and shipper agreement pages and sets the role
 * fields of the common request parameters. getRequestCommonParams combines fixed client fields
 * with the version, a lazily cached Android ID and, when present, the location and area id saved
 * in CommonStore.
 */
package com.cyderia.ydt.library.common;

import android.provider.Settings;
import android.text.TextUtils;

import com.cyderia.ydt.library.AppConfig;
import com.cyderia.ydt.library.LibApp;
import com.cyderia.ydt.library.common.store.CommonStore;
import com.cyderia.ydt.library.common.util.Utils;

import java.util.HashMap;

public class Constants {

  public static final String WECHAT_AUTH_STATE_GD = "GD";
  public static final String WECHAT_AUTH_STATE_BIND = "BIND";

  public static final String TY_PLATFORM_ID = "98648009";
  public static final String CUSTOMER_SERVICE_PHONE = "4000000000";

  public static final String WHOLE_COUNTRY = "全国";
  public static final String NORMAL_USE = "常用";
  /**
   * Not final, so other code can reassign it at runtime, unlike the constants around it.
   */
  public static String GLOBAL_COUNTRY_CODE = "000000";

  /**
   * 货物运输协议
   */
  public static final String DRIVER_GOODS_TRANSPORT_AGREEMENT = "https://agreements.example/#/driverGoodsAgreement";

  /**
   * Base for the user and privacy agreement pages below; the goods transport links are written out
   * in full instead of being built from it.
   */
  private static final String H5_BASE_URL = "https://agreements.example";
  private static final String DRIVER_USER_AGREEMENT = H5_BASE_URL + "/#/userAgreeMent";
  private static final String DRIVER_PRIVACY_AGREEMENT = H5_BASE_URL + "/#/privacyAgreeMent";

  /**
   * 货物运输协议
   */
  public static final String SHIPPER_GOODS_TRANSPORT_AGREEMENT = "https://agreements.example/#/ownerGoodsAgreement";

  private static final String SHIPPER_USER_AGREEMENT = H5_BASE_URL + "/#/ownerUserAgreement";
  private static final String SHIPPER_PRIVACY_AGREEMENT = H5_BASE_URL + "/#/ownerPrivacyAgreement";

  public static String getTransportAgreement() {
    if (AppConfig.IS_DRIVER) {
      return DRIVER_GOODS_TRANSPORT_AGREEMENT;
    } else {
      return SHIPPER_GOODS_TRANSPORT_AGREEMENT;
    }
  }

  public static String getUserAgreement() {
    if (AppConfig.IS_DRIVER) {
      return DRIVER_USER_AGREEMENT;
    } else {
      return SHIPPER_USER_AGREEMENT;
    }
  }

  public static String getPrivacyAgreement() {
    if (AppConfig.IS_DRIVER) {
      return DRIVER_PRIVACY_AGREEMENT;
    } else {
      return SHIPPER_PRIVACY_AGREEMENT;
    }
  }

  /**
   * Builds a new map on each call, so callers may add their own entries without affecting other
   * requests.
   */
  public static HashMap<String, String> getRequestCommonParams() {
    HashMap<String, String> params = new HashMap<>();
    params.put("ua", "android");
    params.put("terminal", "APP");
    params.put("version", AppConfig.VERSION_NAME);
    params.put("client", AppConfig.IS_DRIVER ? 5 + "" : 6 + "");//客户端 5=司机端 6=货主端
    params.put("source", AppConfig.IS_DRIVER ? "1" : "2");//1司机端 2货主端
    params.put("deviceId", getDeviceId());//设备id
    params.put("device_id", getDeviceId());//设备id

    //纬度
    String latitude = CommonStore.get().getStringPreference(CommonStore.KEY_LATITUDE, null);
    //经度
    String longitude = CommonStore.get().getStringPreference(CommonStore.KEY_LONGITUDE, null);

    // Coordinates are sent only as a pair: if either stored value is null or empty, neither lng
    // nor lat is added.
    if (Utils.isNotEmpty(latitude) && Utils.isNotEmpty(longitude)) {
      params.put("lng", longitude);
      params.put("lat", latitude);
    }
    String areaId = CommonStore.get()
        .getStringPreference(CommonStore.KEY_LOCATION_AREA_ID);
    // The same area id goes out under both the snake_case and the camelCase key.
    if (Utils.isNotEmpty(areaId)) {
      params.put("user_local", areaId);//当前的城市编码
      params.put("userLocal", areaId);
    }

    return params;
  }

  private static String sAndroidId;

  /**
   * Reads ANDROID_ID once and keeps it in sAndroidId; a null or empty result is not cached, so the
   * next call queries Settings again.
   */
  private static String getDeviceId() {
    if (TextUtils.isEmpty(sAndroidId)) {
      sAndroidId = Settings.Secure.getString(LibApp.getApp().getContentResolver(),
          Settings.Secure.ANDROID_ID);
    }
    return sAndroidId;
  }
}
