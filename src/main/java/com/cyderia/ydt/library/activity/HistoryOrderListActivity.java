/*
 * Screen with two tabs, 联系记录 (contacted) and 浏览记录 (viewed), each backed by a list fragment in a
 * ViewPager2. onCreate binds the views and adds a RedPacketComponent as a lifecycle observer. It
 * then disables swiping and lets TabLayoutMediator keep tab and page in step, taking each label
 * from the adapter. The adapter builds both fragments up front and returns the same instance for
 * each position.
 */
package com.cyderia.ydt.library.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.dialog.RedPacketComponent;
import com.cyderia.ydt.library.fragment.HistoryContactedListFragment;
import com.cyderia.ydt.library.fragment.HistoryViewedListFragment;
import com.cyderia.ydt.library.ui.BaseActivity;
import com.cyderia.ydt.library.ui.BaseListFragment;

import java.util.ArrayList;

public class HistoryOrderListActivity extends BaseActivity {
    private LayoutInflater mLayoutInflater;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager2 mViewPager;
    private HistoryFragmentAdapter mFragmentAdapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, HistoryOrderListActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLayoutInflater = LayoutInflater.from(this);
        setTitle("找货记录");
        setContentView(R.layout.activity_tab_list);
        // The layout must be set before binding so the ids can be found, and binding must come
        // before any use of mTabLayout or mViewPager below.
        ButterKnife.bind(this);
        getLifecycle().addObserver(new RedPacketComponent(this));
        // Users cannot swipe between pages, so only tab taps move the pager.
        mViewPager.setUserInputEnabled(false);
        mFragmentAdapter = new HistoryFragmentAdapter(this);
        mViewPager.setAdapter(mFragmentAdapter);
        // attach() creates one tab per adapter item and calls this lambda for each to set its
        // text.
        new TabLayoutMediator(mTabLayout, mViewPager, (tab, position) -> {
            tab.setText(mFragmentAdapter.getTabText(position));
        }).attach();
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) { }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) { }
            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });
    }

    class HistoryFragmentAdapter extends FragmentStateAdapter {
        /**
         * The order of adds fixes the tab positions: 0 is the contacted list and 1 the viewed
         * list.
         */
        ArrayList<BaseListFragment> fragmentList = new ArrayList<>(2);

        public HistoryFragmentAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
            fragmentList.add(new HistoryContactedListFragment());
            fragmentList.add(new HistoryViewedListFragment());
        }

        public BaseListFragment getFragment(int position) {
            return fragmentList.get(position);
        }

        @Override
        public Fragment createFragment(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getItemCount() {
            return fragmentList.size();
        }

        /**
         * Any position other than 1 gets the contacted label, which matches index 0 in
         * fragmentList.
         */
        public String getTabText(int position) {
            if (position == 1) {
                return "浏览记录";
            }
            return "联系记录";
        }
    }
}
