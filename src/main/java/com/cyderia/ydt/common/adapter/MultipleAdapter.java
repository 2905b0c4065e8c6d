/*
 * Base for lists whose rows differ by type. getView asks getItemViewType for the row's type,
 * inflates getLayout(type) for a new row, and passes the same type to initView when binding.
 * Subclasses choose types by overriding getItemViewType. A new row's holder is kept as its tag, so
 * a reused row skips the view search.
 */
package com.cyderia.ydt.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list adapter with several row types: getItemViewType picks the type, getLayout(type) its
 * layout, and initView binds a row of that type.
 */
public abstract class MultipleAdapter<T> extends BaseAdapter {
    protected Context context;
    protected List<T> dataList;

    public MultipleAdapter(Context context, List<T> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty. getItem and getView index the list directly, so they are
        // only valid for positions below this count.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public T getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(getLayout(type), parent, false);
            holder = new ViewHolder(convertView);
        } else {
            // ViewHolder's constructor stores itself as the row's tag, which is how a reused row
            // gets its holder back.
            holder = (ViewHolder) convertView.getTag();
        }
        initView(holder, type, position, dataList.get(position));
        return convertView;
    }

    protected abstract void initView(ViewHolder holder, int type, int position, T data);

    protected abstract int getLayout(int type);
}
