/*
 * Connects OrderFilterFragment's annotated fields and click methods to the views under a given
 * root. The constructor looks up each required id, casting where a typed field needs it, and
 * stores the result in the fragment. For the four filter controls it also installs a
 * DebouncingOnClickListener that calls the matching on*Click method. Those four views are kept
 * here as well, so unbind can detach their listeners. unbind nulls the fragment's view fields and
 * the listeners, and it can run only once.
 */
package com.cyderia.ydt.library.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.ui.widget.FilterTextLayout;

public class OrderFilterFragment_ViewBinding implements Unbinder {
  private OrderFilterFragment target;

  /**
   * These fields are kept only so unbind can clear the listener set on each clickable view.
   */
  private View view2318;

  private View view2698;

  private View view2628;

  private View view2235;

  public OrderFilterFragment_ViewBinding(final OrderFilterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field if the id is absent from source, so
    // the layout must contain every bound id.
    target.mPlaceFilter = Utils.findRequiredViewAsType(source, R.id.place_filter, "field 'mPlaceFilter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.from_place_filter, "field 'mFromPlaceFilter' and method 'onFromPlaceClick'");
    target.mFromPlaceFilter = Utils.castView(view, R.id.from_place_filter, "field 'mFromPlaceFilter'", FilterTextLayout.class);
    view2318 = view;
    // The debouncing listener ignores a repeat click that arrives before the main thread has
    // finished handling the first, so a quick double tap does not open two popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFromPlaceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.to_place_filter, "field 'mToPlaceFilter' and method 'onToPlaceClick'");
    target.mToPlaceFilter = Utils.castView(view, R.id.to_place_filter, "field 'mToPlaceFilter'", FilterTextLayout.class);
    view2698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToPlaceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_filter, "field 'mSortFilter' and method 'onSortClick'");
    target.mSortFilter = Utils.castView(view, R.id.sort_filter, "field 'mSortFilter'", FilterTextLayout.class);
    view2628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_filter, "field 'mChooseFilter' and method 'onChooseClick'");
    target.mChooseFilter = Utils.castView(view, R.id.choose_filter, "field 'mChooseFilter'", FilterTextLayout.class);
    view2235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseClick();
      }
    });
    target.mLineView = Utils.findRequiredView(source, R.id.line_view, "field 'mLineView'");
  }

  @Override
  public void unbind() {
    OrderFilterFragment target = this.target;
    // Clearing target first makes a second unbind throw, instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlaceFilter = null;
    target.mFromPlaceFilter = null;
    target.mToPlaceFilter = null;
    target.mSortFilter = null;
    target.mChooseFilter = null;
    target.mLineView = null;

    // Detaching the listeners stops the views from calling methods on a fragment whose view fields
    // are now null.
    view2318.setOnClickListener(null);
    view2318 = null;
    view2698.setOnClickListener(null);
    view2698 = null;
    view2628.setOnClickListener(null);
    view2628 = null;
    view2235.setOnClickListener(null);
    view2235 = null;
  }
}
