/*
 * Fills the seven TextView fields of an InviteUserAdapter.ViewHolder from an inflated
 * item_invite_user row, and clears them again on unbind. Each lookup must find a view with that id
 * and type, otherwise the constructor throws. This includes phoneView, which the adapter uses as
 * the call button.
 */
package com.cyderia.ydt.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyderia.ydt.consignor.R;

public class InviteUserAdapter$ViewHolder_ViewBinding implements Unbinder {

    private InviteUserAdapter.ViewHolder target;

    public InviteUserAdapter$ViewHolder_ViewBinding(InviteUserAdapter.ViewHolder target, View source) {
        this.target = target;

        target.phoneText = Utils
            .findRequiredViewAsType(source, R.id.phone_text, "field 'phoneText'", TextView.class);
        target.userTypeText = Utils
            .findRequiredViewAsType(source, R.id.user_type_text, "field 'userTypeText'", TextView.class);
        target.hasVerifiedText = Utils
            .findRequiredViewAsType(source, R.id.has_verified_text, "field 'hasVerifiedText'", TextView.class);
        target.noneVerifiedText = Utils
            .findRequiredViewAsType(source, R.id.none_verified_text, "field 'noneVerifiedText'", TextView.class);
        target.registerTimeText = Utils
            .findRequiredViewAsType(source, R.id.register_time_text, "field 'registerTimeText'", TextView.class);
        target.loginTimeText = Utils
            .findRequiredViewAsType(source, R.id.login_time_text, "field 'loginTimeText'", TextView.class);
        // phoneView is looked up as a TextView too, so the layout must keep that id on a TextView
        // or the cast fails.
        target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone_view, "field 'phoneView'", TextView.class);
    }

    @Override
    public void unbind() {
        InviteUserAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is nulled before its fields are cleared, so a repeated unbind hits the check
        // above and throws.
        this.target = null;

        target.phoneText = null;
        target.userTypeText = null;
        target.hasVerifiedText = null;
        target.noneVerifiedText = null;
        target.registerTimeText = null;
        target.loginTimeText = null;
        target.phoneView = null;
    }
}
