package com.cyderia.ydt.library.net;

import com.google.gson.JsonElement;
import com.cyderia.ydt.library.model.InviteUserData;
import com.cyderia.ydt.library.model.ListResult;
import com.cyderia.ydt.library.model.ESOrder;
import com.cyderia.ydt.library.model.OrderPhoneData;
import com.cyderia.ydt.library.model.PageResult;
import com.cyderia.ydt.library.model.Phone;
import com.cyderia.ydt.library.model.Result;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The library's endpoints on the app server (AppConfig.BASE_URL): contact phones, viewed and
 * contacted order history, invitations and order events. Like SoulAPI, each takes a JSON body.
 */
public interface LibraryAPI {

    @POST("/tmatch-driver/order/contactPhone")
    Call<Result<OrderPhoneData>> getOrderContactPhone(@Body RequestBody params);

    @POST("/tmatch-driver/driver/phone/add")
    Call<Result<JsonElement>> addDriverPhone(@Body RequestBody params);

    @POST("/tmatch-driver/deopt/phone/add")
    Call<Result<JsonElement>> addShipperPhone(@Body RequestBody params);

    @POST("/tmatch-driver/driver/phone/list")
    Call<Result<ListResult<Phone>>> driverPhoneList(@Body RequestBody params);

    @POST("/tmatch-driver/deopt/phone/list")
    Call<Result<ListResult<Phone>>> shipperPhoneList(@Body RequestBody params);

    @POST("/tmatch-driver/driver/phone/delete")
    Call<Result<Void>> deleteDriverContact(@Body RequestBody params);

    @POST("/tmatch-driver/deopt/phone/delete")
    Call<Result<Void>> deleteShipperContact(@Body RequestBody params);

    /** deedType ORDER_SEE lists the orders viewed, ORDER_LINK those contacted, as the hall shows them; id pages on. */
    @POST("/tmatch-driver/user/deed/orderList")
    Call<Result<PageResult<ESOrder>>> userOrderList(@Body RequestBody params);

    @POST("/tmatch-driver/user/invite/list")
    Call<Result<InviteUserData>> getInviteList(@Body RequestBody params);

    @POST("/tmatch-driver/event/add")
    Call<Result<String>> addEvent(@Body RequestBody params);
}
