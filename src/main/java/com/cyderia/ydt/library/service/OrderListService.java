/*
 * Static helpers that build JSON request bodies for the order-list endpoints and return paged
 * results. The paging keys since_id and page are added only when non-empty, and the caller's
 * filter map is merged in after them. getRouteOrderList tops up a short route page with
 * recommended orders placed behind a divider. The other methods each call one endpoint, and the
 * recommendation lists pass through ModelUtils.convert2RecommendOrder.
 */
package com.cyderia.ydt.library.service;

import com.cyderia.ydt.library.common.util.ModelUtils;
import com.cyderia.ydt.library.common.util.NumberUtils;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.model.DividerOrder;
import com.cyderia.ydt.library.model.ESOrder;
import com.cyderia.ydt.library.model.PageResult;
import com.cyderia.ydt.library.model.Route;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.APIException;
import com.cyderia.ydt.library.net.APIUtils;
import com.cyderia.ydt.library.net.RetrofitJsonBody;

import java.util.HashMap;
import java.util.List;

public class OrderListService {

    /**
     * Loads one page of orders for a route and, when that page is short, appends recommendations
     * for the same route; any APIException from either call is passed to the caller.
     */
    public static PageResult<ESOrder> getRouteOrderList(Route route, String sinceId, String page, HashMap<String, String> requestMap) throws APIException {
        RetrofitJsonBody body = RetrofitJsonBody.create();
        if (Utils.isNotEmpty(sinceId)) {
            body.add("since_id", sinceId);
        }
        if (Utils.isNotEmpty(page)) {
            body.add("page", page);
        }
        // route_id is sent whenever a route is given, unlike since_id and page, which are only sent when non-empty.
        if (route != null) {
            body.add("route_id", route.getRouteId());
        }
        if (requestMap != null && requestMap.size() > 0) {
            body.addAll(requestMap);
        }
        PageResult<ESOrder> orders = APIUtils.executeAPI(APIBuilder.getSoulAPI().routeOrderList(body.build()));

        // A page with 8 or more orders is returned unchanged; only shorter pages get
        // recommendations.
        if (orders.getListCount() >= 8) {
            return orders;
        }

        // The recommendation request needs a route id, so with no route or an empty id the short
        // page is returned without padding.
        if (route == null || Utils.isEmpty(route.getRouteId())) {
            return orders;
        }

        // This second body carries only route_id: no paging keys and no caller filters.
        RetrofitJsonBody recommendOrderBody = RetrofitJsonBody.create();
        recommendOrderBody.add("route_id", route.getRouteId());

        // Example: the route list returns 3 orders and the route has an id, so this call runs; if
        // it has data, the 3 orders are followed by one DividerOrder and then the converted
        // recommendations.
        PageResult<ESOrder> recommendOrders = APIUtils.executeAPI(APIBuilder.getSoulAPI().orderRouteRecommend(recommendOrderBody.build()));
        if (recommendOrders.hasData()) {
            orders.addItem(new DividerOrder());
            List<ESOrder> recommendOrdersAPI = ModelUtils.convert2RecommendOrder(recommendOrders.getData());
            orders.addAll(recommendOrdersAPI);
            // The next id is fixed to "2" and the since id comes from the recommendation result,
            // so the paging values handed back describe the recommendation list, not the route
            // list.
            orders.setNextId("2");
            orders.setSinceId(recommendOrders.getSinceId());
        }

        return orders;
    }

    /**
     * Builds the same body as getRouteOrderList without route_id, and makes a single call with no
     * recommendation top-up.
     */
    public static PageResult<ESOrder> getAllRouteOrderList(String sinceId, String page, HashMap<String, String> requestMap) throws APIException {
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
        return APIUtils.executeAPI(APIBuilder.getSoulAPI().routeOrderList(body.build()));
    }

    /**
     * Returns a new result that holds only converted recommendations; when the server sends no
     * data, the result is empty and its paging fields are left unset.
     */
    public static PageResult<ESOrder> getRouteRecommendList(Route route, String sinceId, String page) throws APIException {
        RetrofitJsonBody body = RetrofitJsonBody.create();
        if (Utils.isNotEmpty(sinceId)) {
            body.add("since_id", sinceId);
        }
        if (Utils.isNotEmpty(page)) {
            body.add("page", page);
        }
        if (route != null) {
            body.add("route_id", route.getRouteId());
        }

        PageResult<ESOrder> order = new PageResult<>();
        PageResult<ESOrder> recommendOrders = APIUtils.executeAPI(APIBuilder.getSoulAPI().orderRouteRecommend(body.build()));
        if (recommendOrders.hasData()) {
            order.addAll(ModelUtils.convert2RecommendOrder(recommendOrders.getData()));
            // The next id is the server's page plus one, so page 3 gives "4".
            order.setNextId(String.valueOf(recommendOrders.getPage() + 1));
            order.setSinceId(recommendOrders.getSinceId());
        }
        return order;
    }

    /**
     * not_order_id is always added, while the two place codes are sent only when non-empty.
     */
    public static PageResult<ESOrder> getDetailRecommendList(String orderId, String startPlaceCode, String endPlaceCode) throws APIException {
        RetrofitJsonBody body = RetrofitJsonBody.create();
        if (Utils.isNotEmpty(startPlaceCode)) {
            body.add("from_place_code", startPlaceCode);
        }
        if (Utils.isNotEmpty(endPlaceCode)) {
            body.add("to_place_code", endPlaceCode);
        }
        body.add("not_order_id", orderId);

        PageResult<ESOrder> result = APIUtils.executeAPI(APIBuilder.getSoulAPI().orderDetailRecommend(body.build()));

        List<ESOrder> recommendOrderData = result.getData();

        ModelUtils.convert2RecommendOrder(recommendOrderData);

        return result;
    }

    /**
     * requestMap must not be null, because get is called on it directly.
     */
    public static PageResult<ESOrder> getSearchRecommendList(String nextId, String sinceId, HashMap<String, String> requestMap) throws APIException {
        RetrofitJsonBody body = RetrofitJsonBody.create();
        String startPlaceCode = requestMap.get("from_place_code");
        String endPlaceCode = requestMap.get("to_place_code");
        if (Utils.isNotEmpty(startPlaceCode)) {
            // A place code value may hold several codes; only the first piece from Utils.split is
            // sent.
            startPlaceCode = Utils.split(startPlaceCode).get(0);
            body.add("from_place_code", startPlaceCode);
        }
        if (Utils.isNotEmpty(endPlaceCode)) {
            endPlaceCode = Utils.split(endPlaceCode).get(0);
            body.add("to_place_code", endPlaceCode);
        }

        if (Utils.isNotEmpty(sinceId)) {
            body.add("since_id", sinceId);
        }

        // Unlike the other methods, page is always sent here. It is parsed from nextId through
        // NumberUtils.parseIntSafe, with 1 passed as the fallback.
        int pageIndex = NumberUtils.parseIntSafe(nextId, 1);
        body.add("page", String.valueOf(pageIndex));

        PageResult<ESOrder> result = APIUtils.executeAPI(APIBuilder.getSoulAPI().orderSearchRecommend(body.build()));

        List<ESOrder> recommendOrderData = result.getData();

        ModelUtils.convert2RecommendOrder(recommendOrderData);

        return result;
    }
}
