/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface, from which Retrofit
 * generates the implementation at runtime. Every method is a POST and returns a Call that sends
 * nothing until the caller runs execute() or enqueue(). Apart from the image upload, callers build
 * the RequestBody themselves, and it is sent unchanged with its own media type. Responses go
 * through the converter configured on the Retrofit instance into a Result wrapper around a typed
 * payload. The one exception is getLocationByPlate2, which returns the raw body.
 */
package com.cyderia.ydt.library.net;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cyderia.ydt.library.model.AccountBalance;
import com.cyderia.ydt.library.model.AtttentionStatus;
import com.cyderia.ydt.library.model.Banner;
import com.cyderia.ydt.library.model.BillInfo;
import com.cyderia.ydt.library.model.Car;
import com.cyderia.ydt.library.model.Config;
import com.cyderia.ydt.library.model.Dict;
import com.cyderia.ydt.library.model.DriverInfo;
import com.cyderia.ydt.library.model.ESOrder;
import com.cyderia.ydt.library.model.FamiliarDriver;
import com.cyderia.ydt.library.model.GoodsOrder;
import com.cyderia.ydt.library.model.LRUData;
import com.cyderia.ydt.library.model.LikeEntity;
import com.cyderia.ydt.library.model.LocalContacts;
import com.cyderia.ydt.library.model.LocationQueryTimes;
import com.cyderia.ydt.library.model.LoginData;
import com.cyderia.ydt.library.model.NewPhoneData;
import com.cyderia.ydt.library.model.OcrResult;
import com.cyderia.ydt.library.model.OrderDriver;
import com.cyderia.ydt.library.model.OrderTags;
import com.cyderia.ydt.library.model.PageResult;
import com.cyderia.ydt.library.model.PaymentParam;
import com.cyderia.ydt.library.model.Phone;
import com.cyderia.ydt.library.model.PhoneData;
import com.cyderia.ydt.library.model.Popup;
import com.cyderia.ydt.library.model.RedPacketReward;
import com.cyderia.ydt.library.model.Result;
import com.cyderia.ydt.library.model.Route;
import com.cyderia.ydt.library.model.ShipperInfo;
import com.cyderia.ydt.library.model.TradeListData;
import com.cyderia.ydt.library.model.TruckInfo;
import com.cyderia.ydt.library.model.UserInfo;
import com.cyderia.ydt.library.model.UserSettings;
import com.cyderia.ydt.library.model.UserStrategy;
import com.cyderia.ydt.library.model.UserWallet;
import com.cyderia.ydt.library.model.Waybill;
import com.cyderia.ydt.library.model.WechatProfile;
import com.cyderia.ydt.library.model.WechatUser;
import com.ycbjie.ycupdatelib.config.CheckVersionRst;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface SoulAPI {

    /**
     * Unlike the other paths, this one has no leading slash. Retrofit therefore resolves it
     * against the base URL's path rather than the host root. With a base URL of host/api/, it
     * becomes host/api/tmatch-driver/user/loginIn, while the others become host/tmatch-driver/...
     * The two agree only when the base URL has no path.
     */
    @POST("tmatch-driver/user/loginIn")
    Call<Result<LoginData>> phoneLogin(@Body RequestBody params);

    @POST("/tmatch-driver/user/regist")
    Call<Result<LoginData>> register(@Body RequestBody params);

    @POST("/tmatch-driver/user/ydtLogin")
    Call<Result<LoginData>> accountLogin(@Body RequestBody params);

    /**
     * The token is sent in a request header named token, separate from the body. A null token
     * makes Retrofit leave the header out rather than send an empty value.
     */
    @POST("/tmatch-driver/user/bindPhoneByToken")
    Call<Result<LoginData>> bindPhone(@Header("token") String token, @Body RequestBody params);

    /**
     * A Result<JsonElement> keeps the payload as an untyped Gson tree. Callers must check whether
     * it is an object, an array, a primitive or JsonNull before reading fields from it.
     */
    @POST("/tmatch-driver/device/bind")
    Call<Result<JsonElement>> bindDevice(@Body RequestBody params);

    @POST("/tmatch-driver/user/event/save")
    Call<Result<Boolean>> saveUserEvent(@Body RequestBody params);

    @POST("/tmatch-driver/device/versionCheck")
    Call<Result<CheckVersionRst>> versionCheck(@Body RequestBody params);

    @POST("/tmatch-driver/sys/searchLruData")
    Call<Result<ArrayList<LRUData>>> getLRUData(@Body RequestBody params);

    @POST("/tmatch-driver/sys/addLruData")
    Call<Result<JsonElement>> addLRUData(@Body RequestBody params);

    @POST("/tmatch-driver/activity/getBannerList")
    Call<Result<ArrayList<Banner>>> getBannerList(@Body RequestBody params);

    /**
     * This method and sendVerifyCode post to the same path with the same signature. The server
     * cannot tell them apart; only the Java method name differs.
     */
    @POST("/tmatch-driver/common/sendCode")
    Call<Result<JsonElement>> getVerifyCode(@Body RequestBody params);

    @POST("/tmatch-driver/common/sendCode")
    Call<Result<JsonElement>> sendVerifyCode(@Body RequestBody params);

    @POST("/tmatch-driver/user/checkCanNext")
    Call<Result<JsonElement>> submitVerify(@Body RequestBody params);

    @POST("/tmatch-driver/user/getSwitchList")
    Call<Result<UserSettings>> userSettings(@Body RequestBody params);

    @POST("/tmatch-driver/driver/cancel")
    Call<Result<JsonElement>> cancelPay(@Body RequestBody params);

    @POST("/tmatch-driver/depot/tradeRefund")
    Call<Result<Waybill>> payRefund(@Body RequestBody params);

    @POST("/tmatch-driver/driver/tradeList")
    Call<Result<TradeListData>> driverTradeList(@Body RequestBody params);

    /**
     * The payload is read as a map from String to String, so each field of the response data must
     * be decodable as a string value. A key that appears twice keeps only one entry in the
     * HashMap.
     */
    @POST("/tmatch-driver/driver/tradeCommit")
    Call<Result<HashMap<String, String>>> orderPay(@Body RequestBody params);

    @POST("/tmatch-driver/driver/tradeInfo")
    Call<Result<Waybill>> driverTradeDetail(@Body RequestBody params);

    /**
     * This and preGoodsOrderPay both return a PaymentParam, posted to different paths under driver
     * and goodsOrder. Code that consumes the parameters can take either result.
     */
    @POST("/tmatch-driver/driver/prePay")
    Call<Result<PaymentParam>> paySign(@Body RequestBody params);

    @POST("/tmatch-driver/goodsOrder/preGoodsOrderPay")
    Call<Result<PaymentParam>> preGoodsOrderPay(@Body RequestBody params);

    @POST("/tmatch-driver/goodsOrder/getGoodsOrderDetail")
    Call<Result<GoodsOrder>> getGoodsOrderDetail(@Body RequestBody params);

    @POST("/tmatch-driver/goodsOrder/cancelGoodsOrder")
    Call<Result<JsonElement>> cancelGoodsOrder(@Body RequestBody params);

    @POST("/tmatch-driver/driver/payConfirm")
    Call<Result<JsonElement>> payConfirm(@Body RequestBody params);

    @POST("/tmatch-driver/depot/tradeList")
    Call<Result<TradeListData>> shipperTradeList(@Body RequestBody params);

    @POST("/tmatch-driver/depot/tradeInfo")
    Call<Result<Waybill>> shipperTradeDetail(@Body RequestBody params);

    @POST("/tmatch-driver/user/phone/list")
    Call<Result<NewPhoneData>> userPhoneList(@Body RequestBody params);

    @POST("/tmatch-driver/user/contact/list")
    Call<Result<NewPhoneData>> orderShipperPhoneList(@Body RequestBody params);

    /** The contact phones of a driver (driver_uid). */
    @POST("/tmatch-driver/user/driverPhone/list")
    Call<Result<PhoneData>> getDriverPhone(@Body RequestBody params);

    @POST("/tmatch-driver/user/phone/info")
    Call<Result<Phone>> phoneDetail(@Body RequestBody params);

    @POST("/tmatch-driver/deopt/setOften")
    Call<Result<JsonElement>> setShipperOften(@Body RequestBody params);

    /**
     * PageResult wraps each list endpoint's page of items. The paging fields for the request go
     * inside the caller-built body, since no method here takes page arguments of its own.
     */
    @POST("/tmatch-driver/deopt/contactList")
    Call<Result<PageResult<OrderDriver>>> orderDriverList(@Body RequestBody params);

    @POST("/tmatch-driver/deopt/driverList")
    Call<Result<PageResult<Car>>> getCarList(@Body RequestBody params);

    @POST("/tmatch-driver/order/orderLike")
    Call<Result<LikeEntity>> orderLike(@Body RequestBody params);

    @POST("/tmatch-driver/deopt/cancelOrder")
    Call<Result<JsonElement>> orderCancel(@Body RequestBody params);

    @POST("/tmatch-driver/deopt/refresh")
    Call<Result<JsonElement>> refreshOrder(@Body RequestBody params);

    @POST("/tmatch-driver/deopt/close")
    Call<Result<Waybill>> close(@Body RequestBody params);

    @POST("/tmatch-driver/deopt/resend")
    Call<Result<JsonElement>> resendOrder(@Body RequestBody params);

    @POST("/tmatch-driver/deopt/confirmDeal")
    Call<Result<JsonElement>> orderDeal(@Body RequestBody params);

    @POST("/tmatch-driver/event/sync")
    Call<Result<JsonElement>> syncEvent(@Body RequestBody params);

    /**
     * The payload is typed as a JsonObject, so a response whose data is an array or a primitive
     * fails conversion rather than reaching the caller.
     */
    @POST("/tmatch-driver/user/getTuanOilToken")
    Call<Result<JsonObject>> getTYSecretCode(@Body RequestBody params);

    @POST("/tmatch-driver/sys/dictList")
    Call<Result<ArrayList<Dict>>> dictList(@Body RequestBody params);

    @POST("/tmatch-driver/driver/routeList")
    Call<Result<ArrayList<Route>>> routeList(@Body RequestBody params);

    @POST("/tmatch-driver/driver/addRoute")
    Call<Result<JsonElement>> addRoute(@Body RequestBody params);

    @POST("/tmatch-driver/driver/delRoute")
    Call<Result<JsonElement>> deleteRoute(@Body RequestBody params);

    @POST("/tmatch-driver/driver/orderSearchRecommend")
    Call<Result<PageResult<ESOrder>>> orderSearchRecommend(@Body RequestBody params);

    @POST("/tmatch-driver/driver/orderDetailRecommend")
    Call<Result<PageResult<ESOrder>>> orderDetailRecommend(@Body RequestBody params);

    @POST("/tmatch-driver/driver/routeRecommendBottom")
    Call<Result<PageResult<ESOrder>>> orderRouteRecommend(@Body RequestBody params);

    @POST("/tmatch-driver/order/search")
    Call<Result<PageResult<ESOrder>>> orderSearchList(@Body RequestBody params);

    @POST("/tmatch-driver/order/detail")
    Call<Result<ESOrder>> orderDetail(@Body RequestBody params);

    @POST("/tmatch-driver/driver/searchRoute")
    Call<Result<ArrayList<Route>>> searchRoute(@Body RequestBody params);

    @POST("/tmatch-driver/driver/routeRecommend")
    Call<Result<PageResult<ESOrder>>> routeOrderList(@Body RequestBody params);

    @POST("/tmatch-driver/user/getUserOcrInfo")
    Call<Result<OcrResult>> getOcrResult(@Body RequestBody params);

    /**
     * The payload comes back as a plain String. This and updateOrder share the type, so callers
     * read the same kind of value from both.
     */
    @POST("/tmatch-driver/order/add")
    Call<Result<String>> addOrder(@Body RequestBody params);

    @POST("/tmatch-driver/order/edit")
    Call<Result<String>> updateOrder(@Body RequestBody params);

    @POST("/tmatch-driver/user/bindPhoto")
    Call<Result<JsonElement>> updateUserAvatar(@Body RequestBody params);

    /**
     * The query string is fixed in the path. This method and the next two post to the same
     * photoOcr endpoint and differ only by the constant check_type value of 1, 2 or 3, while the
     * image data travels in the body.
     */
    @POST("/tmatch-driver/user/photoOcr?check_type=1")
    Call<Result<JsonElement>> uploadIdCard(@Body RequestBody params);

    @POST("/tmatch-driver/user/photoOcr?check_type=2")
    Call<Result<JsonElement>> uploadDriverCard(@Body RequestBody params);

    @POST("/tmatch-driver/user/photoOcr?check_type=3")
    Call<Result<JsonElement>> uploadDrivingCard(@Body RequestBody params);

    @POST("/tmatch-driver/ucenter/getUserInfo")
    Call<Result<UserInfo>> getUserInfo(@Body RequestBody params);

    @POST("/tmatch-driver/ucenter/checkFollowUser")
    Call<Result<AtttentionStatus>> checkAttentionDriverStatus(@Body RequestBody params);

    @POST("/tmatch-driver/ucenter/followUser")
    Call<Result<JsonElement>> attentionDriver(@Body RequestBody params);

    @POST("/tmatch-driver/ucenter/cancelFollowUser")
    Call<Result<JsonElement>> cancelAttentionDriver(@Body RequestBody params);

    @POST("/tmatch-driver/user/getUserWallet")
    Call<Result<UserWallet>> getUserWallet(@Body RequestBody params);

    @POST("/tmatch-driver/user/driverSelf")
    Call<Result<DriverInfo>> getDriverInfo(@Body RequestBody params);

    @POST("/tmatch-driver/user/shipperSelf")
    Call<Result<ShipperInfo>> getShipperInfo(@Body RequestBody params);

    @POST("/tmatch-driver/ucenter/unbindUserWeChat")
    Call<Result<JsonElement>> unBindWechat(@Body RequestBody params);

    @POST("/tmatch-driver/user/unBindWechat")
    Call<Result<JsonElement>> unGDBindWechat(@Body RequestBody params);

    @POST("/tmatch-driver/ucenter/bindAppWeChat")
    Call<Result<JsonElement>> bindWechat(@Body RequestBody params);

    @POST("/tmatch-driver/user/getProfileByjscode")
    Call<Result<WechatProfile>> getWechatProfile(@Body RequestBody params);

    /**
     * Result<Void> means only the wrapper's own fields carry information; any payload the server
     * sends is not kept.
     */
    @POST("/tmatch-driver/depot/wechatBindByCode")
    Call<Result<Void>> bindGDWechat(@Body RequestBody params);

    @POST("/tmatch-driver/depot/getWechatBindInfo")
    Call<Result<WechatUser>> getWechatInfo(@Body RequestBody params);

    @POST("/tmatch-driver/depot/accountInfo")
    Call<Result<AccountBalance>> getAccountBalance(@Body RequestBody params);

    @POST("/tmatch-driver/depot/accountDetailList")
    Call<Result<PageResult<BillInfo>>> accountBillList(@Body RequestBody params);

    @POST("/tmatch-driver/driver/setLineSwitch")
    Call<Result<JsonElement>> setRouteVoiceSwitch(@Body RequestBody params);

    @POST("/tmatch-driver/driver/setPushSwitch")
    Call<Result<JsonElement>> setPushSwitch(@Body RequestBody params);

    @POST("/tmatch-driver/driver/setPushTime")
    Call<Result<JsonElement>> setPushTime(@Body RequestBody params);

    @POST("/tmatch-driver/redPacket/getJoinsDetail")
    Call<Result<ArrayList<UserStrategy>>> getUserStrategy(@Body RequestBody params);

    /**
     * Each element is a map of string keys to string values, so per-order counts arrive as strings
     * that callers must parse themselves.
     */
    @POST("/tmatch-driver/depot/getOrderViewsNum")
    Call<Result<ArrayList<HashMap<String, String>>>> getOrderViewsNum(@Body RequestBody params);

    @POST("/tmatch-driver/familiarDriver/list")
    Call<Result<PageResult<FamiliarDriver>>> familiarDriverList(@Body RequestBody params);

    @POST("/tmatch-driver/familiarDriver/check")
    Call<Result<ArrayList<LocalContacts>>> familiarDriverCheck(@Body RequestBody params);

    @POST("/tmatch-driver/familiarDriver/add")
    Call<Result<JsonElement>> addFamiliarDriver(@Body RequestBody params);

    @POST("/tmatch-driver/familiarDriver/delete")
    Call<Result<JsonElement>> delfamiliarDriverList(@Body RequestBody params);

    @POST("/tmatch-driver/sys/getSysConfig")
    Call<Result<ArrayList<Config>>> getConfig(@Body RequestBody params);

    @POST("/tmatch-driver/msg/getTags")
    Call<Result<OrderTags>> getOrderTags(@Body RequestBody params);

    @POST("/tmatch-driver/deopt/deleteOrder")
    Call<Result<JsonElement>> deleteOrder(@Body RequestBody params);

    @POST("/tmatch-driver/deopt/orderList")
    Call<Result<PageResult<ESOrder>>> shipperOrderList(@Body RequestBody params);

    @POST("/tmatch-driver/poup/getPoupList")
    Call<Result<ArrayList<Popup>>> getPoupList(@Body RequestBody params);

    /**
     * The setter and getLocationAccount below both return LocationQueryTimes, so a caller gets the
     * updated counts straight from the set call without a separate fetch.
     */
    @POST("/tmatch-driver/user/setFreeLocationNum")
    Call<Result<LocationQueryTimes>> setFreeLocationNum(@Body RequestBody params);

    @POST("/tmatch-driver/user/getLocationAccount")
    Call<Result<LocationQueryTimes>> getLocationAccount(@Body RequestBody params);

    @POST("/tmatch-driver/redPacket/award")
    Call<Result<RedPacketReward>> redPacketReward(@Body RequestBody params);

    /**
     * This method and getLocationByPlate2 hit the same endpoint. This one lets the converter
     * decode the response into Result<TruckInfo>, which fails if the body does not match that
     * shape.
     */
    @POST("/tmatch-driver/user/getLocationByPlate")
    Call<Result<TruckInfo>> getLocationByPlate(@Body RequestBody params);

    /**
     * Returning ResponseBody skips the converter, so the caller gets the bytes as sent and must
     * close the body after reading. Otherwise the OkHttp connection is not released.
     */
    @POST("/tmatch-driver/user/getLocationByPlate")
    Call<ResponseBody> getLocationByPlate2(@Body RequestBody params);

    @Multipart
    @POST("/tmatch-driver/common/uploadImg")
    Call<Result<JsonObject>> uploadImg(@Part MultipartBody.Part img);
}
