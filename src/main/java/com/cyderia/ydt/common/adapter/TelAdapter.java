/*
 * Shows a message's phone numbers, one string per row, in the list option layout.
 */
package com.cyderia.ydt.common.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cyderia.ydt.R;

import java.util.List;

/**
 * The phone numbers of a message, one a row.
 */
public class TelAdapter extends SimpleAdapter<String> {

    public TelAdapter(Context context, List<String> dataList) {
        super(context, dataList);
    }

    @Override
    protected void initView(ViewHolder holder, int position, String data) {
        TextView contentView = holder.getView(R.id.content_view);
        contentView.setText(data);
    }

    @Override
    protected int getLayout() {
        return R.layout.item_list_option;
    }
}
