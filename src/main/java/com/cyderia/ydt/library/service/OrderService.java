/*
 * Share flow for a single order. showShareDialog opens a confirm dialog with two choices. The
 * friend choice records an analytics event and goes through shareOrder, which computes the
 * distance between the first loading place and the last unloading place while a loading indicator
 * is shown. It then draws an order card into a bitmap, shares it with a page path holding the
 * order id, logs a sync event, and can post ShareRewardEvent. The moments choice shares a web link
 * with the logo instead, and logs no sync event and posts no reward event.
 */
package com.cyderia.ydt.library.service;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.common.util.DistanceCalculator;
import com.cyderia.ydt.library.common.util.ScreenUtils;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.common.util.WechatUtils;
import com.cyderia.ydt.library.dialog.ShareConfirmDialog;
import com.cyderia.ydt.library.event.ShareRewardEvent;
import com.cyderia.ydt.library.model.ESOrder;
import com.cyderia.ydt.library.model.ESOrderPlace;
import com.cyderia.ydt.library.statics.BuryPointHelper;
import com.cyderia.ydt.library.statics.SupplyShareEWxFriend;
import com.cyderia.ydt.library.statics.SupplyShareEWxMoment;
import com.cyderia.ydt.library.ui.BaseActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderService {


    /**
     * shareRewardEvent only affects the friend path; the moments branch never reads it.
     */
    public static void showShareDialog(final BaseActivity activity, final ESOrder order, final boolean shareRewardEvent) {
        ShareConfirmDialog shareDialog = ShareConfirmDialog.newInstance();
        shareDialog.setOnShareListener(new ShareConfirmDialog.OnShareListener() {
            @Override
            public void share2Wechat() {
                BuryPointHelper.INSTANCE.buryEvent(SupplyShareEWxFriend.INSTANCE);
                // The scene is 0 here and 1 in the moments branch below, and it is passed on
                // unchanged to the share helper.
                shareOrder(activity, order, shareRewardEvent, 0);
            }

            @Override
            public void share2Moments() {
                BuryPointHelper.INSTANCE.buryEvent(SupplyShareEWxMoment.INSTANCE);
                Bitmap logo = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_logo_share);
                String url = "https://share.example/s.html?o=" + order.getOrderId();
                WechatUtils.shareWeb2Wechat(activity, order.getShareTitle(), null, url, logo, 1);
            }
        });
        shareDialog.show(activity.getSupportFragmentManager(), ShareConfirmDialog.class.getName());
    }

    /**
     * The distance is calculated only when both the first start place and the last destination
     * exist; otherwise the card is shared with no distance.
     */
    private static void shareOrder(final BaseActivity activity, final ESOrder order, final boolean shareRewardEvent, final int scene) {
        ESOrderPlace firstLoadPlace = order.getFirstStartPlace();
        ESOrderPlace lastUnloadPlace = order.getLastToPlace();
        if (firstLoadPlace == null || lastUnloadPlace == null) {
            shareOrder(activity, order, (String) null, shareRewardEvent, scene);
            return;
        }

        // Both listener callbacks call hideLoading before sharing, so a calculation that ends in
        // onCompleted or onError always clears the indicator.
        activity.showLoading();
        DistanceCalculator distanceCalculator = new DistanceCalculator(activity);
        distanceCalculator.setFromPlace(firstLoadPlace.getFullName());
        distanceCalculator.setToPlace(lastUnloadPlace.getFullName());
        distanceCalculator.setOnCalculateListener(new DistanceCalculator.OnCalculateListener() {
            @Override
            public void onCompleted(int distance) {
                activity.hideLoading();
                // Example: a distance of 1234 gives a label ending in "1234km".
                String distanceStr = "预估里程 " + distance + "km";
                shareOrder(activity, order, distanceStr, shareRewardEvent, scene);
            }

            @Override
            public void onError(String msg) {
                activity.hideLoading();
                shareOrder(activity, order, (String) null, shareRewardEvent, scene);
            }
        });
        distanceCalculator.startCalculate();
    }

    /**
     * Renders and sends the share card; a null or empty distance hides the distance row.
     */
    private static void shareOrder(BaseActivity activity, ESOrder order, String distance, boolean shareEvent, int scene) {
        // Inflated with no parent; the view is never shown on screen and is only drawn into the
        // share bitmap.
        View shareView = LayoutInflater.from(activity).inflate(R.layout.layout_order_detail, null);
        TextView fromProvinceTV = shareView.findViewById(R.id.from_province_text);
        TextView fromCityTV = shareView.findViewById(R.id.from_city_text);
        TextView distanceTV = shareView.findViewById(R.id.distance_text);
        TextView toProvinceTV = shareView.findViewById(R.id.to_province_text);
        TextView toCityTV = shareView.findViewById(R.id.to_city_text);


        // The number of names decides the layout: none hides both lines, one shows only the first
        // line, and two or more fill both lines. For a list [province, city, county], the county
        // is never shown.
        ArrayList<String> loadSiteNameList = getLoadSiteNameList(order);
        if (Utils.isEmpty(loadSiteNameList)) {
            fromProvinceTV.setVisibility(View.GONE);
            fromCityTV.setVisibility(View.GONE);
        } else if (loadSiteNameList.size() == 1) {
            fromProvinceTV.setVisibility(View.VISIBLE);
            fromCityTV.setVisibility(View.GONE);
            fromProvinceTV.setText(loadSiteNameList.get(0));
        } else {
            fromProvinceTV.setVisibility(View.VISIBLE);
            fromCityTV.setVisibility(View.VISIBLE);
            fromProvinceTV.setText(loadSiteNameList.get(0));
            fromCityTV.setText(loadSiteNameList.get(1));
        }

        ArrayList<String> unLoadSiteNameList = getUnLoadSiteNameList(order);
        if (Utils.isEmpty(unLoadSiteNameList)) {
            toProvinceTV.setVisibility(View.GONE);
            toCityTV.setVisibility(View.GONE);
        } else if (unLoadSiteNameList.size() == 1) {
            toProvinceTV.setVisibility(View.VISIBLE);
            toCityTV.setVisibility(View.GONE);
            toProvinceTV.setText(unLoadSiteNameList.get(0));
        } else {
            toProvinceTV.setVisibility(View.VISIBLE);
            toCityTV.setVisibility(View.VISIBLE);
            toProvinceTV.setText(unLoadSiteNameList.get(0));
            toCityTV.setText(unLoadSiteNameList.get(1));
        }

        if (Utils.isEmpty(distance)) {
            distanceTV.setVisibility(View.GONE);
        } else {
            distanceTV.setVisibility(View.VISIBLE);
            distanceTV.setText(distance);
        }

        TextView goodsInfoTV = shareView.findViewById(R.id.goods_info_item);
        TextView carModelTV = shareView.findViewById(R.id.car_info_item);
        TextView shippingTimeTV = shareView.findViewById(R.id.shipping_time_item);

        goodsInfoTV.setText(order.getGoodsInfoStrForDetail(" "));
        carModelTV.setText(order.getCarInfoStrForDetail());
        shippingTimeTV.setText(order.getShippingDesc());

        // The bitmap size is fixed at 300 by 500 dp and converted to pixels for the current
        // screen.
        Bitmap logo = WechatUtils.createBitmapFromView(shareView, ScreenUtils.dp2px(300), ScreenUtils.dp2px(500));
        WechatUtils.share2Wechat(activity, "找车找货好轻松，物流人自己的平台", order.getGoodsInfoStrForDetail(" "), "pages/packageSupply/detail/index?orderId=" + order.getOrderId(), logo, scene);
        // A JSONException while building the event parameters is ignored; the share has already
        // been sent by this point, so it still goes ahead.
        try {
            JSONObject params = new JSONObject();
            params.put("target", "wechat");
            EventService.syncEvent("2", String.valueOf(order.getOrderId()), params);
        } catch (JSONException ignored) {
        }

        // The reward event is posted right after the share call, and only when the caller asked
        // for it.
        if (shareEvent) {
            EventBus.getDefault().post(new ShareRewardEvent(order.getOrderId()));
        }
    }


    /**
     * Collects the non-empty province, city and county names of the first start place, in that
     * order, so the list holds at most 3 entries. It returns null when the order has no first
     * start place.
     */
    public static ArrayList<String> getLoadSiteNameList(ESOrder order) {
        ArrayList<String> names = new ArrayList<>(3);


        ESOrderPlace loadPlace = order.getFirstStartPlace();
        if (loadPlace == null) {
            return null;
        }

        String name;
        name = loadPlace.getProvName();
        if (Utils.isNotEmpty(name)) {
            names.add(name);
        }

        name = loadPlace.getCityName();
        if (Utils.isNotEmpty(name)) {
            names.add(name);
        }

        name = loadPlace.getCountyName();
        if (Utils.isNotEmpty(name)) {
            names.add(name);
        }

        return names;
    }

    /**
     * Same as getLoadSiteNameList but for the last destination place; when that place is missing
     * it returns an empty list instead of null.
     */
    public static ArrayList<String> getUnLoadSiteNameList(ESOrder order) {
        ArrayList<String> names = new ArrayList<>(3);

        ESOrderPlace loadPlace = order.getLastToPlace();
        if (loadPlace == null) {
            return names;
        }

        String name = loadPlace.getProvName();
        if (Utils.isNotEmpty(name)) {
            names.add(name);
        }

        name = loadPlace.getCityName();
        if (Utils.isNotEmpty(name)) {
            names.add(name);
        }

        name = loadPlace.getCountyName();
        if (Utils.isNotEmpty(name)) {
            names.add(name);
        }

        return names;
    }
}
