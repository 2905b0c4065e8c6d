/*
 * Lists the stops of an order, each row showing a start or destination icon, the place name and
 * the detailed address, with a link drawn below every row but the last. updateData loads contents
 * that count as provisional: the next addData discards them before adding. Further addData calls
 * prepend or append to what is there. Each change redraws the whole list, and binding uses the
 * list size to decide which row is last.
 */
package com.cyderia.ydt.library.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.common.util.ScreenUtils;
import com.cyderia.ydt.library.model.OrderPlace;
import com.cyderia.ydt.library.ui.widget.LinkView;

import java.util.ArrayList;
import java.util.List;

public class OrderPlaceAdapter extends RecyclerView.Adapter<OrderPlaceAdapter.ViewHolder> {

    private Context mContext;
    private List<OrderPlace> mDataList;
    /**
     * True after updateData and false after the first following addData; marks the current
     * contents as to be replaced rather than extended.
     */
    private boolean mPreData;

    public OrderPlaceAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
    }

    public void updateData(List<OrderPlace> dataList) {
        mDataList.clear();
        // dataList must not be null, because ArrayList.addAll throws on null.
        mDataList.addAll(dataList);
        mPreData = true;
        notifyDataSetChanged();
    }

    public void addData(List<OrderPlace> dataList, boolean head) {
        // Example: after updateData([A, B]), addData([C], false) gives [C], and then addData([D],
        // true) gives [D, C].
        if(mPreData) {
            mDataList.clear();
            mPreData = false;
        }
        if(head)
            mDataList.addAll(0, dataList);
        else
        mDataList.addAll(dataList);
        // A full refresh is needed because appending changes which row is last, so the former last
        // row must be rebound to show its link and margin.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_place, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        boolean isLast = isLast(position);
        OrderPlace data = mDataList.get(position);
        int resId;
        // Load stops get the start icon and other stops the destination icon; main stops use the
        // full-size variant and the rest the small one.
        if(data.isLoad()) {
            if(data.isMain()) {
                resId = R.mipmap.ic_order_start;
            }else {
                resId = R.mipmap.ic_order_start_small;
            }
        }else {
            if(data.isMain()) {
                resId = R.mipmap.ic_order_to;
            }else {
                resId = R.mipmap.ic_order_to_small;
            }
        }
        holder.mImageView.setImageResource(resId);
        holder.mPlaceView.setText(data.getPlace());
        holder.mAddressView.setText(data.getDetailAddr());

        // Both branches write the margin because the LayoutParams travel with the recycled holder.
        // The last row hides the link and has no bottom spacing; other rows get 25dp converted to
        // pixels.
        if (isLast) {
            holder.mLinkView.setVisibility(View.GONE);
            holder.mAddressLP.bottomMargin = 0;
        } else {
            holder.mLinkView.setVisibility(View.VISIBLE);
            holder.mAddressLP.bottomMargin = ScreenUtils.dip2px(25);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    private boolean isLast(int position) {
        return position == getItemCount()-1;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView mImageView;
        private TextView mPlaceView;
        private TextView mAddressView;
        private LinkView mLinkView;
        /**
         * Kept from the address view so each bind can change its bottom margin in place; the cast
         * requires address_view to sit in a LinearLayout.
         */
        LinearLayout.LayoutParams mAddressLP;

        public ViewHolder(View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.image_view);
            mPlaceView = itemView.findViewById(R.id.place_view);
            mAddressView = itemView.findViewById(R.id.address_view);
            mLinkView = itemView.findViewById(R.id.link_view);
            mAddressLP = (LinearLayout.LayoutParams)mAddressView.getLayoutParams();
        }
    }

}
