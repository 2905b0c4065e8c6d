/*
 * Renders one past order as a list row and handles the row's actions. onInit inflates the row and
 * binds its views, and onBind fills them from an ESOrder and attaches click handlers. The bound
 * order is kept in mItem, which the click handlers and the delete confirmation read when they
 * fire, so they act on the order bound most recently. A delete request is sent to the server, and
 * on success the order is removed through the owning history fragment. The forChoose flag switches
 * the copy button between handing the order back to the calling activity and opening a copy
 * dialog.
 */
package com.cyderia.ydt.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonElement;
import com.cyderia.ydt.activity.ShipperOrderDetailActivity;
import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.dialog.OrderCopyDialog;
import com.cyderia.ydt.fragment.ShipperHistoryOrderFragment;
import com.cyderia.ydt.library.common.util.TimeUtils;
import com.cyderia.ydt.library.model.ESOrder;
import com.cyderia.ydt.library.model.OrderStatus;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.net.RetrofitJsonBody;
import com.cyderia.ydt.library.ui.BaseFragment;
import com.cyderia.ydt.library.ui.BaseViewBinder;
import com.cyderia.ydt.library.ui.widget.listener.OneClickListener;
import com.cyderia.ydt.net.APIGetter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import okhttp3.RequestBody;

public class HistoryOrderViewBinder extends BaseViewBinder {
    @BindView(R.id.status_icon_view)
    ImageView mStatusIconView;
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
    @BindView(R.id.copy_text)
    TextView mCopyText;
    @BindView(R.id.remove_order_text)
    View mRemoveOrderView;

    private View mView;

    private ESOrder mItem;

    // Order field keys shown in the goods line and the car line
    private int[] mGoodsInfoField = new int[]{ESOrder.FIELD_GOODS_SCALE, ESOrder.FIELD_CAR_LENGTH, ESOrder.FIELD_CAR_MODEL, ESOrder.FIELD_GOODS_WEIGHT_VOLUME};
    private int[] mCarInfoField = new int[]{ESOrder.FIELD_GOODS_INFO, ESOrder.FIELD_PACKAGE_TYPE, ESOrder.FIELD_SHIPPING_TIME_NEW, ESOrder.FIELD_NUMBER};

    /**
     * Fixed at construction. Each onBind reads it to decide what the copy button does and whether
     * the remove view is hidden.
     */
    private final boolean mForChoose;
    ShipperHistoryOrderFragment mHistoryFragment;
    public HistoryOrderViewBinder(BaseFragment baseFragment, boolean forChoose) {
        super(baseFragment);
        mForChoose = forChoose;
        // The fragment must be a ShipperHistoryOrderFragment, or this cast throws
        // ClassCastException. It is kept with that type so a successful delete can call
        // removeOrder.
        mHistoryFragment = (ShipperHistoryOrderFragment) baseFragment;
    }

    @Override
    public View onInit(Context context, ViewGroup parent, int itemType) {
        // Inflating with attachToRoot false lets the parent supply layout params without the row
        // being added to it here.
        mView = LayoutInflater.from(context).inflate(R.layout.item_order_history, parent, false);
        // Binding must happen before onBind, because onBind writes to the annotated fields.
        ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onBind(Object item, int position) {
        mItem = (ESOrder) item;

        mStartToText.setText(mItem.getLoadSiteName() + " → " + mItem.getUnLoadSiteName());

        // The goods line joins scale, car length, car model and weight/volume with " | ". The car
        // line below joins goods info, package type, shipping time and number with a single space.
        mGoodsInfoText.setText(mItem.getOrderMessage(" | ", mGoodsInfoField, null));

        mCarIntoText.setText(mItem.getOrderMessage(" ", mCarInfoField, null));

        mPublishTimeText.setText(TimeUtils.getTime(TimeUtils.SDF_YMDHM, mItem.getPublicTime()));

        // The view count is concatenated with a fixed suffix, so a count of 5 shows "5" followed
        // by that suffix.
        mViewCountText.setText(mItem.getViewTimes() + "人查看");

        // The listener is replaced on every bind and reads mItem only when clicked, so a recycled
        // row opens the order it currently shows.
        mView.setOnClickListener(new OneClickListener() {
            @Override
            public void doClick(View v) {
                ShipperOrderDetailActivity.startFroShipper(mBaseFragment.getSafeActivity(),
                        mItem.getOrderId(), 31);
            }
        });

        if (mForChoose) {
            mCopyText.setText("复制此单");

            mCopyText.setOnClickListener(new OneClickListener() {
                @Override
                public void doClick(View v) {
                    // The order is returned as the "order" extra with RESULT_OK. The activity then
                    // finishes so that the caller receives the result.
                    Intent i = new Intent();
                    i.putExtra("order", mItem);
                    mBaseFragment.getSafeActivity().setResult(Activity.RESULT_OK, i);
                    mBaseFragment.getSafeActivity().finish();
                }
            });

            // In choose mode rows cannot be deleted, so the remove view is hidden.
            mRemoveOrderView.setVisibility(View.GONE);
        } else {
            mCopyText.setText("重发一单");

            mCopyText.setOnClickListener(new OneClickListener() {
                @Override
                public void doClick(View v) {
                    OrderCopyDialog.newInstance(mItem)
                            .show(mBaseFragment.getSafeActivity().getSupportFragmentManager(),
                                    OrderCopyDialog.class.getName());
                }
            });
        }

        //Tip: 给货源单设置不同的图标
        if (mItem.getOrderStatus() == OrderStatus.MATCHED) {
            mStatusIconView.setImageResource(R.mipmap.ic_waybill_matched);

        } else if (mItem.getOrderStatus() == OrderStatus.EXPIRE) {
            mStatusIconView.setImageResource(R.mipmap.ic_waybill_expired);

        } else if (mItem.getOrderStatus() == OrderStatus.CANCELED) {
            mStatusIconView.setImageResource(R.mipmap.ic_waybill_canceled);
        }
    }

    @OnClick(R.id.remove_order_text)
    public void onRemoveOrderClick() {
        // A confirm popup guards the delete. The order deleted is whatever mItem holds at the
        // moment the user confirms.
        new XPopup.Builder(mBaseFragment.getSafeActivity())
                .asConfirm(null, "确认删除该货源？", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        doRemoveOrder(mItem);
                    }
                })
                .show();
    }

    /**
     * The order is taken as a final parameter, so the callback removes exactly the order that was
     * sent, even if the row is rebound before the reply arrives.
     */
    private void doRemoveOrder(final ESOrder order) {
        // The loading indicator is shown before the request and hidden on both the success and the
        // failure path.
        mBaseFragment.showLoading();

        RequestBody call = RetrofitJsonBody.create()
                .add("order_id", order.getOrderId())
                .build();

        APIGetter.getSoulAPI().deleteOrder(call).enqueue(new APICallback<JsonElement>() {
            @Override
            public void onData(JsonElement json) {
                mBaseFragment.hideLoading();
                // The list entry is removed only after the server confirms, so a failed request
                // leaves the list unchanged and only shows the message.
                mHistoryFragment.removeOrder(order);
                showInfo("删除成功");
            }

            @Override
            public void onFail(String msg) {
                mBaseFragment.hideLoading();
                showInfo(msg);
            }
        });
    }
}
