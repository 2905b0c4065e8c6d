/*
 * Renders a status history as a vertical timeline in a RecyclerView. Each row shows a status
 * description and its creation time. The last row in the list is drawn differently from the rest:
 * it gets the accent text colour and a green dot, and its link view is hidden. updateData swaps in
 * a new list, and the view holder caches its views once with findViewById.
 */
package com.cyderia.ydt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.library.common.util.TimeUtils;
import com.cyderia.ydt.library.model.Record;

import java.util.ArrayList;
import java.util.List;

public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.ViewHolder> {

    private Context        mContext;
    private List<Record>   mDataList;

    public RecordAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
    }

    /**
     * The wildcard accepts lists of any Record subtype, which are copied into the adapter's own
     * List<Record>. Null clears the list.
     */
    public void updateData(List<? extends Record> dataList) {
        mDataList.clear();
        if (dataList != null) {
            mDataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
            .inflate(R.layout.item_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Record data = mDataList.get(position);

        // Which row counts as last depends on the current item count. After updateData,
        // notifyDataSetChanged rebinds every row, so the highlight moves to the new final entry.
        boolean isLast = isLast(position);
        holder.mRecordDescView.setText(data.getStatusDescription());
        holder.mRecordTimeView.setText(TimeUtils.getTime(TimeUtils.SDF_ALL, data.getCreateTime()));
        // The accent colour comes from com.mobile.auth.R rather than this module's R.
        if (isLast) {
            holder.mRecordDescView.setTextColor(mContext.getResources()
                    .getColor(com.mobile.auth.R.color.colorAccent));
            // The last entry has no following item, so its link view is hidden. Every other row
            // has it shown again, because a recycled view may arrive hidden.
            holder.mLinkView.setVisibility(View.GONE);
            holder.mImageView.setImageResource(R.drawable.dot_green8);
        } else {
            holder.mRecordDescView.setTextColor(mContext.getResources()
                    .getColor(R.color.color_normal_text));
            holder.mLinkView.setVisibility(View.VISIBLE);
            holder.mImageView.setImageResource(R.drawable.dot_gray8);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * For a list of 4 records, only position 3 returns true. An empty list never binds, so the
     * value -1 is never compared.
     */
    private boolean isLast(int position) {
        return position == getItemCount() - 1;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView                             mRecordDescView;
        private TextView                             mRecordTimeView;
        private ImageView                            mImageView;
        private RelativeLayout.LayoutParams          mImageLayoutParams;
        private ImageView                            mLinkView;

        public ViewHolder(View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.image_view);
            // The cast requires the image's parent in item_record to be a RelativeLayout,
            // otherwise creating the holder throws ClassCastException.
            mImageLayoutParams = (RelativeLayout.LayoutParams) mImageView.getLayoutParams();
            mRecordDescView = itemView.findViewById(R.id.record_desc_text);
            mRecordTimeView = itemView.findViewById(R.id.record_time_text);
            mLinkView = itemView.findViewById(R.id.link_view);
        }
    }
}
