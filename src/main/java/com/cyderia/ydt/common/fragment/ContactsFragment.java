/*
 * Runs a three-tab screen: each tab view is paired with a child fragment. Children are added
 * lazily into child_container_layout under a per-index tag, and then hidden or shown on switches.
 * After recreation, children already held by the child fragment manager are found by that tag and
 * reused. The add button shows only on tab 1 and opens AddFamiliarCarActivity with request 110.
 * Results are passed on to all three children.
 */
package com.cyderia.ydt.common.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.View;

import com.cyderia.data.local.preferences.LastData;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.activity.AddFamiliarCarActivity;
import com.cyderia.ydt.common.window.GuideWindow;
import com.soltevio.view.finder.AutoFind;

@AutoFind public class ContactsFragment extends BaseFragment<ContactsViewFinder>
		implements View.OnClickListener {
	private final int tabNumber = 3;
	private View[] tabs = new View[tabNumber];
	private BaseFragment[] fragments = new BaseFragment[tabNumber];
	/**
	 * -1 means nothing is shown yet, so the first showFragment(0) is not skipped by the same-index
	 * check.
	 */
	private int currentIndex = -1;

	@Override protected int getFragmentLayout() {
		return R.layout.fragment_contacts;
	}

	@Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initTabs();
		initFragments();
		finder.addButton.setOnClickListener(this);
	}

	private void initTabs() {
		tabs[0] = finder.carView;
		// Tab 0 starts selected to match the showFragment(0) call in initFragments.
		tabs[0].setSelected(true);
		tabs[1] = finder.familiarCarView;
		tabs[2] = finder.invitationCarView;

		for (int index = 0; index < tabNumber; index++) {
			// The index is stored as an Integer tag and unboxed again in tabClickListener.
			tabs[index].setTag(index);
			tabs[index].setOnClickListener(tabClickListener);
		}
	}

	private void initFragments() {
		fragments[0] = new CarFragment();
		fragments[1] = new FamiliarCarFragment();
		fragments[2] = new InvitationCarFragment();
		FragmentManager manager = getChildFragmentManager();
		FragmentTransaction transaction = manager.beginTransaction();
		for (int index = 0; index < tabNumber; index++) {
			// A tagged fragment left from before replaces the new instance, so it is not added a
			// second time, and it starts hidden.
			BaseFragment restored = (BaseFragment) manager.findFragmentByTag(getFragmentTag(index));
			if (restored != null) {
				fragments[index] = restored;
				transaction.hide(restored);
			}
		}
		// Committed before showFragment(0) begins its own transaction.
		transaction.commit();
		showFragment(0);
	}

	private static String getFragmentTag(int index) {
		return "contacts_child_" + index;
	}

	private void showFragment(int index) {
		// Re-selecting the current tab does nothing.
		if (currentIndex != index) {
			FragmentManager manager = getChildFragmentManager();
			FragmentTransaction transaction = manager.beginTransaction();

			BaseFragment currentFragment = currentIndex == -1 ? null : fragments[currentIndex];
			if (currentFragment != null && currentFragment.isAdded()) {
				transaction.hide(currentFragment);
			}

			BaseFragment showFragment = fragments[index];
			if (showFragment.isAdded()) {
				transaction.show(showFragment);
			}
			else {
				// The tag lets initFragments find this child again after recreation.
				transaction.add(R.id.child_container_layout, showFragment, getFragmentTag(index));
			}
			transaction.commit();

			currentIndex = index;
		}
	}

	private View.OnClickListener tabClickListener = new View.OnClickListener() {
		@Override public void onClick(View view) {
			int index = (int) view.getTag();
			for (int i = 0; i < tabNumber; i++) {
				View tab = tabs[i];
				boolean selected = (i == index);
				tab.setSelected(selected);
			}

			showFragment(index);

			// The add button is shown only on tab 1.
			finder.addButton.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
		}
	};

	private void tipCar() {
		if (!LastData.isTipCar()) {
			GuideWindow guideWindow = new GuideWindow(getContext(), finder.carView, 2);
			guideWindow.setText("【当天车源】", "新鲜出炉，主动联系司机走货更快哦！");
			guideWindow.showAtLocation(getView(), Gravity.NO_GRAVITY, 0, 0);
		}
	}

	@Override public void onFragmentResult(int requestCode, int resultCode, Intent data) {
		// Every child receives the result, whether or not it has been added yet.
		for (BaseFragment fragment : fragments) {
			fragment.onFragmentResult(requestCode, resultCode, data);
		}
	}

	@Override public void onClick(View view) {
		// addButton is the only view using this listener, so any click starts the add screen.
		goForResult(AddFamiliarCarActivity.class, 110);
	}
}
