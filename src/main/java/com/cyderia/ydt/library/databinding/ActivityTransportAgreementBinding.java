/*
 * Binds the activity_transport_agreement layout to typed fields under a ConstraintLayout root,
 * most of them SelectGroupItemView2 views plus a checkbox, a text view, two containers and a
 * GroupLayout. Callers either inflate the layout or pass an existing root to bind. bind looks up
 * every required id in a fixed order, stops at the first that is absent, and throws an exception
 * naming it. When all are present, bind hands them to the private constructor, whose object keeps
 * only final references to views that stay part of the view tree.
 */
package com.cyderia.ydt.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.ui.widget.ItemView2;
import com.cyderia.ydt.library.ui.widget.gouplayout.GroupLayout;
import com.cyderia.ydt.library.ui.widget.gouplayout.SelectGroupItemView2;

public final class ActivityTransportAgreementBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so a layout whose root is
   * another class cannot be bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A standard CheckBox, so callers can read or set its checked state directly; bind throws
   * ClassCastException if agreement_checkbox is declared as another view class.
   */
  @NonNull
  public final CheckBox agreementCheckbox;

  @NonNull
  public final TextView agreementText;

  /**
   * Most fields share the SelectGroupItemView2 type; each field's type must match the class the
   * XML declares for its id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SelectGroupItemView2 carNumberItem;

  @NonNull
  public final SelectGroupItemView2 cargoInformationItem;

  @NonNull
  public final SelectGroupItemView2 depositItem;

  /**
   * A plain LinearLayout, unlike shipperAgreementLayout, which is an ItemView2; code handling both
   * containers must respect their different classes.
   */
  @NonNull
  public final LinearLayout driverAgreementLayout;

  @NonNull
  public final SelectGroupItemView2 driverNameItem;

  @NonNull
  public final SelectGroupItemView2 driverPhoneItem;

  @NonNull
  public final SelectGroupItemView2 freightPayableItem;

  @NonNull
  public final GroupLayout goodsInfoGroup;

  /**
   * The numbered pairs loadMiddleItem1/2 and unloadMiddleItem1/2 use separate ids, each required
   * on its own, so both members of a pair must exist for bind to succeed.
   */
  @NonNull
  public final SelectGroupItemView2 loadMiddleItem1;

  @NonNull
  public final SelectGroupItemView2 loadMiddleItem2;

  @NonNull
  public final SelectGroupItemView2 loadTimeItem;

  @NonNull
  public final SelectGroupItemView2 loadUnloadNumberItem;

  @NonNull
  public final SelectGroupItemView2 loadingPlaceItem;

  @NonNull
  public final SelectGroupItemView2 otherRequirementsItem;

  @NonNull
  public final ItemView2 shipperAgreementLayout;

  @NonNull
  public final SelectGroupItemView2 shipperNameItem;

  @NonNull
  public final SelectGroupItemView2 shipperPhoneItem;

  @NonNull
  public final SelectGroupItemView2 unloadMiddleItem1;

  @NonNull
  public final SelectGroupItemView2 unloadMiddleItem2;

  @NonNull
  public final SelectGroupItemView2 unloadPlaceItem;

  @NonNull
  public final SelectGroupItemView2 vehicleLengthModleItem;

  /**
   * Takes twenty-three views after the root, in alphabetical order of their ids; bind must pass
   * them in exactly this order, since many share one type and a swap would not be caught at
   * compile time.
   */
  private ActivityTransportAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox agreementCheckbox, @NonNull TextView agreementText,
      @NonNull SelectGroupItemView2 carNumberItem, @NonNull SelectGroupItemView2 cargoInformationItem,
      @NonNull SelectGroupItemView2 depositItem, @NonNull LinearLayout driverAgreementLayout,
      @NonNull SelectGroupItemView2 driverNameItem, @NonNull SelectGroupItemView2 driverPhoneItem,
      @NonNull SelectGroupItemView2 freightPayableItem, @NonNull GroupLayout goodsInfoGroup,
      @NonNull SelectGroupItemView2 loadMiddleItem1, @NonNull SelectGroupItemView2 loadMiddleItem2,
      @NonNull SelectGroupItemView2 loadTimeItem, @NonNull SelectGroupItemView2 loadUnloadNumberItem,
      @NonNull SelectGroupItemView2 loadingPlaceItem,
      @NonNull SelectGroupItemView2 otherRequirementsItem,
      @NonNull ItemView2 shipperAgreementLayout, @NonNull SelectGroupItemView2 shipperNameItem,
      @NonNull SelectGroupItemView2 shipperPhoneItem,
      @NonNull SelectGroupItemView2 unloadMiddleItem1,
      @NonNull SelectGroupItemView2 unloadMiddleItem2, @NonNull SelectGroupItemView2 unloadPlaceItem,
      @NonNull SelectGroupItemView2 vehicleLengthModleItem) {
    this.rootView = rootView;
    this.agreementCheckbox = agreementCheckbox;
    this.agreementText = agreementText;
    this.carNumberItem = carNumberItem;
    this.cargoInformationItem = cargoInformationItem;
    this.depositItem = depositItem;
    this.driverAgreementLayout = driverAgreementLayout;
    this.driverNameItem = driverNameItem;
    this.driverPhoneItem = driverPhoneItem;
    this.freightPayableItem = freightPayableItem;
    this.goodsInfoGroup = goodsInfoGroup;
    this.loadMiddleItem1 = loadMiddleItem1;
    this.loadMiddleItem2 = loadMiddleItem2;
    this.loadTimeItem = loadTimeItem;
    this.loadUnloadNumberItem = loadUnloadNumberItem;
    this.loadingPlaceItem = loadingPlaceItem;
    this.otherRequirementsItem = otherRequirementsItem;
    this.shipperAgreementLayout = shipperAgreementLayout;
    this.shipperNameItem = shipperNameItem;
    this.shipperPhoneItem = shipperPhoneItem;
    this.unloadMiddleItem1 = unloadMiddleItem1;
    this.unloadMiddleItem2 = unloadMiddleItem2;
    this.unloadPlaceItem = unloadPlaceItem;
    this.vehicleLengthModleItem = vehicleLengthModleItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result is detached and its root layout parameters are not
   * computed against a container; the caller must attach it.
   */
  @NonNull
  public static ActivityTransportAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransportAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's layout
    // parameters from parent's type without adding it; the add happens explicitly below, and a
    // null parent with true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_transport_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransportAgreementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    missingId: {
      // This is the first of twenty-three lookups, which run in alphabetical id order, so a
      // missing agreement_checkbox is reported even if later ids are also absent.
      id = R.id.agreement_checkbox;
      CheckBox agreementCheckbox = rootView.findViewById(id);
      if (agreementCheckbox == null) {
        break missingId;
      }

      id = R.id.agreement_text;
      TextView agreementText = rootView.findViewById(id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.car_number_item;
      SelectGroupItemView2 carNumberItem = rootView.findViewById(id);
      if (carNumberItem == null) {
        break missingId;
      }

      id = R.id.cargo_information_item;
      SelectGroupItemView2 cargoInformationItem = rootView.findViewById(id);
      if (cargoInformationItem == null) {
        break missingId;
      }

      id = R.id.deposit_item;
      SelectGroupItemView2 depositItem = rootView.findViewById(id);
      if (depositItem == null) {
        break missingId;
      }

      id = R.id.driver_agreement_layout;
      LinearLayout driverAgreementLayout = rootView.findViewById(id);
      if (driverAgreementLayout == null) {
        break missingId;
      }

      id = R.id.driver_name_item;
      SelectGroupItemView2 driverNameItem = rootView.findViewById(id);
      if (driverNameItem == null) {
        break missingId;
      }

      id = R.id.driver_phone_item;
      SelectGroupItemView2 driverPhoneItem = rootView.findViewById(id);
      if (driverPhoneItem == null) {
        break missingId;
      }

      id = R.id.freight_payable_item;
      SelectGroupItemView2 freightPayableItem = rootView.findViewById(id);
      if (freightPayableItem == null) {
        break missingId;
      }

      id = R.id.goods_info_group;
      GroupLayout goodsInfoGroup = rootView.findViewById(id);
      if (goodsInfoGroup == null) {
        break missingId;
      }

      id = R.id.load_middle_item1;
      SelectGroupItemView2 loadMiddleItem1 = rootView.findViewById(id);
      if (loadMiddleItem1 == null) {
        break missingId;
      }

      id = R.id.load_middle_item2;
      SelectGroupItemView2 loadMiddleItem2 = rootView.findViewById(id);
      if (loadMiddleItem2 == null) {
        break missingId;
      }

      id = R.id.load_time_item;
      SelectGroupItemView2 loadTimeItem = rootView.findViewById(id);
      if (loadTimeItem == null) {
        break missingId;
      }

      id = R.id.load_unload_number_item;
      SelectGroupItemView2 loadUnloadNumberItem = rootView.findViewById(id);
      if (loadUnloadNumberItem == null) {
        break missingId;
      }

      id = R.id.loading_place_item;
      SelectGroupItemView2 loadingPlaceItem = rootView.findViewById(id);
      if (loadingPlaceItem == null) {
        break missingId;
      }

      id = R.id.other_requirements_item;
      SelectGroupItemView2 otherRequirementsItem = rootView.findViewById(id);
      if (otherRequirementsItem == null) {
        break missingId;
      }

      // Unlike its neighbours, this lookup expects ItemView2, so the XML element for
      // shipper_agreement_layout must be that class.
      id = R.id.shipper_agreement_layout;
      ItemView2 shipperAgreementLayout = rootView.findViewById(id);
      if (shipperAgreementLayout == null) {
        break missingId;
      }

      id = R.id.shipper_name_item;
      SelectGroupItemView2 shipperNameItem = rootView.findViewById(id);
      if (shipperNameItem == null) {
        break missingId;
      }

      id = R.id.shipper_phone_item;
      SelectGroupItemView2 shipperPhoneItem = rootView.findViewById(id);
      if (shipperPhoneItem == null) {
        break missingId;
      }

      id = R.id.unload_middle_item1;
      SelectGroupItemView2 unloadMiddleItem1 = rootView.findViewById(id);
      if (unloadMiddleItem1 == null) {
        break missingId;
      }

      id = R.id.unload_middle_item2;
      SelectGroupItemView2 unloadMiddleItem2 = rootView.findViewById(id);
      if (unloadMiddleItem2 == null) {
        break missingId;
      }

      id = R.id.unload_place_item;
      SelectGroupItemView2 unloadPlaceItem = rootView.findViewById(id);
      if (unloadPlaceItem == null) {
        break missingId;
      }

      id = R.id.vehicle_length_modle_item;
      SelectGroupItemView2 vehicleLengthModleItem = rootView.findViewById(id);
      if (vehicleLengthModleItem == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the ConstraintLayout cast is the last
      // check, so a root of another class fails only after all children were found.
      return new ActivityTransportAgreementBinding((ConstraintLayout) rootView,
          agreementCheckbox, agreementText, carNumberItem, cargoInformationItem, depositItem,
          driverAgreementLayout, driverNameItem, driverPhoneItem, freightPayableItem,
          goodsInfoGroup, loadMiddleItem1, loadMiddleItem2, loadTimeItem, loadUnloadNumberItem,
          loadingPlaceItem, otherRequirementsItem, shipperAgreementLayout, shipperNameItem,
          shipperPhoneItem, unloadMiddleItem1, unloadMiddleItem2, unloadPlaceItem,
          vehicleLengthModleItem);
    }
    // id holds whichever lookup broke out: if every id up to goods_info_group was found and
    // load_middle_item1 was not, the message ends with a name of the form
    // package:id/load_middle_item1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
