/*
 * Shows the order list screen, in which a scrollable row of filter-type tabs drives a child
 * order-list fragment through an OrderFilterLayout, with an optional banner and a vehicle-info tip
 * above it. onCreateView binds the views, registers for EventBus, starts the banner request,
 * builds the tabs, applies FilterType.ALL and loads user strategy to decide whether the title-left
 * sign-in entry shows. Each tab selection goes through updateFilterType, which keeps the banner
 * for ALL only and gives the filter layout the OrderFilterData cached for that type. The layout's
 * change callback forwards the data to the list fragment. Coming back from location settings with
 * GPS on sets a preference flag, and the next GpsSuccessEvent uses it up to reset the start-place
 * filter to the located city.
 */
package com.cyderia.ydt.library.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.cyderia.ydt.library.AppConfig;
import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.R2;
import com.cyderia.ydt.library.activity.NormalWebActivity;
import com.cyderia.ydt.library.common.store.AccountStore;
import com.cyderia.ydt.library.common.store.CommonStore;
import com.cyderia.ydt.library.common.util.IntentUtils;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.event.GpsSuccessEvent;
import com.cyderia.ydt.library.model.Area;
import com.cyderia.ydt.library.model.Banner;
import com.cyderia.ydt.library.model.DriverInfo;
import com.cyderia.ydt.library.model.FilterType;
import com.cyderia.ydt.library.model.OrderChooseData;
import com.cyderia.ydt.library.model.OrderFilterData;
import com.cyderia.ydt.library.model.UserStrategy;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.net.BgTaskExecutor;
import com.cyderia.ydt.library.net.RetrofitJsonBody;
import com.cyderia.ydt.library.service.AreaManager;
import com.cyderia.ydt.library.service.DriverManager;
import com.cyderia.ydt.library.service.EventService;
import com.cyderia.ydt.library.service.UserManager;
import com.cyderia.ydt.library.ui.BaseActivity;
import com.cyderia.ydt.library.ui.IPermissionAction;
import com.cyderia.ydt.library.ui.widget.BaseTitleFragment;
import com.cyderia.ydt.library.ui.widget.OrderFilterLayout;
import com.luck.picture.lib.tools.SPUtils;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFragment extends BaseTitleFragment {
    @BindView(R2.id.xbanner)
    XBanner mBannerView;
    @BindView(R2.id.close_view)
    ImageView mBannerCloseView;
    @BindView(R2.id.banner_layout)
    FrameLayout mBannerLayout;

    @BindView(R2.id.tips_layout)
    ViewGroup mTipsLayout;

    @BindView(R2.id.title_left_view)
    View mTitleLeftView;

    /**
     * Set in onAttach by casting the context, so attaching to an activity that is not a
     * BaseActivity throws ClassCastException.
     */
    private BaseActivity mActivity;

    @BindView(R2.id.order_filter_layout)
    OrderFilterLayout mOrderFilterLayout;

    @BindView(R2.id.tab_layout)
    TabLayout mTabLayout;

    /**
     * The array order is the tab order, and index 0 (ALL) is the tab that initTabs styles as
     * selected and onCreateView applies first.
     */
    private FilterType[] mFilterTypeArray = new FilterType[]{
            FilterType.ALL, FilterType.NORMAL, FilterType.COLD_CHAIN, FilterType.ALIVE, FilterType.COMMODITY, FilterType.BULK, FilterType.OTHER,
    };
    private FilterType mCurrentFilterType;

    /**
     * Keyed by filter type, so switching back to a tab reuses the same OrderFilterData object with
     * its earlier choices; entries are never removed while the fragment exists.
     */
    private HashMap<FilterType, OrderFilterData> mOrderFilterDataCache = new HashMap<>(6);
    /**
     * Receives every filter change made in mOrderFilterLayout.
     */
    private OrderListFragment orderListFragment;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (BaseActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        View view = inflater.inflate(R.layout.fragment_order,container,false);

        ButterKnife.bind(this,view);

        // Paired with unregister in onDestroyView, so events arrive only while the bound views
        // exist; the subscriber touches mOrderFilterLayout.
        EventBus.getDefault().register(this);

        loadBannerData();

        // The child fragment comes from the inflated layout, so this lookup must follow inflate,
        // and it is assigned before updateFilterType installs the filter listener that calls it.
        orderListFragment = (OrderListFragment)getChildFragmentManager().findFragmentById(R.id.order_list_fragment);

        initTabs();
        updateFilterType(FilterType.ALL);

        loadUserStrategy();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on each resume, so the tip reflects car details edited elsewhere; it shows only for
     * driver builds, when the tip was not closed and car length or model is empty. A failed load
     * leaves the visibility as it was.
     */
    private void initTipsUI() {
        if(!AppConfig.IS_DRIVER) {
            mTipsLayout.setVisibility(View.GONE);
            return;
        }
        if(!CommonStore.get().isShowTips()) {
            mTipsLayout.setVisibility(View.GONE);
            return;
        }
        DriverManager.get(getSafeActivity()).loadData(new APICallback<DriverInfo>() {
            @Override
            public void onData(DriverInfo driverInfo) {
                if (Utils.isEmpty(driverInfo.getCarLength()) || Utils.isEmpty(driverInfo.getCarModel())) {
                    mTipsLayout.setVisibility(View.VISIBLE);
                } else {
                    mTipsLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(String error) {
            }
        },true);
    }

    /**
     * The returned list is not read; on success visibility is read back through
     * UserManager.hasStrategy, and on failure the title-left view keeps its layout visibility.
     */
    private void loadUserStrategy() {
        UserManager.get(getSafeActivity()).loadUserStrategy(new APICallback<ArrayList<UserStrategy>>() {
            @Override
            public void onData(ArrayList<UserStrategy> list) {
                updateTitleLeftUI();
            }

            @Override
            public void onFail(String error) {

            }
        },true);
    }

    private void updateTitleLeftUI() {
        boolean hasTitleLeftView = UserManager.get(getSafeActivity()).hasStrategy(UserManager.STRATEGY_EVENT_TYPE_SIGNIN);
        if(hasTitleLeftView) {
            mTitleLeftView.setVisibility(View.VISIBLE);
        } else {
            mTitleLeftView.setVisibility(View.GONE);
        }
    }

    private void initTabs() {
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        mTabLayout.removeAllTabs();
        for(FilterType type : mFilterTypeArray) {
            addTab(type);
        }

        // Registered after the tabs are added, so the automatic selection of the first tab added
        // to an empty TabLayout does not reach updateFilterType; onCreateView applies ALL itself.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                FilterType type = (FilterType)tab.getTag();
                setTabSelected(tab);
                updateFilterType(type);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabUnSelected(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Styles tab 0 by hand because its selection happened before the listener existed.
        TabLayout.Tab tab = mTabLayout.getTabAt(0);
        setTabSelected(tab);
    }

    /**
     * Relies on the custom view from order_tab_text containing a TextView with id text; unselected
     * tabs get 16sp regular text in 0xff666666.
     */
    private void setTabUnSelected(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        TextView textView = view.findViewById(R.id.text);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        textView.setTextColor(0xff666666);
    }

    /**
     * Selected tabs get 18sp bold text in 0xff333333, the counterpart of setTabUnSelected.
     */
    private void setTabSelected(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        TextView textView = view.findViewById(R.id.text);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
        textView.setTextColor(0xff333333);
    }

    /**
     * ALL shows the cached banner list or requests it again; every other type hides the banner
     * area.
     */
    private void updateFilterType(FilterType type) {
        mCurrentFilterType = type;

        if(type == FilterType.ALL) {
            initBannerUI();
        } else {
            mBannerLayout.setVisibility(View.GONE);
        }

        initOrderFragment(type);
    }

    private void addTab(FilterType filterType) {
        TabLayout.Tab tab = mTabLayout.newTab();
        // The label is also written into the custom view's TextView, since the custom layout is
        // what the tab displays.
        tab.setText(filterType.name).setCustomView(R.layout.order_tab_text);
        tab.setTag(filterType);
        mTabLayout.addTab(tab);

        View view = tab.getCustomView();
        TextView textView = (TextView)view.findViewById(R.id.text);
        textView.setText(filterType.name);
    }

    /**
     * Each call re-initialises mOrderFilterLayout with the data for the type, so a tab switch
     * swaps the whole filter state; failures are ignored and the layout keeps its previous data.
     */
    private void initOrderFragment(final FilterType type) {
        BgTaskExecutor.execute(new BgTaskExecutor.BgTask<OrderFilterData>() {
            @Override
            public void execute(BgTaskExecutor.MainThreadCallback<OrderFilterData> callback) {
                callback.respData(getOrderFilterData(type));
            }

        }, new BgTaskExecutor.MainThreadCallback<OrderFilterData>() {
            @Override
            protected void onData(OrderFilterData data) {
                mOrderFilterLayout.setOrderFragment(OrderFragment.this);
                mOrderFilterLayout.init(data, new OrderFilterLayout.OnFilterChangeListner() {
                    @Override
                    public void onChange(OrderFilterData data) {
                        orderListFragment.updateOrderFilterData(data);
                    }
                });
            }

            @Override
            protected void onFail(int errorCode, String errorMessage) {
            }
        });
    }

    @NonNull
    private OrderFilterData getOrderFilterData(FilterType type) {
        OrderFilterData data = mOrderFilterDataCache.get(type);
        if(data == null) {
            data = new OrderFilterData(type);
            data.fromPlaceList = initFromPlaceList();
            data.orderChooseData = OrderChooseData.get(type,getContext());
            mOrderFilterDataCache.put(type,data);
        }
        return data;
    }

    /**
     * Returns a one-element list holding the located city, or null (not an empty list) when no
     * location city is known, so callers test for null.
     */
    private ArrayList<Area> initFromPlaceList() {
        Area city = AreaManager.get(getContext()).getLocationCity();
        if(city != null) {
            ArrayList<Area> areaList = new ArrayList<>(1);
            areaList.add(city);
            return areaList;
        } else {
            return null;
        }
    }

    //--------------Banner--------------------------//

    private ArrayList<Banner> mBannerList;

    /**
     * Banners load only for driver builds that have not closed the banner. On failure mBannerList
     * stays null, so the next switch to ALL requests them again.
     */
    public void loadBannerData() {
        if(!AppConfig.IS_DRIVER || !CommonStore.get().isShowBanner()) {
            mBannerLayout.setVisibility(View.GONE);
            return;
        }
        RequestBody json =  RetrofitJsonBody.create().add("user_id", AccountStore.get().getUserId()).build();
        APIBuilder.getSoulAPI().getBannerList(json).enqueue(new APICallback<ArrayList<Banner>>() {
            @Override
            public void onData(ArrayList<Banner> bannerArrayList) {
                // Cached so later switches back to ALL redraw without another request.
                mBannerList = bannerArrayList;
                initBannerUI(bannerArrayList);
            }

            @Override
            public void onFail(String error) {

            }
        });
    }


    private void initBannerUI() {
        if(mBannerList == null) {
            loadBannerData();
        } else {
            initBannerUI(mBannerList);
        }
    }

    private void initBannerUI(ArrayList<Banner> bannerList) {
        // The show-banner setting is checked again because the user may have closed the banner
        // after the list was cached.
        if (!CommonStore.get().isShowBanner()  || bannerList == null|| bannerList.size() == 0) {
            mBannerLayout.setVisibility(View.GONE);
            return;
        }
        mBannerLayout.setVisibility(View.VISIBLE);

        mBannerView.setBannerData(bannerList);
        mBannerView.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                Banner item = (Banner)model;

                Glide.with(getContext()).load(item.getImg_url()).centerCrop().into((ImageView)view);

                // Reports a banner display each time the adapter loads an item's image.
                EventService.showBanner(item.getId());
            }
        });

        mBannerView.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                Banner item = (Banner)model;
                // The click event is recorded only when openUrl reports that the link was opened.
                boolean open = IntentUtils.openUrl(getSafeActivity(),item.getUrl(),item.getName());
                if(open) {
                    EventService.syncEvent("21",item.getId(),null);
                }
            }
        });
    }

    @OnClick(R2.id.title_left_view)
    public void onTitleLeftClicked() {
        IntentUtils.startSignIn(getSafeActivity());
    }

    @OnClick(R2.id.close_view)
    public void onCloseClicked() {
        // Persisted, so both loadBannerData and initBannerUI keep the banner hidden afterwards.
        CommonStore.get().setBannerClose();
        mBannerLayout.setVisibility(View.GONE);
    }

    @OnClick(R2.id.tips_layout)
    public void onTipsLayoutClicked() {
        // The user token is passed in the query of the hash route of the web page.
        String url = AppConfig.H5_URL + "#/h5/myCar?token="+AccountStore.get().getUserToken();
        NormalWebActivity.start(getSafeActivity(),url,"我的车辆");
    }

    @OnClick(R2.id.tips_close_view)
    public void onTipsCloseViewClicked() {
        // Persisted, so initTipsUI hides the tip on every later resume.
        CommonStore.get().setTipsClose();
        mTipsLayout.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        initTipsUI();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Waits 500 ms before asking the host activity to start its permission check, and only
        // when that activity implements IPermissionAction.
        new Handler().postDelayed(() -> {
            FragmentActivity activity = getActivity();
            if(activity instanceof IPermissionAction) {
                ((IPermissionAction) activity).startCheck();
            }
        },500);
    }

    /**
     * Request code that onActivityResult matches for the return from the location settings screen.
     */
    private static final int LOCATION_SETTING = 13155;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == LOCATION_SETTING){
            LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            // Only GPS being on counts as success; other providers are not checked.
            boolean isOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if(isOpen) {
                // The start-place reset is not done here but deferred until the next
                // GpsSuccessEvent, which reads this flag.
                SPUtils.getInstance().put("isRefreshOrderList",true);
                // Closes the start-place picker if the layout has one.
                if(mOrderFilterLayout.getOrderStartPlaceView()!=null){
                    mOrderFilterLayout.getOrderStartPlaceView().dismiss();
                }
            }
        }
    }

    /**
     * Delivered on the main thread because it changes the filter layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderRefreshEvent(GpsSuccessEvent event){
        if(SPUtils.getInstance().getBoolean("isRefreshOrderList",false)){
            // Cleared before the reset, so only the first GPS event after returning from settings
            // changes the filter.
            SPUtils.getInstance().put("isRefreshOrderList",false);
            // Without a located city the filter is left alone, yet the flag has already been
            // cleared.
            if(initFromPlaceList() != null){
                ArrayList<Area> areaList = initFromPlaceList();
                mOrderFilterLayout.getOrderFilterData().fromPlaceList = areaList;
                // Applies the new start place through the layout's normal change path.
                mOrderFilterLayout.onFilterChange();
            }
        }
    }
}
