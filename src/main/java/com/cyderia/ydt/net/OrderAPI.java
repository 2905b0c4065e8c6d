/*
 * Declares Retrofit endpoints for publishing, editing, listing and confirming orders. Each one
 * posts a prebuilt request body and gets back the server's Result wrapper, mostly as a Call that
 * the caller must run.
 */
package com.cyderia.ydt.net;

import com.cyderia.ydt.library.model.Order;
import com.cyderia.ydt.library.model.PageResult;
import com.cyderia.ydt.library.model.Result;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OrderAPI {
    /**
     * 发布货源
     */
    @POST("/biz/order/add")
    Call<Result<String>> addOrder(@Body RequestBody body);

    /**
     * 更新货源
     */
    @POST("/biz/order/edit")
    Call<Result<String>> updateOrder(@Body RequestBody body);

    /**
     * 货主货源列表
     */
    @POST("/biz/order/shipperlist")
    Call<Result<PageResult<Order>>> shipperOrderList(@Body RequestBody body);

    /**
     * Posts to the same shipper list endpoint as shipperOrderList, but it is declared to return
     * the Result directly instead of a Call.
     */
    @POST("/biz/order/shipperlist")
    Result<PageResult<Order>> shipperOrderList1(@Body RequestBody body);

    /**
     * 下单
     */
    @POST("/biz/order/matchSucess")
    Call<Result<Void>> orderDeal(@Body RequestBody body);
}
