/*
 * Binds TYOrderViewBinder's noMoreLayout by id when ButterKnife.bind runs, and nulls it on unbind.
 * A second unbind throws IllegalStateException.
 */
package com.cyderia.ydt.library.ui.viewbinder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyderia.ydt.library.R;

public class TYOrderViewBinder_ViewBinding implements Unbinder {
  private TYOrderViewBinder target;

  public TYOrderViewBinder_ViewBinding(TYOrderViewBinder target, View source) {
    this.target = target;

    // A plain lookup without a type check is used because the field is declared as View; it still
    // throws if the id is absent.
    target.noMoreLayout = Utils.findRequiredView(source, R.id.no_more_layout, "field 'noMoreLayout'");
  }

  @Override
  public void unbind() {
    TYOrderViewBinder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noMoreLayout = null;
  }
}
