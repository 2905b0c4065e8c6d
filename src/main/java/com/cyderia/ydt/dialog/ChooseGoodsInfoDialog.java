/*
 * Bottom sheet whose body is a child form fragment, created once in onStart and filled from the
 * GoodsInfo passed to newInstance. OK asks the form for its checked value. A FormCheckException is
 * shown through the hosting BaseActivity and the sheet stays open. Otherwise the sheet closes and
 * the listener receives the value. Close only dismisses.
 */
package com.cyderia.ydt.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.fragment.ChooseGoodsInfoFragment2;
import com.cyderia.ydt.library.common.except.FormCheckException;
import com.cyderia.ydt.library.dialog.BaseBottomDialogFragment;
import com.cyderia.ydt.library.ui.BaseActivity;
import com.cyderia.ydt.model.GoodsInfo;

/**
 * Bottom sheet for the goods of an order (name, packaging, weight), the form being
 * ChooseGoodsInfoFragment2. OK hands the checked form to the listener; a form error is shown and
 * the sheet stays.
 */
public class ChooseGoodsInfoDialog extends BaseBottomDialogFragment {
    private static final String ARG_GOODS_INFO = "goods_info";

    private ChooseGoodsInfoFragment2 mFragment;
    private OnSelectListener mOnSelectListener;

    /**
     * The goods travel as a Parcelable argument; a null value is allowed and leaves the form
     * unfilled.
     */
    public static ChooseGoodsInfoDialog newInstance(GoodsInfo goodsInfo) {
        ChooseGoodsInfoDialog dialog = new ChooseGoodsInfoDialog();
        Bundle args = new Bundle();
        args.putParcelable(ARG_GOODS_INFO, goodsInfo);
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.dialog_choose_goods_info, null);
        dialog.setContentView(view);
        view.findViewById(R.id.close_btn).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.ok_btn).setOnClickListener(v -> onOkClicked());
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The null check keeps a single form across repeated onStart calls, so coming back to the
        // sheet does not reset what was typed.
        if (mFragment == null) {
            mFragment = new ChooseGoodsInfoFragment2();
            // commitNow runs the transaction immediately, so the form is already added when
            // initData is called below.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.goods_info_container, mFragment)
                    .commitNow();
            GoodsInfo goodsInfo = getArguments() == null ? null : getArguments().getParcelable(ARG_GOODS_INFO);
            if (goodsInfo != null) {
                mFragment.initData(goodsInfo);
            }
        }
    }

    private void onOkClicked() {
        GoodsInfo goodsInfo;
        try {
            goodsInfo = mFragment.getSelectedItem();
        } catch (FormCheckException e) {
            ((BaseActivity) requireActivity()).showError(e.getMsg());
            return;
        }
        dismiss();
        if (mOnSelectListener != null) {
            mOnSelectListener.onGoodsChoose(goodsInfo);
        }
    }

    public interface OnSelectListener {
        void onGoodsChoose(GoodsInfo goodsInfo);
    }
}
