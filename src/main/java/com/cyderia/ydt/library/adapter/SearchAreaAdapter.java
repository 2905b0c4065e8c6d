/*
 * Keeps its own copy of the search results and shows each area's full name in an item_search_area
 * row; updateData and clear replace the whole list and redraw it, and tapping a row passes that
 * area to SearchAreaFragment.selectArea.
 */
package com.cyderia.ydt.library.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.fragment.SearchAreaFragment;
import com.cyderia.ydt.library.model.Area;

import java.util.ArrayList;
import java.util.List;

/**
 * The areas whose name matches a search, one line each (full name); a tap hands the area to the
 * fragment.
 */
public class SearchAreaAdapter extends RecyclerView.Adapter<SearchAreaAdapter.ViewHolder> {

    private final SearchAreaFragment mFragment;
    /**
     * The adapter's own list: updateData copies the caller's elements into it, so later changes to
     * the caller's list don't reach the display until updateData runs again.
     */
    private final List<Area> mDataList = new ArrayList<>();

    public SearchAreaAdapter(SearchAreaFragment fragment) {
        mFragment = fragment;
    }

    /**
     * Shows these areas instead of the previous ones; null shows none.
     */
    public void updateData(List<Area> list) {
        mDataList.clear();
        if (list != null) {
            mDataList.addAll(list);
        }
        // The whole set is redrawn, because any number of rows may have been added or removed.
        notifyDataSetChanged();
    }

    public void clear() {
        updateData(null);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_area, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Area area = mDataList.get(position);
        holder.mTextView.setText(area.getFullName());
        // The area is captured at each bind, so a recycled row always passes the area it currently
        // shows.
        holder.itemView.setOnClickListener(v -> mFragment.selectArea(area));
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTextView;

        ViewHolder(View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.text);
        }
    }
}
