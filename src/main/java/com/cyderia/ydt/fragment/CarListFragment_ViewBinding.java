/*
 * Butter Knife binding for CarListFragment: after the base list binding runs, it finds the
 * required car_filter_layout view and assigns it to the fragment's filter field. unbind clears
 * that field and then the base bindings; calling unbind a second time throws
 * IllegalStateException.
 */
package com.cyderia.ydt.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.library.ui.BaseListFragment_ViewBinding;
import com.cyderia.ydt.widget.CarFilterLayout;

public class CarListFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private CarListFragment target;

  public CarListFragment_ViewBinding(CarListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mCarFilterLayout = Utils.findRequiredViewAsType(source, R.id.car_filter_layout, "field 'mCarFilterLayout'", CarFilterLayout.class);
  }

  @Override
  public void unbind() {
    CarListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind fail fast instead of nulling the fields
    // twice.
    this.target = null;

    target.mCarFilterLayout = null;

    super.unbind();
  }
}
