/*
 * Read-only bottom sheet showing vehicle needs, goods details, a count and remarks for either a
 * Waybill or an Order. Each factory stores its object under its own argument key. onCreateDialog
 * reads both keys, and updateUI picks the source from whichever one is set. The close button only
 * dismisses the sheet.
 */
package com.cyderia.ydt.library.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.model.Order;
import com.cyderia.ydt.library.model.Waybill;
import com.cyderia.ydt.library.ui.BaseActivity;

public class ShowGoodsInfoDialog extends BaseBottomDialogFragment {
    private static String EXTRA_WAYBILL = "extra_waybill";
    private static String EXTRA_ORDER = "extra_order";
    private BaseActivity mActivity;
    private Waybill waybill;
    private Order order;
    @BindView(R.id.car_info_text)
    TextView mCarInfoText;
    @BindView(R.id.goods_info_text)
    TextView mGoodsInfoText;
    @BindView(R.id.number_str)
    TextView numberStr;
    @BindView(R.id.other_require_text)
    TextView mOtherRequireText;

    public static ShowGoodsInfoDialog newInstance(Waybill waybill) {
        ShowGoodsInfoDialog dialog = new ShowGoodsInfoDialog();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_WAYBILL, waybill);
        dialog.setArguments(args);
        return dialog;
    }

    public static ShowGoodsInfoDialog newInstance(Order order) {
        ShowGoodsInfoDialog dialog = new ShowGoodsInfoDialog();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_ORDER, order);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mActivity = (BaseActivity) getContext();
        // Both keys are read though only one was stored. The other yields null, which updateUI
        // uses to choose its branch.
        this.waybill = getArguments().getParcelable(EXTRA_WAYBILL);
        this.order = getArguments().getParcelable(EXTRA_ORDER);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.dialog_goods_info, null);
        dialog.setContentView(view);
        ButterKnife.bind(this, view);
        updateUI();
        return dialog;
    }

    private void updateUI() {
        // A waybill wins if both are present. With neither, the four views keep whatever text the
        // layout gives them.
        if (waybill != null) {
            // Waybill lines join their parts with a full-width comma.
            mCarInfoText.setText(waybill.getCarInfoStr("，"));
            mGoodsInfoText.setText(waybill.getGoodsInfoStr("，"));
            numberStr.setText(waybill.getNumStr());
            mOtherRequireText.setText(waybill.getRemarkStr());
        } else if (order != null){
            // For an order, each line joins a chosen field list with spaces. The car line uses
            // scale, car length and model, and the goods line below uses goods, weight, volume and
            // package type.
            mCarInfoText.setText(order.getOrderMessage(" ", new int[]{Order.FIELD_GOODS_SCALE, Order.FIELD_CAR_LENGTH, Order.FIELD_CAR_MODEL}, null));
            mGoodsInfoText.setText(order.getOrderMessage(" ", new int[]{Order.FIELD_GOODS_INFO, Order.FIELD_GOODS_WEIGHT, Order.FIELD_GOODS_VOLUME, Order.FIELD_PACKAGE_TYPE}, null));
            numberStr.setText(order.getNumStr());
            mOtherRequireText.setText(order.getRemarkStr());
        }
    }

    @OnClick(R.id.close_btn)
    public void onCloseClicked() {
        dismiss();
    }
}
