/*
 * Dialog for choosing car lengths and car models only, with no load type and no free-text length.
 * newInstance puts the initial selections in the fragment arguments, onCreateDialog inflates the
 * layout, binds the two dictionary layouts and pre-checks them, and the OK button passes the
 * checked lists straight to the listener and closes.
 */
package com.cyderia.ydt.library.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.R2;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.ui.BaseActivity;
import com.cyderia.ydt.library.ui.widget.MultiRequiredDictLayout;

import java.util.ArrayList;

public class ChooseCarDialog1 extends BaseBottomDialogFragment {
    private static String EXTRA_CAR_LENGTH = "car_length";
    private static String EXTRA_CAR_MODEL = "car_model";

    private BaseActivity mActivity;

    @BindView(R2.id.car_length_dict)
    MultiRequiredDictLayout mCarLengthDict;
    @BindView(R2.id.car_model_dict)
    MultiRequiredDictLayout mCarModelDict;

    private OnSelectedListener mOnSelectedListener;

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        mOnSelectedListener = onSelectedListener;
    }

    /**
     * Null or empty lists are not stored, so onCreateDialog passes null to setCheckedList for
     * them.
     */
    public static ChooseCarDialog1 newInstance(ArrayList<String> carLength, ArrayList<String> carModel) {

        ChooseCarDialog1 dialog = new ChooseCarDialog1();

        Bundle args = new Bundle();
        if (Utils.isNotEmpty(carLength)) {
            args.putStringArrayList(EXTRA_CAR_LENGTH, carLength);
        }

        if (Utils.isNotEmpty(carModel)) {
            args.putStringArrayList(EXTRA_CAR_MODEL, carModel);
        }

        dialog.setArguments(args);

        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Requires a BaseActivity host; any other context makes this cast throw.
        mActivity = (BaseActivity) getContext();

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.dialog_choose_car1, null);
        dialog.setContentView(view);
        // Limits the dialog to 90% of the screen height.
        fixDialogHeight(view, (int) (getResources().getDisplayMetrics().heightPixels * 0.9));

        ButterKnife.bind(this, view);

        ArrayList<String> carLength = getArguments().getStringArrayList(EXTRA_CAR_LENGTH);
        ArrayList<String> carModel = getArguments().getStringArrayList(EXTRA_CAR_MODEL);

        mCarLengthDict.setCheckedList(carLength);
        mCarModelDict.setCheckedList(carModel);

        return dialog;
    }

    @OnClick(R2.id.ok_btn)
    public void onOkClicked() {
        // No validation here: empty selections are forwarded as they are.
        ArrayList<String> carLength = mCarLengthDict.getCheckedList();
        ArrayList<String> carModel = mCarModelDict.getCheckedList();

        if (mOnSelectedListener != null) {
            mOnSelectedListener.onSelect(carLength, carModel);
        }
        dismiss();
    }

    @OnClick(R2.id.cancel_btn)
    public void onCancelClicked() {
        dismiss();
    }

    /**
     * Receives the checked lengths and models when OK is pressed.
     */
    public interface OnSelectedListener {
        void onSelect(ArrayList<String> carLength, ArrayList<String> carModel);
    }
}
