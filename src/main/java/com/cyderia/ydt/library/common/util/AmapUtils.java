package com.cyderia.ydt.library.common.util;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.cyderia.ydt.library.model.OrderPlace;

/**
 * Truck navigation to the places of an order through the map's route page.
 */
public class AmapUtils {

    /**
     * Opens driving navigation from start to end. A place without coordinates is left to the map
     * (a missing start means the current position).
     */
    public static void getInstence(Context context, OrderPlace start, OrderPlace end) {
        AmapNaviPage.getInstance().showRouteActivity(context,
                new AmapNaviParams(toPoi(start), null, toPoi(end), AmapNaviType.DRIVER), null);
    }

    /**
     * Opens driving navigation from the current position to the place.
     */
    public static void toPlace(Context context, OrderPlace place) {
        getInstence(context, null, place);
    }

    private static Poi toPoi(OrderPlace place) {
        if (place == null) {
            return null;
        }
        String name = Utils.join(place.getPlace(), place.getDetailAddr(), " ");
        if (Utils.isEmpty(place.getLat()) || Utils.isEmpty(place.getLng())) {
            return new Poi(name, null, "");
        }
        return new Poi(name, new LatLng(NumberUtils.parseDoubleSafe(place.getLat()),
                NumberUtils.parseDoubleSafe(place.getLng())), "");
    }
}
