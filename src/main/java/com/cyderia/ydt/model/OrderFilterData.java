/*
 * Collects the order list filters (from and to places, info-fee flags, order and pay statuses,
 * publish date range) in public fields and turns them into request parameters. Empty lists add no
 * key. The two time keys are always present, with fixed wide bounds standing in for a missing
 * date.
 */
package com.cyderia.ydt.model;

import com.cyderia.ydt.library.common.util.TimeUtils;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.model.Area;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class OrderFilterData {
    public ArrayList<Area> fromPlaceList;
    public ArrayList<Area> toPlaceList;
    public ArrayList<String> needInfoFeeList;
    public ArrayList<String> orderStatusList;
    public ArrayList<String> payStatusList;
    public Date publicStartDate;
    public Date publicEndDate;

    /**
     * Builds a fresh map on each call. Area lists become comma-separated codes, and the string
     * lists are combined with Utils.join.
     */
    public HashMap<String, String> getRequestParams() {
        HashMap<String, String> params = new HashMap<>();
        if (Utils.isNotEmpty(fromPlaceList)) {
            params.put("start_place_code", getPlaceCodeStr(fromPlaceList));
        }
        if (Utils.isNotEmpty(toPlaceList)) {
            params.put("to_place_code", getPlaceCodeStr(toPlaceList));
        }
        if (Utils.isNotEmpty(needInfoFeeList)) {
            params.put("query_need_info_fee", Utils.join(needInfoFeeList));
        }
        if (Utils.isNotEmpty(orderStatusList)) {
            params.put("order_status", Utils.join(orderStatusList));
        }
        if (Utils.isNotEmpty(payStatusList)) {
            params.put("pay_status", Utils.join(payStatusList));
        }
        if (publicStartDate != null) {
            params.put("start_create_time", TimeUtils.getTime(TimeUtils.SDF_ALL, publicStartDate));
        } else {
            // Without a start date the lower bound falls back to a fixed early timestamp, so
            // start_create_time is always sent.
            params.put("start_create_time", "1999-12-31 00:00:00");
        }
        if (publicEndDate != null) {
            params.put("end_create_time", TimeUtils.getTime(TimeUtils.SDF_ALL, publicEndDate));
        } else {
            // Likewise, a fixed far-future timestamp fills in a missing end date.
            params.put("end_create_time", "2999-12-31 00:00:00");
        }
        return params;
    }

    /**
     * Strips spaces and lowercases before parsing, so "5 KM" becomes "5km" and then "5000", while
     * "300m" becomes "300". "km" is tested before "m" because every "km" string also contains "m".
     * A non-integer amount such as "1.5km" makes Integer.valueOf throw NumberFormatException. Any
     * other text is returned as normalized.
     */
    private String convert2MI(String distance) {
        if (Utils.isEmpty(distance)) {
            return "";
        }
        String value = distance.replace(" ", "").toLowerCase();
        if (value.contains("km")) {
            return String.valueOf(Integer.valueOf(value.replace("km", "")) * 1000);
        } else if (value.contains("m")) {
            return String.valueOf(Integer.valueOf(value.replace("m", "")));
        }
        return value;
    }

    /**
     * Returns null for an empty list. Otherwise it joins area codes with commas and no trailing
     * comma, so codes A and B give "A,B".
     */
    private String getPlaceCodeStr(ArrayList<Area> list) {
        if (Utils.isEmpty(list)) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            Area area = list.get(i);
            builder.append(area.getCode());
            if (i != list.size() - 1) {
                builder.append(",");
            }
        }
        return builder.toString();
    }
}
