/*
 * Bottom-sheet dialog for entering a freight price and its unit. newInstance stores an optional
 * price string and unit code. onCreateDialog binds the views, prefills the price, checks the
 * matching unit button and keeps the unit label beside the price in step with the selection. OK
 * reports the price text with its unit code and label, or three nulls when the price is empty, to
 * the listener from setOnConfirmListner. It then dismisses.
 */
package com.cyderia.ydt.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.library.dialog.BaseBottomDialogFragment;
import com.cyderia.ydt.library.ui.BaseActivity;

public class SetShippingPriceDialog extends BaseBottomDialogFragment {
    private static String EXTRA_PRICE_VALUE = "priceValue";
    private static String EXTRA_UNIT_VALUE = "unitValue";

    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.unit_text)
    TextView mUnitText;
    @BindView(R.id.edit_price)
    EditText mPriceEdit;

    private BaseActivity mActivity;

    private OnConfirmListner mOnConfirmListner;

    public void setOnConfirmListner(OnConfirmListner onConfirmListner) {
        this.mOnConfirmListner = onConfirmListner;
    }

    /**
     * Null arguments are left out of the bundle, so the dialog opens with an empty price and the
     * first unit button.
     */
    public static SetShippingPriceDialog newInstance(String priceValue, Integer unitValue) {
        SetShippingPriceDialog instance = new SetShippingPriceDialog();
        Bundle args = new Bundle();
        if (priceValue != null) {
            args.putString(EXTRA_PRICE_VALUE, priceValue);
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
        View contentView = View.inflate(getContext(), R.layout.dialog_set_shipping_price, null);
        dialog.setContentView(contentView);
        ButterKnife.bind(this, contentView);

        // getString returns null for a missing price, and setText with null leaves the field
        // empty.
        String priceValue = getArguments().getString(EXTRA_PRICE_VALUE);
        int unitValue = getArguments().getInt(EXTRA_UNIT_VALUE, 0);
        mPriceEdit.setText(priceValue);
        // Codes 1, 2 and 3 check the second to fourth buttons; 0, a missing unit or any other code
        // checks radio_btn1.
        switch (unitValue) {
            case 1: {
                mRadioGroup.check(R.id.radio_btn2);
                break;
            }
            case 2: {
                mRadioGroup.check(R.id.radio_btn3);
                break;
            }
            case 3: {
                mRadioGroup.check(R.id.radio_btn4);
                break;
            }
            default:
                mRadioGroup.check(R.id.radio_btn1);
                break;
        }

        // Attached after the initial check, so mUnitText is set for the starting unit below and
        // follows later changes through this listener.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                String unitStr = getUnitStr();
                mUnitText.setText("元/" + unitStr);
            }
        });
        // Example: a starting code of 1 checks radio_btn2, so this sets the label to 元/吨.
        mUnitText.setText("元/" + getUnitStr());

        return dialog;
    }

    private String getPriceValue() {
        return mPriceEdit.getText().toString();
    }

    /**
     * No checked button or an unknown id falls back to the radio_btn1 label, the same default the
     * prefill uses.
     */
    private String getUnitStr() {
        int checkedId = mRadioGroup.getCheckedRadioButtonId();
        switch (checkedId) {
            case R.id.radio_btn1:
                return "趟";
            case R.id.radio_btn2:
                return "吨";
            case R.id.radio_btn3:
                return "方";
            case R.id.radio_btn4:
                return "件";
            default:
                return "趟";
        }
    }

    /**
     * Inverse of the prefill switch. A starting code from 0 to 3 comes back unchanged if the
     * selection is kept, and a code outside that range comes back as 0.
     */
    private int getUnitValue() {
        int checkedId = mRadioGroup.getCheckedRadioButtonId();
        switch (checkedId) {
            case R.id.radio_btn1:
                return 0;
            case R.id.radio_btn2:
                return 1;
            case R.id.radio_btn3:
                return 2;
            case R.id.radio_btn4:
                return 3;
            default:
                return 0;
        }
    }

    @OnClick(R.id.ok_btn)
    public void onOkClicked() {
        String priceValue = getPriceValue();
        // The price text goes to the listener as entered, with no parsing or range check; only an
        // empty field turns into nulls.
        if (TextUtils.isEmpty(priceValue)) {
            mOnConfirmListner.onConfirm(null, null, null);
        } else {
            mOnConfirmListner.onConfirm(priceValue, getUnitValue(), getUnitStr());
        }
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
        void onConfirm(String priceValue, Integer unitValue, String unitStr);
    }
}
