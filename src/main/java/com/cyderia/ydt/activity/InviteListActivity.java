/*
 * Screen that shows how many users the current user has invited and how many of them are verified.
 * start opens it from any Context, and updateUI writes the two counts into the bound text views.
 */
package com.cyderia.ydt.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.library.model.InviteUserData;
import com.cyderia.ydt.library.ui.BaseActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * 我邀请的用户
 */

public class InviteListActivity extends BaseActivity {
    public static void start(Context context) {
        Intent intent = new Intent(context, InviteListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Filled by ButterKnife.bind in onCreate and null before that, so updateUI must not run
     * earlier.
     */
    @BindView(R.id.invite_all_count)TextView mInviteAllCount;
    @BindView(R.id.invite_verified_count) TextView mInviteVerifiedCount;

    private IWXAPI mWXAPI;
    private LayoutInflater mLayoutInflater;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLayoutInflater = LayoutInflater.from(this);

        this.setTitle("我的邀请用户");
        this.setContentView(R.layout.activity_invite_list);
        ButterKnife.bind(this);
    }

    /**
     * Null data shows 0 for both counters; otherwise it shows the sizes of the full user list and
     * the authenticated user list.
     */
    public void updateUI(InviteUserData data) {
        if (data == null) {
            mInviteAllCount.setText("0");
            mInviteVerifiedCount.setText("0");
        } else {
            mInviteAllCount.setText(String.valueOf(data.getUserListSize()));
            mInviteVerifiedCount.setText(String.valueOf(data.getAuthUserListSize()));
        }
    }
}
