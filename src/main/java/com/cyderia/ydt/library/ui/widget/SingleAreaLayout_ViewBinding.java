/*
 * Connects a SingleAreaLayout to its inflated views. The constructor looks up each required id,
 * casts the view and stores it in the target's fields, and routes clicks on the back view to
 * back2Top. unbind reverses this by clearing every field and the click listener.
 */
package com.cyderia.ydt.library.ui.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyderia.ydt.library.R;

public class SingleAreaLayout_ViewBinding implements Unbinder {
  private SingleAreaLayout target;

  private View backTextView;

  public SingleAreaLayout_ViewBinding(SingleAreaLayout target) {
    // The target is its own source, so ids are looked up among the layout's own children.
    this(target, target);
  }

  public SingleAreaLayout_ViewBinding(final SingleAreaLayout target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the given description if the id is missing or has the wrong type.
    target.mProvinceText = Utils.findRequiredViewAsType(source, R.id.province_text, "field 'mProvinceText'", TextView.class);
    target.mCityText = Utils.findRequiredViewAsType(source, R.id.city_text, "field 'mCityText'", TextView.class);
    target.mDistinctText = Utils.findRequiredViewAsType(source, R.id.distinct_text, "field 'mDistinctText'", TextView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", GridView.class);
    // The back view is found once, then cast into backText and also kept in backTextView so unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.back_text, "field 'backText' and method 'back2Top'");
    target.backText = Utils.castView(view, R.id.back_text, "field 'backText'", TextView.class);
    backTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back2Top();
      }
    });
    target.mHistoryLayout = Utils.findRequiredViewAsType(source, R.id.history_layout, "field 'mHistoryLayout'", ViewGroup.class);
    target.mHistoryView = Utils.findRequiredViewAsType(source, R.id.history_view, "field 'mHistoryView'", WrappingGridView.class);
    target.mHistoryLabel = Utils.findRequiredViewAsType(source, R.id.history_label, "field 'mHistoryLabel'", TextView.class);
    target.mChoosedLayout = Utils.findRequiredViewAsType(source, R.id.choosed_layout, "field 'mChoosedLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    SingleAreaLayout target = this.target;
    // A second call fails because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProvinceText = null;
    target.mCityText = null;
    target.mDistinctText = null;
    target.mGridView = null;
    target.backText = null;
    target.mHistoryLayout = null;
    target.mHistoryView = null;
    target.mHistoryLabel = null;
    target.mChoosedLayout = null;

    backTextView.setOnClickListener(null);
    backTextView = null;
  }
}
