/*
 * Connects ShipperWalletActivity's annotated fields and click handlers to views in its layout. The
 * constructor looks up each view by id from a given root, failing with an error that names the
 * field or method if an id is absent. It also attaches debouncing listeners that forward tab
 * clicks to the activity. unbind reverses all of this and may be called only once.
 */
package com.cyderia.ydt.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyderia.ydt.consignor.R;

public class ShipperWalletActivity_ViewBinding implements Unbinder {
  private ShipperWalletActivity target;

  private View unfreezeTabView;

  private View freezeTabView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public ShipperWalletActivity_ViewBinding(ShipperWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShipperWalletActivity_ViewBinding(final ShipperWalletActivity target, View source) {
    this.target = target;

    // Each lookup both requires the view and checks its type. The quoted description names the
    // field in any error.
    target.mUnfreezeAmountText = Utils.findRequiredViewAsType(source, R.id.unfreeze_amount_text, "field 'mUnfreezeAmountText'", TextView.class);
    target.mFreezeAmountText = Utils.findRequiredViewAsType(source, R.id.freeze_amount_text, "field 'mFreezeAmountText'", TextView.class);
    target.mUnfreezeTabText = Utils.findRequiredViewAsType(source, R.id.unfreeze_tab_text, "field 'mUnfreezeTabText'", TextView.class);
    target.mUnfreezeTabIndicator = Utils.findRequiredView(source, R.id.unfreeze_tab_indicator, "field 'mUnfreezeTabIndicator'");
    target.mFreezeTabText = Utils.findRequiredViewAsType(source, R.id.freeze_tab_text, "field 'mFreezeTabText'", TextView.class);
    target.mFreezeTabIndicator = Utils.findRequiredView(source, R.id.freeze_tab_indicator, "field 'mFreezeTabIndicator'");
    target.mFreezeLayout = Utils.findRequiredViewAsType(source, R.id.freeze_layout, "field 'mFreezeLayout'", ViewGroup.class);
    target.mUnFreezeLayout = Utils.findRequiredViewAsType(source, R.id.unfreeze_layout, "field 'mUnFreezeLayout'", ViewGroup.class);
    View view;
    // The two tab views are kept in fields only so that unbind can detach their listeners. The
    // debouncing listener collapses rapid repeat taps into one handler call.
    view = Utils.findRequiredView(source, R.id.unfreeze_tab_layout, "method 'onUnfreezeTabLayoutClicked'");
    unfreezeTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnfreezeTabLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.freeze_tab_layout, "method 'onFreezeTabLayoutClicked'");
    freezeTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFreezeTabLayoutClicked();
      }
    });
  }

  /**
   * target is cleared first, so a second call throws. The fields are nulled so the activity holds
   * no view references, and the listeners are removed so the views no longer reference the
   * activity.
   */
  @Override
  public void unbind() {
    ShipperWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUnfreezeAmountText = null;
    target.mFreezeAmountText = null;
    target.mUnfreezeTabText = null;
    target.mUnfreezeTabIndicator = null;
    target.mFreezeTabText = null;
    target.mFreezeTabIndicator = null;
    target.mFreezeLayout = null;
    target.mUnFreezeLayout = null;

    unfreezeTabView.setOnClickListener(null);
    unfreezeTabView = null;
    freezeTabView.setOnClickListener(null);
    freezeTabView = null;
  }
}
