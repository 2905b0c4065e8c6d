/*
 * Binds a truck number item with a RelativeLayout root, a delete ImageView and a number TextView.
 * Every inflate path ends in bind, which looks up the two children in a fixed order. The first one
 * that is not found stops the lookup and is named in the exception.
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

public final class TruckNumberItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvNum;

  private TruckNumberItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDelete,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TruckNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root keeps no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TruckNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; adding to parent is done here, so parent
    // must be non-null when it is true.
    View root = inflater.inflate(R.layout.truck_number_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TruckNumberItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if both views are absent, the error names
      // iv_delete.
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so a break here leaves R.id.tv_num in it. For
      // example, with iv_delete found and tv_num absent, the message names tv_num.
      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new TruckNumberItemBinding((RelativeLayout) rootView, ivDelete, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
