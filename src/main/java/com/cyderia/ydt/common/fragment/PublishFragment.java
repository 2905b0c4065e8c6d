/*
 * Hosts four child list tabs plus a share icon and a message entry. Tab views and child fragments
 * sit in parallel arrays indexed 0 to 3. A tab click marks the clicked view selected, and
 * showFragment hides the current child and shows or adds the target, tagging it with its index so
 * it can be found again after recreation. A receiver registered with CheckOrderServer shows the
 * unread badge and speaks a notice on each new order. The static helpers let child fragments
 * exchange an ACTION_UPDATE broadcast to reload each other.
 */
package com.cyderia.ydt.common.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.cyderia.data.database.module.PublishState;
import com.cyderia.data.local.single.UserManager;
import com.cyderia.data.module.User;
import com.cyderia.lib.util.ShareContent;
import com.cyderia.lib.util.ShareFactory;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.activity.NotificationActivity;
import com.cyderia.ydt.common.helper.ShareHelper;
import com.cyderia.ydt.common.helper.Speaker;
import com.cyderia.ydt.common.server.CheckOrderServer;
import com.soltevio.view.finder.AutoFind;

@AutoFind
public class PublishFragment extends BaseFragment<PublishViewFinder> implements View.OnClickListener {
    /**
     * registerUpdateReceiver and notifyUpdate both use this action string, so receivers registered
     * here get every broadcast sent with it.
     */
    private static final String ACTION_UPDATE = "update_action";//发送广播，刷新发布的货源信息界面

    /**
     * Created on first use in speakTip and kept for later tips.
     */
    private Speaker speaker;

    private final int tabNumber = 4;
    private View[] tabs = new View[tabNumber];
    private BaseFragment[] fragments = new BaseFragment[tabNumber];
    /**
     * A value of -1 means no child has been shown yet; showFragment handles that first call
     * specially.
     */
    private int currentIndex = -1;

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_publish;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initTabs();
        initFragments();

        finder.shareIcon.setOnClickListener(this);
        finder.messageView.setOnClickListener(this);

        //新订单服务
        CheckOrderServer.registerNewOrderReceiver(getContext(), newOrderReceiver);
    }

    /**
     * Each new-order broadcast shows the unread badge again; the badge is hidden only when the
     * message view is tapped.
     */
    private BroadcastReceiver newOrderReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finder.unreadView.setVisibility(View.VISIBLE);
            speakTip("一点通提醒您，有司机订货啦");
        }
    };

    @Override
    public void onDestroyView() {
        CheckOrderServer.unregisterNewOrderReceiver(getContext(), newOrderReceiver);
        super.onDestroyView();
    }

    private void speakTip(String tip) {
        if (speaker == null) {
            speaker = new Speaker(getContext());
        }
        speaker.speak(tip);
    }

    private void initTabs() {
        tabs[0] = finder.publishingView;
        // Tab 0 starts selected to match the showFragment(0) call at the end of initFragments.
        tabs[0].setSelected(true);
        tabs[1] = finder.publishedView;
        tabs[2] = finder.publishCancelView;
        tabs[3] = finder.oftenPublishView;
        for (int i = 0; i < tabNumber; ++i) {
            // The tag holds the tab's index, which tabClickListener reads back to pick both the
            // selected view and the fragment.
            tabs[i].setTag(i);
            tabs[i].setOnClickListener(tabClickListener);
        }
    }

    private void initFragments() {
        fragments[0] = new PublishingFragment();
        Bundle bundle1 = new Bundle();
        // Slots 1 and 2 use the same fragment class and differ only in the state_field argument.
        bundle1.putInt("state_field", PublishState.STATE_DONE);
        fragments[1] = new PublishedFragment();
        fragments[1].setArguments(bundle1);
        Bundle bundle2 = new Bundle();
        bundle2.putInt("state_field", PublishState.STATE_DELETE);
        fragments[2] = new PublishedFragment();
        fragments[2].setArguments(bundle2);
        fragments[3] = new OftenPublishFragment();
        FragmentManager fragmentManager = getChildFragmentManager();
        for (int i = 0; i < tabNumber; ++i) {
            // After recreation the child FragmentManager may already hold fragments tagged 0 to 3;
            // those replace the fresh instances, so no duplicates are added.
            BaseFragment restored = (BaseFragment) fragmentManager.findFragmentByTag(String.valueOf(i));
            if (restored != null) {
                fragments[i] = restored;
            }
        }

        //开始展示第一页
        showFragment(0);
    }

    private void showFragment(int index) {
        if (currentIndex == index) {
            return;
        }

        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // On the first call, every added fragment except the target is hidden, which covers
        // restored children that would otherwise be visible together.
        if (currentIndex == -1) {
            for (BaseFragment other : fragments) {
                if (other != fragments[index] && other.isAdded()) {
                    fragmentTransaction.hide(other);
                }
            }
        }
        BaseFragment fragment;
        //隐藏当前fragment
        fragment = currentIndex == -1 ? null : fragments[currentIndex];
        if (fragment != null && fragment.isAdded()) {
            fragmentTransaction.hide(fragment);
        }
        //显示目标fragment
        fragment = fragments[index];
        // A fragment not yet added is added with its index as its tag. For example, the first
        // click on tab 3 adds it with tag "3", and later visits only show it.
        if (fragment.isAdded()) {
            fragmentTransaction.show(fragment);
        } else {
            fragmentTransaction.add(R.id.child_container_layout, fragment, String.valueOf(index));
        }
        fragmentTransaction.commit();
        // Set right after commit, which only schedules the transaction, so a repeated call with
        // the same index returns early even before the transaction has run.
        currentIndex = index;
    }

    private View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int index = (Integer) v.getTag();
            for (int i = 0; i < tabNumber; ++i) {
                tabs[i].setSelected(i == index);
            }
            showFragment(index);
        }
    };

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        // Results go to every added child whatever the request code; each child filters for its
        // own codes, as OftenPublishFragment does with 130.
        for (BaseFragment fragment : fragments) {
            if (fragment.isAdded()) {
                fragment.onFragmentResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.share_icon) {
            // On every tap a new share object is made, registered, used once and unregistered; the
            // content is built from the current user and a bundled image.
            ShareFactory.Share share = ShareFactory.createWXShare();
            share.register(getContext(), "YOUR_WX_APP_ID");
            User user = UserManager.getUser();
            ShareContent shareContent = ShareHelper.shareMiniProgram(user, BitmapFactory.decodeResource(getResources(), R.drawable.img_mini_program));
            share.share(shareContent);
            share.unregister();
        } else if (viewId == R.id.message_view) {
            go(NotificationActivity.class);
            finder.unreadView.setVisibility(View.GONE);
        }
    }

    public static void registerUpdateReceiver(Context context, BroadcastReceiver receiver) {
        IntentFilter intentFilter = new IntentFilter(ACTION_UPDATE);
        context.registerReceiver(receiver, intentFilter);
    }

    /**
     * Must receive the same receiver object that was registered; Android throws
     * IllegalArgumentException for a receiver that is not registered.
     */
    public static void unregisterUpdateReceiver(Context context, BroadcastReceiver receiver) {
        context.unregisterReceiver(receiver);
    }

    /**
     * The intent carries only the action and no extras, so receivers can only reload everything;
     * the sender's own receiver, if registered, gets it too.
     */
    public static void notifyUpdate(Context context) {
        Intent intent = new Intent();
        intent.setAction(ACTION_UPDATE);
        context.sendBroadcast(intent);
    }
}
