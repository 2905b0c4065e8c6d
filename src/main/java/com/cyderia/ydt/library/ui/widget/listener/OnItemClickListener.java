/*
 * Callback that receives the RecyclerView, the clicked item view and that item's position.
 */
package com.cyderia.ydt.library.ui.widget.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemClickListener {
    void onItemClick(RecyclerView recyclerView, View view, int position);
}
