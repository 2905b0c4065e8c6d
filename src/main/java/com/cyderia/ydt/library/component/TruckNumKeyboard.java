/*
 * An on-screen keyboard for entering a truck number, drawn as a GridView of keys. The caller
 * passes the key labels, a StringBuilder and an EditText to setData. Each key tap edits the
 * builder, and its text is then copied into the EditText, so the builder is the source of the text
 * and the field only mirrors it. An empty label is a blank cell, and the label "删除" is a delete
 * key drawn as an icon. notifyDataSetChanged refreshes the grid after the caller changes the list,
 * and it needs setData to have run first, because the adapter is only created there.
 */
package com.cyderia.ydt.library.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.common.util.ScreenUtils;

import java.util.List;

public class TruckNumKeyboard extends RelativeLayout {
    Context mContext;
    GridView gridView;
    TruckNumberAdapter truckNumberAdapter;

    public TruckNumKeyboard(Context context) {
        super(context);
        this.mContext = context;
    }

    public TruckNumKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    public TruckNumKeyboard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }

    /**
     * The list and the builder are used as passed in and are read on every tap, so later changes
     * by the caller take effect.
     */
    public void setData(List<String> mList, StringBuilder inputContentSb, EditText etSearchTruckNum) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.layout_trucknum_keyboard, this);
        gridView = view.findViewById(R.id.grid_view);
        truckNumberAdapter = new TruckNumberAdapter(mContext, mList);
        gridView.setAdapter(truckNumberAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Blank placeholder cells do nothing when tapped.
                if (TextUtils.isEmpty(mList.get(position))) {
                    return;
                }
                if ("删除".equals(mList.get(position))) {
                    // Deleting when the text is empty does nothing; otherwise one character is
                    // removed from the end.
                    if (inputContentSb.length() > 0) {
                        inputContentSb.delete(inputContentSb.length() - 1, inputContentSb.length());
                    }
                } else {
                    // A key is appended only while the text is shorter than 8, so with
                    // single-character keys the text stops at 8.
                    if (inputContentSb.length() < 8) {
                        inputContentSb.append(mList.get(position));
                    }
                }
                // The whole builder is written back to the EditText after every tap, including
                // taps that change nothing.
                etSearchTruckNum.setText(inputContentSb.toString());
            }
        });
    }

    public void notifyDataSetChanged() {
        truckNumberAdapter.notifyDataSetChanged();
    }

    public class TruckNumberAdapter<T> extends BaseAdapter {
        private List<T> list;
        private LayoutInflater inflater;
        private Context mContext;

        public TruckNumberAdapter(Context context, List<T> list) {
            this.mContext = context;
            this.list = list;
            inflater = LayoutInflater.from(mContext);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Row views are reused when the grid passes one back; every branch below resets
            // visibility, so a reused row takes on the state of its current key.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.truck_number_item, null);
            }
            TextView tv = convertView.findViewById(R.id.tv_num);
            ImageView imageView = convertView.findViewById(R.id.iv_delete);
            // The cell size is the screen width minus seven 12dp gaps, divided by 6. Example: on a
            // 1080px screen where 12dp is 36px, (1080 - 252) / 6 gives 138px square cells.
            int screenWidth = ScreenUtils.getScreenWidth(mContext);
            int spacing = ScreenUtils.dip2px(12.0F) * 7;
            int wh = (screenWidth - spacing) / 6;
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(wh,wh);
            tv.setLayoutParams(layoutParams);
            imageView.setLayoutParams(layoutParams);
            String s = (String) list.get(position);
            tv.setText(s);
            // An empty label leaves the text INVISIBLE rather than GONE, so the blank cell still
            // takes up its space in the grid.
            if (TextUtils.isEmpty(s)) {
                imageView.setVisibility(GONE);
                tv.setVisibility(View.INVISIBLE);
            } else if ("删除".equals(s)) {
                imageView.setVisibility(VISIBLE);
                tv.setVisibility(GONE);
                imageView.setImageResource(R.drawable.icon_trucklocation_del);
            } else {
                imageView.setVisibility(GONE);
                tv.setVisibility(VISIBLE);
            }
            return convertView;
        }
    }
}
