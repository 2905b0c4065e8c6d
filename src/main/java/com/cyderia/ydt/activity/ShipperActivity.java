/*
 * Hosts the shipper's tabbed home screen. onCreate builds four tabs, each with its fragment, shows
 * the publish tab and attaches the WeChat bind component. EventBus subscribers let other screens
 * jump to a tab by number, counting from 1 in the order the tabs were added.
 */
package com.cyderia.ydt.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.fragment.FamilarDriverTitleFragment;
import com.cyderia.ydt.fragment.OrderPublishFragment;
import com.cyderia.ydt.fragment.ShipperCenterFragment;
import com.cyderia.ydt.library.component.BindWechatComponent;
import com.cyderia.ydt.library.event.JumpFamiliarDriverTabEvent;
import com.cyderia.ydt.library.event.JumpOrderListEvent;
import com.cyderia.ydt.library.event.OrderOningTabEvent;
import com.cyderia.ydt.library.fragment.OrderFragment;
import com.cyderia.ydt.library.ui.BaseTabActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The shipper's main screen: four bottom tabs (publish, find a car, cargo, mine), the first shown
 * on start. Other screens switch tabs by event.
 */
public class ShipperActivity extends BaseTabActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, ShipperActivity.class);
        // NEW_TASK with CLEAR_TASK drops every activity already in the task, so this screen
        // becomes the task's root.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shipper);
        hideTitleBar();

        ViewGroup tabLayout = findViewById(R.id.tab_layout);
        // Each tab gets its fragment from findOrCreateFragment, which is given the saved state,
        // the fragment class and a constructor for a new instance.
        addTab(tabLayout, R.string.tab_publish, R.drawable.ic_tab_publish,
                findOrCreateFragment(savedInstanceState, OrderPublishFragment.class, OrderPublishFragment::new));
        addTab(tabLayout, R.string.tab_find_car, R.drawable.ic_tab_find_car,
                findOrCreateFragment(savedInstanceState, FamilarDriverTitleFragment.class, FamilarDriverTitleFragment::new));
        addTab(tabLayout, R.string.tab_order, R.drawable.ic_tab_order,
                findOrCreateFragment(savedInstanceState, OrderFragment.class, OrderFragment::new));
        addTab(tabLayout, R.string.tab_mine, R.drawable.ic_tab_mine,
                findOrCreateFragment(savedInstanceState, ShipperCenterFragment.class, ShipperCenterFragment::new));
        showTab(1);
        // loads the user (the centre's WeChat state), asks an unbound user to bind, and passes
        // bind changes on to the centre
        getLifecycle().addObserver(new BindWechatComponent(this));
    }

    /** A publishing link opens the publish tab. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderOningTabEvent(OrderOningTabEvent event) {
        showTab(1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJumpFamiliarDriverTabEvent(JumpFamiliarDriverTabEvent event) {
        // 2 is the find-a-car tab, the second one added.
        showTab(2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJumpOrderListEvent(JumpOrderListEvent event) {
        // 3 is the cargo (order list) tab.
        showTab(3);
    }

    @Override
    protected int getContainerViewId() {
        // The tabs' fragments are placed into this container.
        return R.id.fragment_container;
    }
}
