/*
 * Fetches paged car lists from the server. getCarList sends since_id, page and filters. If a
 * car_length or car_model filter returns no cars, it falls back to getRecommendCarList. That
 * method repeats the query from the first page with those filters set to "all" and marks the
 * result as recommended through toRecommend.
 */
package com.cyderia.ydt.library.service;

import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.model.Car;
import com.cyderia.ydt.library.model.PageResult;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.APIException;
import com.cyderia.ydt.library.net.APIUtils;
import com.cyderia.ydt.library.net.RetrofitJsonBody;

import java.util.HashMap;

public class CarService {

    /**
     * A null or empty since_id or page is left out of the request body.
     */
    public static PageResult<Car> getCarList(String since_id, String page, HashMap<String,String> filterMap) throws APIException {
        RetrofitJsonBody body = RetrofitJsonBody.create();
        if(Utils.isNotEmpty(since_id)){
            body.add("since_id", since_id);
        }

        if(Utils.isNotEmpty(page)){
            body.add("page", page);
        }

        if(filterMap != null && filterMap.size() > 0){
            body.addAll(filterMap);
        }

        PageResult<Car> carList = APIUtils.executeAPI(APIBuilder.getSoulAPI().getCarList(body.build()));
        // Example: the filter car_length=X returns 0 cars, so a recommend query runs with
        // car_length "all" and with no since_id or page.
        if (filterMap != null && (filterMap.containsKey("car_length") || filterMap.containsKey("car_model"))
                &&carList.getListCount() == 0){
            carList = getRecommendCarList(null,null,filterMap);
        }
        return carList;
    }


    public static PageResult<Car> getRecommendCarList(String since_id, String page, HashMap<String,String> filterMap) throws APIException {
        RetrofitJsonBody body = RetrofitJsonBody.create();
        if(Utils.isNotEmpty(since_id)){
            body.add("since_id", since_id);
        }

        if(Utils.isNotEmpty(page)){
            body.add("page", page);
        }

        if(filterMap != null && filterMap.size() > 0){
            body.addAll(filterMap);
        }

        // Only keys already present in the filter map are widened to "all"; this is done after the
        // map has been copied into the body.
        if (filterMap != null && filterMap.containsKey("car_model")){
            body.add("car_model","all");
        }

        if (filterMap != null && filterMap.containsKey("car_length")){
            body.add("car_length","all");
        }
        return APIUtils.executeAPI(APIBuilder.getSoulAPI().getCarList(body.build())).toRecommend();
    }

}
