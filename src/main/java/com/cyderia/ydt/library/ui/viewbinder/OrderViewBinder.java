/*
 * Renders one cargo-order row in a list and wires up its actions. The constructor reads two reward
 * flags once, onInit inflates the row and caches its views, and onBind, called for each item,
 * fills those views from an ESOrder held in mItem and replaces every click listener. The listeners
 * read mItem when clicked, so they act on the item most recently bound to this binder. The like
 * and unlike refresh events use the position captured at that bind. The static haversine helper
 * supplies the distance to the loading site.
 */
package com.cyderia.ydt.library.ui.viewbinder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyderia.ydt.library.AppConfig;
import com.cyderia.ydt.library.LibApp;
import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.common.store.CommonStore;
import com.cyderia.ydt.library.common.util.ImageLoaderUtils;
import com.cyderia.ydt.library.common.util.NumberUtils;
import com.cyderia.ydt.library.common.util.ScreenUtils;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.common.util.ViewUtils;
import com.cyderia.ydt.library.dialog.OrderPhoneListDialog;
import com.cyderia.ydt.library.event.OrderStatusRefrshEvent;
import com.cyderia.ydt.library.model.ESOrder;
import com.cyderia.ydt.library.model.EventTypes;
import com.cyderia.ydt.library.model.LikeEntity;
import com.cyderia.ydt.library.model.OrderStatus;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.ActivityCallback;
import com.cyderia.ydt.library.net.RetrofitJsonBody;
import com.cyderia.ydt.library.service.EventService;
import com.cyderia.ydt.library.service.OrderService;
import com.cyderia.ydt.library.service.UserManager;
import com.cyderia.ydt.library.statics.BuryPointHelper;
import com.cyderia.ydt.library.statics.SupplyDetailDriverETel;
import com.cyderia.ydt.library.statics.SupplyHallETelContract;
import com.cyderia.ydt.library.ui.BaseFragment;
import com.cyderia.ydt.library.ui.BaseViewBinder;
import com.cyderia.ydt.library.ui.widget.listener.OneClickListener;
import com.luck.picture.lib.tools.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 货源订单viewbinder
 */

public class OrderViewBinder extends BaseViewBinder {

    private TextView mStartToTextView;                  //  货物路线名
    private TextView mShipperNameView;                  //  货主名
    private TextView mGoodsInfoText;                    //  货物描述
    private TextView mPublishTimeText;                  //  发布时间
    private TextView mCarInfoText;
    private TextView mDistanceTextView;                 //  距离装货
    private ImageView mPhoneView;                       //  拨打电话
    /**
     * Order currently bound. onBind overwrites it, and every listener reads it at click time
     * rather than at bind time.
     */
    private ESOrder mItem;
    private View mView;
    private ImageView mShipperAvatarView;               //  货主头像
    private ImageView mShareBtn;
    private TextView tvFreight;//运费
    private ImageView ivUnlike;//反对号
    private TextView tvUnlikeNum;//反对数量
    private ImageView ivLike;//赞成号
    private TextView tvLikeNum;//赞成数量
    private ImageView ivGoodsRecommandTag;//货物推荐tag
    private LinearLayout llUnlikeOperation;//反对按钮
    private LinearLayout llLikeOperation;//点赞按钮
    private LinearLayout llStartTo;

    /**
     * Field ids passed to ESOrder.getOrderMessage for the car line. They are joined with " | ",
     * while the goods ids below are joined with a single space.
     */
    private int[] mCarInfoField = {ESOrder.FIELD_GOODS_SCALE, ESOrder.FIELD_CAR_LENGTH, ESOrder.FIELD_CAR_MODEL,ESOrder.FIELD_GOODS_WEIGHT_VOLUME};
    private int[] mGoodsInfoField = {ESOrder.FIELD_GOODS_INFO, ESOrder.FIELD_PACKAGE_TYPE, ESOrder.FIELD_SHIPPING_TIME_NEW,ESOrder.FIELD_NUMBER};

    private boolean hasForwardReward = false;//货源转发是否有奖励
    private boolean hasPhoneReward = false;//拨打货源电话是否有奖励

    /**
     * The two strategy flags are read only here, so a strategy change after construction is not
     * reflected in rows bound by this instance.
     */
    public OrderViewBinder(BaseFragment fragment) {
        super(fragment);

        hasForwardReward = UserManager.get(getContext()).hasStrategy(UserManager.STRATEGY_EVENT_TYPE_FORWARD);
        hasPhoneReward = UserManager.get(getContext()).hasStrategy(UserManager.STRATEGY_EVENT_TYPE_PHONE);
    }

    @Override
    public View onInit(Context context, ViewGroup parent, int layoutResId) {
        // attachToRoot is false because the list's adapter attaches the returned row itself.
        mView = LayoutInflater.from(context).inflate(R.layout.item_order, parent, false);
        mStartToTextView = mView.findViewById(R.id.start_to_text);
        mShipperNameView = mView.findViewById(R.id.shipper_name_text);
        mShipperAvatarView = mView.findViewById(R.id.shipper_avatar_view);
        mGoodsInfoText = mView.findViewById(R.id.goods_info_text);
        mPublishTimeText = mView.findViewById(R.id.publish_time_text);
        mDistanceTextView = mView.findViewById(R.id.distance_text);
        mCarInfoText = mView.findViewById(R.id.car_info_text);
        mPhoneView = mView.findViewById(R.id.phone_view);
        mDistanceTextView = mView.findViewById(R.id.distance_text);
        mShareBtn = mView.findViewById(R.id.btn_share);

        tvFreight = mView.findViewById(R.id.tv_freight);
        ivUnlike = mView.findViewById(R.id.iv_unlike);
        tvUnlikeNum = mView.findViewById(R.id.tv_unlike_num);
        ivLike = mView.findViewById(R.id.iv_like);
        tvLikeNum = mView.findViewById(R.id.tv_like_num);
        ivGoodsRecommandTag = mView.findViewById(R.id.iv_goods_recommand_tag);
        llUnlikeOperation = mView.findViewById(R.id.ll_unlike_operation);//反对按钮
        llLikeOperation = mView.findViewById(R.id.ll_like_operation);//点赞按钮

        llStartTo = mView.findViewById(R.id.ll_start_to);

        // The red badge is added once per inflated view, not per bind. Its visibility therefore
        // depends only on the constructor-time phone flag.
        if (hasPhoneReward) {
            ViewUtils.addRedBadge(mPhoneView, "领红包", ScreenUtils.dp2px(5), ScreenUtils.dp2px(10));
        }

        return mView;
    }

    @Override
    public void onBind(Object item, final int position) {
        mItem = (ESOrder) item;

        // Route label in the form "load → unload", built from the two site names.
        mStartToTextView.setText(mItem.getLoadSiteName() + " → " + mItem.getUnLoadSiteName());

        mShipperNameView.setText(mItem.getShipperName());

        mPublishTimeText.setText(mItem.getPublicTimeStr());

        // Falls back to the bundled shipper avatar when the photo path is empty. Otherwise the
        // image is loaded from OSS storage.
        if (Utils.isEmpty(mItem.getShipperPhoto())) {
            mShipperAvatarView.setImageResource(R.mipmap.ic_avatar_shipper);
        } else {
            ImageLoaderUtils.loadOssImage(mShipperAvatarView, mItem.getShipperPhoto());
        }

        mGoodsInfoText.setText(mItem.getOrderMessage(" ",mGoodsInfoField,null));
        mCarInfoText.setText(mItem.getOrderMessage(" | ",mCarInfoField,null));

        // Listeners are reassigned on every bind because a reused row view would otherwise keep
        // actions from its previous item.
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LibApp.getStarter().startOrderDetail(mBaseFragment.getSafeActivity(), mItem.getOrderId(), mItem.getOrderViewFrom());
            }
        });

        mPhoneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventService.syncEvent(EventTypes.TYPE_CLICK_CLICK_PHONE, mItem.getOrderId(), null);
                // The bury-point event depends on the app flavour: the driver build records the
                // detail-page event, and the other build records the hall event.
                if(AppConfig.IS_DRIVER){
                    BuryPointHelper.INSTANCE.buryEvent(SupplyDetailDriverETel.INSTANCE);
                }else{
                    BuryPointHelper.INSTANCE.buryEvent(SupplyHallETelContract.INSTANCE);
                }
                OrderPhoneListDialog.callShipper(mBaseFragment.getSafeActivity(), mItem, hasForwardReward);
            }
        });

        // Coordinates are stored as strings. If either is missing or empty, the distance label is
        // hidden instead of computed.
        String latitudeStr = CommonStore.get().getStringPreference("latitude", null);
        String longitudeStr = CommonStore.get().getStringPreference("longitude", null);
        if (Utils.isNotEmpty(latitudeStr) && Utils.isNotEmpty(longitudeStr)) {
            try {
                double latitude = Double.parseDouble(latitudeStr);
                double longitude = Double.parseDouble(longitudeStr);
                // Arguments go longitude first. For example, a load site exactly one degree of
                // latitude from the user gives about 111.32 and is shown as "约 111.32km 装货",
                // subject to NumberUtils.format.
                double distance = getDistanceFrom2LngLat(mItem.getLoadLng(), mItem.getLoadLat(), longitude, latitude);
                mDistanceTextView.setText("约 " + NumberUtils.format(distance) + "km 装货");
                mDistanceTextView.setVisibility(View.VISIBLE);
            } catch (NumberFormatException e) {
                mDistanceTextView.setVisibility(View.INVISIBLE);
            }
        } else {
            mDistanceTextView.setVisibility(View.INVISIBLE);
        }

        // The red-packet icon and the true flag are used only when forward rewards exist and the
        // order is still PUBLISHED. Every other case shares the plain share dialog.
        if (hasForwardReward && mItem.getOrderStatus() == OrderStatus.PUBLISHED) {
            mShareBtn.setImageResource(R.mipmap.ic_order_share_redpacket);
            mShareBtn.setOnClickListener(v -> OrderService.showShareDialog(mBaseFragment.getSafeActivity(), mItem, true));
        } else {
            mShareBtn.setImageResource(R.mipmap.ic_order_share);
            mShareBtn.setOnClickListener(v -> OrderService.showShareDialog(mBaseFragment.getSafeActivity(), mItem, false));
        }

        // The null check must come first because comparing the boxed price with 0 unboxes it. A
        // null or zero price shows the negotiable text.
        if (mItem.getExpectShippingPrice() != null && mItem.getExpectShippingPrice() != 0) {
            tvFreight.setText("运费："+mItem.getExpectShippingPriceStr());
        } else {
            tvFreight.setText("运费：面议");
        }//有运费的货源

        // A value of exactly 1 marks the current user's like. Any other value shows the unchecked
        // icon.
        if (mItem.getSetLike() == 1) {//有点赞
            ivLike.setImageResource(R.mipmap.icon_like_checked);
        } else {
            ivLike.setImageResource(R.mipmap.icon_like_unchecked);
        }

        if (mItem.getSetUnlike() == 1) {//有反对
            ivUnlike.setImageResource(R.mipmap.icon_unlike_checked);
        } else {
            ivUnlike.setImageResource(R.mipmap.icon_unlike_unchecked);
        }
        // Counts are concatenated with "" to turn the int into text. Passing the int directly
        // would make setText treat it as a resource id.
        tvLikeNum.setText(mItem.getOrderLike() + "");
        tvUnlikeNum.setText(mItem.getOrderUnlike() + "");

        // The premium tag is shown only when the tag object and its list are non-null and the list
        // contains "优质货源". Top padding shrinks from 12.5dp to 7dp so the route line sits below the
        // tag.
        if (mItem.getOrderTag() != null) {
            List<String> tagList = mItem.getOrderTag().getTagList();
            if (tagList == null) {
                ivGoodsRecommandTag.setVisibility(View.GONE);
                llStartTo.setPadding(0, ScreenUtils.dip2px(12.5f), 0, 0);
            } else {
                if (tagList.contains("优质货源")) {//优质货源
                    ivGoodsRecommandTag.setVisibility(View.VISIBLE);
                    llStartTo.setPadding(0, ScreenUtils.dip2px(7f), 0, 0);
                } else {
                    ivGoodsRecommandTag.setVisibility(View.GONE);
                    llStartTo.setPadding(0, ScreenUtils.dip2px(12.5f), 0, 0);
                }
            }
        } else {
            ivGoodsRecommandTag.setVisibility(View.GONE);
            llStartTo.setPadding(0, ScreenUtils.dip2px(12.5f), 0, 0);
        }

        // OneClickListener guards against repeated taps. The request sends the order id with type
        // "like" to the shared orderLike endpoint.
        llLikeOperation.setOnClickListener(new OneClickListener() {//点赞操作
            @Override
            public void doClick(View v) {
                RetrofitJsonBody jsonBody = RetrofitJsonBody.create()
                        .add("order_id", mItem.getOrderId())
                        .add("type", "like");
                APIBuilder.getSoulAPI().orderLike(jsonBody.build())
                        .enqueue(new ActivityCallback<LikeEntity>(getContext()) {
                            @Override
                            public void onData(LikeEntity likeEntity) {
                                OrderViewBinder.this.hideLoading();
                                // An empty total is treated as no usable result, and neither the
                                // item nor the list changes.
                                if (!TextUtils.isEmpty(likeEntity.getLastTotal())) {
                                    // The server's setStatus decides the new state: "1" sets the
                                    // like and shows a toast, and anything else clears it.
                                    if ("1".equals(likeEntity.getSetStatus())) {
                                        mItem.setSetLike(1);
                                        ToastUtils.s(OrderViewBinder.this.getContext(), "点赞+1");
                                    } else {
                                        mItem.setSetLike(0);
                                    }
                                    // The displayed count comes from the server's total, not from
                                    // a local increment. The event carries the item and position
                                    // so a listener can refresh that row.
                                    mItem.setOrderLike(Integer.parseInt(likeEntity.getLastTotal()));
                                    EventBus.getDefault().post(new OrderStatusRefrshEvent(mItem, position));
                                }
                            }

                            @Override
                            public void onFail(String msg) {
                                OrderViewBinder.this.hideLoading();
                            }
                        });
            }
        });

        // Mirrors the like handler with type "unlike", updating the unlike flag and count instead.
        llUnlikeOperation.setOnClickListener(new OneClickListener() {//点踩操作
            @Override
            public void doClick(View v) {
                RetrofitJsonBody jsonBody = RetrofitJsonBody.create()
                        .add("order_id", mItem.getOrderId())
                        .add("type", "unlike");
                APIBuilder.getSoulAPI().orderLike(jsonBody.build())
                        .enqueue(new ActivityCallback<LikeEntity>(getContext()) {
                            @Override
                            public void onData(LikeEntity likeEntity) {
                                OrderViewBinder.this.hideLoading();
                                // As with likes, an empty total leaves the item untouched and
                                // posts no refresh event.
                                if (!TextUtils.isEmpty(likeEntity.getLastTotal())) {
                                    if ("1".equals(likeEntity.getSetStatus())) {
                                        mItem.setSetUnlike(1);
                                        ToastUtils.s(OrderViewBinder.this.getContext(), "反赞+1");
                                    } else {
                                        mItem.setSetUnlike(0);
                                    }
                                    mItem.setOrderUnlike(Integer.parseInt(likeEntity.getLastTotal()));
                                    EventBus.getDefault().post(new OrderStatusRefrshEvent(mItem, position));
                                }
                            }

                            @Override
                            public void onFail(String msg) {
                                OrderViewBinder.this.hideLoading();
                            }
                        });
            }
        });

    }


    /**
     * 通过经纬度获取距离(单位：千米)
     */
    public static double getDistanceFrom2LngLat(double lng1, double lat1, double lng2, double lat2) {
        // Haversine great-circle distance: a and b are the latitude and longitude differences in
        // radians, and s is the central angle between the two points.
        double radLat1 = radians(lat1);
        double radLat2 = radians(lat2);
        double a = radLat1 - radLat2;
        double b = radians(lng1) - radians(lng2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        // The central angle is scaled by 6378.137, the WGS-84 equatorial radius in kilometres, so
        // the result is in km.
        s = s * 6378.137;
        return s;
    }

    /**
     * Degrees to radians, for example 180 becomes π.
     */
    public static double radians(double d) {
        return d * Math.PI / 180.0;
    }
}
