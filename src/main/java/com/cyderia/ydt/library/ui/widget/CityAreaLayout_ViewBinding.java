/*
 * Fills CityAreaLayout's view fields from a source view and routes taps on the back view to
 * back2Top; unbind reverses both and may run only once.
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
import com.nex3z.flowlayout.FlowLayout;

public class CityAreaLayout_ViewBinding implements Unbinder {
  private CityAreaLayout target;

  private View view995;

  public CityAreaLayout_ViewBinding(CityAreaLayout target) {
    // The widget itself is the source, since its layout is inflated into it.
    this(target, target);
  }

  public CityAreaLayout_ViewBinding(final CityAreaLayout target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is absent or the view has
    // another type.
    target.mProvinceText = Utils.findRequiredViewAsType(source, R.id.province_text, "field 'mProvinceText'", TextView.class);
    target.mCityText = Utils.findRequiredViewAsType(source, R.id.city_text, "field 'mCityText'", TextView.class);
    target.mDistinctText = Utils.findRequiredViewAsType(source, R.id.distinct_text, "field 'mDistinctText'", TextView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", GridView.class);
    target.mChoosedLayout = Utils.findRequiredViewAsType(source, R.id.choosed_layout, "field 'mChoosedLayout'", ViewGroup.class);
    target.mChoosedGroup = Utils.findRequiredViewAsType(source, R.id.choosed_group, "field 'mChoosedGroup'", FlowLayout.class);
    target.mChoosedLabel = Utils.findRequiredViewAsType(source, R.id.choosed_label, "field 'mChoosedLabel'", TextView.class);
    view995 = Utils.findRequiredView(source, R.id.back_text, "method 'back2Top'");
    // The debouncing listener drops further taps until the main thread has moved past the current
    // one.
    view995.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back2Top();
      }
    });
  }

  @Override
  public void unbind() {
    CityAreaLayout target = this.target;
    // A second unbind throws, since target is cleared here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProvinceText = null;
    target.mCityText = null;
    target.mDistinctText = null;
    target.mGridView = null;
    target.mChoosedLayout = null;
    target.mChoosedGroup = null;
    target.mChoosedLabel = null;

    // Removing the listener stops the back view from holding a reference to the widget.
    view995.setOnClickListener(null);
    view995 = null;
  }
}
