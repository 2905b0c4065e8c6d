/*
 * Title screen with three tabs. The left and center tabs switch between two child fragments hosted
 * in separate frames, FamiliarDriverFragment and CarListFragment. Switching only toggles frame
 * visibility, so each child keeps its state across switches. The right tab opens an external web
 * page and logs a click event without changing the selected tab. The left tab is selected when the
 * view is created.
 */
package com.cyderia.ydt.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.library.activity.ExternalWebActivity;
import com.cyderia.ydt.library.model.EventTypes;
import com.cyderia.ydt.library.service.EventService;
import com.cyderia.ydt.library.ui.widget.BaseTitleFragment;
import com.cyderia.ydt.library.ui.widget.listener.OneClickListener;

public class FamilarDriverTitleFragment extends BaseTitleFragment {
    @BindView(R.id.tab_left_text)
    CheckedTextView mTabLeftText;
    @BindView(R.id.tab_right_text)
    CheckedTextView mTabRightText;
    @BindView(R.id.tab_center_text)
    CheckedTextView mTabCenterText;

    @BindView(R.id.familiar_driver_frame)
    ViewGroup mFamiliarDriverFrame;
    @BindView(R.id.car_list_frame)
    ViewGroup mCarListFrame;
    @BindView(R.id.bottom_btn_layout)
    ViewGroup mBottomBtnLayout;

    private CarListFragment mCarListFragment;
    /**
     * Package-private, unlike mCarListFragment; showTabLeft calls into it when switching to the
     * center tab.
     */
    FamiliarDriverFragment familiarDriverFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_familar_driver_title, container, false);

        ButterKnife.bind(this, view);
        familiarDriverFragment = new FamiliarDriverFragment();
        // The child fragment receives this fragment's root view before its own transaction is
        // committed.
        familiarDriverFragment.initView(view);
        // commitAllowingStateLoss does not throw if the host state has already been saved, but the
        // transaction may then be lost when that state is restored.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.familiar_driver_frame, familiarDriverFragment)
                .commitAllowingStateLoss();
        // Each onCreateView builds new child fragments, and replace swaps out whatever an earlier
        // pass put in the frames.
        mCarListFragment = new CarListFragment();
        getChildFragmentManager().beginTransaction()
                .replace(R.id.car_list_frame, mCarListFragment)
                .commitAllowingStateLoss();

        mTabLeftText.setOnClickListener(new OneClickListener() {
            @Override
            public void doClick(View view) {
                showTabLeft(true);
            }
        });

        mTabCenterText.setOnClickListener(new OneClickListener() {
            @Override
            public void doClick(View v) {
                showTabLeft(false);
            }
        });

        mTabRightText.setOnClickListener(new OneClickListener() {
            @Override
            public void doClick(View view) {
                // Opens a fixed address with a fixed page title, then records the click through
                // EventService; the checked state of the other tabs is left as it is.
                String url = "http://g7s.e-bidding.huoyunren.com/mobile/index.html#!/search/index?utm_source=wx";
                ExternalWebActivity.start(getSafeActivity(), url, "找车队");
                EventService.syncEvent(EventTypes.TYPE_CLICK_ZHAO_CHE_DUI, null, null);
            }
        });
        showTabLeft(true);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * true shows the driver frame and the bottom buttons; false shows the car list and hides the
     * bottom buttons.
     */
    private void showTabLeft(boolean isShowLeft) {
        if (isShowLeft) {
            mTabLeftText.setChecked(true);
            mTabCenterText.setChecked(false);
            mBottomBtnLayout.setVisibility(View.VISIBLE);
            mFamiliarDriverFrame.setVisibility(View.VISIBLE);
            mCarListFrame.setVisibility(View.GONE);
        } else {
            mTabLeftText.setChecked(false);
            mTabCenterText.setChecked(true);
            // Delete mode in the driver list is cancelled before its frame is hidden.
            familiarDriverFragment.setCancleDelMode();
            mBottomBtnLayout.setVisibility(View.GONE);
            mFamiliarDriverFrame.setVisibility(View.GONE);
            mCarListFrame.setVisibility(View.VISIBLE);
        }
    }
}
