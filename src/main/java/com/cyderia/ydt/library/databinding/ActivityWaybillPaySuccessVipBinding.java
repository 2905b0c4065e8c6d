/*
 * Holds typed references to the root LinearLayout and the home_btn TextView of the
 * activity_waybill_pay_success_vip layout. Callers either inflate the layout through one of the
 * inflate overloads, which end in bind, or pass an already inflated view straight to bind. Bind
 * looks up the required child once and throws if it is absent, so both fields are non-null once an
 * instance exists.
 */
package com.cyderia.ydt.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyderia.ydt.library.R;

public final class ActivityWaybillPaySuccessVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeBtn;

  private ActivityWaybillPaySuccessVipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeBtn) {
    this.rootView = rootView;
    this.homeBtn = homeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaybillPaySuccessVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaybillPaySuccessVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without attaching the root, and attaching is done separately below. A true attachToParent
    // with a null parent therefore fails on addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_waybill_pay_success_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaybillPaySuccessVipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.home_btn;
      TextView homeBtn = rootView.findViewById(id);
      if (homeBtn == null) {
        break missingId;
      }

      return new ActivityWaybillPaySuccessVipBinding((LinearLayout) rootView, homeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
