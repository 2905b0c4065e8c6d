/*
 * Wraps the dialog_bugly_tips layout, which exposes only its RelativeLayout root and no child
 * views. Inflate creates the view and bind wraps it, and with nothing to look up, bind cannot fail
 * on a missing child.
 */
package com.cyderia.ydt.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyderia.ydt.library.R;

public final class DialogBuglyTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private DialogBuglyTipsBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuglyTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuglyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bugly_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuglyTipsBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is rejected here explicitly with the message rootView. A
    // non-null root of another type fails on the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogBuglyTipsBinding((RelativeLayout) rootView);
  }
}
