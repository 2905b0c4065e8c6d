/*
 * Binds the dialog_share_wechat layout, a LinearLayout root with three TextViews at cancel_layout,
 * share_moments_btn and share_wechat_btn, to typed final fields. Inflating goes through bind,
 * which resolves the three ids in that order and either builds the binding or throws naming the
 * first one absent.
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

public final class DialogShareWechatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Although the id is cancel_layout, the view is bound as a TextView, so the layout must declare
   * a TextView or subclass there.
   */
  @NonNull
  public final TextView cancelLayout;

  @NonNull
  public final TextView shareMomentsBtn;

  @NonNull
  public final TextView shareWechatBtn;

  private DialogShareWechatBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelLayout, @NonNull TextView shareMomentsBtn,
      @NonNull TextView shareWechatBtn) {
    this.rootView = rootView;
    this.cancelLayout = cancelLayout;
    this.shareMomentsBtn = shareMomentsBtn;
    this.shareWechatBtn = shareWechatBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root keeps no parent-derived layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is done by the branch below, which dereferences parent
    // and so needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_share_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareWechatBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // cancel_layout is resolved first, so if it and a share button are both missing, the
      // exception names cancel_layout.
      id = R.id.cancel_layout;
      TextView cancelLayout = (TextView) rootView.findViewById(id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.share_moments_btn;
      TextView shareMomentsBtn = (TextView) rootView.findViewById(id);
      if (shareMomentsBtn == null) {
        break missingId;
      }

      id = R.id.share_wechat_btn;
      TextView shareWechatBtn = (TextView) rootView.findViewById(id);
      if (shareWechatBtn == null) {
        break missingId;
      }

      // All three children are TextViews, so their order must match the constructor's parameters
      // to avoid silently swapping them.
      return new DialogShareWechatBinding((LinearLayout) rootView, cancelLayout, shareMomentsBtn,
          shareWechatBtn);
    }
    // Example: with share_wechat_btn absent, id holds R.id.share_wechat_btn and the message ends
    // with its package:id/share_wechat_btn name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
