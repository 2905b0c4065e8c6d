/*
 * Lists the users the current user has invited, with a total line above a pull-to-refresh list
 * that asks for further pages through its load listener. Each request goes through driverCore with
 * the current user's userident and reports to loadInvitationListener. loadInvitation serves the
 * first load and refresh, and its result replaces the rows and updates the totals;
 * loadMoreInvitation serves paging, and its result is appended.
 */
package com.cyderia.ydt.common.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;

import com.cyderia.core.DriverCore;
import com.cyderia.core.listener.ListListener2;
import com.cyderia.data.local.single.UserManager;
import com.cyderia.data.module.Invitation;
import com.cyderia.lib.util.Utils;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.activity.DriverTrackActivity;
import com.cyderia.ydt.common.adapter.InvitationCarAdapter;
import com.cyderia.ydt.common.dialog.TipDialog;
import com.cyderia.ydt.common.helper.Auto;
import com.cyderia.ydt.common.view.LoadListView;
import com.soltevio.view.finder.AutoFind;

import java.util.ArrayList;
import java.util.List;

/**
 * 我邀请的用户
 */
@AutoFind
public class InvitationCarFragment extends BaseFragment<InvitationCarViewFinder> {
    @Auto
    public DriverCore driverCore;

    private InvitationCarAdapter adapter;
    /**
     * The list given to the adapter; changed only in place and followed by notifyDataSetChanged.
     */
    private List<Invitation.InvitationData> dataList;

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_invitation_car;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dataList = new ArrayList<>();
        adapter = new InvitationCarAdapter(getContext(), dataList);
        adapter.setListener(new InvitationCarAdapter.OnInvitationCarItemClickListener() {
            @Override
            public void onClickLocation(String identity) {
                // A null identity is ignored rather than passed to DriverTrackActivity.
                if (identity != null) {
                    DriverTrackActivity.startActivity(getActivity(), identity);
                }
            }

            @Override
            public void onClickCall(String phone) {
                Utils.callMobile(getContext(), phone);
            }
        });
        finder.listView.setAdapter(adapter);
        finder.listView.setOnLoadListener(new LoadListView.OnLoadListener() {
            @Override
            public void onLoad() {
                // UserManager.getUser() is read on every request, so each page uses the currently
                // stored user's userident.
                driverCore.loadMoreInvitation(UserManager.getUser().userident,loadInvitationListener);
            }
        });
        finder.refreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        finder.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                driverCore.loadInvitation(UserManager.getUser().userident,loadInvitationListener);
            }
        });
        driverCore.loadInvitation(UserManager.getUser().userident,loadInvitationListener);
    }

    private ListListener2<Invitation.InvitationData> loadInvitationListener = new ListListener2<Invitation.InvitationData>() {
        @Override
        public void onRefreshSuccess(List<Invitation.InvitationData> list) {

        }

        @Override
        public void onMoreSuccess(List<Invitation.InvitationData> list) {
            // Appends the next page and clears the list's loading state; an empty page only
            // produces the toast.
            dataList.addAll(list);
            adapter.notifyDataSetChanged();
            finder.listView.setLoading(false);
            if (list.size() == 0) {
                toast("没有更多邀请的用户");
            }
        }

        @Override
        public void onSuccess(List<Invitation.InvitationData> list, int userTotal, int driverTotal) {
            // Totals arrive with the first-page result: userTotal 5 and driverTotal 2 give "您共邀请了
            // 5 个用户，其中 2个已认证", while userTotal 0 shows the no-invitations text whatever
            // driverTotal is.
            if (userTotal == 0) {
                finder.totalView.setText("您还没有邀请用户");
            } else {
                finder.totalView.setText("您共邀请了 " + userTotal + " 个用户，其中 "
                        + driverTotal + "个已认证");
            }
            // Replaces all rows, so a refresh drops pages appended earlier, then stops the spinner
            // and scrolls to the top when there are rows.
            dataList.clear();
            dataList.addAll(list);
            adapter.notifyDataSetChanged();
            finder.refreshLayout.setRefreshing(false);
            if (dataList.size() > 0) {
                finder.listView.setSelection(0);
            }
        }

        @Override
        public void onError(int code, String message) {
            // One listener serves both first-page and paging requests, and the error does not say
            // which failed, so both the loading state and the spinner are cleared.
            hideWaiting();
            finder.listView.setLoading(false);
            finder.refreshLayout.setRefreshing(false);
            TipDialog.create(getContext()).setTitle("加载邀请的用户失败").setContent(message).show();
        }
    };
}
