/*
 * Shows two counts of invited users: all of them and the verified ones. onCreate binds the two
 * TextViews, and updateUI then fills them from an InviteUserData.
 */
package com.cyderia.ydt.library.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.R2;
import com.cyderia.ydt.library.model.InviteUserData;
import com.cyderia.ydt.library.ui.BaseActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public class InviteListActivity extends BaseActivity {

    private LayoutInflater mLayoutInflater;
    private IWXAPI mWXAPI;

    @BindView(R2.id.invite_all_count)
    TextView mInviteAllCount;


    @BindView(R2.id.invite_verified_count)
    TextView mInviteVerifiedCount;

    public static void start(Context context) {
        Intent intent = new Intent(context, InviteListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLayoutInflater = LayoutInflater.from(this);
        setTitle("我的邀请用户");
        setContentView(R.layout.activity_invite_list);
        ButterKnife.bind(this);
    }


    /**
     * Must run after onCreate has bound the views. Null data shows "0" in both fields; otherwise
     * each list size is shown as text, for example 5 and 2 become "5" and "2".
     */
    public void updateUI(InviteUserData inviteUserData){
        if(inviteUserData == null){
            mInviteAllCount.setText("0");
            mInviteVerifiedCount.setText("0");
            return;
        }
        mInviteAllCount.setText(String.valueOf(inviteUserData.getUserListSize()));
        mInviteVerifiedCount.setText(String.valueOf(inviteUserData.getAuthUserListSize()));
    }
}
