/*
 * Connects OrderFilterLayout to its inflated views. The constructor finds each required view by
 * id, casts it into the layout's matching field, and attaches click listeners on six views that
 * call the layout's handlers. unbind undoes this by clearing the fields and detaching the
 * listeners, and it may run only once. ButterKnife.bind(this) in OrderFilterLayout.initView
 * creates it with the layout as both target and source.
 */
package com.cyderia.ydt.library.ui.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyderia.ydt.library.R;

public class OrderFilterLayout_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and then used to detect a second unbind.
   */
  private OrderFilterLayout target;

  /**
   * These view references are kept only so unbind can remove their click listeners.
   */
  private View fromToArrowView;

  private View fromPlaceFilterView;

  private View sortFilterView;

  private View chooseFilterView;

  private View toPlaceFilterView;

  private View filterClearView;

  public OrderFilterLayout_ViewBinding(OrderFilterLayout target) {
    // The one-argument form searches the target's own view tree.
    this(target, target);
  }

  public OrderFilterLayout_ViewBinding(final OrderFilterLayout target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type; the quoted text names the field
    // or method in the error message.
    target.mPlaceFilter = Utils.findRequiredViewAsType(source, R.id.place_filter, "field 'mPlaceFilter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.from_place_filter, "field 'mFromPlaceFilter' and method 'onFromPlaceClick'");
    target.mFromPlaceFilter = Utils.castView(view, R.id.from_place_filter, "field 'mFromPlaceFilter'", FilterTextLayout.class);
    fromPlaceFilterView = view;
    // A debouncing listener ignores rapid repeat taps, so a double tap does not open two popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFromPlaceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.to_place_filter, "field 'mToPlaceFilter' and method 'onToPlaceClick'");
    target.mToPlaceFilter = Utils.castView(view, R.id.to_place_filter, "field 'mToPlaceFilter'", FilterTextLayout.class);
    toPlaceFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToPlaceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_filter, "field 'mSortFilter' and method 'onSortClick'");
    target.mSortFilter = Utils.castView(view, R.id.sort_filter, "field 'mSortFilter'", FilterTextLayout.class);
    sortFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_filter, "field 'mChooseFilter' and method 'onChooseClick'");
    target.mChooseFilter = Utils.castView(view, R.id.choose_filter, "field 'mChooseFilter'", FilterTextLayout.class);
    chooseFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseClick();
      }
    });
    target.mFilterGroup = Utils.findRequiredViewAsType(source, R.id.filter_group, "field 'mFilterGroup'", ViewGroup.class);
    target.mFilterLayout = Utils.findRequiredViewAsType(source, R.id.filter_layout, "field 'mFilterLayout'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.from_to_arrow, "field 'mFromToArrow' and method 'onFromToClick'");
    target.mFromToArrow = Utils.castView(view, R.id.from_to_arrow, "field 'mFromToArrow'", ImageView.class);
    fromToArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFromToClick();
      }
    });
    // filter_clear_view has no field on the layout, only its click handler.
    view = Utils.findRequiredView(source, R.id.filter_clear_view, "method 'onFilterClearClick'");
    filterClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClearClick();
      }
    });
  }

  @Override
  public void unbind() {
    OrderFilterLayout target = this.target;
    // A second unbind throws instead of failing later on the already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlaceFilter = null;
    target.mFromPlaceFilter = null;
    target.mToPlaceFilter = null;
    target.mSortFilter = null;
    target.mChooseFilter = null;
    target.mFilterGroup = null;
    target.mFilterLayout = null;
    target.mFromToArrow = null;

    // Detaching the listeners keeps the views from calling back into a layout that has been
    // unbound.
    fromPlaceFilterView.setOnClickListener(null);
    fromPlaceFilterView = null;
    toPlaceFilterView.setOnClickListener(null);
    toPlaceFilterView = null;
    sortFilterView.setOnClickListener(null);
    sortFilterView = null;
    chooseFilterView.setOnClickListener(null);
    chooseFilterView = null;
    fromToArrowView.setOnClickListener(null);
    fromToArrowView = null;
    filterClearView.setOnClickListener(null);
    filterClearView = null;
  }
}
