/*
 * Shows the user's saved often-published cargo entries as a list, each of which can be opened,
 * edited or deleted. Data comes from MessageCore through loadListener, which refills dataList and
 * redraws the adapter. A load runs when the activity is created, after an edit returns with
 * request code 130, and whenever an ACTION_UPDATE broadcast from PublishFragment arrives. A
 * successful delete removes the entry locally and then sends that broadcast, so this fragment and
 * any other registered receiver reload.
 */
package com.cyderia.ydt.common.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.cyderia.core.MessageCore;
import com.cyderia.core.listener.ActionListener;
import com.cyderia.data.database.module.PublishHistory;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.activity.PublishCargoActivity;
import com.cyderia.ydt.common.activity.PublishVisitedActivity;
import com.cyderia.ydt.common.adapter.PublishedAdapter;
import com.cyderia.ydt.common.dialog.TipDialog;
import com.cyderia.ydt.common.helper.Auto;
import com.soltevio.view.finder.AutoFind;

import java.util.ArrayList;
import java.util.List;

@AutoFind
public class OftenPublishFragment extends BaseFragment<OftenPublishViewFinder> {
    @Auto
    public MessageCore messageCore;

    /**
     * Reloads without calling showWaiting, though loadListener still calls hideWaiting when the
     * load finishes.
     */
    private BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            messageCore.loadOftenPublishMessage(loadListener);
        }
    };

    /**
     * Read when onReceive runs, not when updateReceiver is built, so declaring this field after
     * updateReceiver causes no null reference.
     */
    private ActionListener<List<PublishHistory>> loadListener = new ActionListener<List<PublishHistory>>() {
        @Override
        public void onSuccess(List<PublishHistory> data) {
            hideWaiting();

            // Refilled in place so the list object handed to the adapter stays the one that
            // changes; an empty result leaves the list empty.
            dataList.clear();
            dataList.addAll(data);
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onError(int code, String message) {
            hideWaiting();
            TipDialog.create(getContext()).setTitle("获取发布常发货源失败").setContent(message).show();
        }
    };

    private List<PublishHistory> dataList;
    private PublishedAdapter adapter;


    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_often_publish;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registered together with the view and unregistered in onDestroyView, so the receiver is
        // active only while this fragment has a view.
        PublishFragment.registerUpdateReceiver(getContext(), updateReceiver);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        PublishFragment.unregisterUpdateReceiver(getContext(), updateReceiver);
        super.onDestroyView();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dataList = new ArrayList<>();
        adapter = new PublishedAdapter(getContext(), dataList);
        // Deletion is turned on for this list, while the save-often callback below does nothing
        // here.
        adapter.setCanDelete(true);
        adapter.setOnItemOperateListener(new PublishedAdapter.OnItemOperateListener() {
            @Override
            public void onSaveOften(PublishHistory publish) {
            }

            @Override
            public void onEdit(PublishHistory publish) {
                // Request code 130 is the value onFragmentResult checks to reload after an edit.
                PublishCargoActivity.startActivity(getActivity(), publish, 130);
            }

            @Override
            public void onDelete(PublishHistory publish) {
                messageCore.removeOftenState(publish, removeOftenStateListener);
            }
        });
        finder.listView.setAdapter(adapter);
        finder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position indexes dataList directly, which matches the adapter's rows
                // as long as the list view has no header rows.
                PublishHistory publish = dataList.get(position);
                PublishVisitedActivity.startActivity(getActivity(), publish);
            }
        });
        showWaiting();
        messageCore.loadOftenPublishMessage(loadListener);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, and any request code other than 130, is ignored; for
        // example, a cancelled edit leaves the list untouched.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 130:
                    messageCore.loadOftenPublishMessage(loadListener);
                    break;
            }
        }
    }

    private ActionListener<PublishHistory> removeOftenStateListener = new ActionListener<PublishHistory>() {
        @Override
        public void onSuccess(PublishHistory data) {
            // Removal relies on PublishHistory equality with the entry passed back. The broadcast
            // that follows also reaches this fragment's own updateReceiver, so a full reload
            // follows the local removal.
            dataList.remove(data);
            adapter.notifyDataSetChanged();
            PublishFragment.notifyUpdate(getContext());
        }

        @Override
        public void onError(int code, String message) {
            TipDialog.create(getContext()).setTitle("删除常发货源失败").setContent(message).show();
        }
    };

}
