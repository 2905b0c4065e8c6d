/*
 * Binds the dialog_choose_area layout: a title TextView, cancel and OK TextView buttons, two
 * LinearLayout containers, a search EditText and an ImageView beside it. Inflate creates the tree
 * and passes its root to bind, which resolves all seven children before building the instance. One
 * absent child aborts the whole binding with an exception naming it, so callers never receive a
 * partly filled binding.
 */
package com.cyderia.ydt.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyderia.ydt.library.R;

public final class DialogChooseAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  /**
   * bind assigns the looked-up view to this LinearLayout type through an implicit cast, so an id
   * on a different view type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout chooseAreaLayout;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final LinearLayout searchAreaLayout;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView searchRemoveView;

  private DialogChooseAreaBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull LinearLayout chooseAreaLayout, @NonNull TextView dialogTitle,
      @NonNull TextView okBtn, @NonNull LinearLayout searchAreaLayout,
      @NonNull EditText searchEdit, @NonNull ImageView searchRemoveView) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.chooseAreaLayout = chooseAreaLayout;
    this.dialogTitle = dialogTitle;
    this.okBtn = okBtn;
    this.searchAreaLayout = searchAreaLayout;
    this.searchEdit = searchEdit;
    this.searchRemoveView = searchRemoveView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the root; when attachToParent is true the root is added to
    // parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_choose_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseAreaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Seven lookups run in the order cancel_btn, choose_area_layout, dialog_title, ok_btn,
    // search_area_layout, search_edit, search_remove_view. For instance, if only
    // search_remove_view is absent, six views are found first, id ends as R.id.search_remove_view
    // and the thrown message names it.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.choose_area_layout;
      LinearLayout chooseAreaLayout = rootView.findViewById(id);
      if (chooseAreaLayout == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.search_area_layout;
      LinearLayout searchAreaLayout = rootView.findViewById(id);
      if (searchAreaLayout == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_remove_view;
      ImageView searchRemoveView = rootView.findViewById(id);
      if (searchRemoveView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout, matching getRoot's
      // return type.
      return new DialogChooseAreaBinding((LinearLayout) rootView, cancelBtn, chooseAreaLayout,
          dialogTitle, okBtn, searchAreaLayout, searchEdit, searchRemoveView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
