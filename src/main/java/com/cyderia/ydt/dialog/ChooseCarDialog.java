/*
 * Bottom sheet where the user picks a vehicle usage type, car lengths and car models from three
 * multi-choice dictionary layouts. Pressing OK checks each group in turn and shows a prompt for
 * the first empty one. If all three have a choice, it hands the selection to the registered
 * listener and closes. Views and the host activity are captured in onCreateDialog, and the OK
 * handler relies on both.
 */
package com.cyderia.ydt.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyderia.ydt.driver.R;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.dialog.BaseBottomDialogFragment;
import com.cyderia.ydt.library.ui.BaseActivity;
import com.cyderia.ydt.library.ui.widget.MultiRequiredDictLayout;

import java.util.ArrayList;
import java.util.List;

public class ChooseCarDialog extends BaseBottomDialogFragment {
    private BaseActivity mActivity;
    private OnSelectedListener mOnSelectedListener;

    @BindView(R.id.car_method_dict)
    MultiRequiredDictLayout mCarMethodDict;

    @BindView(R.id.car_length_dict)
    MultiRequiredDictLayout mCarLengthDict;

    @BindView(R.id.car_model_dict)
    MultiRequiredDictLayout mCarModelDict;

    public static ChooseCarDialog newInstance() {
        return new ChooseCarDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The host must be a BaseActivity or this cast throws. The reference is kept for the
        // prompts shown by onOkClicked.
        mActivity = (BaseActivity) getContext();
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.dialog_choose_car, null);
        dialog.setContentView(view);
        // Caps the sheet at 90% of screen height. For example, a 2000 px screen gives 1800 px, and
        // any fraction is dropped by the int cast.
        fixDialogHeight(view, (int) (getResources().getDisplayMetrics().heightPixels * 0.9));
        ButterKnife.bind(this, view);
        return dialog;
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.mOnSelectedListener = listener;
    }

    @OnClick(R.id.ok_btn)
    public void onOkClicked() {
        List<String> carTypeList = mCarMethodDict.getCheckedList();
        ArrayList<String> carLengthList = mCarLengthDict.getCheckedList();
        ArrayList<String> carModelList = mCarModelDict.getCheckedList();
        // Checks run in the order type, length, model, so only the first missing group is reported
        // and nothing reaches the listener.
        if (Utils.isEmpty(carTypeList)) {
            mActivity.showInfo("请选择用车类型");
            return;
        }
        if (Utils.isEmpty(carLengthList)) {
            mActivity.showInfo("请选择车长");
            return;
        }
        if (Utils.isEmpty(carModelList)) {
            mActivity.showInfo("请选择车型");
            return;
        }
        // Only the first checked usage type counts. If it equals 零担 the group type is 10, and any
        // other value leaves it 0.
        int groupType = 0;
        if ("零担".equals(carTypeList.get(0))) {
            groupType = 10;
        }
        // With no listener set the selection is dropped, but the dialog still closes.
        if (mOnSelectedListener != null) {
            mOnSelectedListener.onSelect(groupType, carLengthList, carModelList);
        }
        dismiss();
    }

    @OnClick(R.id.cancel_btn)
    public void onCancelClicked() {
        dismiss();
    }

    public interface OnSelectedListener {
        void onSelect(int groupType, List<String> carLengthList, List<String> carModelList);
    }
}
