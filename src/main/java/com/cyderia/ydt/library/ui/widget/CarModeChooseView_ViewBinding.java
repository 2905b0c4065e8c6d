/*
 * Wires up CarModeChooseView's views and click handlers. The constructor looks up the dictionary
 * layout and both buttons in the source view, stores them on the target, and routes debounced
 * clicks to onReset and onSubmit. unbind reverses this by clearing the target's fields and the
 * stored views' listeners, and it may run only once.
 */
package com.cyderia.ydt.library.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyderia.ydt.library.R;

public class CarModeChooseView_ViewBinding implements Unbinder {
  private CarModeChooseView target;

  private View secondaryButtonView;
  private View primaryButtonView;

  public CarModeChooseView_ViewBinding(CarModeChooseView target) {
    // The one-argument form uses the popup itself as the view tree to search.
    this(target, target);
  }

  public CarModeChooseView_ViewBinding(final CarModeChooseView target, View source) {
    this.target = target;

    View view;
    // The findRequired and cast helpers throw if the id is missing or the view has the wrong type,
    // and the quoted description names the field in the error.
    target.mCarModeDict = Utils.findRequiredViewAsType(source, R.id.car_model_dict, "field 'mCarModeDict'", MultiRequiredDictLayout.class);
    view = Utils.findRequiredView(source, R.id.secondary_button, "field 'secondaryButton' and method 'onReset'");
    target.secondaryButton = Utils.castView(view, R.id.secondary_button, "field 'secondaryButton'", TextView.class);
    // The button view is kept so unbind can detach its click listener later.
    secondaryButtonView = view;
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
  }

  @Override
  public void unbind() {
    CarModeChooseView target = this.target;
    // target is nulled on the first call, so a second unbind throws here and does nothing else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCarModeDict = null;
    target.secondaryButton = null;
    target.primaryButton = null;

    secondaryButtonView.setOnClickListener(null);
    secondaryButtonView = null;
    primaryButtonView.setOnClickListener(null);
    primaryButtonView = null;
  }
}
