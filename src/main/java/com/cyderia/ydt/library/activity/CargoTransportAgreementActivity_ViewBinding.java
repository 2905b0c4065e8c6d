/*
 * Binds twenty-one views of the cargo transport agreement screen to fields of
 * CargoTransportAgreementActivity, and later clears them. The constructor looks up each view by id
 * under a root view and stores it in the matching activity field, so the layout must already be
 * set before binding. unbind() reverses this by nulling every field and drops the binder's own
 * reference, so the binder can be used for one bind/unbind cycle only. No click listeners are
 * attached here; the class only assigns view references.
 */
package com.cyderia.ydt.library.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.ui.widget.ItemView2;
import com.cyderia.ydt.library.ui.widget.gouplayout.SelectGroupItemView2;

public class CargoTransportAgreementActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind(); a null value marks the bindings as already cleared.
     */
    private CargoTransportAgreementActivity target;

    /**
     * Convenience form that searches the whole window's decor view, so it only works once the
     * activity's content view has been set.
     */
    public CargoTransportAgreementActivity_ViewBinding(CargoTransportAgreementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup fails with an IllegalStateException if the id is absent under source or the view
     * is not of the requested type; the quoted string names the field in that error message.
     */
    public CargoTransportAgreementActivity_ViewBinding(CargoTransportAgreementActivity target, View source) {
        this.target = target;

        target.loadingPlaceItem = Utils.findRequiredViewAsType(source,
            R.id.loading_place_item, "field 'loadingPlaceItem'", SelectGroupItemView2.class);
        target.loadMiddleItem1 = Utils.findRequiredViewAsType(source,
            R.id.load_middle_item1, "field 'loadMiddleItem1'", SelectGroupItemView2.class);
        target.loadMiddleItem2 = Utils.findRequiredViewAsType(source,
            R.id.load_middle_item2, "field 'loadMiddleItem2'", SelectGroupItemView2.class);
        target.unLoadMiddleItem1 = Utils.findRequiredViewAsType(source,
            R.id.unload_middle_item1, "field 'unLoadMiddleItem1'", SelectGroupItemView2.class);
        target.unLoadMiddleItem2 = Utils.findRequiredViewAsType(source,
            R.id.unload_middle_item2, "field 'unLoadMiddleItem2'", SelectGroupItemView2.class);
        target.unloadPlaceItem = Utils.findRequiredViewAsType(source,
            R.id.unload_place_item, "field 'unloadPlaceItem'", SelectGroupItemView2.class);
        target.cargoInformationItem = Utils.findRequiredViewAsType(source,
            R.id.cargo_information_item, "field 'cargoInformationItem'", SelectGroupItemView2.class);
        // The field name differs from the layout id here: carModleItem is filled from
        // vehicle_length_modle_item.
        target.carModleItem = Utils.findRequiredViewAsType(source,
            R.id.vehicle_length_modle_item, "field 'carModleItem'", SelectGroupItemView2.class);
        target.loadUnloadNumberItem = Utils.findRequiredViewAsType(source,
            R.id.load_unload_number_item, "field 'loadUnloadNumberItem'", SelectGroupItemView2.class);
        target.loadTimeItem = Utils.findRequiredViewAsType(source,
            R.id.load_time_item, "field 'loadTimeItem'", SelectGroupItemView2.class);
        target.otherRequstItem = Utils.findRequiredViewAsType(source,
            R.id.other_requirements_item, "field 'otherRequstItem'", SelectGroupItemView2.class);
        target.freightPayableItem = Utils.findRequiredViewAsType(source,
            R.id.freight_payable_item, "field 'freightPayableItem'", SelectGroupItemView2.class);
        target.depositItem = Utils.findRequiredViewAsType(source,
            R.id.deposit_item, "field 'depositItem'", SelectGroupItemView2.class);
        target.shipperNameItem = Utils.findRequiredViewAsType(source,
            R.id.shipper_name_item, "field 'shipperNameItem'", SelectGroupItemView2.class);
        target.shipperPhoneItem = Utils.findRequiredViewAsType(source,
            R.id.shipper_phone_item, "field 'shipperPhoneItem'", SelectGroupItemView2.class);
        target.driverNameItem = Utils.findRequiredViewAsType(source,
            R.id.driver_name_item, "field 'driverNameItem'", SelectGroupItemView2.class);
        target.driverPhoneItem = Utils.findRequiredViewAsType(source,
            R.id.driver_phone_item, "field 'driverPhoneItem'", SelectGroupItemView2.class);
        // driverCarNumberItem is filled from the plain car_number_item id.
        target.driverCarNumberItem = Utils.findRequiredViewAsType(source,
            R.id.car_number_item, "field 'driverCarNumberItem'", SelectGroupItemView2.class);
        target.mAgreementText = Utils.findRequiredViewAsType(source,
            R.id.agreement_text, "field 'mAgreementText'", TextView.class);
        // Only the container's ViewGroup type is required, so any layout subclass in the XML is
        // accepted.
        target.mDriverAgreementLayout = Utils.findRequiredViewAsType(source,
            R.id.driver_agreement_layout, "field 'mDriverAgreementLayout'", ViewGroup.class);
        // Unlike the other agreement layout, this one must be an ItemView2, and a plain layout at
        // this id would fail the cast.
        target.mShipperAgreementLayout = Utils.findRequiredViewAsType(source,
            R.id.shipper_agreement_layout, "field 'mShipperAgreementLayout'", ItemView2.class);
    }

    @Override
    public void unbind() {
        CargoTransportAgreementActivity target = this.target;
        // A second unbind() call fails here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields so the binder no longer holds the activity
        // even if a later step throws.
        this.target = null;

        // Nulling each field lets the views be collected with the window, and any later use of
        // these fields in the activity throws a NullPointerException.
        target.loadingPlaceItem = null;
        target.loadMiddleItem1 = null;
        target.loadMiddleItem2 = null;
        target.unLoadMiddleItem1 = null;
        target.unLoadMiddleItem2 = null;
        target.unloadPlaceItem = null;
        target.cargoInformationItem = null;
        target.carModleItem = null;
        target.loadUnloadNumberItem = null;
        target.loadTimeItem = null;
        target.otherRequstItem = null;
        target.freightPayableItem = null;
        target.depositItem = null;
        target.shipperNameItem = null;
        target.shipperPhoneItem = null;
        target.driverNameItem = null;
        target.driverPhoneItem = null;
        target.driverCarNumberItem = null;
        target.mAgreementText = null;
        target.mDriverAgreementLayout = null;
        target.mShipperAgreementLayout = null;
    }
}
