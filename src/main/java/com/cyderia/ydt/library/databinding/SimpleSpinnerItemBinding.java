/*
 * Binds a spinner item layout whose root is itself a TextView, so the one exposed field is the
 * root view. bind looks up nothing and only rejects null or casts.
 */
package com.cyderia.ydt.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyderia.ydt.library.R;

public final class SimpleSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView as rootView.
   */
  @NonNull
  public final TextView text1;

  private SimpleSpinnerItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the view is added to parent only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.simple_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleSpinnerItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so the null check is what stops a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView text1 = (TextView) rootView;

    return new SimpleSpinnerItemBinding((TextView) rootView, text1);
  }
}
