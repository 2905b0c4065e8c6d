/*
 * Binds one ongoing order (an ESOrder) into a list row and wires up the row's actions. onInit
 * inflates the row once and binds its views, and onBind then fills in the texts, the freight, the
 * tag-dependent padding and a pulsing share button for each item before attaching the click
 * listeners. Those listeners read the shared mItem field when clicked, so they act on whichever
 * order was bound last. Every network action shows the fragment's loading indicator, queues a
 * request and hides the indicator in both callbacks; cancel, deal and refresh also post an
 * OrderAddEvent on success.
 */
package com.cyderia.ydt.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonElement;
import com.cyderia.ydt.activity.OrderCopyActivity;
import com.cyderia.ydt.activity.OrderUpdateActivity;
import com.cyderia.ydt.activity.ShipperOrderDetailActivity;
import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.library.common.util.ScreenUtils;
import com.cyderia.ydt.library.common.util.TimeUtils;
import com.cyderia.ydt.library.event.OrderAddEvent;
import com.cyderia.ydt.library.model.ESOrder;
import com.cyderia.ydt.library.model.OrderAddTypes;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.net.ActivityCallback;
import com.cyderia.ydt.library.net.RetrofitJsonBody;
import com.cyderia.ydt.library.service.OrderService;
import com.cyderia.ydt.library.service.UserManager;
import com.cyderia.ydt.library.ui.BaseFragment;
import com.cyderia.ydt.library.ui.BaseViewBinder;
import com.cyderia.ydt.library.ui.widget.listener.OneClickListener;
import com.cyderia.ydt.net.APIGetter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * One instance per row view: the view fields are filled by ButterKnife in onInit, and mItem is
 * replaced on every onBind call.
 */
public class OningOrderViewBinder extends BaseViewBinder {
    // Field ids passed to ESOrder.getOrderMessage
    private int[] mGoodsInfoField = new int[]{ESOrder.FIELD_GOODS_SCALE, ESOrder.FIELD_CAR_LENGTH, ESOrder.FIELD_CAR_MODEL, ESOrder.FIELD_GOODS_WEIGHT_VOLUME};
    /**
     * Passed with a single space separator, while the array above uses " | ", so the two rows
     * differ only in the fields chosen and how they are joined.
     */
    private int[] mCarInfoField = new int[]{ESOrder.FIELD_GOODS_INFO, ESOrder.FIELD_PACKAGE_TYPE, ESOrder.FIELD_SHIPPING_TIME_NEW, ESOrder.FIELD_NUMBER};
    @BindView(R.id.start_to_text)
    TextView mStartToText;
    @BindView(R.id.car_into_text)
    TextView mCarIntoText;
    @BindView(R.id.goods_info_text)
    TextView mGoodsInfoText;
    @BindView(R.id.publish_time_text)
    TextView mPublishTimeText;
    @BindView(R.id.view_count_text)
    TextView mViewCountText;
    @BindView(R.id.more_text)
    TextView moreText;
    @BindView(R.id.share_order_text)
    TextView mShareOrderText;
    @BindView(R.id.refresh_text)
    TextView mRefreshText;
    @BindView(R.id.share_wechat_view)
    TextView mShareWechatView;

    @BindView(R.id.tv_set_reshipping)
    TextView tvSetReshipping;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.iv_goods_recommand_tag)
    ImageView ivGoodsRecommandTag;
    @BindView(R.id.ll_start_to)
    LinearLayout llStartTo;
    /**
     * Written by onBind and read later by the click listeners, not captured per bind.
     */
    private ESOrder mItem;
    private View mView;
    /**
     * Read once per inflated row in onInit, so a strategy change only shows on rows inflated
     * afterwards.
     */
    private boolean hasJoinEvent;
    public OningOrderViewBinder(BaseFragment baseFragment) {
        super(baseFragment);
    }

    @Override
    public View onInit(Context context, ViewGroup container, int viewType) {
        // attachToRoot is false so that the container (the list) decides when to add the row.
        mView = LayoutInflater.from(context).inflate(R.layout.item_order_oning, container, false);
        // Must run before any onBind, which dereferences the bound fields.
        ButterKnife.bind(this, mView);
        hasJoinEvent = UserManager.get(context).hasStrategy("2");
        return mView;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBind(Object item, int position) {
        // Publish time is formatted with the year-month-day-hour-minute pattern constant from
        // TimeUtils.
        int sdfType = TimeUtils.SDF_YMDHM;
        mItem = (ESOrder) item;
        mStartToText.setText(mItem.getLoadSiteName() + " → " + mItem.getUnLoadSiteName());
        mGoodsInfoText.setText(mItem.getOrderMessage(" | ", mGoodsInfoField, null));
        mCarIntoText.setText(mItem.getOrderMessage(" ", mCarInfoField, null));
        mPublishTimeText.setText(TimeUtils.getTime(sdfType, mItem.getPublicTime()));
        // A count of zero or below hides the label with GONE, so it takes no layout space; for
        // example 5 shows as "5" followed by the suffix.
        if (mItem.getViewTimes()>0) {
            mViewCountText.setVisibility(View.VISIBLE);
            mViewCountText.setText(mItem.getViewTimes()+"人查看");
        } else {
            mViewCountText.setVisibility(View.GONE);
        }

        // The lambdas read mItem when the click happens rather than when the listener is set.
        moreText.setOnClickListener(v -> showMorePopupMenu(mItem,v));
        mRefreshText.setOnClickListener(v -> doRefreshOrder(mItem));
        mShareOrderText.setOnClickListener(v -> OrderService.showShareDialog(mBaseFragment.getSafeActivity(),mItem,true));
        // Opens the detail screen with the order id and a fixed argument of 30.
        mView.setOnClickListener(new OneClickListener() {
            @Override
            public void doClick(View v) {
                ShipperOrderDetailActivity.startFroShipper(mBaseFragment.getSafeActivity(),mItem.getOrderId(),30);
            }
        });

        // Sends order_id with is_often set to "1"; unlike the other actions, success only shows a
        // message and posts no OrderAddEvent.
        tvSetReshipping.setOnClickListener(new OneClickListener() {
            @Override
            public void doClick(View v) {
                mBaseFragment.showLoading();
                RetrofitJsonBody body = RetrofitJsonBody.create()
                        .add("order_id", mItem.getOrderId())
                        .add("is_often", "1");
                APIGetter.getSoulAPI()
                        .setShipperOften(body.build())
                        .enqueue(new ActivityCallback<JsonElement>(mBaseFragment.getSafeActivity()) {
                            @Override
                            public void onData(JsonElement data) {
                                mBaseFragment.hideLoading();
                                mBaseFragment.showInfo("添加成功");
                            }

                            @Override
                            public void onFail(String message) {
                                mBaseFragment.hideLoading();
                                mBaseFragment.showError(message);
                            }
                        });
            }
        });

        // Always made visible here; only its label depends on hasJoinEvent.
        mShareWechatView.setVisibility(View.VISIBLE);
        if (hasJoinEvent) {
            mShareWechatView.setText("转发领红包");
        } else {
            mShareWechatView.setText("到司机群");
        }
        // Restarts the pulse on every bind, reusing the AnimatorSet kept in the view's tag.
        startAnimation(mShareWechatView);

        // A null or zero expected price shows the negotiable label; any other value uses the
        // order's preformatted price string instead of the raw number.
        if (mItem.getExpectShippingPrice() == null || mItem.getExpectShippingPrice().doubleValue() == 0) {
            tvFreight.setText("运费：面议");
        } else {
            tvFreight.setText("运费：" + mItem.getExpectShippingPriceStr());
        }

        // Three outcomes share one layout: when the tag list contains the premium tag, the tag
        // image is shown and the top padding drops to 7dp; when there is no tag object, a null
        // list or no match, the image is hidden and the top padding is 15dp. Side padding stays
        // 15dp and bottom 0 in every case.
        if(mItem.getOrderTag()!=null){
            List<String> tagLists = mItem.getOrderTag().getTagList();
            if (tagLists== null){
                ivGoodsRecommandTag.setVisibility(View.GONE);
                llStartTo.setPadding(ScreenUtils.dip2px( 15),ScreenUtils.dip2px( 15),ScreenUtils.dip2px( 15),0);
            }else if (tagLists.contains("优质货源") ){
                ivGoodsRecommandTag.setVisibility(View.VISIBLE);
                llStartTo.setPadding(ScreenUtils.dip2px( 15),ScreenUtils.dip2px( 7),ScreenUtils.dip2px( 15),0);
            }else {
                ivGoodsRecommandTag.setVisibility(View.GONE);
                llStartTo.setPadding(ScreenUtils.dip2px( 15),ScreenUtils.dip2px( 15),ScreenUtils.dip2px( 15),0);
            }
        }else {
            ivGoodsRecommandTag.setVisibility(View.GONE);
            llStartTo.setPadding(ScreenUtils.dip2px( 15),ScreenUtils.dip2px( 15),ScreenUtils.dip2px( 15),0);
        }
    }

    /**
     * Pulses the view's scale from 1 to 1.15 and back to 1, repeating without end; the set is
     * cached in the view tag so that a rebound row reuses it instead of stacking new animators.
     */
    private void startAnimation(View view) {
        // The cast assumes the tag holds only an AnimatorSet or null; any other tag object on this
        // view throws ClassCastException.
        AnimatorSet set = (AnimatorSet)view.getTag();
        if (set == null) {
            // The three values make each cycle grow and shrink back, so a repeat starts from the
            // same scale at which the last one ended.
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1, 1.15f, 1);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1, 1.15f, 1);

            set = new AnimatorSet();

            scaleX.setRepeatCount(ValueAnimator.INFINITE);
            scaleX.setInterpolator(new AccelerateDecelerateInterpolator());

            scaleY.setRepeatCount(ValueAnimator.INFINITE);
            scaleY.setInterpolator(new AccelerateDecelerateInterpolator());

            // The set's duration is applied to both child animators, so each full 1 to 1.15 to 1
            // cycle lasts 2000 ms.
            set.setDuration(2000);
            set.playTogether(scaleX, scaleY);
        }
        set.start();
        // Stores the set so that the next call, and stopAnimation, find it.
        view.setTag(set);
    }

    /**
     * Cancels the set cached by startAnimation, if there is one; the tag itself is left in place.
     */
    private void stopAnimation(View view) {
        AnimatorSet set = (AnimatorSet)view.getTag();
        if (set != null) {
            set.cancel();
        }
    }


    /**
     * Asks for confirmation, showing the load and unload site names, before calling doSetDeal; the
     * cancel listener does nothing.
     */
    private void showSetDealDialog(final ESOrder order) {
        String msg = order.getLoadSiteName()+" → "+order.getUnLoadSiteName();
        new XPopup.Builder(mBaseFragment.getSafeActivity())
                .asConfirm("确认成交",msg,"取消", "确定成交",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                doSetDeal(order);
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {

                            }
                        }, false)
                .show();
    }

    /**
     * 设置运单成交
     */
    private void doSetDeal(final ESOrder order) {
        // The loading indicator stays up until one of the callbacks below hides it.
        mBaseFragment.showLoading();

        RequestBody body = RetrofitJsonBody.create()
                .add("order_id", order.getOrderId())
                .build();

        APIGetter.getSoulAPI()
                .orderDeal(body)
                .enqueue(new APICallback<JsonElement>() {
                    @Override
                    public void onData(JsonElement result) {
                        mBaseFragment.hideLoading();
                        showInfo("已设置成交");
                        // The null payload only serves as a signal to EventBus subscribers that
                        // order data changed.
                        EventBus.getDefault().post(new OrderAddEvent(null));
                    }

                    @Override
                    public void onFail(String message) {
                        mBaseFragment.hideLoading();
                        showInfo(message);
                    }
                });
    }

    /**
     * 刷新订单
     */
    private void doRefreshOrder(final ESOrder order) {
        // Same flow as doSetDeal: only the endpoint and the success message differ.
        mBaseFragment.showLoading();
        RequestBody body = RetrofitJsonBody.create()
                .add("order_id", order.getOrderId())
                .build();
        APIGetter.getSoulAPI()
                .refreshOrder(body)
                .enqueue(new APICallback<JsonElement>() {
                    @Override
                    public void onData(JsonElement data) {
                        mBaseFragment.hideLoading();
                        showInfo("您的货源已被刷新靠前");
                        EventBus.getDefault().post(new OrderAddEvent(null));
                    }

                    @Override
                    public void onFail(String message) {
                        mBaseFragment.hideLoading();
                        showInfo(message);
                    }
                });
    }

    /**
     * 更多按钮
     */
    private void showMorePopupMenu(final ESOrder order, View v) {
        // The popup is anchored to the clicked view v, and its items are listed in the same order
        // as the position checks below.
        new XPopup.Builder(mBaseFragment.getSafeActivity())
                .atView(v)
                .asAttachList(new String[]{"取消发货","确认成交","编辑货源","重发一单"}, null, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String s) {
                        // Positions map to the array: 0 opens the cancel-reason list, 1 the deal
                        // confirmation, 2 the edit screen and 3 the copy screen; any other
                        // position is ignored.
                        if (position==0){
                            showCancelOrderDialog(order);
                        }else  if (position==1)
                            showSetDealDialog(order);
                        else if (position==2)
                            OrderUpdateActivity.startForEdit(mBaseFragment.getSafeActivity(),order.getOrderId(), true);
                        else if(position==3){
                            OrderCopyActivity.startForCopy(mBaseFragment.getSafeActivity(), order.getOrderId(), OrderAddTypes.TYPE_COPY_ONING);
                        }
                    }
                })
                .show();

    }

    /**
     * 取消发货
     */
    private void showCancelOrderDialog(final ESOrder order) {
        // The chosen label itself is sent to the server as the reason, so changing these strings
        // changes the stored data.
        String[] gridViewItems = new String[]{"已找到司机", "货不走了", "没找到车", "其他原因"};
        BottomListPopupView bottomListPopupView = new XPopup.Builder(mBaseFragment.getSafeActivity())
                .asBottomList("请选择取消运单的原因", gridViewItems, null);
        bottomListPopupView.setOnSelectListener(new OnSelectListener() {
            @Override
            public void onSelect(int position, String s) {
                // Selecting any item cancels at once; there is no further confirmation step.
                doCancelOrder(order,s);
            }
        });
        bottomListPopupView.show();
    }

    /**
     * Posts order_id and the reason text; on success, a message is shown and an OrderAddEvent is
     * posted, as in the other status actions.
     */
    private void doCancelOrder(final ESOrder order, String cancelReason) {
        mBaseFragment.showLoading();
        RequestBody body = RetrofitJsonBody.create()
                .add("order_id", order.getOrderId())
                .add("reason",cancelReason)
                .build();

        // Uses APIBuilder, whereas the other requests in this class go through APIGetter.
        APIBuilder.getSoulAPI()
                .orderCancel(body)
                .enqueue(new ActivityCallback<JsonElement>(mBaseFragment.getSafeActivity()) {
                    @Override
                    public void onData(JsonElement result) {
                        mBaseFragment.hideLoading();
                        showInfo("取消成功");
                        EventBus.getDefault().post(new OrderAddEvent(null));
                    }

                    @Override
                    public void onFail(String message) {
                        mBaseFragment.hideLoading();
                        showInfo(message);
                    }
                });
    }
}
