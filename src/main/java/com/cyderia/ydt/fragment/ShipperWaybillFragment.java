/*
 * Hosts a non-swipeable ViewPager2 with one WaybillListFragment per TradeStatus value, tied to a
 * scrollable TabLayout whose titles show each status name and, when known, a count. Tab positions,
 * adapter positions and mWaybillStatusList indices all follow TradeStatus.values() order, which
 * lets getTabText index the array by position. Counts arrive through TradeCountUpdateEvent on the
 * main thread, are kept in mTradeCountMap and re-applied to every tab. The EventBus registration
 * spans onCreateView to onDestroyView.
 */
package com.cyderia.ydt.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.library.event.TradeCountUpdateEvent;
import com.cyderia.ydt.library.fragment.WaybillListFragment;
import com.cyderia.ydt.library.model.TradeStatus;
import com.cyderia.ydt.library.ui.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShipperWaybillFragment extends BaseFragment {
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager2 mViewPager;

    private FragmentAdapter mFragmentAdapter;
    private LayoutInflater mLayoutInflater;

    /**
     * Latest counts per status. It stays null until the first event and survives view recreation,
     * so rebuilt tabs show counts right away.
     */
    private HashMap<TradeStatus, Integer> mTradeCountMap;

    private TradeStatus[] mWaybillStatusList = TradeStatus.values();

    /**
     * A tab requested before the view existed, applied at the end of onCreateView.
     */
    private int mTabIndex = 0;
    public static int TAB_FINISH = 5;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        EventBus.getDefault().register(this);
        mLayoutInflater = inflater;

        View view = inflater.inflate(R.layout.fragment_shipper_waybill, container, false);
        ButterKnife.bind(this, view);

        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Swiping is disabled, so pages change only through tab selection.
        mViewPager.setUserInputEnabled(false);
        mFragmentAdapter = new FragmentAdapter(getSafeActivity());
        mViewPager.setAdapter(mFragmentAdapter);
        // The mediator calls getTabText for each position as it creates tabs, so counts already in
        // mTradeCountMap appear at once.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(mTabLayout, mViewPager, (tab, position) -> tab.setText(getTabText(position)));
        tabLayoutMediator.attach();

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        showTab(mTabIndex);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    public void showTab(int tabIndex) {
        if (mTabLayout != null) {
            // Once the view exists the tab is selected directly and mTabIndex is left unchanged;
            // before that, the index is stored for onCreateView.
            mTabLayout.selectTab(mTabLayout.getTabAt(tabIndex));
        } else {
            mTabIndex = tabIndex;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTradeCountUpdateEvent(TradeCountUpdateEvent event) {
        mTradeCountMap = event.tradeCountMap;
        updateAllTabs();
    }

    private void updateAllTabs() {
        if (mTabLayout == null) {
            return;
        }

        // Titles are rewritten in place rather than recreating the tabs, which keeps the current
        // selection.
        for (int i = 0; i < mTabLayout.getTabCount(); ++i) {
            TabLayout.Tab tabAt = mTabLayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setText(getTabText(i));
            }
        }
    }

    private String getTabText(int position) {
        TradeStatus tradeStatus = mWaybillStatusList[position];
        int count = getWaybillCount(tradeStatus);
        // For example, a count of 3 gives "name (3)", while a zero or missing count gives the bare
        // name.
        if (count == 0) {
            return tradeStatus.name;
        } else {
            return tradeStatus.name + " (" + count + ")";
        }
    }

    private int getWaybillCount(TradeStatus tradeStatus) {
        // A null or empty map, or a status absent from it, all count as zero.
        if (mTradeCountMap == null || mTradeCountMap.size() == 0) {
            return 0;
        }
        Integer count = mTradeCountMap.get(tradeStatus);
        return count != null ? count : 0;
    }

    class FragmentAdapter extends FragmentStateAdapter {
        /**
         * Filled entirely in the constructor; 8 is only the initial capacity.
         */
        ArrayList<WaybillListFragment> fragmentList = new ArrayList<>(8);

        public FragmentAdapter(FragmentActivity fragment) {
            super(fragment);
            for (TradeStatus status : mWaybillStatusList) {
                // fragmentList.size() before the add equals the new fragment's index, so each
                // fragment receives its own tab position.
                fragmentList.add(WaybillListFragment.newInstance(status, fragmentList.size()));
            }
        }

        public WaybillListFragment getFragment(int index) {
            return fragmentList.get(index);
        }

        @Override
        public Fragment createFragment(int position) {
            // Returns the prebuilt instance for the position rather than creating a new one.
            return fragmentList.get(position);
        }

        @Override
        public int getItemCount() {
            return fragmentList.size();
        }
    }
}
