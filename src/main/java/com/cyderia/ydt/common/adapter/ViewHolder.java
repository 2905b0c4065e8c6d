package com.cyderia.ydt.common.adapter;

import android.util.SparseArray;
import android.view.View;

/**
 * The views of one list row, found once by id and kept for the row's reuse.
 */
public class ViewHolder {
    private final View itemView;
    private final SparseArray<View> views = new SparseArray<>();

    public ViewHolder(View itemView) {
        this.itemView = itemView;
        itemView.setTag(this);
    }

    public View getItemView() {
        return itemView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (V) view;
    }
}
