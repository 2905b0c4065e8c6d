/*
 * Lists the intermediate stops of a waybill: the place strings of its loading sites or unloading
 * sites, with the first start place or the last destination left out.
 */
package com.cyderia.ydt.library.service;

import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.model.OrderPlace;
import com.cyderia.ydt.library.model.Waybill;
import com.cyderia.ydt.library.net.APIException;

import java.util.ArrayList;
import java.util.List;

public class PlaceService {


    public static List<String> middlePlaceList(Waybill waybill, boolean loadOrder) throws APIException {
        List<String> middlePlaces = new ArrayList<>();

        List<OrderPlace> orderPlaces;

        if(loadOrder){
            orderPlaces = waybill.getLoadSite();
        }else {
            orderPlaces = waybill.getUnLoadSite();
        }

        if(Utils.isNotEmpty(orderPlaces)){
            // The site list is copied so that removing the endpoint does not change the waybill's
            // own list. remove takes out the first entry equal to the endpoint, if there is one.
            // Example: load sites A, B, C with A as the first start place give [B, C].
            orderPlaces =  new ArrayList<>(orderPlaces);
            if(loadOrder){
                orderPlaces.remove(waybill.getFirstStartPlace());
            }else {
                orderPlaces.remove(waybill.getLastToPlace());
            }

            for(OrderPlace orderPlace:orderPlaces){
                middlePlaces.add(orderPlace.getPlace());
            }
        }


        return middlePlaces;
    }

}
