/*
 * Bottom dialog that lists a shipper's phone numbers and places a call when a number is tapped.
 * The show, showShipper and callShipper entry points all pass through the private show, which
 * posts user_id and an optional order_id to orderShipperPhoneList and, on success, builds the
 * dialog with newInstance. newInstance drops empty numbers and packs the list, ids and reward flag
 * into the arguments, and onCreateDialog reads them back and adds one TextView row per phone.
 * Tapping a row calls getPhoneDetail; on success it dials the returned number, may post a
 * PhoneRewardEvent, and dismisses the dialog.
 */
package com.cyderia.ydt.library.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.R2;
import com.cyderia.ydt.library.common.util.Consumer;
import com.cyderia.ydt.library.common.util.IntentUtils;
import com.cyderia.ydt.library.common.util.ScreenUtils;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.event.PhoneRewardEvent;
import com.cyderia.ydt.library.model.ESOrder;
import com.cyderia.ydt.library.model.Order;
import com.cyderia.ydt.library.model.NewPhoneData;
import com.cyderia.ydt.library.model.Phone;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.net.RetrofitJsonBody;
import com.cyderia.ydt.library.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 货主电话列表
 */

public class OrderPhoneListDialog extends BaseBottomDialogFragment {
    /**
     * These four argument keys are shared by newInstance, which writes them, and onCreateDialog,
     * which reads them.
     */
    private static String EXTRA_PHONE_LIST = "phone_list";
    private static String EXTRA_ORDER_ID = "order_id";
    private static String EXTRA_USER_ID = "user_id";
    private static String EXTRA_JOIN_REWARD = "join_reward";
    @BindView(R2.id.phone_group)
    LinearLayout mPhoneGroup;
    private BaseActivity mActivity;
    private ArrayList<Phone> mPhoneList;
    private String mOrderId;
    private String mUserId;
    /**
     * When true and an order id is present, a successful dial posts a PhoneRewardEvent for that
     * order.
     */
    private boolean mJoinReward = false;

    public static void show(BaseActivity activity, String shipperId) {
        // Without an order, no order_id is sent in either request and no reward event can be
        // posted.
        show(activity, shipperId, null, false);
    }

    private static void show(final BaseActivity activity, final String shipperId, final String orderId, final boolean joinReward) {
        RetrofitJsonBody body = RetrofitJsonBody.create()
                .add("user_id", shipperId);
        if (Utils.isNotEmpty(orderId)) {
            body.add("order_id",orderId);
        }
        activity.showLoading();
        APIBuilder.getSoulAPI().orderShipperPhoneList(body.build()).enqueue(new APICallback<NewPhoneData>() {
            @Override
            public void onData(NewPhoneData data) {
                activity.hideLoading();
                // A null response only hides the loading indicator; no dialog is shown.
                if(data == null) return;
                // getPhoneList may return null; newInstance treats that as an empty list.
                OrderPhoneListDialog dialog = OrderPhoneListDialog.newInstance(data.getPhoneList(), shipperId,orderId,joinReward);
                dialog.show(activity.getSupportFragmentManager(), OrderPhoneListDialog.class.getName());
            }

            @Override
            public void onFail(String message) {
                activity.hideLoading();
                activity.showError(message);
            }
        });
    }

    /** The phones of the shipper who published the order (a list item's order). */
    public static void showShipper(BaseActivity activity, Order order) {
        // Both ids come from the order, and the reward flag is always false here, unlike
        // callShipper.
        show(activity, order.getShipperUid(), order.getOrderId(), false);
    }

    public static void callShipper(BaseActivity activity, ESOrder order, boolean joinReward) {
        show(activity, order.getShipperUid(), order.getOrderId(), joinReward);
    }

    public static OrderPhoneListDialog newInstance(List<Phone> phoneList, String shipperId, String orderId, boolean joinReward) {
        //只保留号码不为空的电话
        ArrayList<Phone> pl = new ArrayList<>();
        if(phoneList != null) {
            for(Phone p : phoneList) {
                // For example, with p1 holding a number and p2 an empty number, only p1 reaches
                // the arguments, and a null list gives an empty one.
                if (Utils.isNotEmpty(p.getPhone())) {
                    pl.add(p);
                }
            }
        }
        OrderPhoneListDialog dialog = new OrderPhoneListDialog();
        Bundle args = new Bundle();
        args.putParcelableArrayList(EXTRA_PHONE_LIST, pl);
        // An empty order id is never stored, so onCreateDialog's read falls back to null and the
        // later requests omit order_id.
        if (Utils.isNotEmpty(orderId)) {
            args.putString(EXTRA_ORDER_ID, orderId);
        }
        args.putString(EXTRA_USER_ID, shipperId);
        args.putBoolean(EXTRA_JOIN_REWARD, joinReward);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The context is cast to BaseActivity, so the dialog must be hosted by one; getPhoneDetail
        // uses it for loading and error display.
        mActivity = (BaseActivity) getContext();
        mPhoneList = getArguments().getParcelableArrayList(EXTRA_PHONE_LIST);
        mOrderId = getArguments().getString(EXTRA_ORDER_ID, null);
        mUserId = getArguments().getString(EXTRA_USER_ID, null);
        mJoinReward = getArguments().getBoolean(EXTRA_JOIN_REWARD, false);
        Dialog mDialog = super.onCreateDialog(savedInstanceState);
        View rootView = View.inflate(getContext(), R.layout.dialog_phone_list, null);
        mDialog.setContentView(rootView);
        ButterKnife.bind(this, rootView);
        initViews();
        return mDialog;
    }

    private void initViews() {
        // Clearing first means a rebuild does not duplicate rows; a null or empty list leaves the
        // group empty.
        mPhoneGroup.removeAllViews();
        if (Utils.isEmpty(mPhoneList)) return;
        for (final Phone phone : mPhoneList) {
            View view = createPhoneView(mPhoneGroup, phone);
            mPhoneGroup.addView(view, view.getLayoutParams());
        }
    }

    private View createPhoneView(LinearLayout parent, final Phone phone) {
        TextView textView = new TextView(parent.getContext());
        // Each row is full width and 50 dp tall, with its text centered.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(50));
        params.gravity = Gravity.CENTER;
        textView.setTextColor(getContext().getResources().getColor(R.color.color_normal_text));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setLayoutParams(params);
        textView.setGravity(Gravity.CENTER);
        textView.setText(phone.getPhone());
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拨打前先获取电话详情
                getPhoneDetail(mUserId, phone.getPhoneId(), mOrderId, new Consumer<Phone>() {
                    @Override
                    public void accept(Phone data) {
                        // Closed or left before the answer came: nothing is dialled.
                        if (!isAdded()) return;
                        // The number dialled comes from the detail response, not from the row's
                        // text.
                        IntentUtils.callPhone(getContext(), data.getPhone());
                        if (mJoinReward && Utils.isNotEmpty(mOrderId)) {
                            EventBus.getDefault().post(new PhoneRewardEvent(mOrderId));
                        }
                        dismiss();
                    }
                });
            }
        });
        return textView;
    }

    private void getPhoneDetail(String shipperId, String phoneId, String orderId, final Consumer<Phone> phoneConsumer) {
        mActivity.showLoading();
        RetrofitJsonBody body = RetrofitJsonBody.create()
                .add("user_id",shipperId)
                .add("phone_id",phoneId);
        if (Utils.isNotEmpty(orderId)) {
            body.add("order_id", orderId);
        }
        APIBuilder.getSoulAPI().phoneDetail(body.build()).enqueue(new APICallback<Phone>() {
            @Override
            public void onData(Phone data) {
                mActivity.hideLoading();
                // On a null detail the loading indicator is hidden but nothing is dialled and the
                // dialog stays open.
                if(data == null) return;
                phoneConsumer.accept(data);
            }

            @Override
            public void onFail(String message) {
                mActivity.hideLoading();
                // On failure the message is shown by the activity and the dialog stays open, so
                // the user can tap again.
                mActivity.showError(message);
            }
        });
    }

    @OnClick(R2.id.cancel_btn)
    public void onCloseClicked() {
        dismiss();
    }
}
