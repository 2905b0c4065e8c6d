/*
 * Wires the two text views of an AmapTipAdapter.ViewHolder from an inflated row, then clears them
 * on unbind. The constructor fails at once if either id is missing or is not a TextView. unbind
 * may run only once per binding, because it nulls its target first.
 */
package com.cyderia.ydt.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyderia.ydt.consignor.R;

public class AmapTipAdapter$ViewHolder_ViewBinding implements Unbinder {

    private AmapTipAdapter.ViewHolder target;

    public AmapTipAdapter$ViewHolder_ViewBinding(AmapTipAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mPrimaryText = Utils
                .findRequiredViewAsType(source, R.id.primary_text, "field 'mPrimaryText'", TextView.class);
        target.mSecondaryText = Utils
                .findRequiredViewAsType(source, R.id.secondary_text, "field 'mSecondaryText'",
                        TextView.class);
    }

    @Override
    public void unbind() {
        AmapTipAdapter.ViewHolder target = this.target;
        // A second unbind finds the target already cleared and throws rather than passing
        // silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mPrimaryText = null;
        target.mSecondaryText = null;
    }
}
