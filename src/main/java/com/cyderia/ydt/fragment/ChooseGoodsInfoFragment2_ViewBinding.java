/*
 * Butter Knife binding for ChooseGoodsInfoFragment2. It looks up the five required views and
 * assigns them to the fragment's fields. The weight text view also gets a debounced click listener
 * that calls onViewClicked, and that view is kept so unbind can detach the listener. unbind nulls
 * every field and the kept view; calling it a second time throws IllegalStateException.
 */
package com.cyderia.ydt.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.library.ui.widget.GoodsNameDictLayout;
import com.cyderia.ydt.library.ui.widget.MultiRequiredDictLayout;

public class ChooseGoodsInfoFragment2_ViewBinding implements Unbinder {

    private ChooseGoodsInfoFragment2 target;

    /**
     * Held only so that unbind can remove the click listener attached in the constructor.
     */
    private View weightTextView;

    public ChooseGoodsInfoFragment2_ViewBinding(final ChooseGoodsInfoFragment2 target, View source) {
        this.target = target;
        target.mPackageStyleDict = Utils.findRequiredViewAsType(source, R.id.package_style_dict, "field 'mPackageStyleDict'", MultiRequiredDictLayout.class);
        target.mGoodsNameDict = Utils.findRequiredViewAsType(source, R.id.goods_name_dict, "field 'mGoodsNameDict'", GoodsNameDictLayout.class);

        View view;
        // One lookup serves both the mWeightText field and the click handler; the description
        // string is used in the error message if the view is missing.
        view = Utils.findRequiredView(source, R.id.weight_text, "field 'mWeightText' and method 'onViewClicked'");
        target.mWeightText = Utils.castView(view, R.id.weight_text, "field 'mWeightText'", TextView.class);
        weightTextView = view;
        // DebouncingOnClickListener ignores rapid repeat taps, so a double tap cannot open two
        // weight dialogs at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });

        target.mUnitText = Utils.findRequiredViewAsType(source, R.id.weight_unit_text, "field 'mUnitText'", TextView.class);
        target.mPackageStyleEdit = Utils.findRequiredViewAsType(source, R.id.package_style_edit, "field 'mPackageStyleEdit'", EditText.class);
    }

    @Override
    public void unbind() {
        ChooseGoodsInfoFragment2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind call fail with the exception above.
        this.target = null;

        target.mPackageStyleDict = null;
        target.mGoodsNameDict = null;
        target.mWeightText = null;
        target.mUnitText = null;
        target.mPackageStyleEdit = null;

        // Detaching the listener stops the view from keeping a reference to the fragment after
        // unbind.
        weightTextView.setOnClickListener(null);
        weightTextView = null;
    }
}
