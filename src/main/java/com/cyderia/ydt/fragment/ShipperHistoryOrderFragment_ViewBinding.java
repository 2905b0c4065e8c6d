/*
 * Binds ShipperHistoryOrderFragment's search field, clear button, search bar and swipe-refresh
 * layout from the source view once the base binding has run; unbind nulls those four fields and
 * then lets the base class release its own.
 */
package com.cyderia.ydt.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.library.ui.BaseListFragment_ViewBinding;

public class ShipperHistoryOrderFragment_ViewBinding extends BaseListFragment_ViewBinding {
    /**
     * Held until unbind; null marks the bindings as cleared.
     */
    private ShipperHistoryOrderFragment target;

    public ShipperHistoryOrderFragment_ViewBinding(ShipperHistoryOrderFragment target, View source) {
        super(target, source);

        this.target = target;

        // Each required lookup fails, naming the field, when the id is missing from source; the
        // AsType form also checks the view's class.
        target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", EditText.class);
        target.mSearchRemoveView = Utils.findRequiredView(source, R.id.search_remove_view, "field 'mSearchRemoveView'");
        target.mSearchLayout = Utils.findRequiredView(source, R.id.search_layout, "field 'mSearchLayout'");
        target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ShipperHistoryOrderFragment target = this.target;
        if (target == null) {
            // A second unbind fails here instead of silently clearing the fields again.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSearchEdit = null;
        target.mSearchRemoveView = null;
        target.mSearchLayout = null;
        target.mSwipeLayout = null;

        super.unbind();
    }
}
