/*
 * Butter Knife binding for FamilarDriverTitleFragment. The constructor looks up the three tab
 * CheckedTextViews, the two frames that host the child fragments and the bottom button layout.
 * Each view is required, so a missing id makes findRequiredViewAsType fail with the field name in
 * its message. No click listeners are bound here, because the fragment attaches its own listeners
 * in onCreateView. unbind nulls the six fields; calling it a second time throws
 * IllegalStateException.
 */
package com.cyderia.ydt.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyderia.ydt.consignor.R;

public class FamilarDriverTitleFragment_ViewBinding implements Unbinder {
    private FamilarDriverTitleFragment target;

    public FamilarDriverTitleFragment_ViewBinding(FamilarDriverTitleFragment target, View source) {
        this.target = target;

        target.mTabLeftText = Utils.findRequiredViewAsType(source, R.id.tab_left_text, "field 'mTabLeftText'", CheckedTextView.class);
        target.mTabRightText = Utils.findRequiredViewAsType(source, R.id.tab_right_text, "field 'mTabRightText'", CheckedTextView.class);
        target.mTabCenterText = Utils.findRequiredViewAsType(source, R.id.tab_center_text, "field 'mTabCenterText'", CheckedTextView.class);
        target.mFamiliarDriverFrame = Utils.findRequiredViewAsType(source, R.id.familiar_driver_frame, "field 'mFamiliarDriverFrame'", ViewGroup.class);
        target.mCarListFrame = Utils.findRequiredViewAsType(source, R.id.car_list_frame, "field 'mCarListFrame'", ViewGroup.class);
        target.mBottomBtnLayout = Utils.findRequiredViewAsType(source, R.id.bottom_btn_layout, "field 'mBottomBtnLayout'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        // The local copy keeps the fields reachable while this.target is cleared, so the check
        // above catches any repeated unbind.
        FamilarDriverTitleFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind these fields are null, so any later showTabLeft call would hit a null view.
        target.mTabLeftText = null;
        target.mTabRightText = null;
        target.mTabCenterText = null;
        target.mFamiliarDriverFrame = null;
        target.mCarListFrame = null;
        target.mBottomBtnLayout = null;
    }
}
