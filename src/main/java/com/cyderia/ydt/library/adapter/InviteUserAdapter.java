/*
 * Shows invited users in a RecyclerView, one row per InviteUser with phone number, user type
 * label, verification badge, registration and last-login times, and a tap target that starts a
 * phone call. updateData replaces the whole list and redraws. onBindViewHolder reads each row by
 * position from that list, and the list changes only through updateData.
 */
package com.cyderia.ydt.library.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.R2;
import com.cyderia.ydt.library.common.util.IntentUtils;
import com.cyderia.ydt.library.common.util.TimeUtils;
import com.cyderia.ydt.library.model.InviteUser;

import java.util.ArrayList;
import java.util.List;

public class InviteUserAdapter extends RecyclerView.Adapter<InviteUserAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Callers' elements are copied into this list, so later changes to a caller's list do not show
     * until updateData runs again.
     */
    private List<InviteUser> mDataList;

    public InviteUserAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
    }

    public void updateData(List<InviteUser> dataList) {
        mDataList.clear();
        // A null argument leaves the list empty, so the RecyclerView shows no rows.
        if(dataList != null)
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_invite_user, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final InviteUser data = mDataList.get(position);
        holder.phoneText.setText(data.getMobile());
        // Any type other than TYPE_DRIVER, including unknown values, gets the second label.
        if(data.getType() == InviteUser.TYPE_DRIVER) {
            holder.userTypeText.setText("司机用户");
        }else {
            holder.userTypeText.setText("货主用户");
        }

        // Both badges are set on every bind because holders are recycled; setting only one could
        // leave a stale badge from an earlier row.
        if(data.isAuth()) {
            holder.hasVerifiedText.setVisibility(View.VISIBLE);
            holder.noneVerifiedText.setVisibility(View.GONE);
        }else {
            holder.hasVerifiedText.setVisibility(View.GONE);
            holder.noneVerifiedText.setVisibility(View.VISIBLE);
        }

        holder.registerTimeText.setText("注册于:"+TimeUtils.getTime(TimeUtils.SDF_ALL, data.getRegistDate()));
        holder.loginTimeText.setText("最后登录时间:"+TimeUtils.getTime(TimeUtils.SDF_ALL, data.getLastLoginDate()));

        // Each bind sets a new listener that captures this row's data, so a recycled holder dials
        // the current row's number.
        holder.phoneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.callPhone(mContext, data.getMobile());
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    private boolean isLast(int position) {
        return position == getItemCount()-1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.phone_text)
        TextView phoneText;
        @BindView(R2.id.user_type_text)
        TextView userTypeText;
        @BindView(R2.id.has_verified_text)
        TextView hasVerifiedText;
        @BindView(R2.id.none_verified_text)
        TextView noneVerifiedText;
        @BindView(R2.id.register_time_text)
        TextView registerTimeText;
        @BindView(R2.id.login_time_text)
        TextView loginTimeText;
        @BindView(R2.id.phone_view)
        TextView phoneView;


        ViewHolder(View view) {
            super(view);
            // Fills the annotated fields from view; they stay null until this runs.
            ButterKnife.bind(this, view);
        }
    }
}
