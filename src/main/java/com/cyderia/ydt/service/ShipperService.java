/*
 * Shipper-side service calls that run synchronously through APIUtils.executeAPI and let
 * APIException propagate. One call maps the shipper's verification status to a PublishCheckResult.
 * The other two send create and edit order requests, and before sending they serialize the origin
 * and destination area lists into JSON array strings.
 */
package com.cyderia.ydt.service;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.cyderia.ydt.library.common.util.GsonUtil;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.model.DetailArea;
import com.cyderia.ydt.library.model.OrderStatus;
import com.cyderia.ydt.library.model.ShipperInfo;
import com.cyderia.ydt.library.model.ShipperStatus;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.APIException;
import com.cyderia.ydt.library.net.APIUtils;
import com.cyderia.ydt.library.net.RetrofitJsonBody;
import com.cyderia.ydt.net.APIGetter;

import java.util.HashMap;
import java.util.List;

public class ShipperService {

    public static PublishCheckResult checkShipperPublishPermission() throws APIException {
        // The request body is an empty JSON object; executeAPI throws APIException on failure, so
        // only a null result maps to accountError here.
        ShipperInfo shipperInfo = APIUtils.executeAPI(APIBuilder.getSoulAPI().getShipperInfo(RetrofitJsonBody.create().build()));
        if (shipperInfo == null) {
            return PublishCheckResult.accountError;
        }

        if (shipperInfo.getShipperStatus() == ShipperStatus.VERIFING) {
            return PublishCheckResult.verifing;
        }
        if (shipperInfo.getShipperStatus() == ShipperStatus.VERIFIED) {
            return PublishCheckResult.success;
        }
        // Any status other than VERIFING or VERIFIED, including null, falls through to noneVerify.
        return PublishCheckResult.noneVerify;
    }

    /**
     * 新增货源
     */
    public static String addOrder(HashMap<String, Object> addOrderMap, List<DetailArea> fromAreaList, List<DetailArea> toAreaList) throws APIException {
        // Writes into the caller's map, replacing any existing trace_id, start_place or to_place;
        // a new random trace id is drawn on every call.
        addOrderMap.put("trace_id", Utils.getRandomId());
        addOrderMap.put("start_place", convert2AreaStr(fromAreaList));
        addOrderMap.put("to_place", convert2AreaStr(toAreaList));
        return APIUtils.executeAPI(APIGetter.getSoulAPI().addOrder(RetrofitJsonBody.create()
                .addAll(addOrderMap)
                .build()));
    }

    /**
     * 编辑货源
     */
    public static String updateOrder(String orderId, OrderStatus orderStatus, HashMap<String, Object> addOrderMap, List<DetailArea> fromAreaList, List<DetailArea> toAreaList) throws APIException {
        // Same body as addOrder plus order_id, and the caller's map is mutated the same way.
        addOrderMap.put("trace_id", Utils.getRandomId());
        addOrderMap.put("order_id", orderId);
        addOrderMap.put("start_place", convert2AreaStr(fromAreaList));
        addOrderMap.put("to_place", convert2AreaStr(toAreaList));
        return APIUtils.executeAPI(APIGetter.getSoulAPI().updateOrder(RetrofitJsonBody.create()
                .addAll(addOrderMap)
                .build()));
    }


    /**
     * Example: one area with code c, detail name d, lng x and lat y gives
     * [{"areaCode":c,"detailName":d,"lng":x,"lat":y}]; an empty list gives "[]".
     */
    private static String convert2AreaStr(List<DetailArea> areaList) {
        Gson gson = GsonUtil.createGson();
        JsonArray jsonArray = new JsonArray();

        // An empty list still sends a valid empty JSON array rather than nothing.
        if (Utils.isEmpty(areaList)) {
            return gson.toJson(jsonArray);
        }
        for (DetailArea area : areaList) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("areaCode", area.getCode());
            jsonObject.addProperty("detailName", area.getDetailName());
            jsonObject.addProperty("lng", area.getLng());
            jsonObject.addProperty("lat", area.getLat());
            jsonArray.add(jsonObject);
        }
        return gson.toJson(jsonArray);
    }

    /**
     * Puts the pair only when both field and value are non-empty, so blank entries never reach the
     * map.
     */
    private static void addToMap(HashMap<String, String> addMap, String field, String val) {
        if (!Utils.isEmpty(field) && !Utils.isEmpty(val)) {
            addMap.put(field, val);
        }
    }
}
