/*
 * Binds the R.layout.item_waybill_cancel_reason tree by keeping references to six of its
 * descendant views. The inflate overloads create the tree and hand its root to bind. bind either
 * finds every view and builds the instance, or throws with the name of the first id it cannot
 * find. The instance holds only these references, all within the tree returned by getRoot.
 */
package com.cyderia.ydt.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.ui.widget.CenterCheckBox;

public final class ItemWaybillCancelReasonBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top-level element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CenterCheckBox waybillCancelCheck;

  @NonNull
  public final TextView waybillCancelDriverreason;

  @NonNull
  public final LinearLayout waybillCancelOtherReason;

  @NonNull
  public final TextView waybillCancelReason;

  @NonNull
  public final EditText waybillCancelReasonEdt;

  @NonNull
  public final TextView waybillCancelShipperreason;

  /**
   * Reached only through bind, after all six lookups returned non-null, which makes every public
   * field safe to use without a null check.
   */
  private ItemWaybillCancelReasonBinding(@NonNull LinearLayout rootView,
      @NonNull CenterCheckBox waybillCancelCheck, @NonNull TextView waybillCancelDriverreason,
      @NonNull LinearLayout waybillCancelOtherReason, @NonNull TextView waybillCancelReason,
      @NonNull EditText waybillCancelReasonEdt, @NonNull TextView waybillCancelShipperreason) {
    this.rootView = rootView;
    this.waybillCancelCheck = waybillCancelCheck;
    this.waybillCancelDriverreason = waybillCancelDriverreason;
    this.waybillCancelOtherReason = waybillCancelOtherReason;
    this.waybillCancelReason = waybillCancelReason;
    this.waybillCancelReasonEdt = waybillCancelReasonEdt;
    this.waybillCancelShipperreason = waybillCancelShipperreason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaybillCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no layout params from a container until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaybillCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params; attachment is decided by the next
    // step, so inflate returns the root itself.
    View root = inflater.inflate(R.layout.item_waybill_cancel_reason, parent, false);
    // A parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaybillCancelReasonBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // Lookups run in a fixed order, waybill_cancel_check first and waybill_cancel_shipperreason
    // last, so only the earliest absent id is reported even when several are missing.
    missingId: {
      id = R.id.waybill_cancel_check;
      CenterCheckBox waybillCancelCheck = rootView.findViewById(id);
      if (waybillCancelCheck == null) {
        break missingId;
      }

      id = R.id.waybill_cancel_driverreason;
      TextView waybillCancelDriverreason = rootView.findViewById(id);
      if (waybillCancelDriverreason == null) {
        break missingId;
      }

      id = R.id.waybill_cancel_other_reason;
      LinearLayout waybillCancelOtherReason = rootView.findViewById(id);
      if (waybillCancelOtherReason == null) {
        break missingId;
      }

      id = R.id.waybill_cancel_reason;
      TextView waybillCancelReason = rootView.findViewById(id);
      if (waybillCancelReason == null) {
        break missingId;
      }

      id = R.id.waybill_cancel_reason_edt;
      EditText waybillCancelReasonEdt = rootView.findViewById(id);
      if (waybillCancelReasonEdt == null) {
        break missingId;
      }

      id = R.id.waybill_cancel_shipperreason;
      TextView waybillCancelShipperreason = rootView.findViewById(id);
      if (waybillCancelShipperreason == null) {
        break missingId;
      }

      return new ItemWaybillCancelReasonBinding((LinearLayout) rootView, waybillCancelCheck,
          waybillCancelDriverreason, waybillCancelOtherReason, waybillCancelReason,
          waybillCancelReasonEdt, waybillCancelShipperreason);
    }
    // id still holds the id of the lookup that failed, because each assignment comes before its
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
