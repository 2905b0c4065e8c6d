/*
 * Binds OrderChooseView's annotated fields and click handlers by view id, and undoes the binding
 * in unbind. The constructor finds each required view in source, casts it, and attaches debouncing
 * click listeners that call onReset, onSubmit and clearSearch. The three clicked views are also
 * kept here so that unbind can detach their listeners. unbind works once; a second call throws.
 */
package com.cyderia.ydt.library.ui.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyderia.ydt.library.R;

public class OrderChooseView_ViewBinding implements Unbinder {
  private OrderChooseView target;

  private View secondaryButtonView;
  private View primaryButtonView;
  private View searchRemoveView;

  /**
   * Uses the popup itself as the source, so the ids are searched in its own view hierarchy.
   */
  public OrderChooseView_ViewBinding(OrderChooseView target) {
    this(target, target);
  }

  public OrderChooseView_ViewBinding(final OrderChooseView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or has another view type; the quoted field
    // name is used in that error message.
    target.mCarMethodDict = Utils.findRequiredViewAsType(source, R.id.car_method_dict, "field 'mCarMethodDict'", DictLayout.class);
    target.mShippingTimeDict = Utils.findRequiredViewAsType(source, R.id.shipping_time_dict, "field 'mShippingTimeDict'", DictLayout.class);
    target.mGoodsWeightScopeDcit = Utils.findRequiredViewAsType(source, R.id.goods_weight_scope_dcit, "field 'mGoodsWeightScopeDcit'", DictLayout.class);
    target.mGoodsWeightStartEdit = Utils.findRequiredViewAsType(source, R.id.goods_weight_start_edit, "field 'mGoodsWeightStartEdit'", EditText.class);
    target.mGoodsWeightEndEdit = Utils.findRequiredViewAsType(source, R.id.goods_weight_end_edit, "field 'mGoodsWeightEndEdit'", EditText.class);
    target.mCarLengthDict = Utils.findRequiredViewAsType(source, R.id.car_length_dict, "field 'mCarLengthDict'", DictLayout.class);
    target.mCarModelDict = Utils.findRequiredViewAsType(source, R.id.car_model_dict, "field 'mCarModelDict'", DictLayout.class);
    view = Utils.findRequiredView(source, R.id.secondary_button, "field 'secondaryButton' and method 'onReset'");
    target.secondaryButton = Utils.castView(view, R.id.secondary_button, "field 'secondaryButton'", TextView.class);
    secondaryButtonView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap on
    // reset runs onReset once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReset();
      }
    });
    view = Utils.findRequiredView(source, R.id.primary_button, "field 'primaryButton' and method 'onSubmit'");
    target.primaryButton = Utils.castView(view, R.id.primary_button, "field 'primaryButton'", TextView.class);
    primaryButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
    target.mSearchTypeSpinner = Utils.findRequiredViewAsType(source, R.id.search_type_spinner, "field 'mSearchTypeSpinner'", Spinner.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_remove_view, "field 'mSearchRemoveView' and method 'clearSearch'");
    // The remove view is stored as a plain View, so no cast is needed.
    target.mSearchRemoveView = view;
    searchRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearSearch();
      }
    });
  }

  @Override
  public void unbind() {
    OrderChooseView target = this.target;
    // target is nulled just below, so a repeated unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCarMethodDict = null;
    target.mShippingTimeDict = null;
    target.mGoodsWeightScopeDcit = null;
    target.mGoodsWeightStartEdit = null;
    target.mGoodsWeightEndEdit = null;
    target.mCarLengthDict = null;
    target.mCarModelDict = null;
    target.secondaryButton = null;
    target.primaryButton = null;
    target.mSearchTypeSpinner = null;
    target.mSearchEdit = null;
    target.mSearchRemoveView = null;

    // Detaching the listeners removes the anonymous classes' references back to target from views
    // that may outlive this popup.
    secondaryButtonView.setOnClickListener(null);
    secondaryButtonView = null;
    primaryButtonView.setOnClickListener(null);
    primaryButtonView = null;
    searchRemoveView.setOnClickListener(null);
    searchRemoveView = null;
  }
}
