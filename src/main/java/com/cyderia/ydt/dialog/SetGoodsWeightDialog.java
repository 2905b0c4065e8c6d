/*
 * Bottom-sheet dialog for entering a weight or volume range with a unit. newInstance stores
 * optional starting values in the arguments. onCreateDialog binds the views, prefills the two
 * range fields and checks a unit button. The OK handler validates the text and reports a range
 * with the smaller bound first to the listener from setOnConfirmListner, or four nulls when both
 * fields are empty. It then dismisses. The listener is expected to be set before OK is pressed.
 */
package com.cyderia.ydt.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.library.common.util.NumberUtils;
import com.cyderia.ydt.library.dialog.BaseBottomDialogFragment;
import com.cyderia.ydt.library.ui.BaseActivity;

public class SetGoodsWeightDialog extends BaseBottomDialogFragment {
    private static String EXTRA_FROM_VALUE = "fromValue";
    private static String EXTRA_TO_VALUE = "toValue";
    private static String EXTRA_UNIT_VALUE = "unitValue";

    @BindView(R.id.from_weight_edit)
    EditText mFromWeightEdit;
    @BindView(R.id.to_weight_edit)
    EditText mToWeightEdit;
    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;

    private BaseActivity mActivity;

    /**
     * Receives the confirmed range; invoked only from onOkClicked.
     */
    private OnConfirmListner mOnConfirmListner;

    public void setOnConfirmListner(OnConfirmListner onConfirmListner) {
        this.mOnConfirmListner = onConfirmListner;
    }

    /**
     * Null arguments are not stored, so onCreateDialog treats them as absent and uses its
     * defaults.
     */
    public static SetGoodsWeightDialog newInstance(Double fromValue, Double toValue, Integer unitValue) {
        SetGoodsWeightDialog instance = new SetGoodsWeightDialog();
        Bundle args = new Bundle();
        if (fromValue != null) {
            args.putDouble(EXTRA_FROM_VALUE, fromValue);
        }
        if (toValue != null) {
            args.putDouble(EXTRA_TO_VALUE, toValue);
        }
        if (unitValue != null) {
            args.putInt(EXTRA_UNIT_VALUE, unitValue);
        }
        instance.setArguments(args);
        return instance;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        mActivity = (BaseActivity) getContext();
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        View contentView = View.inflate(getContext(), R.layout.dialog_set_goods_weight, null);
        dialog.setContentView(contentView);
        ButterKnife.bind(this, contentView);

        // A missing value comes back as the default -1, which the checks below read as no prefill,
        // so the field stays empty.
        Double fromValue = getArguments().getDouble(EXTRA_FROM_VALUE, -1);
        Double toValue = getArguments().getDouble(EXTRA_TO_VALUE, -1);

        if (fromValue != null && fromValue != -1) {
            String formatValue = NumberUtils.format(fromValue);
            mFromWeightEdit.setText(formatValue);
        }
        if (toValue != null && toValue != -1) {
            String formatValue = NumberUtils.format(toValue);
            mToWeightEdit.setText(formatValue);
        }

        // Unit 1 checks radio_btn1; any other value, including the default 0 for a missing unit,
        // checks radio_btn2.
        int unitValue = getArguments().getInt(EXTRA_UNIT_VALUE, 0);
        if (unitValue != 1) {
            mRadioGroup.check(R.id.radio_btn2);
        } else {
            mRadioGroup.check(R.id.radio_btn1);
        }

        return dialog;
    }

    private String getFromValue() {
        return mFromWeightEdit.getText().toString();
    }

    private String getToValue() {
        return mToWeightEdit.getText().toString();
    }

    private String getUnitStr() {
        return mRadioGroup.getCheckedRadioButtonId() == R.id.radio_btn1 ? "方" : "吨";
    }

    /**
     * Inverse of the prefill mapping: radio_btn1 gives 1 and the other button gives 0, so a
     * starting unit of 1 or 0 comes back unchanged; a starting 2 would come back as 0.
     */
    private int getUnitValue() {
        return mRadioGroup.getCheckedRadioButtonId() == R.id.radio_btn1 ? 1 : 0;
    }

    @OnClick(R.id.ok_btn)
    public void onOkClicked() {
        String fromValue = getFromValue();
        String toValue = getToValue();
        // Both fields empty means the range was cleared, reported as four nulls with no
        // validation.
        if (TextUtils.isEmpty(fromValue) && TextUtils.isEmpty(toValue)) {
            mOnConfirmListner.onConfirm(null, null, null, null);
        } else {
            // A null result is handled from here on the same way as an empty side, as an open
            // bound.
            Double fromDoubleValue = NumberUtils.parseDoubleSafe(fromValue, null);
            Double toDoubleValue = NumberUtils.parseDoubleSafe(toValue, null);
            // Reached when at least one field has text but neither side produced a number.
            if (fromDoubleValue == null && toDoubleValue == null) {
                showInfo("重量体积在0-999之间");
                return;
            }
            // Each present bound must be above 0 and at most 999; 0 or 1000 shows the message, and
            // the early return keeps the dialog open for correction.
            if (fromDoubleValue != null && (fromDoubleValue > 999 || fromDoubleValue <= 0)) {
                showInfo("重量体积在0-999之间");
                return;
            }
            if (toDoubleValue != null && (toDoubleValue > 999 || toDoubleValue <= 0)) {
                showInfo("重量体积在0-999之间");
                return;
            }
            // the smaller value is always passed first
            if (fromDoubleValue == null || toDoubleValue == null || fromDoubleValue <= toDoubleValue) {
                // Also taken when one side is open: from empty and to 5 gives (null, 5.0, unit,
                // label).
                mOnConfirmListner.onConfirm(fromDoubleValue, toDoubleValue, getUnitValue(), getUnitStr());
            } else {
                // Swapped case: from 20 and to 5 is reported as (5.0, 20.0, unit, label).
                mOnConfirmListner.onConfirm(toDoubleValue, fromDoubleValue, getUnitValue(), getUnitStr());
            }
        }
        // Reached after either reporting path; validation failures return before it.
        dismiss();
    }

    @OnClick(R.id.cancel_btn)
    public void onCancelClicked() {
        dismiss();
    }

    @Override
    public int getTheme() {
        // Uses the shared library module's style resource, not this module's R.
        return com.cyderia.ydt.library.R.style.theme_dialog_bottom_resize;
    }

    public interface OnConfirmListner {
        void onConfirm(Double fromValue, Double toValue, Integer unitValue, String unitStr);
    }
}
