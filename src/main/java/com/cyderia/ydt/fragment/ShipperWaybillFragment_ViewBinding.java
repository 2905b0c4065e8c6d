/*
 * ButterKnife binding that fills ShipperWaybillFragment's tab layout and view pager fields from
 * the fragment's root view, and clears them again in unbind.
 */
package com.cyderia.ydt.fragment;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyderia.ydt.consignor.R;
import com.google.android.material.tabs.TabLayout;

/**
 * ButterKnife's binder for ShipperWaybillFragment: the tab row and the pager of waybill lists.
 */
public class ShipperWaybillFragment_ViewBinding implements Unbinder {
  private ShipperWaybillFragment target;

  public ShipperWaybillFragment_ViewBinding(ShipperWaybillFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws, and the message names the field.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    ShipperWaybillFragment target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
