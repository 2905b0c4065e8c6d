/*
 * Retrofit interface that declares the user-account HTTP endpoints. Each method returns an RxJava
 * Observable, which emits the converted response when it is subscribed to. POST methods send a
 * RequestBody that the caller has already built. GET methods pass their arguments as query-string
 * parameters under the names in the annotations. Every path is an absolute URL, so it overrides
 * whatever base URL the Retrofit instance was built with.
 */
package com.cyderia.data.remote.net;

import com.cyderia.data.module.APIResult;
import com.cyderia.data.module.CheckOutDateResult;
import com.cyderia.data.module.Driver;
import com.cyderia.data.module.Invitation;
import com.cyderia.data.module.RegisterResult;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 用户服务
 */
public interface UserService {
    /**
     * 注册
     */
    @POST("http://api.logistics.example/users/register")
    Observable<RegisterResult> register(@Body RequestBody body);

    /**
     * Posts to the upCityCode endpoint and emits the generic APIResult.
     */
    @POST("http://api.logistics.example/users/upCityCode")
    Observable<APIResult> modifyRegisterCity(@Body RequestBody body);

    @POST("http://api.logistics.example/users/BDMobile")
    Observable<APIResult> bindMobile(@Body RequestBody body);

    @POST("http://api.logistics.example/users/SnoBDMobile")
    Observable<APIResult> bindMobileWithUsername(@Body RequestBody body);

    /**
     * Overloaded by parameter type: this form posts a body and emits APIResult, while the next one
     * issues a GET to a different host.
     */
    @POST("http://api.logistics.example/users/GetBDMobile")
    Observable<APIResult> checkBindMobile(@Body RequestBody body);

    /**
     * The mobile argument is sent under the query name Use_UniqueKey, and the response is
     * converted to an Integer.
     */
    @GET("http://client.logistics.example/service/checkbdmobileno.asp")
    Observable<Integer> checkBindMobile(@Query("Use_UniqueKey") String mobile);

    @POST("http://api.logistics.example/users/getDataInvi")
    Observable<Invitation> loadInvitation(@Body RequestBody body);

    @POST("http://api.logistics.example/users/upPwd")
    Observable<APIResult> resetPassword(@Body RequestBody body);

    @POST("http://api.logistics.example/users/UpInfo")
    Observable<APIResult> modifyMessage(@Body RequestBody body);

    @POST("http://api.logistics.example/users/UpAuth")
    Observable<APIResult> submitAuth(@Body RequestBody body);


    ////////////////////////////////////////qingdao users //////////////////////////////////////////
    @GET("http://client.logistics.example/service/applyCET.asp")
    Observable<String> upgradeUser(@Query("username") String username);

    /**
     * All three values go in the query string, and the caller supplies crc.
     */
    @GET("http://sms.logistics.example/service/sharecarsearch.asp")
    Observable<Driver> checkDriver(@Query("mobileno") String mobile, @Query("crc") String crc,
            @Query("content") String content);

    /**
     * Username, password and crc are all sent as GET query parameters.
     */
    @GET("http://sms.logistics.example/service/UserSearch.asp")
    Observable<CheckOutDateResult> checkOutDate(@Query("username") String username, @Query("pwd") String pwd, @Query("crc") String crc);

    /**
     * Uses a non-default port and sends a single Data query value, emitting the body as a String.
     */
    @GET("http://app.logistics.example:1234/FamiliarTruck")
    Observable<String> doFamiliarDriver(@Query("Data") String data);

    /**
     * The phone argument is sent under the query name ihone, as written.
     */
    @GET("http://guide.partner.example:56/guideIndex.asp")
    Observable<String> getQingDaoUserInfo(@Query("ihone") String phone);

    //////////////////////////////////// end //////////////////////////////////////////

    @POST("http://image.logistics.example:9527/pp/set.php")
    Observable<Void> uploadHead(@Query("fuserid") String username, @Query("fos") String fos, @Body RequestBody body);
}
