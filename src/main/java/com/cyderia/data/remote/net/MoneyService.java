/*
 * Declares payment-related Retrofit calls that return RxJava Observables. The first four use
 * relative paths, resolved against the base URL of the Retrofit instance that creates the service,
 * and are parsed into result types. The last four use absolute URLs, which ignore that base, and
 * return the raw body as a string.
 */
package com.cyderia.data.remote.net;

import com.cyderia.data.module.CardBankResult;
import com.cyderia.data.module.MoneyResult;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface MoneyService {
    @POST("busisvr.aspx")
    Observable<MoneyResult> postDataWithBusiness(
            @Body RequestBody body
    );

    @POST("usersvr.aspx")
    Observable<MoneyResult> postDataWithUser(
            @Body RequestBody body
    );

    @POST("datasvr.aspx")
    Observable<MoneyResult> postDataWithData(
            @Body RequestBody body
    );

    @POST("toolsvr.aspx")
    Observable<CardBankResult> postDataWithTools(
            @Body RequestBody body
    );

    @POST("http://pay.logistics.example/appsvr/toolsvr.aspx")
    Observable<String> postData(
            @Body RequestBody body
    );

    /**
     * Both values go in the query string, and transNumber is sent under the key TransNumber.
     */
    @GET("http://pay.logistics.example/AppSvr/YdtContractInfo.aspx")
    Observable<String> loadTransportProtocol(
            @Query("sid") String sid,
            @Query("TransNumber") String transNumber
    );

    @POST("http://pay.logistics.example/AppSvr/YdtPayContract.aspx")
    Observable<String> updateTransportProtocol(
            @Body RequestBody body
    );

    @POST("http://pay.logistics.example/AppSvr/YdtTrans.aspx")
    Observable<String> offlinePay(
            @Body RequestBody body
    );
}
