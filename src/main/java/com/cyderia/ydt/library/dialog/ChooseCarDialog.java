/*
 * Dialog for picking a load type, one or more car lengths and car models, plus a free-text box for
 * a length outside the length dictionary. newInstance stores the initial choices in the fragment
 * arguments. onCreateDialog inflates and binds the layout, pre-checks the three dictionary layouts
 * and, once the car_length dictionary loads, moves any preset length not found in it into the text
 * box. onOkClicked validates the typed length and the three selections, encodes the load type as 0
 * or 10, hands the result to the listener if one is set, and dismisses.
 */
package com.cyderia.ydt.library.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.R2;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.model.Dict;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.service.DictManager;
import com.cyderia.ydt.library.ui.BaseActivity;
import com.cyderia.ydt.library.ui.widget.MultiRequiredDictLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class ChooseCarDialog extends BaseBottomDialogFragment {
    private static String EXTRA_GOODS_SCALE = "goods_scale";
    private static String EXTRA_CAR_LENGTH = "car_length";
    private static String EXTRA_CAR_MODEL = "car_model";

    private BaseActivity mActivity;

    @BindView(R2.id.car_method_dict)
    MultiRequiredDictLayout mCarMethodDict;
    @BindView(R2.id.length_edit_view)
    EditText mLengthEditText;
    @BindView(R2.id.car_length_dict)
    MultiRequiredDictLayout mCarLengthDict;
    @BindView(R2.id.car_model_dict)
    MultiRequiredDictLayout mCarModelDict;

    private OnSelectedListener mOnSelectedListener;

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        mOnSelectedListener = onSelectedListener;
    }

    /**
     * Null or empty lists are left out of the bundle, so onCreateDialog reads them back as null;
     * goodsScale is always stored.
     */
    public static ChooseCarDialog newInstance(int goodsScale, ArrayList<String> carLength,
                                              ArrayList<String> carModel) {

        ChooseCarDialog dialog = new ChooseCarDialog();

        Bundle args = new Bundle();
        args.putInt(EXTRA_GOODS_SCALE, goodsScale);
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
        // The host context must be a BaseActivity or this cast throws; it is kept for showInfo
        // messages and the dictionary load.
        mActivity = (BaseActivity) getContext();

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.dialog_choose_car, null);
        dialog.setContentView(view);
        // Caps the content height at 90% of the screen height, e.g. 1800 px on a display 2000 px
        // tall.
        fixDialogHeight(view, (int) (getResources().getDisplayMetrics().heightPixels * 0.9));

        // Binding must happen before any use of the annotated view fields below.
        ButterKnife.bind(this, view);

        mLengthEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box passes a limit of three checked lengths; a typed length lowers it
                // to two, because onOkClicked adds the typed value as one more length.
                if (Utils.isEmpty(mLengthEditText.getText().toString())) {
                    mCarLengthDict.setMaxSelectSize(3);
                } else {
                    mCarLengthDict.setMaxSelectSize(2);
                }
            }
        });

        // Any goodsScale other than 0 checks "零担"; e.g. both 10 and 5 show "零担", and onOkClicked
        // then reports 10.
        int method = getArguments().getInt(EXTRA_GOODS_SCALE, 0);
        ArrayList<String> carLength = getArguments().getStringArrayList(EXTRA_CAR_LENGTH);
        ArrayList<String> carModel = getArguments().getStringArrayList(EXTRA_CAR_MODEL);
        mCarMethodDict.setCheckedList(Utils.toList(method == 0 ? "整车" : "零担"));
        mCarLengthDict.setCheckedList(carLength);
        mCarModelDict.setCheckedList(carModel);

        // Runs after the text watcher is attached, so a length placed in the box here also lowers
        // the length limit to two.
        updateLengthEditValue(carLength);
        return dialog;
    }

    /*
        传进来的carLength，有存在于字典，和不存在于字典的，判断不存在于字典的，填入到mLengthEditText
     */
    private void updateLengthEditValue(ArrayList<String> carLength) {
        if (Utils.isEmpty(carLength)) {
            return;
        }

        // Loads the car_length dictionary asynchronously; on failure nothing happens and the box
        // stays empty.
        DictManager.get(mActivity).loadData("car_length", new APICallback<List<Dict>>() {
            @Override
            public void onData(List<Dict> data) {
                if (Utils.isEmpty(data)) {
                    return;
                }

                // Dictionary values go into a set so each preset length is checked in constant
                // time.
                HashSet<String> values = new HashSet<>();
                for (Dict dict : data) {
                    values.add(dict.getValue());
                }

                // Each preset length missing from the dictionary overwrites the box, so with two
                // such values the last one stays.
                for (String carLengthValue : carLength) {
                    if (!values.contains(carLengthValue)) {
                        mLengthEditText.setText(carLengthValue);
                    }
                }
            }

            @Override
            public void onFail(String errorMessage) {
            }
        });
    }

    @OnClick(R2.id.ok_btn)
    public void onOkClicked() {
        ArrayList<String> carMethod = mCarMethodDict.getCheckedList();
        ArrayList<String> carLength = mCarLengthDict.getCheckedList();
        ArrayList<String> carModel = mCarModelDict.getCheckedList();

        // The typed length is only checked and added when it is non-blank and not already among
        // the checked lengths; e.g. "12.5" passes, "25" and "0" are rejected with a message, and
        // "abc" fails parsing.
        String newLength = mLengthEditText.getText().toString().trim();
        if (Utils.isNotEmpty(newLength) && !carLength.contains(newLength)) {
            try {
                double length = Double.parseDouble(newLength);
                if (length > 20) {
                    mActivity.showInfo("车长不能超过20");
                    return;
                } else if (length <= 0) {
                    mActivity.showInfo("车长需要大于0");
                    return;
                }
            } catch (NumberFormatException e) {
                mActivity.showInfo("车长格式不正确");
                return;
            }

            // Added before the emptiness checks, so a valid typed length alone satisfies the
            // car-length requirement.
            carLength.add(newLength);
        }

        if (Utils.isEmpty(carMethod)) {
            mActivity.showInfo("请选择用车类型");
            return;
        }

        if (Utils.isEmpty(carLength)) {
            mActivity.showInfo("请选择车长");
            return;
        }

        if (Utils.isEmpty(carModel)) {
            mActivity.showInfo("请选择车型");
            return;
        }

        // Only the text "零担" maps to 10; anything else, including "整车", stays 0, matching how
        // onCreateDialog reads goodsScale.
        int method = 0;
        if ("零担".equals(carMethod.get(0))) {
            method = 10;
        }

        // With no listener set, the choices are discarded but the dialog still closes.
        if (mOnSelectedListener != null) {
            mOnSelectedListener.onSelect(method, carLength, carModel);
        }
        dismiss();
    }

    @OnClick(R2.id.cancel_btn)
    public void onCancelClicked() {
        dismiss();
    }

    public interface OnSelectedListener {
        void onSelect(int method, ArrayList<String> carLength, ArrayList<String> carModel);
    }
}
