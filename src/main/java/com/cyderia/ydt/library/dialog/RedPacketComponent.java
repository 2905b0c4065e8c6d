/*
 * Keeps the newest order-add, share-reward and phone-reward events that EventBus delivers while
 * the owning activity lives, and offers a reward dialog for them when the activity starts.
 * Registration on create and unregistration on destroy bound the window in which events are
 * received. On each start, the share, phone and add handlers run in that order. Each handler skips
 * a missing event or a uuid already seen, and otherwise asks RedPacketDialog for the reward only
 * if the user has the matching strategy.
 */
package com.cyderia.ydt.library.dialog;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.event.OrderAddEvent;
import com.cyderia.ydt.library.event.PhoneRewardEvent;
import com.cyderia.ydt.library.event.ShareRewardEvent;
import com.cyderia.ydt.library.service.UserManager;
import com.cyderia.ydt.library.ui.BaseActivity;

import java.util.HashSet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RedPacketComponent implements LifecycleObserver {

    private final BaseActivity baseActivity;
    private OrderAddEvent mOrderAddEvent;
    private PhoneRewardEvent mPhoneRewardEvent;
    private ShareRewardEvent mShareRewardEvent;
    /**
     * Static and never cleared, so a uuid seen once is skipped for the rest of the process,
     * whichever instance or activity saw it first.
     */
    private static HashSet<String> sHandleSet = new HashSet<>();


    public RedPacketComponent(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        EventBus.getDefault().register(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on every start, including returns from other screens; the stored events are not
     * cleared, so hasHandled is what stops a second reward for the same event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        handleShareEvent();
        handlePhoneEvent();
        handleAddEvent();
    }

    private void handleShareEvent() {
        if (mShareRewardEvent == null) {
            return;
        }
        // hasHandled records the uuid before the strategy check, so an event whose strategy is off
        // is still marked and is not retried on a later start.
        if (hasHandled(mShareRewardEvent.uuid)) {
            return;
        }
        if (UserManager.get(baseActivity).hasStrategy(UserManager.STRATEGY_EVENT_TYPE_FORWARD)) {
            RedPacketDialog.getReward(baseActivity, UserManager.STRATEGY_EVENT_TYPE_FORWARD, mShareRewardEvent.orderId);
        }
    }

    private void handleAddEvent() {
        if (mOrderAddEvent == null) {
            return;
        }
        if (hasHandled(mOrderAddEvent.uuid)) {
            return;
        }
        if (UserManager.get(baseActivity).hasStrategy(UserManager.STRATEGY_EVENT_TYPE_PUBLISH)) {
            RedPacketDialog.getReward(baseActivity, UserManager.STRATEGY_EVENT_TYPE_PUBLISH, mOrderAddEvent.orderId);
        }
    }

    private void handlePhoneEvent() {
        if (mPhoneRewardEvent == null) {
            return;
        }
        if (hasHandled(mPhoneRewardEvent.uuid)) {
            return;
        }
        if (UserManager.get(baseActivity).hasStrategy(UserManager.STRATEGY_EVENT_TYPE_PHONE)) {
            RedPacketDialog.getReward(baseActivity, UserManager.STRATEGY_EVENT_TYPE_PHONE, mPhoneRewardEvent.orderId);
        }
    }

    /**
     * Check and insert happen in one synchronized step, so two callers with the same uuid cannot
     * both get false: the first call with a uuid returns false, and every later call returns true.
     */
    private static synchronized boolean hasHandled(String uuid) {
        if (sHandleSet.contains(uuid)) {
            return true;
        }
        sHandleSet.add(uuid);
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderAddEvent(OrderAddEvent event) {
        // Events with an empty order id are dropped and leave any earlier stored event of this
        // type in place.
        if (Utils.isEmpty(event.orderId)) {
            return;
        }
        // Only the latest event of each type is kept; a second one arriving before the next start
        // replaces this one.
        mOrderAddEvent = event;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareRewardEvent(ShareRewardEvent event) {
        if (Utils.isEmpty(event.orderId)) {
            return;
        }
        mShareRewardEvent = event;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhoneRewardEvent(PhoneRewardEvent event) {
        if (Utils.isEmpty(event.orderId)) {
            return;
        }
        mPhoneRewardEvent = event;
    }

}
