/*
 * Fills the activity's tab and pager fields from its layout and clears them again on unbind. By
 * default it searches the window's decor view. A missing or mistyped view fails at bind time, and
 * a second unbind throws.
 */
package com.cyderia.ydt.library.activity;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.cyderia.ydt.library.R;

public class HistoryOrderListActivity_ViewBinding implements Unbinder {
  private HistoryOrderListActivity target;

  public HistoryOrderListActivity_ViewBinding(HistoryOrderListActivity target) {
    // Searching the decor view means setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public HistoryOrderListActivity_ViewBinding(HistoryOrderListActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    HistoryOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
