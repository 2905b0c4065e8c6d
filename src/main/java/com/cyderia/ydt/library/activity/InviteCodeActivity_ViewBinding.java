/*
 * Connects InviteCodeActivity's annotated fields and click handlers to views under a given root,
 * and undoes this in unbind. The one-argument constructor uses the activity window's decor view as
 * the root.
 */
package com.cyderia.ydt.library.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyderia.ydt.library.R;

public class InviteCodeActivity_ViewBinding implements Unbinder {
    private InviteCodeActivity target;

    private View viewSubmitBtn;
    private View viewLocationLayout;

    public InviteCodeActivity_ViewBinding(InviteCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InviteCodeActivity_ViewBinding(final InviteCodeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has the wrong type, so a
        // layout mismatch fails here at bind time.
        target.mInviteCodeText = Utils.findRequiredViewAsType(source, R.id.invite_code_text, "field 'mInviteCodeText'", EditText.class);
        target.mLocationText = Utils.findRequiredViewAsType(source, R.id.location_text, "field 'mLocationText'", TextView.class);
        // location_layout is both a field and a click target, so it is looked up once, cast, and
        // kept in viewLocationLayout so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.location_layout, "field 'mLocationLayout' and method 'chooseLocation'");
        target.mLocationLayout = Utils.castView(view, R.id.location_layout, "field 'mLocationLayout'", ViewGroup.class);
        viewLocationLayout = view;
        // The debouncing listener drops a repeat tap that arrives before the previous click has
        // been handled, so a double tap does not open the dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chooseLocation();
            }
        });
        // submit_btn has no field on the activity; the reference is kept only so unbind can remove
        // its listener.
        view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onClick'");
        viewSubmitBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        InviteCodeActivity target = this.target;
        // Bindings can be cleared only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mInviteCodeText = null;
        target.mLocationText = null;
        target.mLocationLayout = null;

        // Removing the listeners stops these views from calling back into the released activity.
        viewLocationLayout.setOnClickListener(null);
        viewLocationLayout = null;
        viewSubmitBtn.setOnClickListener(null);
        viewSubmitBtn = null;
    }
}
