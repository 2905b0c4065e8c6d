/*
 * Manages bottom tabs, where each tab is an inflated tab view paired with a fragment in one
 * container. Subclasses call addTab for each tab and then call showTab. Tabs are numbered from 1
 * in the order they are added, and that number keys both the fragment list and the view map.
 * Switching hides the old fragment and adds or shows the new one, so every visited fragment stays
 * alive. findOrCreateFragment reuses fragments that were restored under their class-name tag.
 */
package com.cyderia.ydt.library.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.common.util.Supplier;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseTabActivity extends BaseActivity {

    /**
     * This is the 1-based number of the visible tab. It stays -1 until the first showTab, and the
     * hide and deselect steps treat -1 as no previous tab.
     */
    private int mCurrentTabIndex = -1;

    private List<BaseFragment> mFragmentList = new ArrayList<>(4);
    private ArrayMap<Integer, View> mViewMap = new ArrayMap<>(4);

    @Override protected boolean enableHomeAsUp() {
        return false;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the activity gets bus events only
        // while it exists.
        EventBus.getDefault().register(this);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void addTab(ViewGroup tabLayout, int tabNameResId, int iconId, BaseFragment baseFragment) {
        mFragmentList.add(baseFragment);
        // Read after the add, so the first tab gets 1 and the second gets 2; the click listener
        // captures this number.
        final int index = mFragmentList.size();
        final View view = LayoutInflater.from(this).inflate(R.layout.item_bottom_tab, tabLayout, false);
        ImageView tabIconView = view.findViewById(R.id.tab_icon_view);
        TextView tabNameView = view.findViewById(R.id.tab_name_view);

        // With a zero name resource the view is still added and mapped, but it gets no text, icon
        // or click listener.
        if (tabNameResId != 0) {
            tabNameView.setText(tabNameResId);
            tabIconView.setImageResource(iconId);

            View tabGroup = view.findViewById(R.id.tab_group);
            tabGroup.setOnClickListener(v -> {
                showTab(index);
            });
        }

        tabLayout.addView(view);
        mViewMap.put(index, view);
    }

    protected abstract int getContainerViewId();

    protected void onTabChange(BaseFragment baseFragment, int index) {

    }

    public void showTab(int index) {
        // Valid numbers run from 1 to the tab count, so with three tabs showTab(0) or showTab(4)
        // does nothing.
        if (index <= 0 || index > mFragmentList.size()) {
            return;
        }
        if (mCurrentTabIndex == index) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        final BaseFragment from = mCurrentTabIndex == -1 ? null : getTabFragment(mCurrentTabIndex);
        if (from != null && from.isAdded()) {
            ft.hide(from);
        }

        // On the first switch the current number is -1, which has no map entry, so nothing is
        // deselected.
        setTabSelected(mCurrentTabIndex, false);

        BaseFragment baseFragment = getTabFragment(index);
        if (baseFragment.isAdded()) {
            ft.show(baseFragment);
        } else {
            // findOrCreateFragment looks up this class-name tag after the activity is recreated.
            ft.add(getContainerViewId(), baseFragment, baseFragment.getClass().getName());
            ft.show(baseFragment);
        }

        ft.commit();
        setTabSelected(index, true);

        mCurrentTabIndex = index;
        onTabChange(baseFragment, index);
    }

    private void setTabSelected(int index, boolean selected) {
        View view = mViewMap.get(index);
        if (view == null) return;
        view.setSelected(selected);
    }

    public BaseFragment getTabFragment(int index) {
        // Converts the 1-based tab number to a list position, so tab 2 returns element 1; an
        // out-of-range number yields null.
        if (index - 1 >= 0 && (index - 1) < mFragmentList.size()) {
            return mFragmentList.get(index - 1);
        }
        return null;
    }

    /**
     * 先从当前FragmentManager 查找，找不到再通过supplier创建
     */
    public BaseFragment findOrCreateFragment(Bundle savedInstanceState, Class<? extends BaseFragment> clazz, Supplier<? extends BaseFragment> supplier) {
        // Only a restored activity can already hold the fragment. It is hidden so it does not
        // overlap the tab that showTab picks later, and commitAllowingStateLoss avoids the
        // exception a plain commit throws once state is saved.
        if (savedInstanceState != null &&
                (getSupportFragmentManager().findFragmentByTag(clazz.getName()) != null)) {
            final Fragment fragment = getSupportFragmentManager().findFragmentByTag(clazz.getName());

            if (fragment != null) {
                //隐藏fragment，防止异常重叠显示异常
                getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
                return (BaseFragment) fragment;
            }
        }
        return supplier.get();
    }
}
