/*
 * Connects the three list views of ChooseAreaFragment to their layout ids when constructed, and
 * clears those fields on unbind. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.cyderia.ydt.library.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyderia.ydt.library.R;

public class ChooseAreaFragment_ViewBinding implements Unbinder {

    private ChooseAreaFragment target;

    @UiThread
    public ChooseAreaFragment_ViewBinding(ChooseAreaFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not a ListView, so
        // binding fails early instead of leaving a null field.
        target.mListView1 = Utils.findRequiredViewAsType(source, R.id.list_view1, "field 'mListView1'", ListView.class);
        target.mListView2 = Utils.findRequiredViewAsType(source, R.id.list_view2, "field 'mListView2'", ListView.class);
        target.mListView3 = Utils.findRequiredViewAsType(source, R.id.list_view3, "field 'mListView3'", ListView.class);
    }

    @Override
    public void unbind() {
        ChooseAreaFragment target = this.target;
        // target is nulled on the first unbind, so this check is what rejects a repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView1 = null;
        target.mListView2 = null;
        target.mListView3 = null;
    }
}
