/*
 * Shows a single-choice list of cancellation reasons built from Dict items. Checking a row records
 * its position and rebinds the list, so only that row shows its extra input views. The map holds
 * the positions drawn as checked, and checkedPosition holds the last one checked. The driver and
 * shipper buttons store 20 or 10 in whoseReason. Callers load items through updateData, may turn
 * on the other-reason panel with setShowOtherReas, and read the result through getCheckedPosition
 * and getWhoseReason.
 */
package com.cyderia.ydt.library.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.model.Dict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CancelReasonAdapter extends RecyclerView.Adapter<CancelReasonAdapter.ViewHolder> {
    Context mContext;
    private List<Dict> mData;
    /**
     * Defaults to 0, matching the map entry that each constructor adds, so the first row starts
     * checked.
     */
    private int checkedPosition;
    private Boolean showOtherReason;
    /**
     * Keys are the checked positions; the values are always true and are never read, since only
     * containsKey matters.
     */
    private Map<Integer,Boolean> map=new HashMap();
    private String mReasonHint;
    /**
     * True only while onBindViewHolder calls setChecked, so the listener that this fires does not
     * call notifyDataSetChanged in the middle of a bind.
     */
    private boolean onBind;
    /**
     * Stays 0 until a button is tapped, then becomes 10 for the shipper button or 20 for the
     * driver button.
     */
    private int whoseReason;

    public CancelReasonAdapter(Context context) {
        mContext = context;
        mData = new ArrayList<>();
        map.put(0,true);
        mReasonHint = "为避免交易纠纷，请您如实填写取消运单原因...";
    }
    public CancelReasonAdapter(Context context, String reasonHint) {
        mContext = context;
        mData = new ArrayList<>();
        map.put(0,true);
        mReasonHint = reasonHint;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_waybill_cancel_reason, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The row text is the Dict value, not its name.
        holder.reason.setText(mData.get(position).getValue());
        holder.otherReason.setVisibility(View.GONE);
        // Field type "1" shows only the edit box on the checked row; type "2" also shows the
        // other-reason panel when showOtherReason is set. Every other row hides both.
        if (mData.get(position).getField_type() != null) {
            if (position == checkedPosition && mData.get(position).getField_type().equals("1")) {
                holder.reasonEdt.setVisibility(View.VISIBLE);
            } else if (position == checkedPosition && mData.get(position).getField_type().equals("2")) {
                holder.reasonEdt.setVisibility(View.VISIBLE);
                if (showOtherReason) {
                    holder.otherReason.setVisibility(View.VISIBLE);
                }
            } else {
                holder.reasonEdt.setVisibility(View.GONE);
                holder.otherReason.setVisibility(View.GONE);
            }
        }

        // Each tap restyles only this holder's two buttons; the buttons in other rows keep their
        // previous colors.
        holder.driverReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                whoseReason = 20;
                holder.driverReason.setBackground(mContext.getDrawable(R.drawable.bg_corner_stroke_green));
                holder.driverReason.setTextColor(mContext.getResources().getColor(R.color.color_green));
                holder.shipperReason.setBackground(mContext.getDrawable(R.drawable.bg_corner_stroke_gray));
                holder.shipperReason.setTextColor(mContext.getResources().getColor(R.color.color_font_color));
            }
        });

        holder.shipperReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                whoseReason = 10;
                holder.driverReason.setBackground(mContext.getDrawable(R.drawable.bg_corner_stroke_gray));
                holder.driverReason.setTextColor(mContext.getResources().getColor(R.color.color_font_color));
                holder.shipperReason.setBackground(mContext.getDrawable(R.drawable.bg_corner_stroke_green));
                holder.shipperReason.setTextColor(mContext.getResources().getColor(R.color.color_green));
            }
        });

        // The listener captures the position from this bind, so it is replaced on every bind.
        holder.check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    map.clear();
                    map.put(position,true);//有多选功能，单选时就要提前把所有条目保存的值清空，不然选择多个条目后，只会显示第一个条目的对勾状态
                    checkedPosition = position;
                }else{
                    // Unchecking the only checked row leaves it in the map. For example, with the
                    // map holding {3}, unchecking row 3 removes nothing, and the rebind draws row
                    // 3 checked again.
                    if(map.size()>1)
                        map.remove(position);//保证map里面至少有一个条目被选
                }
                if (!onBind) { // 绑定过程中设置选中状态时不刷新列表
                    notifyDataSetChanged();
                }
            }
        });

        // setChecked fires the listener set above. With onBind true, the map and checkedPosition
        // are still updated, but no refresh starts during the bind.
        onBind=true;
        if(map!=null&&map.containsKey(position)) {
            holder.check.setChecked(true);
        }else{
            holder.check.setChecked(false);
        }
        onBind=false;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * A null list is ignored. checkedPosition and the map are not reset, so a new list keeps the
     * old checked index.
     */
    public void updateData(List<Dict> items) {
        if (null != items) {
            mData.clear();
            mData.addAll(items);
            notifyDataSetChanged();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView reason;
        private CheckBox check;
        private LinearLayout otherReason;
        private EditText reasonEdt;
        private TextView driverReason;
        private TextView shipperReason;

        public ViewHolder(View itemView) {
            super(itemView);
            reason = (TextView) itemView.findViewById(R.id.waybill_cancel_reason);
            check = (CheckBox) itemView.findViewById(R.id.waybill_cancel_check);
            otherReason = (LinearLayout) itemView.findViewById(R.id.waybill_cancel_other_reason);
            driverReason = (TextView) itemView.findViewById(R.id.waybill_cancel_driverreason);
            shipperReason = (TextView) itemView.findViewById(R.id.waybill_cancel_shipperreason);
            reasonEdt = (EditText) itemView.findViewById(R.id.waybill_cancel_reason_edt);
            // The hint is read from the adapter when each holder is created, so the hint passed to
            // the constructor applies to every row.
            reasonEdt.setHint(mReasonHint);
        }
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }

    public void setShowOtherReas(Boolean show) {
        showOtherReason = show;
    }
    
    public int getWhoseReason() {
        return whoseReason;
    }

}
