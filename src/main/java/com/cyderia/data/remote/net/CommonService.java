/*
 * Declares Retrofit endpoints, each returning an RxJava Observable that makes one HTTP call when
 * subscribed. Every method carries an absolute URL, so the base URL of the Retrofit instance plays
 * no part. Many calls fetch static configuration files, such as IP lists, QR code config, ads,
 * notifications, startup config and version info, with matching driver and consignor variants. The
 * rest query or post to server scripts. Methods typed Observable<String> need a converter that
 * yields the raw response body as a string.
 */
package com.cyderia.data.remote.net;

import com.cyderia.data.module.AD;
import com.cyderia.data.module.APIResult;
import com.cyderia.data.module.IP;
import com.cyderia.data.module.ParkDetail;
import com.cyderia.data.module.ParkResult;
import com.cyderia.data.module.PictureNotification;
import com.cyderia.data.module.QRCodeConfig;
import com.cyderia.data.module.Startup;
import com.cyderia.data.module.VersionInfo;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface CommonService {

    /**
     * The no-cache header makes any HTTP cache revalidate with the server instead of serving a
     * stored copy, so a changed file is seen on the next call.
     */
    @Headers("Cache-Control:no-cache")
    @GET("http://dl.logistics.example/wlapp/download/app/ip.htm")
    Observable<List<IP>> loadIP();

    @Headers("Cache-Control:no-cache")
    @GET("http://dl.logistics.example/wlapp/download/app/qrcode/config.htm")
    Observable<QRCodeConfig> loadQRCodeConfig();

    @GET("http://dl.logistics.example/wlapp/download/app/ad/android_ad.htm")
    @Headers("Cache-Control:no-cache")
    Observable<List<AD>> loadAD();

    /**
     * The query keys differ from the parameter names: pos is sent as city.
     */
    @Headers("Cache-Control:no-cache")
    @GET("http://client.logistics.example/Service/XML_GetUserExtCfg.asp")
    Observable<String> loadLocalNotification(@Query("city") String pos, @Query("user") String user);

    @Deprecated
    @POST("http://client.logistics.example/sms/QueryIdCardForSoftware.asp")
    Observable<String> checkId(@Body RequestBody body);

    //固话验证
    @GET("http://client.logistics.example/Service/SearchTel.asp")
    Observable<String> checkTel(@Query("tel") String tel);

    //手机验证
    @GET("http://client.logistics.example/Service/lookfor.asp")
    Observable<String> checkMobile(@Query("tel") String tel);

    /**
     * Posts to the same endpoint as sendMessage; the two differ only in the body the caller
     * builds.
     */
    @POST("http://api.logistics.example/users/sendSms")
    Observable<APIResult> getCheckCode(
            @Body RequestBody body
    );

    @POST("http://api.logistics.example/users/sendSms")
    Observable<APIResult> sendMessage(
            @Body RequestBody body
    );

    @GET("http://api.logistics.example/tool/writelog")
    Observable<String> uploadLog(@Query("content") String content);

    /**
     * This call uses an explicit port, unlike the other calls to this host.
     */
    @GET("http://api.logistics.example:562/ws/getcitydist")
    Observable<String> getTwoLocationDistance(@Query("from") int from, @Query("to") int to);

    @POST("http://api.logistics.example/tool/getshorturl")
    Observable<APIResult> getShortUrl(@Body RequestBody body);

    /**
     * The response is parsed as a list even though only one id is passed.
     */
    @GET("http://web.logistics.example/MobileWeb/Json/ParkDetails.aspx")
    Observable<List<ParkDetail>> getParkDetail(@Query("id") String id);

    @POST("http://web.logistics.example/MobileWeb/Json/ParkList.aspx")
    Observable<List<ParkResult>> getParkList(@Body RequestBody body);

    @POST("http://client.logistics.example/feedback/Doaddfeedback.asp")
    Observable<String> suggest(
            @Body RequestBody body
    );

    /**
     * This call and the next three driver calls each have a consignor twin below that differs only
     * in its folder.
     */
    @Headers("Cache-Control:no-cache")
    @GET("http://dl.logistics.example/wlapp/download/app/driver/android_notification.htm")
    Observable<String> loadDriverNotification();

    @Headers("Cache-Control:no-cache")
    @GET("http://dl.logistics.example/wlapp/download/app/driver/startup/config.htm")
    Observable<Startup> loadDriverStartup();

    @Headers("Cache-Control:no-cache")
    @GET("http://dl.logistics.example/wlapp/download/app/driver/ad/config.htm")
    Observable<List<PictureNotification>> loadDriverPictureNotification();

    /**
     * Supplies the VersionInfo whose format method builds the upgrade notice.
     */
    @Headers("Cache-Control:no-cache")
    @GET("http://dl.logistics.example/wlapp/download/app/driver/android_version_info.htm")
    Observable<VersionInfo> loadDriverVersionInfo();

    @Headers("Cache-Control:no-cache")
    @GET("http://dl.logistics.example/wlapp/download/app/consignor/android_notification.htm")
    Observable<String> loadConsignorNotification();

    @Headers("Cache-Control:no-cache")
    @GET("http://dl.logistics.example/wlapp/download/app/consignor/startup/config.htm")
    Observable<Startup> loadConsignorStartup();

    @Headers("Cache-Control:no-cache")
    @GET("http://dl.logistics.example/wlapp/download/app/consignor/ad/config.htm")
    Observable<List<PictureNotification>> loadConsignorPictureNotification();

    @Headers("Cache-Control:no-cache")
    @GET("http://dl.logistics.example/wlapp/download/app/consignor/android_version_info.htm")
    Observable<VersionInfo> loadConsignorVersionInfo();
}
