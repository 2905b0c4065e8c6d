package com.cyderia.ydt.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cyderia.data.module.LocationItem;
import com.cyderia.ydt.R;

import java.util.List;

/**
 * Place cells: the place's name, selected when it is; a place that can be removed shows its delete
 * mark.
 */
public class LocationAdapter extends SimpleAdapter<LocationItem> {

    public LocationAdapter(Context context, List<LocationItem> dataList) {
        super(context, dataList);
    }

    @Override
    protected void initView(ViewHolder holder, int position, LocationItem data) {
        TextView contentView = holder.getView(R.id.content_view);
        contentView.setText(data.name);
        contentView.setSelected(data.isSelected());
        holder.getView(R.id.delete_view).setVisibility(data.isCanDeleted() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getLayout() {
        return R.layout.item_option;
    }
}
