/*
 * Shows saved order-search history as tappable chips in a flow layout and reports the chosen text
 * to a listener set by the host. onCreateView keeps the inflater, binds the view and builds the
 * chips from HistoryStore. initSearchHistoryUI can be called again later to rebuild the chips from
 * the current stored list. The listener is read at click time, so it may be set before or after
 * the chips are built.
 */
package com.cyderia.ydt.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.library.common.store.HistoryStore;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.ui.BaseFragment;
import com.cyderia.ydt.library.ui.widget.listener.OnStringItemSelectedListener;
import com.nex3z.flowlayout.FlowLayout;

import java.util.List;

public class OrderSearchHintFragment extends BaseFragment {

    @BindView(R.id.history_group)
    FlowLayout mHistoryGroup;
    private LayoutInflater mInflater;
    /**
     * Optional; while it is null, taps on chips do nothing.
     */
    private OnStringItemSelectedListener mOnStringItemSelectedListener;

    public void setOnItemSelectListener(OnStringItemSelectedListener onItemSelectListener) {
        this.mOnStringItemSelectedListener = onItemSelectListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mInflater = inflater;
        View view = inflater.inflate(R.layout.fragment_order_search_hint, container, false);
        ButterKnife.bind(this, view);

        initSearchHistoryUI();

        return view;
    }

    /**
     * Needs mInflater and mHistoryGroup, so it works only after onCreateView has run.
     */
    public void initSearchHistoryUI() {
        List<String> itemList = HistoryStore.get().getHistoryItems("order_history_list");
        // Cleared first so repeated calls don't duplicate chips, and a cleared history shows none.
        mHistoryGroup.removeAllViews();
        if (Utils.isEmpty(itemList)) return;
        for (final String item : itemList) {
            mHistoryGroup.addView(createHistoryItemView(mHistoryGroup, item));
        }
    }

    private View createHistoryItemView(FlowLayout group, final String item) {
        // Inflated with the group as parent but not attached, so the caller adds it exactly once.
        TextView itemView = (TextView) mInflater.inflate(R.layout.item_history_item, group, false);
        itemView.setText(item);
        itemView.setOnClickListener((view) -> {
            // Checked on every tap, because the host may set or replace the listener at any time.
            if (mOnStringItemSelectedListener != null) {
                mOnStringItemSelectedListener.onItemSelect(item);
            }
        });
        return itemView;
    }
}
