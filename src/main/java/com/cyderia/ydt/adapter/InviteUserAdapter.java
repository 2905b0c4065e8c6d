/*
 * Lists invited users in a RecyclerView. For each user it shows the phone number, whether the user
 * is a driver or a shipper, whether they are verified, and their registration and last-login
 * times. Tapping phoneView starts a call through IntentUtils.callPhone. updateData replaces the
 * owned list and rebinds all rows, and onBindViewHolder reads each row's data from that list by
 * position.
 */
package com.cyderia.ydt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.library.common.util.IntentUtils;
import com.cyderia.ydt.library.common.util.TimeUtils;
import com.cyderia.ydt.library.model.InviteUser;

import java.util.ArrayList;
import java.util.List;

public class InviteUserAdapter extends RecyclerView.Adapter<InviteUserAdapter.ViewHolder> {

    private Context          mContext;
    private List<InviteUser> mDataList;

    public InviteUserAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
    }

    /**
     * A null list just empties the adapter, so callers can pass a failed or empty result without
     * checking it first.
     */
    public void updateData(List<InviteUser> dataList) {
        mDataList.clear();
        if (dataList != null) {
            mDataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
            .inflate(R.layout.item_invite_user, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // final, so that the click listener below can capture this row's user.
        final InviteUser data = mDataList.get(position);
        holder.phoneText.setText(data.getMobile());
        // Any type other than TYPE_DRIVER, including an unknown one, falls into the shipper label.
        if (data.getType() == InviteUser.TYPE_DRIVER) {
            holder.userTypeText.setText("司机用户");
        } else {
            holder.userTypeText.setText("货主用户");
        }
        // Both labels have their visibility set on each branch, because a recycled row may still
        // show the other state from its previous user.
        if (data.isAuth()) {
            holder.hasVerifiedText.setVisibility(View.VISIBLE);
            holder.noneVerifiedText.setVisibility(View.GONE);
        } else {
            holder.hasVerifiedText.setVisibility(View.GONE);
            holder.noneVerifiedText.setVisibility(View.VISIBLE);
        }
        // Both timestamps go through the same SDF_ALL format, each with a fixed prefix.
        holder.registerTimeText
            .setText("注册于:" + TimeUtils.getTime(TimeUtils.SDF_ALL, data.getRegistDate()));
        holder.loginTimeText
            .setText("最后登录时间:"
                + TimeUtils.getTime(TimeUtils.SDF_ALL, data.getLastLoginDate()));
        // The listener is replaced on each bind, so a recycled row calls the number it currently
        // shows.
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
        return position == getItemCount() - 1;
    }

    /**
     * Its fields are package-visible rather than private, because the generated binding class
     * assigns them directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.phone_text)
        TextView phoneText;
        @BindView(R.id.user_type_text)
        TextView userTypeText;
        @BindView(R.id.has_verified_text)
        TextView hasVerifiedText;
        @BindView(R.id.none_verified_text)
        TextView noneVerifiedText;
        @BindView(R.id.register_time_text)
        TextView registerTimeText;
        @BindView(R.id.login_time_text)
        TextView loginTimeText;
        @BindView(R.id.phone_view)
        TextView phoneView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
