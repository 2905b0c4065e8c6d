/*
 * Holds direct references into the layout_order_choose view tree: a RelativeLayout root with five
 * DictLayout views, three EditTexts, a Spinner, an ImageView and two TextViews. A caller gets an
 * instance either from inflate, which builds the tree from the layout resource and hands its root
 * to bind, or from bind alone on a tree that already exists. bind resolves every child once.
 * Because all fields are final, each reference keeps pointing into the tree that getRoot returns
 * for the life of the object.
 */
package com.cyderia.ydt.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.ui.widget.DictLayout;

public final class LayoutOrderChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DictLayout carLengthDict;

  @NonNull
  public final DictLayout carMethodDict;

  @NonNull
  public final DictLayout carModelDict;

  @NonNull
  public final EditText goodsWeightEndEdit;

  @NonNull
  public final DictLayout goodsWeightScopeDcit;

  @NonNull
  public final EditText goodsWeightStartEdit;

  @NonNull
  public final TextView primaryButton;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView searchRemoveView;

  @NonNull
  public final Spinner searchTypeSpinner;

  @NonNull
  public final TextView secondaryButton;

  @NonNull
  public final DictLayout shippingTimeDict;

  /**
   * Private, so every instance comes from bind, which has already found each argument non-null
   * before calling here.
   */
  private LayoutOrderChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull DictLayout carLengthDict, @NonNull DictLayout carMethodDict,
      @NonNull DictLayout carModelDict, @NonNull EditText goodsWeightEndEdit,
      @NonNull DictLayout goodsWeightScopeDcit, @NonNull EditText goodsWeightStartEdit,
      @NonNull TextView primaryButton, @NonNull EditText searchEdit,
      @NonNull ImageView searchRemoveView, @NonNull Spinner searchTypeSpinner,
      @NonNull TextView secondaryButton, @NonNull DictLayout shippingTimeDict) {
    this.rootView = rootView;
    this.carLengthDict = carLengthDict;
    this.carMethodDict = carMethodDict;
    this.carModelDict = carModelDict;
    this.goodsWeightEndEdit = goodsWeightEndEdit;
    this.goodsWeightScopeDcit = goodsWeightScopeDcit;
    this.goodsWeightStartEdit = goodsWeightStartEdit;
    this.primaryButton = primaryButton;
    this.searchEdit = searchEdit;
    this.searchRemoveView = searchRemoveView;
    this.searchTypeSpinner = searchTypeSpinner;
    this.secondaryButton = secondaryButton;
    this.shippingTimeDict = shippingTimeDict;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no LayoutParams for the root, so the root's own layout
   * size attributes are not applied and the caller must add the view to a container itself.
   */
  @NonNull
  public static LayoutOrderChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static LayoutOrderChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create the root's LayoutParams
    // from parent without adding it. Attaching here instead would make inflate return parent, and
    // bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_order_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, each searching rootView and its descendants. The view found for
   * an id must be of the field's class, or the assignment throws ClassCastException.
   */
  @NonNull
  public static LayoutOrderChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // When a break fires, control skips the return and falls to the throw below. For example, if
    // car_length_dict and car_method_dict are found but car_model_dict is not, id is
    // R.id.car_model_dict at the break and none of the later ids are tried.
    missingId: {
      id = R.id.car_length_dict;
      DictLayout carLengthDict = rootView.findViewById(id);
      if (carLengthDict == null) {
        break missingId;
      }

      id = R.id.car_method_dict;
      DictLayout carMethodDict = rootView.findViewById(id);
      if (carMethodDict == null) {
        break missingId;
      }

      id = R.id.car_model_dict;
      DictLayout carModelDict = rootView.findViewById(id);
      if (carModelDict == null) {
        break missingId;
      }

      id = R.id.goods_weight_end_edit;
      EditText goodsWeightEndEdit = rootView.findViewById(id);
      if (goodsWeightEndEdit == null) {
        break missingId;
      }

      id = R.id.goods_weight_scope_dcit;
      DictLayout goodsWeightScopeDcit = rootView.findViewById(id);
      if (goodsWeightScopeDcit == null) {
        break missingId;
      }

      id = R.id.goods_weight_start_edit;
      EditText goodsWeightStartEdit = rootView.findViewById(id);
      if (goodsWeightStartEdit == null) {
        break missingId;
      }

      id = R.id.primary_button;
      TextView primaryButton = rootView.findViewById(id);
      if (primaryButton == null) {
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

      id = R.id.search_type_spinner;
      Spinner searchTypeSpinner = rootView.findViewById(id);
      if (searchTypeSpinner == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      TextView secondaryButton = rootView.findViewById(id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.shipping_time_dict;
      DictLayout shippingTimeDict = rootView.findViewById(id);
      if (shippingTimeDict == null) {
        break missingId;
      }

      // The root cast runs only after all twelve lookups succeed, so a missing child is reported
      // before a root of the wrong type would be.
      return new LayoutOrderChooseBinding((RelativeLayout) rootView, carLengthDict, carMethodDict,
          carModelDict, goodsWeightEndEdit, goodsWeightScopeDcit, goodsWeightStartEdit,
          primaryButton, searchEdit, searchRemoveView, searchTypeSpinner, secondaryButton,
          shippingTimeDict);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
