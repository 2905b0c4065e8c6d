/*
 * Lists the stops of a waybill with icon, place name and detailed address. For main stops it adds
 * a button that opens navigation through AmapUtils to a loading or unloading place. Callers empty
 * the list with clear and then add stops at the head or tail with addData, and each change
 * refreshes the whole list. Binding reads the list size both to find the last row and to pick the
 * target of the unloading button.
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
import com.cyderia.ydt.library.common.util.AmapUtils;
import com.cyderia.ydt.library.common.util.ScreenUtils;
import com.cyderia.ydt.library.model.OrderPlace;

import java.util.ArrayList;
import java.util.List;

public class WaybillPlaceAdapter extends RecyclerView.Adapter<WaybillPlaceAdapter.ViewHolder> {

    private Context mContext;
    private List<OrderPlace> mDataList;

    public WaybillPlaceAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
    }

    public void clear() {
        mDataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Head inserts keep the given order ahead of existing items: with [C] held, addData([A, B],
     * true) gives [A, B, C]. A null list makes addAll throw.
     */
    public void addData(List<OrderPlace> dataList,  boolean head) {
        if(head) {
            mDataList.addAll(0, dataList);
        }else {
            mDataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_waybill_place, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        boolean isLast = isLast(position);
        OrderPlace data = mDataList.get(position);
        int resId;
        // Main stops use the full-size start or destination icon; other stops use a dot drawable
        // of the matching kind.
        if(data.isLoad()) {
            if(data.isMain()) {
                resId = R.mipmap.ic_order_start;
            }else {
                resId = R.drawable.dot_area_start;
            }
        }else {
            if(data.isMain()) {
                resId = R.mipmap.ic_order_to;
            }else {
                resId = R.drawable.dot_area_to;
            }
        }
        holder.mImageView.setImageResource(resId);
        holder.mPlaceView.setText(data.getPlace());
        holder.mAddressView.setText(data.getDetailAddr());

        // The margin must be set in both branches because the holder and its LayoutParams are
        // recycled between rows.
        if (isLast) {
            holder.mAddressLP.bottomMargin = 0;
        } else {
            holder.mAddressLP.bottomMargin = ScreenUtils.dip2px(25);
        }

        // Only main stops show the navigation button. A main load stop navigates to its own place,
        // a main unloading stop to the last place in the list, and every other stop hides the
        // button.
        if(data.isLoad() && data.isMain()){
            holder.lyPlaceGPS.setVisibility(View.VISIBLE);
            holder.toPlaceImg.setImageResource(R.drawable.ic_up_place);
            holder.toPlaceTv.setText("去装货地");
            holder.lyPlaceGPS.setOnClickListener((View v) -> {
                AmapUtils.toPlace(mContext,data);
            });
        }else if(!data.isLoad() && data.isMain() ) {
            holder.lyPlaceGPS.setVisibility(View.VISIBLE);
            holder.toPlaceImg.setImageResource(R.drawable.ic_down_place);
            holder.toPlaceTv.setText("去卸货地");
            holder.lyPlaceGPS.setOnClickListener((View v) -> {
                // The list is read on tap, not at bind time, so the target is whichever entry is
                // last when the button is pressed.
                AmapUtils.toPlace(mContext,mDataList.get(mDataList.size()-1));
            });
        }else {
            holder.lyPlaceGPS.setVisibility(View.GONE);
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
        private LinearLayout lyPlaceGPS;
        private ImageView toPlaceImg;
        private TextView toPlaceTv;
        /**
         * Lets each bind adjust the address view's bottom margin in place; address_view must be
         * inside a LinearLayout for the cast to hold.
         */
        LinearLayout.LayoutParams mAddressLP;

        public ViewHolder(View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.image_view);
            mPlaceView = itemView.findViewById(R.id.place_view);
            mAddressView = itemView.findViewById(R.id.address_view);
            mAddressLP = (LinearLayout.LayoutParams)mAddressView.getLayoutParams();
            lyPlaceGPS = itemView.findViewById(R.id.ly_place_gps);
            toPlaceImg = itemView.findViewById(R.id.to_place_img);
            toPlaceTv = itemView.findViewById(R.id.to_place_tv);
        }
    }


}
