/*
 * Shows one bill row in a list: onInit inflates and binds the item layout, and onBind fills it
 * from a BillInfo and colors the amount by its sign. onInit must run before onBind, because the
 * text views are only set by binding.
 */
package com.cyderia.ydt.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.library.common.util.TimeUtils;
import com.cyderia.ydt.library.model.BillInfo;
import com.cyderia.ydt.library.ui.BaseFragment;
import com.cyderia.ydt.library.ui.BaseViewBinder;

public class BillViewBinder extends BaseViewBinder {
    @BindView(R.id.amount_text)
    TextView mAmountText;
    @BindView(R.id.amount_unit_text)
    TextView mAmountUnitText;
    @BindView(R.id.type_name_text)
    TextView mTypeNameText;
    @BindView(R.id.time_text)
    TextView mTimeText;

    private BillInfo mBillInfo;
    private View mView;

    public BillViewBinder(BaseFragment mTargetFragment) {
        super(mTargetFragment);
    }

    @Override
    public View onInit(Context context, ViewGroup parent, int viewType) {
        // Not attached here; the parent only supplies layout parameters, and the caller adds the
        // view.
        mView = LayoutInflater.from(context).inflate(R.layout.item_bill, parent, false);
        ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onBind(Object itemObject, int position) {
        // The item must be a BillInfo, or the cast throws.
        mBillInfo = (BillInfo) itemObject;
        mAmountText.setText(mBillInfo.getAmountStr());
        mTypeNameText.setText(mBillInfo.getTypeName());
        mTimeText.setText(TimeUtils.getTime(mBillInfo.getCreateTime()));

        // Both branches set the color, so rebinding to another bill never keeps the previous
        // color. Zero counts as non-negative.
        if (mBillInfo.getAmount() < 0) {
            mAmountText.setTextColor(0xFFFA6B4E);
            mAmountUnitText.setTextColor(0xFFFA6B4E);
        } else {
            mAmountText.setTextColor(0xFF4B4B4B);
            mAmountUnitText.setTextColor(0xFF4B4B4B);
        }
    }

}
