/*
 * Bottom-sheet dialog that shows a waybill's vehicle, goods and remark text read-only. newInstance
 * puts the waybill into the fragment arguments. onCreateDialog reads it back, binds the three text
 * views and fills them through updateUI. The close button dismisses the dialog.
 */
package com.cyderia.ydt.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.library.dialog.BaseBottomDialogFragment;
import com.cyderia.ydt.library.model.Waybill;
import com.cyderia.ydt.library.ui.BaseActivity;

public class ShowCarGoodsInfoDialog extends BaseBottomDialogFragment {
    private static String EXTRA_WAYBILL = "extra_waybill";

    @BindView(R.id.car_info_text)
    TextView mCarInfoText;
    @BindView(R.id.goods_info_text)
    TextView mGoodsInfoText;
    @BindView(R.id.other_require_text)
    TextView mOtherRequireText;

    private BaseActivity mActivity;

    private Waybill mWaybill;


    public static ShowCarGoodsInfoDialog newInstance(Waybill waybill) {
        ShowCarGoodsInfoDialog instance = new ShowCarGoodsInfoDialog();
        Bundle args = new Bundle();
        // The waybill is passed as a Parcelable so it can go in the arguments bundle with the
        // fragment.
        args.putParcelable(EXTRA_WAYBILL, waybill);
        instance.setArguments(args);
        return instance;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        mActivity = (BaseActivity) getContext();
        // Read before binding because updateUI, called after the views are bound, needs it.
        mWaybill = getArguments().getParcelable(EXTRA_WAYBILL);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        View contentView = View.inflate(getContext(), R.layout.dialog_car_goods_info, null);
        dialog.setContentView(contentView);
        ButterKnife.bind(this, contentView);

        updateUI(mWaybill);
        return dialog;
    }

    private void updateUI(Waybill waybill) {
        // The full-width comma is passed to the waybill's own formatting methods as their
        // separator argument.
        mCarInfoText.setText(waybill.getCarInfoStr("，"));
        mGoodsInfoText.setText(waybill.getGoodsInfoStr("，"));
        mOtherRequireText.setText(waybill.getRemarkStr());
    }

    @OnClick(R.id.close_btn)
    public void onCloseClicked() {
        dismiss();
    }

}
