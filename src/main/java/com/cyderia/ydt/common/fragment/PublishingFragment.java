/*
 * Lists the entries currently being published and lets the user mark them done, delete, edit or
 * republish them, share one or several, and start a new publication. loadListener fills dataList
 * from messageCore.loadPublishingMessage on start, and again when a screen opened with request
 * code 130 returns RESULT_OK. State changes go through updateMessageState, after which the entry
 * is dropped from the list and PublishFragment broadcasts an update. Multi-share puts the adapter
 * into select mode, where row taps toggle a flag on each entry, until the share or cancel button
 * ends it. The share object from ShareFactory.createWXShare is created on the first share and
 * unregistered in onDestroyView.
 */
package com.cyderia.ydt.common.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;

import com.cyderia.core.MessageCore;
import com.cyderia.core.ServiceCore;
import com.cyderia.core.SystemCore;
import com.cyderia.core.listener.ActionListener;
import com.cyderia.data.database.module.PublishHistory;
import com.cyderia.data.database.module.PublishState;
import com.cyderia.data.local.mpc.MpcHelper;
import com.cyderia.data.local.single.UserManager;
import com.cyderia.data.module.User;
import com.cyderia.lib.util.MobileUtil;
import com.cyderia.lib.util.ShareContent;
import com.cyderia.lib.util.ShareFactory;
import com.cyderia.lib.util.Utils;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.activity.ConsignorAuthenticationActivity;
import com.cyderia.ydt.common.activity.PublishCargoActivity;
import com.cyderia.ydt.common.activity.PublishVisitedActivity;
import com.cyderia.ydt.common.adapter.PublishingAdapter;
import com.cyderia.ydt.common.dialog.TipDialog;
import com.cyderia.ydt.common.helper.Auto;
import com.cyderia.ydt.common.helper.InvitationHelper;
import com.cyderia.ydt.common.helper.ShareHelper;
import com.cyderia.ydt.common.window.ListOptionWindow;
import com.cyderia.ydt.common.window.ShareWindow;
import com.soltevio.view.finder.AutoFind;

import java.util.ArrayList;
import java.util.List;

@AutoFind
public class PublishingFragment extends BaseFragment<PublishingViewFinder> implements View.OnClickListener, PublishingAdapter.OnItemOperateListener {
    @Auto
    public MessageCore messageCore;
    @Auto
    public ServiceCore serviceCore;
    @Auto
    public SystemCore systemCore;
    private PublishingAdapter adapter;
    private List<PublishHistory> dataList;
    /**
     * Created and registered by the first share from shareOne or shareMore, then reused;
     * onDestroyView unregisters it and sets it back to null.
     */
    private ShareFactory.Share wxShare;

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_publishing;
    }

    @Override
    public void onDestroyView() {
        // Still null if nothing was shared while this view existed.
        if (wxShare != null) {
            wxShare.unregister();
            wxShare = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        finder.publishButton.setOnClickListener(this);
        finder.cancelButton.setOnClickListener(this);
        finder.shareButton.setOnClickListener(this);

        dataList = new ArrayList<>();
        adapter = new PublishingAdapter(getContext(), dataList);
        adapter.setOnItemOperateListener(this);
        finder.listView.setAdapter(adapter);
        finder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In select mode a tap flips the entry's own selected flag instead of opening it;
                // the share button reads these flags later.
                if (adapter.isSelectMode()) {
                    dataList.get(position).setSelected(!dataList.get(position).isSelected());
                    adapter.notifyDataSetChanged();
                } else {
                    PublishHistory history = dataList.get(position);
                    PublishVisitedActivity.startActivity(getActivity(), history);
                }
            }
        });

        // The waiting indicator is hidden in both callbacks of loadListener.
        showWaiting();
        messageCore.loadPublishingMessage(loadListener);
    }

    /**
     * Asks for the done state; on success updateMessageStateListener removes the entry and
     * notifies other pages.
     */
    @Override
    public void onDone(int position) {
        showWaiting();
        PublishHistory history = dataList.get(position);
        messageCore.updateMessageState(history, PublishState.STATE_DONE, updateMessageStateListener);
    }

    @Override
    public void onDelete(int position) {
        showWaiting();
        PublishHistory history = dataList.get(position);
        messageCore.updateMessageState(history, PublishState.STATE_DELETE, updateMessageStateListener);
    }

    /**
     * Offers single or multiple sharing. Option 0 shares the tapped entry at once; any other
     * option enters select mode, where the share layout replaces the publish button until share or
     * cancel is pressed.
     */
    @Override
    public void onShare(int position) {
        List<String> optionItems = new ArrayList<>();
        optionItems.add("单条分享");
        optionItems.add("多条分享");

        ListOptionWindow listOptionWindow = new ListOptionWindow(getContext(), "分享", optionItems);
        listOptionWindow.setOnListOptionItemSelectedListener(new ListOptionWindow.OnListOptionItemSelectedListener() {
            @Override
            public void onListOptionItemSelected(int way, String option) {
                if (way == 0) {
                    PublishHistory history = dataList.get(position);
                    shareOne(history);
                } else {
                    adapter.setSelectMode(true);
                    // Invalidating rather than just notifying a change makes the list redraw every
                    // row for the new mode.
                    adapter.notifyDataSetInvalidated();
                    finder.shareLayout.setVisibility(View.VISIBLE);
                    finder.publishButton.setVisibility(View.GONE);
                }
            }
        });

        listOptionWindow.showBottom(getView());
    }

    /**
     * Shares one entry in the way picked in the share window, together with the current user and
     * the app icon decoded from resources.
     */
    private void shareOne(final PublishHistory history) {
        ShareWindow shareWindow = new ShareWindow(getContext());
        shareWindow.setOnShareWaySelectedListener(new ShareWindow.OnShareWaySelectedListener() {
            @Override
            public void onShareWaySelected(int way) {
                // Created and registered only on the first share; later shares reuse the same
                // object.
                if (wxShare == null) {
                    wxShare = ShareFactory.createWXShare();
                    wxShare.register(getContext(), "YOUR_WX_APP_ID");
                }

                ShareContent shareContent = ShareHelper.shareMessage(
                        way, UserManager.getUser(), history, BitmapFactory.decodeResource(getResources(), R.drawable.icon_app));

                wxShare.share(shareContent);
            }
        });
        shareWindow.showBottom(getView());
    }

    /**
     * Shortens the user's invitation URL through serviceCore before sharing several entries. On
     * success the short URL goes into the shared content; on error the entries are still shared
     * with a fixed fallback URL, so a failed shortening does not stop the share.
     */
    private void shareMore(final List<PublishHistory> histories) {
        ShareWindow shareWindow = new ShareWindow(getContext());
        shareWindow.setOnShareWaySelectedListener(new ShareWindow.OnShareWaySelectedListener() {
            @Override
            public void onShareWaySelected(final int way) {
                // The waiting indicator covers the network request and is hidden in both
                // callbacks.
                showWaiting();

                User user = UserManager.getUser();
                // Built from the user's username and the numeric userid turned into a string.
                final String longUrl = InvitationHelper.getInvitationUrl(user.username, String.valueOf(user.userid));
                serviceCore.getShortUrl(longUrl, new ActionListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        hideWaiting();
                        if (wxShare == null) {
                            wxShare = ShareFactory.createWXShare();
                            wxShare.register(getContext(), "YOUR_WX_APP_ID");
                        }

                        ShareContent shareContent = ShareHelper.shareMessages(way, histories, data);
                        wxShare.share(shareContent);
                    }

                    @Override
                    public void onError(int errCode, String message) {
                        hideWaiting();
                        if (wxShare == null) {
                            wxShare = ShareFactory.createWXShare();
                            wxShare.register(getContext(), "YOUR_WX_APP_ID");
                        }

                        ShareContent shareContent = ShareHelper.shareMessages(way, histories, "http://share.example");
                        wxShare.share(shareContent);
                    }
                });

            }
        });

        shareWindow.showBottom(getView());
    }

    /**
     * Passes isRepublish through and uses request code 130, the code onFragmentResult checks
     * before reloading the list.
     */
    @Override
    public void onRepublish(int position, boolean isRepublish) {
        PublishHistory history = dataList.get(position);
        PublishCargoActivity.startActivity(getActivity(), history, isRepublish, 130);
    }

    /**
     * Replaces the whole list on success; on error only the waiting indicator is hidden and the
     * existing rows stay.
     */
    private ActionListener<List<PublishHistory>> loadListener = new ActionListener<List<PublishHistory>>() {
        @Override
        public void onSuccess(List<PublishHistory> data) {
            hideWaiting();
            dataList.clear();
            dataList.addAll(data);
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onError(int errCode, String message) {
            hideWaiting();
        }
    };

    private ActionListener<PublishHistory> updateMessageStateListener = new ActionListener<PublishHistory>() {
        @Override
        public void onSuccess(PublishHistory data) {
            hideWaiting();
            // The toast depends on the state of the returned object; other states show no toast
            // but still remove the entry.
            if (data.getState() == PublishState.STATE_DELETE) {
                //删除成功
                toast("信息已删除");
            } else if (data.getState() == PublishState.STATE_DONE) {
                //成交成功
                toast("信息已成交");
            }
            // List.remove matches by equals, so the returned object must equal the stored entry
            // for its row to disappear.
            dataList.remove(data);
            adapter.notifyDataSetChanged();

            // Broadcasts so receivers such as PublishedFragment reload their lists.
            PublishFragment.notifyUpdate(getContext());
        }

        @Override
        public void onError(int errCode, String message) {
            hideWaiting();
            toast("操作失败，请重试");
        }
    };

    /**
     * Dispatches by view id across the publish, cancel and share buttons registered in
     * onActivityCreated.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.publish_button) {
            goPublish();
        } else if (id == R.id.cancel_button) {
            // Clears every selection flag before leaving select mode, so the next multi-share
            // starts with nothing selected.
            for (PublishHistory history : dataList) {
                history.setSelected(false);
            }
            adapter.setSelectMode(false);
            adapter.notifyDataSetInvalidated();
            finder.publishButton.setVisibility(View.VISIBLE);
            finder.shareLayout.setVisibility(View.GONE);

        } else if (id == R.id.share_button) {
            // Collects the selected entries and clears every flag in the same pass. Select mode
            // ends even when nothing was picked; in that case no share window opens.
            List<PublishHistory> histories = new ArrayList<>();
            for (PublishHistory history : dataList) {
                if (history.isSelected()) {
                    histories.add(history);
                }
                history.setSelected(false);
            }

            adapter.setSelectMode(false);
            adapter.notifyDataSetInvalidated();

            if (histories.size() > 0) {
                shareMore(histories);
            }

            finder.publishButton.setVisibility(View.VISIBLE);
            finder.shareLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Checks in order: newmsgfreight equal to 1 opens the publish screen for a result with request
     * code 130. Otherwise a user for whom isAuth is false is offered the authentication screen.
     * Otherwise a dialog offers to call the agent.
     */
    private void goPublish() {
        //已开通发布货源权限
        if (UserManager.getUser().newmsgfreight == 1) {
            goForResult(PublishCargoActivity.class, 130);
        }
        //实名没认证
        else if (!UserManager.getUser().isAuth()) {
            TipDialog.create(getContext())
                    .setTitle("提示")
                    .setContent("您还没实名认证，不能发布货源，是否去认证？")
                    .setOkButtonListener("立即认证", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            go(ConsignorAuthenticationActivity.class);
                        }
                    })
                    .setCancelButtonTip("取消")
                    .show();
        }
        //实名认证通过，没有开通权限
        else {
            TipDialog.create(getContext())
                    .setTitle("提示")
                    .setContent("您没有发布货源的权限，请联系客服咨询原因！")
                    .setOkButtonListener("联系客服", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // MobileUtil splits the agent phone string into separate numbers,
                            // which are listed under a title built from the agent site's city
                            // name; picking one dials that number.
                            User user = UserManager.getUser();
                            String city = MpcHelper.siteIdToName(user.agentsite);
                            String[] mobiles = MobileUtil.filterMobiles(user.getAgentPhone());
                            List<String> mobileList = new ArrayList<>();
                            for (String str : mobiles) {
                                mobileList.add(str);
                            }

                            ListOptionWindow optionWindow = new ListOptionWindow(getContext(), city + "代理", mobileList);
                            optionWindow.setOnListOptionItemSelectedListener(new ListOptionWindow.OnListOptionItemSelectedListener() {
                                @Override
                                public void onListOptionItemSelected(int position, String option) {
                                    Utils.callMobile(getContext(), option);
                                }
                            });
                            optionWindow.showBottom(getView());
                        }
                    })
                    .setCancelButtonTip("取消")
                    .show();
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK return with request code 130 reloads the list; cancelled returns and
        // other codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 130:
                    messageCore.loadPublishingMessage(loadListener);
                    break;
            }
        }
    }
}
