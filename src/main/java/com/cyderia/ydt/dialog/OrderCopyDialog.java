/*
 * Shows a summary of an earlier order and offers two actions: open the copy screen for that order,
 * or resend it to the server at once. The order travels in the fragment arguments and is read back
 * in onCreateDialog, which builds the dialog, fills the text views through initViews and wires the
 * one-click resend button. Resend shows the host activity's loading state; on success it posts
 * OrderAddEvent and closes the dialog, and on failure it shows the error and stays open.
 */
package com.cyderia.ydt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonElement;
import com.cyderia.ydt.activity.OrderCopyActivity;
import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.library.common.util.NumberUtils;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.event.OrderAddEvent;
import com.cyderia.ydt.library.model.ESOrder;
import com.cyderia.ydt.library.model.OrderAddTypes;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.net.RetrofitJsonBody;
import com.cyderia.ydt.library.ui.BaseActivity;
import com.cyderia.ydt.library.ui.widget.listener.OneClickListener;
import com.cyderia.ydt.net.APIGetter;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class OrderCopyDialog extends AppCompatDialogFragment {
    /**
     * onCreateDialog reads this key without a null check on the arguments, so the dialog must be
     * built through newInstance.
     */
    private static final String EXTRA_ORDER = "extra_order";

    /**
     * Kept so onStart can size the window of the dialog created in onCreateDialog.
     */
    private Dialog mDialog;
    @BindView(R.id.start_to_text)
    TextView mStartToText;
    @BindView(R.id.goods_info_text)
    TextView mGoodsInfoText;
    @BindView(R.id.car_into_text)
    TextView mCarIntoText;
    @BindView(R.id.shipping_time_text)
    TextView mShippingTimeText;
    @BindView(R.id.shipping_price_text)
    TextView mShippingPriceText;
    @BindView(R.id.deposit_amount_text)
    TextView mDepositAmountText;

    private View mRootView;
    private ESOrder mOrder;
    private BaseActivity mActivity;

    public OrderCopyDialog() {
    }

    /**
     * The order is kept in the fragment arguments too, so a dialog recreated after a rotation or a
     * process restore still has it. initViews and both actions need it.
     */
    public static OrderCopyDialog newInstance(ESOrder order) {
        OrderCopyDialog dialog = new OrderCopyDialog();
        dialog.setOrder(order);
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_ORDER, order);
        dialog.setArguments(args);
        return dialog;
    }

    private void setOrder(ESOrder order) {
        this.mOrder = order;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity or this cast throws; it supplies loading and message
        // display and starts the copy screen.
        this.mActivity = (BaseActivity) context;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onCreateDialog has already run by onStart, so mDialog is set here; the window is sized
        // to its content in both directions.
        mDialog.getWindow().setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
    }

    @Override
    public int getTheme() {
        return R.style.theme_dialog_base;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Reading from the arguments replaces the field set in newInstance, so a recreated
        // fragment, whose field starts null, still gets the order.
        mOrder = getArguments().getParcelable(EXTRA_ORDER);
        mRootView = View.inflate(getContext(), R.layout.dialog_order_copy, null);
        // A plain Dialog with this fragment's theme is built here rather than the one the base
        // class would create.
        mDialog = new Dialog(getContext(), getTheme());
        mDialog.setContentView(mRootView);
        ButterKnife.bind(this, mRootView);

        initViews();

        mRootView.findViewById(R.id.one_click_btn).setOnClickListener(new OneClickListener() {
            @Override
            public void doClick(View v) {
                resendOrder(mOrder);
            }
        });

        return mDialog;
    }

    private void initViews() {
        mStartToText.setText(mOrder.getLoadSiteName() + " → " + mOrder.getUnLoadSiteName());
        mCarIntoText.setText(mOrder.getCarInfoStrForDetail("，"));
        // Goods name, package types with commas turned into slashes, weight and volume are joined
        // with a full-width comma.
        mGoodsInfoText.setText(Utils.join(new String[]{
                mOrder.getGoodsInfoStr(),
                Utils.replace(mOrder.getPackageTypeStr(), ",", "/"),
                mOrder.getGoodsWeightStr(),
                mOrder.getGoodsVolumeStr(),
        }, "，"));
        mShippingTimeText.setText(
                mOrder.getShippingDesc() + "可装，" + mOrder.getNumStr()
        );

        // A missing or zero info fee shows "面议" instead of a money amount such as "0 元".
        if (mOrder.getInfoFee() == null || mOrder.getInfoFee().doubleValue() == 0.0) {
            mDepositAmountText.setText("面议");
        } else {
            mDepositAmountText.setText(NumberUtils.formatMoney(mOrder.getInfoFee()) + " 元");
        }

        // The expected price follows the same rule through Utils.nullOrZero.
        if (Utils.nullOrZero(mOrder.getExpectShippingPrice())) {
            mShippingPriceText.setText("面议");
        } else {
            mShippingPriceText.setText(mOrder.getExpectShippingPriceStr());
        }
    }

    @OnClick(R.id.close_view)
    public void onCloseClicked() {
        dismiss();
    }

    @OnClick(R.id.order_copy_btn)
    public void onOrderCopyClicked() {
        // The copy screen receives only the order id and the copy-from-history type; this dialog
        // closes right away.
        OrderCopyActivity.startForCopy(mActivity, mOrder.getOrderId(), OrderAddTypes.TYPE_COPY_HISTORY);
        dismiss();

    }

    private void resendOrder(final ESOrder order) {
        mActivity.showLoading();
        // The request carries the order id and an order_add_type of 4, sent as a string.
        RequestBody requestBody = RetrofitJsonBody.create()
                .add("order_id", order.getOrderId())
                .add("order_add_type", String.valueOf(4))
                .build();
        APIGetter.getSoulAPI().resendOrder(requestBody).enqueue(new APICallback<JsonElement>() {
            @Override
            public void onData(JsonElement data) {
                mActivity.hideLoading();
                mActivity.showInfo("发货成功");
                // Posts an OrderAddEvent with a null payload to the default EventBus, and closes
                // the dialog only on this success path.
                EventBus.getDefault().post(new OrderAddEvent(null));
                OrderCopyDialog.this.dismiss();
            }

            @Override
            public void onFail(String error) {
                // The dialog stays open on failure, so the user can read the message and press
                // resend again.
                mActivity.hideLoading();
                mActivity.showInfo(error);
            }
        });
    }
}
