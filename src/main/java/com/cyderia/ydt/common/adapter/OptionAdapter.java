/*
 * Binds option items into the option layout: the text, the selected state from the item, and a
 * delete mark shown on every row or on none, as the adapter's flag says.
 */
package com.cyderia.ydt.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cyderia.data.module.OptionItem;
import com.cyderia.ydt.R;

import java.util.List;

/**
 * Option cells: the text, selected when its item is; in delete mode each cell shows its delete
 * mark.
 */
public class OptionAdapter extends SimpleAdapter<OptionItem> {
    /**
     * One flag for all rows. After it changes, notifyDataSetChanged is needed for rows already
     * drawn to show or hide their mark.
     */
    private boolean canDelete;

    public OptionAdapter(Context context, List<OptionItem> dataList) {
        super(context, dataList);
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    public boolean isCanDelete() {
        return canDelete;
    }

    @Override
    protected void initView(ViewHolder holder, int position, OptionItem data) {
        TextView contentView = holder.getView(R.id.content_view);
        contentView.setText(data.getItem());
        contentView.setSelected(data.isSelected());
        holder.getView(R.id.delete_view).setVisibility(canDelete ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getLayout() {
        return R.layout.item_option;
    }
}
