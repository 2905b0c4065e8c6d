/*
 * Shows map search tips in a RecyclerView. Each row puts the tip's name on top and its district
 * joined to its address below. A tap hands that tip back to the owning DetailAreaActivity through
 * onTipClick. The adapter owns its list: updateData replaces the contents in place and then asks
 * for a full rebind, and getDataList exposes that same live list.
 */
package com.cyderia.ydt.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.help.Tip;
import com.cyderia.ydt.activity.DetailAreaActivity;
import com.cyderia.ydt.consignor.R;

import java.util.ArrayList;
import java.util.List;

public class AmapTipAdapter extends RecyclerView.Adapter<AmapTipAdapter.ViewHolder> {

    private DetailAreaActivity areaActivity;
    private List<Tip>          mDataList;

    public AmapTipAdapter(DetailAreaActivity areaActivity) {
        this.areaActivity = areaActivity;
        this.mDataList = new ArrayList<>();
    }

    /**
     * Copies the tips into the owned list, so later changes to the caller's list are not seen. A
     * null argument throws on addAll, after the old rows have already been cleared.
     */
    public void updateData(List<Tip> dataList) {
        mDataList.clear();
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    public List<Tip> getDataList() {
        return mDataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(areaActivity)
                .inflate(R.layout.item_amap_tip, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Tip tip = mDataList.get(position);
        holder.mPrimaryText.setText(tip.getName());
        // The two parts are joined with no separator, so a null district or address shows up as
        // the text "null".
        holder.mSecondaryText.setText(tip.getDistrict() + tip.getAddress());
        // A fresh listener is set on every bind, so a recycled row reports the tip it shows now
        // rather than an earlier one.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                areaActivity.onTipClick(tip);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.primary_text)
        TextView mPrimaryText;
        @BindView(R.id.secondary_text)
        TextView mSecondaryText;

        View     mView;

        ViewHolder(View itemView) {
            super(itemView);
            // Keeps the row's root view as the click target before ButterKnife fills in the two
            // text fields.
            mView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
