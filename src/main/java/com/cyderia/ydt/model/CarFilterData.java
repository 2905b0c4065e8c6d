/*
 * Holds filter choices for place, car lengths and car modes, and turns them into a string map of
 * request parameters. getRequestParams reads the current lists each time it is called. reset
 * empties the length and mode lists and leaves placeList untouched.
 */
package com.cyderia.ydt.model;

import com.cyderia.ydt.library.common.Constants;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.model.Area;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CarFilterData {
    public ArrayList<Area> placeList;
    private ArrayList<String> carLengthList;
    private ArrayList<String> carModeList;

    public boolean hasCarLengthOrMode() {
        return Utils.isNotEmpty(carLengthList) || Utils.isNotEmpty(carModeList);
    }

    public ArrayList<Area> getPlaceList() {
        return placeList;
    }

    public void setPlaceList(ArrayList<Area> placeList) {
        this.placeList = placeList;
    }

    public ArrayList<String> getCarLengthList() {
        return carLengthList;
    }

    public void setCarLengthList(ArrayList<String> carLengthList) {
        this.carLengthList = carLengthList;
    }

    public ArrayList<String> getCarModeList() {
        return carModeList;
    }

    public void setCarModeList(ArrayList<String> carModeList) {
        this.carModeList = carModeList;
    }

    /**
     * Only the first Area is used, and its code is left out when it equals
     * Constants.GLOBAL_COUNTRY_CODE. The length and mode lists are each joined with commas into a
     * single value.
     */
    public Map<String, String> getRequestParams() {
        HashMap<String, String> params = new HashMap<>();

        if (placeList != null && placeList.size() > 0) {
            Area place = placeList.get(0);
            if (!Constants.GLOBAL_COUNTRY_CODE.equals(place.getCode())) {
                params.put("area_code", place.getCode());
            }
        }

        if (Utils.isNotEmpty(carLengthList)) {
            params.put("car_length", Utils.join(carLengthList, ","));
        }

        if (Utils.isNotEmpty(carModeList)) {
            params.put("car_model", Utils.join(carModeList, ","));
        }
        return params;
    }

    /**
     * Clears the lists in place, so any caller holding a list obtained from a getter sees it
     * emptied too.
     */
    public void reset() {
        if (carLengthList != null) {
            carLengthList.clear();
        }
        if (carModeList != null) {
            carModeList.clear();
        }
    }
}
