/*
 * Binds VerifyResultActivity's four view fields by id and clears them again on unbind. The
 * one-argument constructor searches the window's decor view, while the two-argument one searches
 * any given root.
 */
package com.cyderia.ydt.library.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyderia.ydt.library.R;

public class VerifyResultActivity_ViewBinding implements Unbinder {
    private VerifyResultActivity target;

    public VerifyResultActivity_ViewBinding(VerifyResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VerifyResultActivity_ViewBinding(VerifyResultActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at bind time if the id is missing or the view has the wrong
        // type. The quoted field name appears in that error.
        target.mStatusText = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'mStatusText'", TextView.class);
        target.mMessageText = Utils.findRequiredViewAsType(source, R.id.message_text, "field 'mMessageText'", TextView.class);
        target.mSubmitBtn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'mSubmitBtn'", TextView.class);
        target.mVerifyImage = Utils.findRequiredViewAsType(source, R.id.verify_image, "field 'mVerifyImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        VerifyResultActivity target = this.target;
        // A second unbind throws instead of passing silently, because target is nulled on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStatusText = null;
        target.mMessageText = null;
        target.mSubmitBtn = null;
        target.mVerifyImage = null;
    }
}
