/*
 * Binds ShipperOningOrderFragment's search field, clear button and search bar from the source view
 * once the base binding has run; unbind nulls them before the base class releases its own fields.
 */
package com.cyderia.ydt.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.library.ui.BaseListFragment_ViewBinding;

public class ShipperOningOrderFragment_ViewBinding extends BaseListFragment_ViewBinding {
    /**
     * Set until unbind; null marks the bindings as cleared.
     */
    private ShipperOningOrderFragment target;

    public ShipperOningOrderFragment_ViewBinding(ShipperOningOrderFragment target, View source) {
        super(target, source);

        this.target = target;

        // Each required lookup fails, naming the field, if the id is missing from source.
        target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", EditText.class);
        target.mSearchRemoveView = Utils.findRequiredView(source, R.id.search_remove_view, "field 'mSearchRemoveView'");
        target.mSearchLayout = Utils.findRequiredView(source, R.id.search_layout, "field 'mSearchLayout'");
    }

    @Override
    public void unbind() {
        ShipperOningOrderFragment target = this.target;
        // A second unbind throws rather than clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSearchEdit = null;
        target.mSearchRemoveView = null;
        target.mSearchLayout = null;

        super.unbind();
    }
}
