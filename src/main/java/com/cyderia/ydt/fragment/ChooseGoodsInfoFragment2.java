/*
 * Form for describing goods: a goods name, one or more package styles with free text for the
 * "other" choice, and a weight range with its unit. initData fills the form from an existing
 * GoodsInfo. The weight is edited in SetGoodsWeightDialog, whose confirm callback writes the range
 * back into the two Double fields and the unit label. getSelectedItem reads the widgets and those
 * fields into a new GoodsInfo. The unit label text is the shared state here: "方" means unit 1 and
 * any other text means unit 0, both when opening the dialog and when building the result.
 */
package com.cyderia.ydt.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.dialog.SetGoodsWeightDialog;
import com.cyderia.ydt.library.common.except.FormCheckException;
import com.cyderia.ydt.library.common.util.NumberUtils;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.ui.BaseActivity;
import com.cyderia.ydt.library.ui.BaseFragment;
import com.cyderia.ydt.library.ui.widget.GoodsNameDictLayout;
import com.cyderia.ydt.library.ui.widget.MultiRequiredDictLayout;
import com.cyderia.ydt.library.ui.widget.listener.OnCheckedChangeListner;
import com.cyderia.ydt.model.GoodsInfo;

import java.util.ArrayList;

public class ChooseGoodsInfoFragment2 extends BaseFragment {
    @BindView(R.id.package_style_dict)
    MultiRequiredDictLayout mPackageStyleDict;
    @BindView(R.id.goods_name_dict)
    GoodsNameDictLayout mGoodsNameDict;
    @BindView(R.id.weight_text)
    TextView mWeightText;
    @BindView(R.id.weight_unit_text)
    TextView mUnitText;
    @BindView(R.id.package_style_edit)
    EditText mPackageStyleEdit;

    /**
     * Lower and upper bound of the weight range; either may be null. Set by initData or by the
     * weight dialog, and read by updateWeightUI and getSelectedItem.
     */
    private Double mFromWeightValue;
    private Double mToWeightValue;
    private BaseActivity mActivity;

    public ChooseGoodsInfoFragment2() {
    }

    @Override
    public void onAttach(Context context) {
        // The host context must be a BaseActivity, otherwise this cast throws ClassCastException.
        mActivity = (BaseActivity) context;
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choose_goods_info2, container, false);
        ButterKnife.bind(this, view);

        mGoodsNameDict.setOnCheckedChangeListner(new OnCheckedChangeListner() {
            @Override
            public void onChange() {
                // Choosing a goods name opens the weight dialog straight away; a change that
                // leaves no name checked does nothing.
                if (Utils.isNotEmpty(mGoodsNameDict.getCheckedItem())){
                    setGoodsWeight();
                }
            }
        });

        mPackageStyleDict.setOnCheckedChangeListner(new OnCheckedChangeListner() {
            @Override
            public void onChange() {
                ArrayList<String> list = mPackageStyleDict.getCheckedList();
                updateOtherPackageStyleUI(list);
            }
        });

        return view;
    }

    /**
     * The free-text box is shown only while "其他" or "其它" is among the checked styles. Otherwise it
     * is hidden and cleared, because getPackageStyleList appends any non-empty text whether the
     * box is visible or not.
     */
    private void updateOtherPackageStyleUI(ArrayList<String> list) {
        if (!Utils.isEmpty(list)) {
            if(list.contains("其他") || list.contains("其它")){
                mPackageStyleEdit.setVisibility(View.VISIBLE);
            } else {
                mPackageStyleEdit.setVisibility(View.GONE);
                mPackageStyleEdit.setText(null);
            }
        } else {
            mPackageStyleEdit.setVisibility(View.GONE);
            mPackageStyleEdit.setText(null);
        }
    }

    /**
     * The unit is taken from the label text at call time. For example, a label of "方" gives
     * weightUnit 1, while "吨" or an empty label gives 0.
     */
    public GoodsInfo getSelectedItem() throws FormCheckException {
        GoodsInfo goodsInfo = new GoodsInfo();
        goodsInfo.goodsName = getCheckedGoodsName();
        goodsInfo.packageStyle = getPackageStyleList();
        goodsInfo.fromWeightValue = mFromWeightValue;
        goodsInfo.toWeightValue = mToWeightValue;

        if (Utils.equals("方", mUnitText.getText().toString())) {
            goodsInfo.weightUnit = 1;
        } else {
            goodsInfo.weightUnit = 0;
        }

        return goodsInfo;
    }

    /**
     * Appends the typed style to the checked list when it is not empty. For example, checked [A,
     * 其他] plus typed text T gives [A, 其他, T].
     */
    private ArrayList<String> getPackageStyleList() {
        ArrayList<String> checkedSet = mPackageStyleDict.getCheckedList();
        String otherPackageStyle = mPackageStyleEdit.getText().toString();
        if(Utils.isNotEmpty(otherPackageStyle)){
            checkedSet.add(otherPackageStyle);
        }
        return checkedSet;
    }

    private String getCheckedGoodsName() {
        return mGoodsNameDict.getCheckedItem();
    }

    /**
     * Empty input gives null rather than an error. Text that is not a number, such as "abc",
     * throws FormCheckException with the caller's message, while "12.5" gives 12.5.
     */
    private Double convert2Double(String value, String errorInfo) throws FormCheckException {
        if (Utils.isEmpty(value)) {
            return null;
        }
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw new FormCheckException(errorInfo);
        }
    }

    public void initData(GoodsInfo goodsInfo) {
        // A null GoodsInfo leaves the form untouched.
        if (goodsInfo == null) {
            return;
        }
        // The bounds are copied before updateWeightUI so that the rendered text reflects the
        // incoming values.
        mFromWeightValue = goodsInfo.fromWeightValue;
        mToWeightValue = goodsInfo.toWeightValue;

        if (Utils.isNotEmpty(goodsInfo.goodsName)) {
            mGoodsNameDict.setCheckedItem(goodsInfo.goodsName);
        }

        updateWeightUI();

        // Unit 1 shows "方"; any other value, including 0, shows "吨".
        if (goodsInfo.weightUnit == 1) { //方
            mUnitText.setText("方");
        } else {
            mUnitText.setText("吨");
        }

        if (Utils.isNotEmpty(goodsInfo.packageStyle)) {
            mPackageStyleDict.setCheckedList(goodsInfo.packageStyle);
        }
    }

    @OnClick(R.id.weight_text)
    public void onViewClicked() {
        setGoodsWeight();
    }

    private void setGoodsWeight(){
        // The current unit label is turned back into the dialog's unit code, so the dialog opens
        // with the unit shown on screen.
        int unitValue;
        if (Utils.equals("方", mUnitText.getText().toString())) {
            unitValue = 1;
        } else {
            unitValue = 0;
        }

        final SetGoodsWeightDialog setGoodsWeightDialog = SetGoodsWeightDialog.newInstance(mFromWeightValue, mToWeightValue, unitValue);
        setGoodsWeightDialog.show(getChildFragmentManager(), SetGoodsWeightDialog.class.getName());
        setGoodsWeightDialog.setOnConfirmListner(new SetGoodsWeightDialog.OnConfirmListner() {
            @Override
            public void onConfirm(Double fromValue, Double toValue, Integer unitValue, String unitStr) {
                mFromWeightValue = fromValue;
                mToWeightValue = toValue;
                updateWeightUI();
                mUnitText.setText(unitStr);
            }
        });
    }

    private void updateWeightUI() {
        // With both bounds null the text is blanked. If only one bound is null, that null is still
        // passed to NumberUtils.format together with the other value.
        if (mFromWeightValue == null && mToWeightValue == null) {
            mWeightText.setText("");
            return;
        }
        mWeightText.setText(Utils.join(NumberUtils.format(mFromWeightValue), NumberUtils.format(mToWeightValue), "～"));
    }
}
