/*
 * Binds one external order to a list row built from item_order_external. It shows the route, the
 * shipper's name and avatar, the publish time, the optional content and the distance from the
 * stored device location to the loading site. onInit must run first, because it inflates the row
 * and caches every child view that onBind fills in later. Tapping the row opens order detail. The
 * phone icon opens the shipper phone dialog only after a user verification check. The share button
 * opens a share dialog whose red-packet flag is chosen in onBind.
 */
package com.cyderia.ydt.library.ui.viewbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyderia.ydt.library.LibApp;
import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.common.store.CommonStore;
import com.cyderia.ydt.library.common.util.ImageLoaderUtils;
import com.cyderia.ydt.library.common.util.NumberUtils;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.dialog.OrderPhoneListDialog;
import com.cyderia.ydt.library.model.Order;
import com.cyderia.ydt.library.model.OrderStatus;
import com.cyderia.ydt.library.service.OrderService;
import com.cyderia.ydt.library.service.UserManager;
import com.cyderia.ydt.library.service.UserService;
import com.cyderia.ydt.library.ui.BaseFragment;
import com.cyderia.ydt.library.ui.BaseViewBinder;

public class ExternalOrderViewBinder extends BaseViewBinder {
    private View mView;
    private TextView mStartToTextView;
    private TextView mShipperNameView;
    private ImageView mShipperAvatarView;
    private TextView mPublishTimeText;
    private TextView mContactNumText;
    private ImageView mPhoneView;
    private TextView mDistanceTextView;
    private TextView mContentTextView;
    private ImageView mShareBtn;

    private Order mItem;

    /**
     * Computed once in the constructor, so a change to the user's strategies afterwards does not
     * affect binders that already exist.
     */
    private boolean hasJoinEvent;

    public ExternalOrderViewBinder(BaseFragment baseFragment) {
        super(baseFragment);
        // Asks UserManager whether the user has strategy "2"; the answer later decides which share
        // icon and share mode each bound order gets.
        hasJoinEvent = UserManager.get(getContext()).hasStrategy("2");
    }

    @Override
    public View onInit(Context context, ViewGroup parent, int viewType) {
        mView = LayoutInflater.from(context).inflate(R.layout.item_order_external, parent, false);
        mStartToTextView = mView.findViewById(R.id.start_to_text);
        mShipperNameView = mView.findViewById(R.id.shipper_name_text);
        mShipperAvatarView = mView.findViewById(R.id.shipper_avatar_view);
        mPublishTimeText = mView.findViewById(R.id.publish_time_text);
        mContactNumText = mView.findViewById(R.id.contact_num_text);
        mPhoneView = mView.findViewById(R.id.phone_view);
        mDistanceTextView = mView.findViewById(R.id.distance_text);
        mContentTextView = mView.findViewById(R.id.content_text);
        mShareBtn = mView.findViewById(R.id.btn_share);
        return mView;
    }

    @Override
    public void onBind(Object data, int position) {
        // Each rebind replaces mItem, and the click listeners read this field when they fire, so
        // they act on the order bound most recently.
        mItem = (Order) data;

        mStartToTextView.setText(mItem.getLoadSiteName() + " → " + mItem.getUnLoadSiteName());
        mShipperNameView.setText(mItem.getShipperName());
        mPublishTimeText.setText(mItem.getGmtCreateStr());

        // The contact count text is hidden on every bind, so it never shows in this row type.
        mContactNumText.setVisibility(View.GONE);

        if (Utils.isEmpty(mItem.getShipperPhoto())) {
            mShipperAvatarView.setImageResource(R.mipmap.ic_avatar_default);
        } else {
            ImageLoaderUtils.loadOssImage(mShipperAvatarView, mItem.getShipperPhoto());
        }

        if (Utils.isEmpty(mItem.getContent())) {
            mContentTextView.setVisibility(View.GONE);
        } else {
            mContentTextView.setVisibility(View.VISIBLE);
            mContentTextView.setText(mItem.getContent());
        }

        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getSafeActivity is used because the click can arrive while the fragment is no
                // longer attached.
                LibApp.get().startOrderDetail(mBaseFragment.getSafeActivity(), mItem.getOrderId());
            }
        });

        mPhoneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone list dialog opens only from the callback, that is, only once
                // UserService.checkUserVerify passes.
                UserService.checkUserVerify(mBaseFragment, () -> {
                    OrderPhoneListDialog.showShipper(mBaseFragment.getSafeActivity(), mItem);
                });
            }
        });

        // 计算距离
        String lat = CommonStore.get().getStringPreference("latitude", null);
        // Both coordinates come from preferences as strings and may be missing; either one being
        // null or empty hides the distance.
        String lng = CommonStore.get().getStringPreference("longitude", null);
        if (Utils.isNotEmpty(lat) && Utils.isNotEmpty(lng)) {
            try {
                double latd = Double.parseDouble(lat);
                double lngd = Double.parseDouble(lng);
                // Argument order is longitude first, then latitude, for both the order's loading
                // point and the stored device position.
                double dis = getDistanceFrom2LngLat(mItem.getLoadLng(), mItem.getLoadLat(), lngd, latd);
                mDistanceTextView.setText("约 " + NumberUtils.format(dis) + "km 装货");
                mDistanceTextView.setVisibility(View.VISIBLE);
            } catch (NumberFormatException e) {
                mDistanceTextView.setVisibility(View.INVISIBLE);
            }
        } else {
            // INVISIBLE rather than GONE keeps the distance view's space, so the row layout does
            // not shift.
            mDistanceTextView.setVisibility(View.INVISIBLE);
        }

        // 是否显示分享红包入口
        if (hasJoinEvent && mItem.getOrderStatus() == OrderStatus.PUBLISHED) {
            // The red-packet icon is used only when the user has joined the event and the order is
            // still PUBLISHED; every other case falls through to the plain share icon below.
            mShareBtn.setImageResource(R.mipmap.ic_order_share_redpacket);
            mShareBtn.setOnClickListener(v -> {
                OrderService.showShareDialog(mBaseFragment.getSafeActivity(), mItem, true);
            });
        } else {
            mShareBtn.setImageResource(R.mipmap.ic_order_share);
            mShareBtn.setOnClickListener(v -> {
                OrderService.showShareDialog(mBaseFragment.getSafeActivity(), mItem, false);
            });
        }
    }

    /**
     * Haversine great-circle distance in kilometres, with inputs in degrees. Example: (0,0) to
     * (0,1) gives value = sin²(0.5°), so asin(sqrt(value))·2 = 0.017453 rad, and times 6378.137
     * that is about 111.32 km.
     */
    public static double getDistanceFrom2LngLat(double lng1, double lat1, double lng2, double lat2) {
        double aLng = radians(lng1);
        double aLat = radians(lat1);
        double bLng = radians(lng2);
        double bLat = radians(lat2);
        double value = Math.sin((aLat - bLat) / 2) * Math.sin((aLat - bLat) / 2) + Math.cos(aLat) * Math.cos(bLat) *
                Math.sin((aLng - bLng) / 2) * Math.sin((aLng - bLng) / 2);
        return Math.asin(Math.sqrt(value)) * 2.0 * 6378.137;  // 地球半径 6378.137 千米，返回千米
    }

    /**
     * Degrees to radians, e.g. 180 becomes Math.PI.
     */
    public static double radians(double degree) {
        return (degree * Math.PI / 180.0);
    }
}
