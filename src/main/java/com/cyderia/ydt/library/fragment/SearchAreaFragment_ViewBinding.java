package com.cyderia.ydt.library.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyderia.ydt.library.R;

/**
 * Assigns the result list by id. unbind clears it and may run only once; a second call throws
 * IllegalStateException.
 */
public class SearchAreaFragment_ViewBinding implements Unbinder {

    private SearchAreaFragment target;

    @UiThread
    public SearchAreaFragment_ViewBinding(SearchAreaFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SearchAreaFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
