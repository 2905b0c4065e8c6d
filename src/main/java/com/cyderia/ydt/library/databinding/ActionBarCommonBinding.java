/*
 * Holds typed references to the views of the action_bar_common layout so callers avoid repeated
 * lookups. Either inflate overload builds the view tree and passes its root to bind. Bind finds
 * each required child by id and throws with the missing id's resource name if one is absent;
 * otherwise it wraps the views in one immutable instance.
 */
package com.cyderia.ydt.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyderia.ydt.library.R;

public final class ActionBarCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commonTitleText;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActionBarCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commonTitleText, @NonNull TextView rightBtn,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.commonTitleText = commonTitleText;
    this.rightBtn = rightBtn;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand afterwards lets a non-null parent supply
    // layout params while attaching only on request; with attachToParent false, parent may be
    // null.
    View root = inflater.inflate(R.layout.action_bar_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarCommonBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.common_title_text;
      TextView commonTitleText = rootView.findViewById(id);
      if (commonTitleText == null) {
        break missingId;
      }

      id = R.id.right_btn;
      TextView rightBtn = rootView.findViewById(id);
      if (rightBtn == null) {
        break missingId;
      }

      // The root itself is reused as titleLayout, so the cast assumes the layout's root is a
      // RelativeLayout; any other root type fails here with ClassCastException rather than with
      // the missing-view error.
      RelativeLayout titleLayout = (RelativeLayout) rootView;

      return new ActionBarCommonBinding((RelativeLayout) rootView, commonTitleText, rightBtn,
          titleLayout);
    }
    // Reached only through a break, so id holds the last id assigned, e.g. right_btn when
    // common_title_text was found but right_btn was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
