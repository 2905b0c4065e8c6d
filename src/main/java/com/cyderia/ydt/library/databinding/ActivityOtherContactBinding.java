/*
 * Inflates or wraps a LinearLayout-rooted layout and resolves its six required children once,
 * keeping them as final fields. The inflate overloads lead to bind, and bind either builds the
 * instance through the private constructor or throws a NullPointerException naming the first id it
 * could not find.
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

public final class ActivityOtherContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBtn;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final LinearLayout phoneGroup;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView removeBtn;

  /**
   * Argument order must match the call in bind. Four parameters are LinearLayout, counting the
   * root, and three are TextView, so a swapped pair would compile without complaint.
   */
  private ActivityOtherContactBinding(@NonNull LinearLayout rootView, @NonNull TextView addBtn,
      @NonNull LinearLayout emptyLayout, @NonNull TextView labelText,
      @NonNull LinearLayout phoneGroup, @NonNull LinearLayout phoneLayout,
      @NonNull TextView removeBtn) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.emptyLayout = emptyLayout;
    this.labelText = labelText;
    this.phoneGroup = phoneGroup;
    this.phoneLayout = phoneLayout;
    this.removeBtn = removeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. Inflating with attach false and adding the
   * view afterwards keeps the returned view the layout root rather than the parent.
   */
  @NonNull
  public static ActivityOtherContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_other_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherContactBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // add_btn is checked first and remove_btn last. If phone_group and remove_btn were both
    // missing, only phone_group would be reported.
    missingId: {
      id = R.id.add_btn;
      TextView addBtn = rootView.findViewById(id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.phone_group;
      LinearLayout phoneGroup = rootView.findViewById(id);
      if (phoneGroup == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      LinearLayout phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.remove_btn;
      TextView removeBtn = rootView.findViewById(id);
      if (removeBtn == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the inflated root is not a LinearLayout, even
      // though all six children were found.
      return new ActivityOtherContactBinding((LinearLayout) rootView, addBtn, emptyLayout,
          labelText, phoneGroup, phoneLayout, removeBtn);
    }
    // id still names the lookup that broke out; getResourceName expands it into the readable
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
