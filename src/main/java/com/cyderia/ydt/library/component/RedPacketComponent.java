/*
 * Turns reward events into red-packet reward requests for its host activity. The component is
 * registered on EventBus from ON_CREATE to ON_DESTROY. Its subscribers keep the latest share,
 * phone and order-add events that carry a non-empty orderId. On every ON_START it checks the
 * stored events in the order share, phone, order-add. Each event's uuid is claimed in a
 * process-wide set, and the reward is requested only if the user has the matching strategy. Stored
 * events are never cleared, so the uuid set is what stops a later start from rewarding the same
 * event twice.
 */
package com.cyderia.ydt.library.component;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.dialog.RedPacketDialog;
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

    /**
     * Static, so a uuid claimed by one activity's component is treated as handled by every other
     * component. Only the first one to start after the event handles it.
     */
    private static HashSet<String> sHandleSet = new HashSet<>();

    private final BaseActivity baseActivity;
    /**
     * Only the most recent event of each type is kept; a newer event replaces an older one before
     * it can be handled.
     */
    private OrderAddEvent mOrderAddEvent;
    private ShareRewardEvent mShareRewardEvent;
    private PhoneRewardEvent mPhoneRewardEvent;

    public RedPacketComponent(BaseActivity activity) {
        baseActivity = activity;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        EventBus.getDefault().register(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        handleShareEvent();
        handlePhoneEvent();
        handleAddEvent();
    }

    // 分享成功
    private void handleShareEvent() {
        if (mShareRewardEvent == null) {
            // 没触发
            return;
        }
        // hasHandled claims the uuid even when the strategy check below fails, so an event without
        // a matching strategy is never retried.
        if (hasHandled(mShareRewardEvent.uuid)) {
            // 已经做过了
            return;
        }
        if (UserManager.get(baseActivity).hasStrategy(UserManager.STRATEGY_EVENT_TYPE_FORWARD)) {
            RedPacketDialog.getReward(baseActivity, UserManager.STRATEGY_EVENT_TYPE_FORWARD, mShareRewardEvent.orderId);
        }
    }

    // 交单
    private void handleAddEvent() {
        if (mOrderAddEvent == null) {
            // 没触发
            return;
        }
        if (hasHandled(mOrderAddEvent.uuid)) {
            // 已经做过了
            return;
        }
        if (UserManager.get(baseActivity).hasStrategy(UserManager.STRATEGY_EVENT_TYPE_PUBLISH)) {
            RedPacketDialog.getReward(baseActivity, UserManager.STRATEGY_EVENT_TYPE_PUBLISH, mOrderAddEvent.orderId);
        }
    }

    // 完善手机号
    private void handlePhoneEvent() {
        if (mPhoneRewardEvent == null) {
            // 没触发
            return;
        }
        if (hasHandled(mPhoneRewardEvent.uuid)) {
            // 已经做过了
            return;
        }
        if (UserManager.get(baseActivity).hasStrategy(UserManager.STRATEGY_EVENT_TYPE_PHONE)) {
            RedPacketDialog.getReward(baseActivity, UserManager.STRATEGY_EVENT_TYPE_PHONE, mPhoneRewardEvent.orderId);
        }
    }

    /**
     * The check and the add happen under one static lock, so this returns false exactly once per
     * uuid. Example: the first call with "a" returns false and stores it, and every later call
     * with "a" returns true.
     */
    private synchronized static boolean hasHandled(String uuid) {
        if (sHandleSet.contains(uuid)) {
            return true;
        }
        sHandleSet.add(uuid);
        return false;
    }

    /**
     * Delivered on the main thread, so the fields are written and read on the same thread as the
     * lifecycle callbacks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderAddEvent(OrderAddEvent event) {
        // An event with an empty orderId is ignored and leaves any earlier stored event in place.
        if (Utils.isEmpty(event.orderId)) {
            return;
        }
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
