/*
 * Both lookups throw if the view's layout lacks multi_area_layout or submit_btn, so the view's
 * children must exist before binding. With one argument the view searches its own children, which
 * means its layout must already be inflated.
 */
package com.cyderia.ydt.library.ui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyderia.ydt.library.R;

/**
 * Binds OrderToPlaceView's area grid and routes the submit button to onClick; unbind reverses both.
 */
public class OrderToPlaceView_ViewBinding implements Unbinder {
  private OrderToPlaceView target;

  /**
   * Kept so that unbind can remove the click listener set here.
   */
  private View submitBtnView;

  public OrderToPlaceView_ViewBinding(OrderToPlaceView target) {
    this(target, target);
  }

  public OrderToPlaceView_ViewBinding(final OrderToPlaceView target, View source) {
    this.target = target;

    View view;
    target.multiAreaLayout = Utils.findRequiredViewAsType(source, R.id.multi_area_layout, "field 'multiAreaLayout'", MultiAreaLayout.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onClick'");
    submitBtnView = view;
    // The debouncing listener ignores a click that arrives right after another, so a quick double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    OrderToPlaceView target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiAreaLayout = null;

    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
