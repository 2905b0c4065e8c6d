/*
 * Single-choice list for popups: a RecyclerView inflated from recycler_view and filled by initData
 * with string items and the currently chosen one. Tapping a row stores that string as the choice,
 * tells the listener the row's position, then redraws every row. Afterwards only rows equal to the
 * chosen string show the accent color and the check view. Callers read the choice back by value
 * through getSelectedItem rather than by position.
 */
package com.cyderia.ydt.library.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.ui.widget.listener.OnPositionSelectedListner;

public class PopupListView extends FrameLayout {

    private RecyclerView mRecyclerView;

    private PopupItemAdapter mPopupItemAdapter;

    private String[] mItems;

    private OnPositionSelectedListner mOnPositionSelectedListner;

    public PopupListView(Context context) {
        super(context);
        initView(context, null, 0, 0);
    }

    public PopupListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0, 0);
    }

    public PopupListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr, 0);
    }


    public PopupListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Inflates with attachToRoot true, so the RecyclerView sits inside this FrameLayout. The
     * attribute and style arguments are not read.
     */
    private void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        LayoutInflater.from(context).inflate(R.layout.recycler_view, this, true);

        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * Each call replaces the adapter and drops any earlier choice. A choosedItem that matches no
     * item leaves every row unmarked.
     */
    public void initData(String[] items, String choosedItem, OnPositionSelectedListner onPositionSelectedListner) {

        mItems = items;
        mOnPositionSelectedListner = onPositionSelectedListner;

        mPopupItemAdapter = new PopupItemAdapter(items, choosedItem);
        mPopupItemAdapter.setOnItemSelectedListner(mOnPositionSelectedListner);

        mRecyclerView.setAdapter(mPopupItemAdapter);
    }

    /**
     * Null before initData. Otherwise it is the last tapped string or the initial choice.
     */
    public String getSelectedItem() {
        if (mPopupItemAdapter != null) {
            return mPopupItemAdapter.getChoosedItem();
        } else {
            return null;
        }
    }

    /**
     * Rows are matched to the choice by string equality, so rows with the same name are all marked
     * together.
     */
    public class PopupItemAdapter extends RecyclerView.Adapter<PopupItemAdapter.ViewHolder> {
        private final String[] mItems;

        private String mChoosedItem;

        public void setOnItemSelectedListner(OnPositionSelectedListner onPositionSelectedListner) {
            mOnPositionSelectedListner = onPositionSelectedListner;
        }

        private OnPositionSelectedListner mOnPositionSelectedListner;

        public PopupItemAdapter(String[] items, String choosedItem) {
            mItems = items;
            mChoosedItem = choosedItem;
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_popup_menu, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // Items must be non-null, because equals is called on them. A null choice just marks
            // nothing.
            final String item = mItems[position];
            holder.mTextView.setText(item);

            if (item.equals(mChoosedItem)) {
                holder.mTextView.setTextColor(holder.mView.getResources().getColor(R.color.colorAccent));
                holder.mChoosedView.setVisibility(View.VISIBLE);
            } else {
                holder.mTextView.setTextColor(holder.mView.getResources().getColor(R.color.color_normal_text));
                holder.mChoosedView.setVisibility(View.GONE);
            }

            // The choice is updated before the listener runs, so the listener can already read it
            // through getSelectedItem. notifyDataSetChanged rebinds every row, which clears the
            // mark on the row chosen before.
            holder.mView.setOnClickListener((v) -> {
                mChoosedItem = item;

                if (mOnPositionSelectedListner != null) {
                    mOnPositionSelectedListner.onItemSelect(position);
                }
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            // A null item array gives an empty list instead of a crash.
            return mItems == null ? 0 : mItems.length;
        }

        public String getChoosedItem() {
            return mChoosedItem;
        }


        public class ViewHolder extends RecyclerView.ViewHolder {
            public final View mView;
            private final TextView mTextView;
            private final View mChoosedView;

            public ViewHolder(View view) {
                super(view);
                mView = view;
                mTextView = view.findViewById(R.id.text1);
                mChoosedView = view.findViewById(R.id.choosed_view);
            }
        }
    }
}
