/*
 * Shows each matched place as a one-line row holding its full name, using the list option layout;
 * the base adapter inflates and reuses the rows.
 */
package com.cyderia.ydt.common.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cyderia.data.module.LocationItem;
import com.cyderia.ydt.R;

import java.util.List;

/**
 * Places found by a typed name, each row with the place's full name.
 */
public class FilterAdapter extends SimpleAdapter<LocationItem> {

    public FilterAdapter(Context context, List<LocationItem> dataList) {
        super(context, dataList);
    }

    @Override
    protected void initView(ViewHolder holder, int position, LocationItem data) {
        TextView contentView = holder.getView(R.id.content_view);
        contentView.setText(data.fullName);
    }

    @Override
    protected int getLayout() {
        return R.layout.item_list_option;
    }
}
