/*
 * Binds the fragment's RecyclerView and SwipeRefreshLayout fields from the inflated root by id,
 * throwing via findRequiredViewAsType if a view is missing or of another type, and sets both
 * fields back to null on unbind.
 */
package com.cyderia.ydt.library.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyderia.ydt.library.R;

public class InviteListFragment_ViewBinding implements Unbinder {
  private InviteListFragment target;

  public InviteListFragment_ViewBinding(InviteListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InviteListFragment target = this.target;
    // Unbinding clears target, so a second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeLayout = null;
  }
}
