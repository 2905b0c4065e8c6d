/*
 * Binds item_refund_deposit_uploadpict, a RelativeLayout root with a hint TextView and two
 * ImageViews. inflate turns the layout into views and hands the root to bind. bind resolves
 * hint_waybill_cancle_uploadphoto_add, waybill_cancel_upload_delet and waybill_cancel_upload_img
 * in that order, and builds the holder only when all three exist.
 */
package com.cyderia.ydt.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyderia.ydt.library.R;

public final class ItemRefundDepositUploadpictBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names follow the ids exactly, including their spelling, so searches in the layout XML
   * should use the snake_case form shown in bind.
   */
  @NonNull
  public final TextView hintWaybillCancleUploadphotoAdd;

  @NonNull
  public final ImageView waybillCancelUploadDelet;

  @NonNull
  public final ImageView waybillCancelUploadImg;

  private ItemRefundDepositUploadpictBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView hintWaybillCancleUploadphotoAdd,
      @NonNull ImageView waybillCancelUploadDelet, @NonNull ImageView waybillCancelUploadImg) {
    this.rootView = rootView;
    this.hintWaybillCancleUploadphotoAdd = hintWaybillCancleUploadphotoAdd;
    this.waybillCancelUploadDelet = waybillCancelUploadDelet;
    this.waybillCancelUploadImg = waybillCancelUploadImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefundDepositUploadpictBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the root's layout parameters from
    // the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefundDepositUploadpictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout parameters only; false keeps inflate from adding root itself and
    // leaves that to the check below.
    View root = inflater.inflate(R.layout.item_refund_deposit_uploadpict, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundDepositUploadpictBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.hint_waybill_cancle_uploadphoto_add;
      TextView hintWaybillCancleUploadphotoAdd = rootView.findViewById(id);
      if (hintWaybillCancleUploadphotoAdd == null) {
        break missingId;
      }

      // A failed lookup leaves id at the one just tried. For example, if only
      // waybill_cancel_upload_delet is absent, id still holds it when the block is left, and that
      // name ends up in the message.
      id = R.id.waybill_cancel_upload_delet;
      ImageView waybillCancelUploadDelet = rootView.findViewById(id);
      if (waybillCancelUploadDelet == null) {
        break missingId;
      }

      id = R.id.waybill_cancel_upload_img;
      ImageView waybillCancelUploadImg = rootView.findViewById(id);
      if (waybillCancelUploadImg == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of the layout.
      return new ItemRefundDepositUploadpictBinding((RelativeLayout) rootView,
          hintWaybillCancleUploadphotoAdd, waybillCancelUploadDelet, waybillCancelUploadImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
