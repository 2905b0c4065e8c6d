/*
 * Binds DictFragment's label, tips and grid views and routes clicks on clear_text to resetChoices.
 * unbind clears the fields, detaches the listener and may run only once. Binding fails early if
 * any required view is missing or has the wrong type.
 */
package com.cyderia.ydt.library.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyderia.ydt.library.R;

public class DictFragment_ViewBinding implements Unbinder {

    private DictFragment target;

    /**
     * Kept so that unbind can remove the click listener from the same view.
     */
    private View view9d9;

    @UiThread
    public DictFragment_ViewBinding(final DictFragment target, View source) {
        this.target = target;
        target.mLabelText = Utils.findRequiredViewAsType(source, R.id.label_text, "field 'mLabelText'", TextView.class);
        target.mTipsText = Utils.findRequiredViewAsType(source, R.id.tips_text, "field 'mTipsText'", TextView.class);
        target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", GridView.class);

        View view = Utils.findRequiredView(source, R.id.clear_text, "method 'resetChoices'");
        this.view9d9 = view;
        // The debouncing listener drops a click that arrives while a previous click is still being
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.resetChoices();
            }
        });
    }

    @Override
    public void unbind() {
        DictFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mLabelText = null;
        target.mTipsText = null;
        target.mGridView = null;
        // Detaching the listener stops later clicks from calling into the released target.
        this.view9d9.setOnClickListener(null);
        this.view9d9 = null;
    }
}
