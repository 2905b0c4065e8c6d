/*
 * Connects MultiAreaLayout's fields to views found by id in a source view and wires the back
 * control's click to back2Top, then undoes both on unbind. Every lookup is required, so a layout
 * missing any of these ids fails at bind time instead of leaving a null field. The one-argument
 * constructor uses the layout itself as the source.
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

public class MultiAreaLayout_ViewBinding implements Unbinder {
  private MultiAreaLayout target;

  /**
   * Kept so unbind can detach the click listener it installed.
   */
  private View view995;

  public MultiAreaLayout_ViewBinding(MultiAreaLayout target) {
    this(target, target);
  }

  public MultiAreaLayout_ViewBinding(final MultiAreaLayout target, View source) {
    this.target = target;

    View view;
    target.mProvinceText = Utils.findRequiredViewAsType(source, R.id.province_text, "field 'mProvinceText'", TextView.class);
    target.mCityText = Utils.findRequiredViewAsType(source, R.id.city_text, "field 'mCityText'", TextView.class);
    target.mDistinctText = Utils.findRequiredViewAsType(source, R.id.distinct_text, "field 'mDistinctText'", TextView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", GridView.class);
    target.mHistoryLayout = Utils.findRequiredViewAsType(source, R.id.history_layout, "field 'mHistoryLayout'", ViewGroup.class);
    target.mHistoryView = Utils.findRequiredViewAsType(source, R.id.history_view, "field 'mHistoryView'", WrappingGridView.class);
    target.mHistoryLabel = Utils.findRequiredViewAsType(source, R.id.history_label, "field 'mHistoryLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_text, "method 'back2Top'");
    view995 = view;
    // The debouncing listener ignores repeat clicks that arrive before the next frame, so one tap
    // does not step back several levels.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back2Top();
      }
    });
  }

  @Override
  public void unbind() {
    MultiAreaLayout target = this.target;
    // Clearing target first makes a second unbind call detectable, and that call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProvinceText = null;
    target.mCityText = null;
    target.mDistinctText = null;
    target.mGridView = null;
    target.mHistoryLayout = null;
    target.mHistoryView = null;
    target.mHistoryLabel = null;

    view995.setOnClickListener(null);
    view995 = null;
  }
}
