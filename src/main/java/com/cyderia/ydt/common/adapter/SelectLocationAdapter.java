package com.cyderia.ydt.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cyderia.data.module.LocationItem;
import com.cyderia.ydt.R;

import java.util.List;

/**
 * Places to pick from: each place's own name, or its full name when showFull is set (a city list
 * that mixes provinces).
 */
public class SelectLocationAdapter extends SimpleAdapter<LocationItem> {
    private boolean showFull;

    public SelectLocationAdapter(Context context, List<LocationItem> dataList) {
        super(context, dataList);
    }

    public void setShowFull(boolean showFull) {
        this.showFull = showFull;
    }

    @Override
    protected void initView(ViewHolder holder, int position, LocationItem data) {
        TextView contentView = holder.getView(R.id.content_view);
        contentView.setText(showFull ? data.fullName : data.name);
        contentView.setSelected(data.isSelected());
        holder.getView(R.id.delete_view).setVisibility(View.GONE);
    }

    @Override
    protected int getLayout() {
        return R.layout.item_option;
    }
}
