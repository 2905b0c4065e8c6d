/*
 * Builds order-search requests. getNewSearchList only forwards paging and filters.
 * getAllSearchList also mixes extra items into the page: a TYOrder at index 5 on the first page, a
 * RouteOrder at index 10 in driver builds when the route search finds nothing, and recommended
 * orders behind a divider when the page is short. An empty sinceId is what marks a request as the
 * first page.
 */
package com.cyderia.ydt.library.service;

import com.cyderia.ydt.library.AppConfig;
import com.cyderia.ydt.library.common.util.ModelUtils;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.model.DividerOrder;
import com.cyderia.ydt.library.model.ESOrder;
import com.cyderia.ydt.library.model.PageResult;
import com.cyderia.ydt.library.model.RouteOrder;
import com.cyderia.ydt.library.model.TYOrder;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.APIException;
import com.cyderia.ydt.library.net.APIUtils;
import com.cyderia.ydt.library.net.RetrofitJsonBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderSearchListService {
    public static PageResult<ESOrder> getNewSearchList(String sinceId, String page, HashMap<String, String> requestMap) throws APIException {
        RetrofitJsonBody body = RetrofitJsonBody.create();
        if (Utils.isNotEmpty(sinceId)) {
            body.add("since_id", sinceId);
        }
        if (Utils.isNotEmpty(page)) {
            body.add("page", page);
        }
        if (requestMap != null && requestMap.size() > 0) {
            body.addAll(requestMap);
        }
        return APIUtils.executeAPI(APIBuilder.getSoulAPI().orderSearchList(body.build()));
    }

    public static PageResult<ESOrder> getAllSearchList(String page, String sinceId, HashMap<String, String> requestMap) throws APIException {
        // requestMap is merged without a null check, unlike getNewSearchList, and the place codes
        // are read from it below, so it must not be null.
        RetrofitJsonBody body = RetrofitJsonBody.create().addAll(requestMap);
        if (Utils.isNotEmpty(sinceId)) {
            body.add("since_id", sinceId);
        }
        if (Utils.isNotEmpty(page)) {
            body.add("page", page);
        }

        PageResult<ESOrder> orders = APIUtils.executeAPI(APIBuilder.getSoulAPI().orderSearchList(body.build()));
        // Only a request without sinceId gets the TYOrder item inserted at position 5.
        if (Utils.isEmpty(sinceId)) {
            orders.addItem(5, new TYOrder());
        }

        String startPlaceCode = requestMap.get("from_place_code");
        String endPlaceCode = requestMap.get("to_place_code");

        // With neither place code set, the route lookup and the recommendations are both skipped.
        if (Utils.isEmpty(startPlaceCode) && Utils.isEmpty(endPlaceCode)) {
            return orders;
        }

        // The route lookup needs a driver build, the first page, and both place codes; the body
        // uses start_place_code, not from_place_code.
        if (AppConfig.IS_DRIVER && Utils.isEmpty(sinceId) && Utils.isNotEmpty(startPlaceCode) && Utils.isNotEmpty(endPlaceCode)) {
            RetrofitJsonBody routeBody = RetrofitJsonBody.create();
            routeBody.add("start_place_code", startPlaceCode);
            routeBody.add("to_place_code", endPlaceCode);
            routeBody.add("car_length", requestMap.get("car_length"));
            routeBody.add("car_model", requestMap.get("car_model"));

            ArrayList<?> searchRoutesAPI = APIUtils.executeAPI(APIBuilder.getSoulAPI().searchRoute(routeBody.build()));
            // A RouteOrder built from the search filters is inserted at position 10 only when the
            // route search returns nothing.
            if (Utils.isEmpty(searchRoutesAPI)) {
                RouteOrder routeOrder = new RouteOrder();
                routeOrder.setRouteStartPlace(requestMap.get("start_place"));
                routeOrder.setRouteStartPlaceCode(startPlaceCode);
                routeOrder.setRouteToPlace(requestMap.get("to_place"));
                routeOrder.setRouteToPlaceCode(endPlaceCode);
                routeOrder.setRouteCarModel(requestMap.get("car_model"));
                routeOrder.setRouteVehicleLength(requestMap.get("car_length"));
                orders.addItem(10, routeOrder);
            }
        }

        // Unlike the route block, this top-up does not check sinceId and runs with just one of the
        // two place codes; it is checked after the TYOrder and RouteOrder inserts above.
        if (orders.getListCount() < 8 && AppConfig.IS_DRIVER) {
            RetrofitJsonBody recommendOrderBody = RetrofitJsonBody.create();
            if (Utils.isNotEmpty(startPlaceCode)) {
                // Only the first code from Utils.split is sent, the same as in
                // OrderListService.getSearchRecommendList.
                startPlaceCode = Utils.split(startPlaceCode).get(0);
                recommendOrderBody.add("from_place_code", startPlaceCode);
            }
            if (Utils.isNotEmpty(endPlaceCode)) {
                endPlaceCode = Utils.split(endPlaceCode).get(0);
                recommendOrderBody.add("to_place_code", endPlaceCode);
            }

            PageResult<ESOrder> recommendOrders = APIUtils.executeAPI(APIBuilder.getSoulAPI().orderSearchRecommend(recommendOrderBody.build()));
            if (recommendOrders.hasData()) {
                orders.addItem(new DividerOrder());
                List<ESOrder> recommendOrdersAPI = ModelUtils.convert2RecommendOrder(recommendOrders.getData());
                orders.addAll(recommendOrdersAPI);
                // As in OrderListService, the next id is fixed to "2" and the since id is taken
                // from the recommendation result whenever recommendations are appended.
                orders.setNextId("2");
                orders.setSinceId(recommendOrders.getSinceId());
            }
        }

        return orders;
    }
}
