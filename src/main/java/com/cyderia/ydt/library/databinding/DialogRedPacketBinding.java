/*
 * Binds the dialog_red_packet layout, whose root is a FrameLayout, to typed fields for eight
 * children: five TextViews, an ImageView, a LinearLayout and a RelativeLayout. The inflate
 * overloads inflate the layout and pass its root to bind, which resolves each child by id in a
 * fixed order. Only when all eight are found is the binding built; otherwise the first missing id
 * is named in a NullPointerException, so callers never receive a binding with null fields.
 */
package com.cyderia.ydt.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyderia.ydt.library.R;

public final class DialogRedPacketBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView contentText;

  /**
   * layout1 and layout2 are of different types, LinearLayout and RelativeLayout, and each cast in
   * bind must match the view in the layout.
   */
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final TextView okBtn;

  /**
   * openBtn is an ImageView, unlike the TextView okBtn, so it is bound through a separate cast.
   */
  @NonNull
  public final ImageView openBtn;

  @NonNull
  public final TextView rewardTipsText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView viewPacketText;

  private DialogRedPacketBinding(@NonNull FrameLayout rootView, @NonNull TextView contentText,
      @NonNull LinearLayout layout1, @NonNull RelativeLayout layout2, @NonNull TextView okBtn,
      @NonNull ImageView openBtn, @NonNull TextView rewardTipsText, @NonNull TextView tipsText,
      @NonNull TextView viewPacketText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.okBtn = okBtn;
    this.openBtn = openBtn;
    this.rewardTipsText = rewardTipsText;
    this.tipsText = tipsText;
    this.viewPacketText = viewPacketText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The returned FrameLayout is the inflated root itself, not a copy.
    return rootView;
  }

  @NonNull
  public static DialogRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the view returned is the layout's root, which bind casts to
    // FrameLayout; a true value would return the parent instead and break that cast.
    View root = inflater.inflate(R.layout.dialog_red_packet, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedPacketBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run content_text, layout1, layout2, ok_btn, open_btn, reward_tips_text, tips_text,
    // view_packet_text; if, say, layout2 and tips_text were both missing, only layout2 would be
    // named.
    missingId: {
      id = R.id.content_text;
      TextView contentText = (TextView) rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = (LinearLayout) rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      RelativeLayout layout2 = (RelativeLayout) rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = (TextView) rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.open_btn;
      ImageView openBtn = (ImageView) rootView.findViewById(id);
      if (openBtn == null) {
        break missingId;
      }

      id = R.id.reward_tips_text;
      TextView rewardTipsText = (TextView) rootView.findViewById(id);
      if (rewardTipsText == null) {
        break missingId;
      }

      id = R.id.tips_text;
      TextView tipsText = (TextView) rootView.findViewById(id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.view_packet_text;
      TextView viewPacketText = (TextView) rootView.findViewById(id);
      if (viewPacketText == null) {
        break missingId;
      }

      // Eight children plus the root go in the constructor's order; the several TextView
      // parameters must stay aligned with their ids.
      return new DialogRedPacketBinding((FrameLayout) rootView, contentText, layout1, layout2,
          okBtn, openBtn, rewardTipsText, tipsText, viewPacketText);
    }
    // The message uses the resource name of whichever id was last assigned before the break, for
    // example package:id/layout2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
