/*
 * Connects a CarFilterLayout to its child views. Each constructor looks up three FilterTextLayout
 * filters, two ViewGroups and a clear view inside a source view, stores them in the target's
 * fields, and sends each click to a handler method on the target. The clickable views are also
 * held here so that unbind can later detach their listeners and clear the target's fields. unbind
 * may run only once.
 */
package com.cyderia.ydt.widget;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.library.ui.widget.FilterTextLayout;

public class CarFilterLayout_ViewBinding implements Unbinder {
  private CarFilterLayout target;

  private View view7f0a0327;

  private View view7f0a0343;

  private View view7f0a0346;

  private View view7f0a0181;

  /**
   * The layout itself is used as the search root, so its own subtree must contain every required
   * id.
   */
  public CarFilterLayout_ViewBinding(CarFilterLayout target) {
    this(target, target);
  }

  public CarFilterLayout_ViewBinding(final CarFilterLayout target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the quoted text names the field and
    // method in that error. castView then fails if the found view is not a FilterTextLayout.
    view = Utils.findRequiredView(source, R.id.place_filter, "field 'mFromPlaceFilter' and method 'onPlaceClick'");
    target.mFromPlaceFilter = Utils.castView(view, R.id.place_filter, "field 'mFromPlaceFilter'", FilterTextLayout.class);
    view7f0a0327 = view;
    // The debouncing listener ignores clicks that arrive before the main thread re-enables
    // clicking, so a quick double tap calls onPlaceClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlaceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.car_length_filter, "field 'mCarLengthFilter' and method 'onCarLengthClick'");
    target.mCarLengthFilter = Utils.castView(view, R.id.car_length_filter, "field 'mCarLengthFilter'", FilterTextLayout.class);
    view7f0a0343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCarLengthClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.car_mode_filter, "field 'mCarModeFilter' and method 'onCarModeClick'");
    target.mCarModeFilter = Utils.castView(view, R.id.car_mode_filter, "field 'mCarModeFilter'", FilterTextLayout.class);
    view7f0a0346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCarModeClick();
      }
    });
    // These two groups are bound as fields only, with no click handler, so unbind has no listener
    // to remove from them.
    target.mFilterGroup = Utils.findRequiredViewAsType(source, R.id.filter_group, "field 'mFilterGroup'", ViewGroup.class);
    target.mFilterLayout = Utils.findRequiredViewAsType(source, R.id.filter_layout, "field 'mFilterLayout'", ViewGroup.class);
    // The target has no field for the clear view. Only this binding keeps a reference to it, which
    // unbind uses to remove its listener.
    view = Utils.findRequiredView(source, R.id.filter_clear_view, "method 'onFilterClearClick'");
    view7f0a0181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClearClick();
      }
    });
  }

  @Override
  public void unbind() {
    CarFilterLayout target = this.target;
    // Nulling this.target before the cleanup makes any later call fail on this check instead of
    // running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFromPlaceFilter = null;
    target.mCarLengthFilter = null;
    target.mCarModeFilter = null;
    target.mFilterGroup = null;
    target.mFilterLayout = null;

    // Removing the listeners drops the anonymous classes that hold the target, so views that live
    // on no longer reference it.
    view7f0a0327.setOnClickListener(null);
    view7f0a0327 = null;
    view7f0a0343.setOnClickListener(null);
    view7f0a0343 = null;
    view7f0a0346.setOnClickListener(null);
    view7f0a0346 = null;
    view7f0a0181.setOnClickListener(null);
    view7f0a0181 = null;
  }
}
