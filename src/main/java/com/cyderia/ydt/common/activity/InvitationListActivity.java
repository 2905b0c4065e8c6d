/*
 * Sets up the invitation list screen: a white status bar and a title, then an
 * InvitationCarFragment placed in the layout's container_layout. The container comes from
 * activity_invitation_list, so that layout must keep the id.
 */
package com.cyderia.ydt.common.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.cyderia.ydt.R;
import com.cyderia.ydt.common.fragment.InvitationCarFragment;
import com.soltevio.view.finder.AutoFind;

@AutoFind
public class InvitationListActivity extends BaseActivity<InvitationListViewFinder> {

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_invitation_list;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setWhiteStatusBar();

        finder.titleView.setText("邀请列表");

        if (savedInstanceState == null) {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            // The fragment is added only on first creation; on recreation the system restores it.
            transaction.add(R.id.container_layout, new InvitationCarFragment());
            // Commit schedules the add, so the fragment attaches after this method has returned,
            // not right away.
            transaction.commit();
        }
    }

}
