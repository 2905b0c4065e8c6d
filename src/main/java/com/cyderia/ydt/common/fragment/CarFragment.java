/*
 * Shows a list of nearby vehicles fetched through nearbyCore with three filters: location id, car
 * length and car load. It also sends the last known device location. The first page comes from
 * load(), which runs at start, on swipe refresh and whenever a filter popup reports a selection.
 * Reaching the end of the list calls loadMore() to append the next page. One listener handles both
 * paths: a first page replaces the list and a further page is appended. Item actions open driver
 * screens, or fetch a user's details and offer the distinct phone numbers found in them for
 * calling.
 */
package com.cyderia.ydt.common.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.cyderia.core.NearbyCore;
import com.cyderia.core.UserCore;
import com.cyderia.core.listener.ActionListener;
import com.cyderia.core.listener.ListListener;
import com.cyderia.data.local.mpc.MpcHelper;
import com.cyderia.data.local.preferences.LastData;
import com.cyderia.data.module.LocationItem;
import com.cyderia.data.module.NearbyItem;
import com.cyderia.data.module.UserDetail;
import com.cyderia.lib.util.MobileUtil;
import com.cyderia.lib.util.StringUtil;
import com.cyderia.lib.util.Utils;
import com.cyderia.mpc.LocationMessage;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.activity.DriverInfoActivity;
import com.cyderia.ydt.common.activity.DriverTrackActivity;
import com.cyderia.ydt.common.adapter.CarAdapter;
import com.cyderia.ydt.common.dialog.TipDialog;
import com.cyderia.ydt.common.helper.Auto;
import com.cyderia.ydt.common.server.AppServer;
import com.cyderia.ydt.common.view.LoadListView;
import com.cyderia.ydt.common.window.KeyWindow;
import com.cyderia.ydt.common.window.ListOptionWindow;
import com.cyderia.ydt.common.window.LocationWindow;
import com.soltevio.view.finder.AutoFind;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The CarViewFinder type argument gives finder its fields, and BaseFragment assigns it before
 * onActivityCreated runs.
 */
@AutoFind
public class CarFragment extends BaseFragment<CarViewFinder> {

    private final int tabNumber = 2;
    /**
     * Index 0 is the location tab and index 1 is the key tab; each view carries its index as a
     * tag, which tabClickListener uses.
     */
    private View[] tabs = new View[tabNumber];
    /**
     * Both popups are created on first use and then reused, so their listeners are attached only
     * once.
     */
    private LocationWindow locationWindow;
    private KeyWindow keyWindow;

    /**
     * The adapter holds this same instance, so the list is changed in place with clear and addAll
     * and never replaced.
     */
    private List<NearbyItem> dataList;
    private CarAdapter adapter;

    /**
     * Filter state passed to getNearbyCar; 0 stands for no selection in each.
     */
    private int location;
    private float carLength;
    private float carLoad;

    /**
     * Not assigned in this class; they are used after super.onActivityCreated has run
     * AutoFactory.create(this).
     */
    @Auto
    public UserCore userCore;

    @Auto
    public NearbyCore nearbyCore;

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_car;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // super comes first so that finder and the @Auto fields are ready before any setup below.
        super.onActivityCreated(savedInstanceState);
        initTabs();

        dataList = new ArrayList<>();
        adapter = new CarAdapter(getContext(), dataList);
        // 事件监听初始化
        adapter.setListener(new CarAdapter.OnCarItemClickListener() {
            @Override
            public void onClickLocation(NearbyItem item) {
                DriverTrackActivity.startActivity(getActivity(), item.ident);
            }

            @Override
            public void onClickInfo(NearbyItem item) {
                // The waiting indicator stays until getUserDetailListener hides it on success or
                // on error.
                showWaiting();
                userCore.getUserDetailFree(item.ident, getUserDetailListener);
            }
        });

        finder.listView.setAdapter(adapter);
        finder.listView.setOnLoadListener(new LoadListView.OnLoadListener() {
            @Override
            public void onLoad() {
                loadMore();
            }
        });
        finder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes straight into dataList, the adapter's backing list.
                NearbyItem item = dataList.get(position);
                DriverInfoActivity.startActivity(getActivity(), item.ident);
            }
        });

        finder.refreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        finder.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                load();
            }
        });

        // The first load runs with all three filters at 0.
        load();
    }

    /**
     * tab初始化
     */
    private void initTabs() {
        tabs[0] = finder.locationLayout;
        tabs[1] = finder.keyLayout;
        for (int i = 0; i < tabNumber; i++) {
            // The Integer tag is unboxed again in tabClickListener.
            tabs[i].setTag(i);
            tabs[i].setOnClickListener(tabClickListener);
        }
    }

    private View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int index = (int) v.getTag();
            for (int i = 0; i < tabNumber; i++) {
                // Only the clicked tab is marked selected; the popup's dismiss listener clears the
                // mark again.
                tabs[i].setSelected(i == index);
            }
            switch (index) {
                case 0:
                    showLocationWindow();
                    break;
                case 1:
                    showKeyWindow();
                    break;
            }
        }
    };

    /**
     * 地点选择
     */
    private void showLocationWindow() {
        if (locationWindow == null) {
            locationWindow = new LocationWindow(getContext(), 0);
            locationWindow.setOnLocationSelectedListener(new LocationWindow.OnLocationSelectedListener() {
                @Override
                public void onLocationSelected(LocationItem locationItem) {
                    location = locationItem.id;
                    // An id of 0 shows the placeholder label instead of the item name, and that 0
                    // is still sent to load as the location.
                    if (location == 0) {
                        finder.locationView.setText("常跑城市");
                    } else {
                        finder.locationView.setText(locationItem.name);
                    }
                    load();
                }
            });
            locationWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    finder.locationLayout.setSelected(false);
                }
            });
        }
        // Both popups drop down below lineView.
        locationWindow.showAsDropDown(finder.lineView);
    }

    /**
     * 车长车型选择
     */
    private void showKeyWindow() {
        if (keyWindow == null) {
            keyWindow = new KeyWindow.Builder(getContext()).canSelectLoad().isSingleSelect().build();
            keyWindow.setOnKeySelectedListener(new KeyWindow.OnKeySelectedListener() {
                @Override
                public void onKeySelected(List<String> selectedList) {
                    // Both values are reset before the scan, so a criterion that is no longer
                    // selected goes back to 0. For example, a list holding only "9.6米" gives
                    // carLength 9.6 and carLoad 0.
                    carLength = 0;
                    carLoad = 0;
                    for (String selected : selectedList) {
                        // Entries containing neither unit change no filter but still appear in the
                        // label.
                        if (selected.contains("米")) {
                            selected = selected.replace("米", "");
                            carLength = StringUtil.parseFloat(selected);
                        } else if (selected.contains("吨")) {
                            selected = selected.replace("吨", "");
                            carLoad = StringUtil.parseFloat(selected);
                        }
                    }
                    // An empty selection restores the placeholder label.
                    if (selectedList.size() == 0) {
                        finder.keyView.setText("车长车型");
                    } else {
                        StringBuilder builder = new StringBuilder();
                        for (String selected : selectedList) {
                            // Each entry is followed by a space, so the label keeps a trailing
                            // space.
                            builder.append(selected).append(" ");
                        }
                        finder.keyView.setText(builder.toString());
                    }
                    load();
                }
            });
            keyWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    finder.keyLayout.setSelected(false);
                }
            });
        }
        keyWindow.showAsDropDown(finder.lineView);
    }

    /**
     * Shared by load() and loadMore(). onSuccess handles a fresh first page and onMoreSuccess
     * handles an appended page.
     */
    private ListListener<NearbyItem> getNearbyCarListener = new ListListener<NearbyItem>() {

        @Override
        public void onSuccess(List<NearbyItem> data) {
            dataList.clear();
            dataList.addAll(data);
            adapter.notifyDataSetChanged();
            finder.refreshLayout.setRefreshing(false);
            if (dataList.size() > 0) {
                // Scrolls back to the top so a new result set starts from its first item.
                finder.listView.setSelection(0);
            }
        }

        @Override
        public void onRefreshSuccess(List<NearbyItem> data) {
        }

        @Override
        public void onMoreSuccess(List<NearbyItem> data) {
            dataList.addAll(data);
            adapter.notifyDataSetChanged();
            finder.listView.setLoading(false);
            // An empty page appends nothing; the toast then reports that there are no more
            // vehicles.
            if (data.size() == 0) {
                toast("没有更多车源了");
            }
        }

        @Override
        public void onError(int code, String message) {
            // Both indicators are cleared because the error may come from either load() or
            // loadMore().
            finder.listView.setLoading(false);
            finder.refreshLayout.setRefreshing(false);
            TipDialog.create(getContext()).setTitle("获取车源失败").setContent(message).show();
        }
    };

    private void load() {
        LocationMessage locationMessage = LastData.getLocationMessage();
        // A valid last location is required. Without one, a dialog asks the user to pull to
        // refresh later while AppServer.getLocation is started; no reload is scheduled here.
        if (locationMessage != null && locationMessage.isValid()) {
            String locName = locationMessage.getLocName();
            // The location name is turned into an id for the request, beside the full location
            // message.
            int locId = MpcHelper.locNameToId(locName);
            nearbyCore.getNearbyCar(
                    0, carLength, carLoad,
                    location, locId,
                    locationMessage,
                    getNearbyCarListener);
        } else {
            TipDialog.create(getContext()).setTitle("获取车源失败").setContent("定位中，请稍候下拉刷新").show();
            AppServer.getLocation(getContext());
        }
    }

    private void loadMore() {
        nearbyCore.getNearbyMore(getNearbyCarListener);
    }

    // 获取司机信息
    private ActionListener<UserDetail> getUserDetailListener = new ActionListener<UserDetail>() {
        @Override
        public void onSuccess(final UserDetail data) {
            // Prints the whole detail object to standard error before the UI is updated.
            System.err.println(data.toString());
            hideWaiting();
            List<String> contactList = formatContact(data);
            // With no usable number, a tip dialog is shown instead of the picker.
            if (contactList.size() == 0) {
                TipDialog.create(getContext()).setTitle("提示").setContent("该司机没有联系电话").show();
            } else {
                ListOptionWindow optionWindow = new ListOptionWindow(getContext(), "选择联系方式", contactList);
                optionWindow.setOnListOptionItemSelectedListener(new ListOptionWindow.OnListOptionItemSelectedListener() {
                    @Override
                    public void onListOptionItemSelected(int position, String option) {
                        // Each option string is itself a phone number, so it is passed straight to
                        // callMobile.
                        Utils.callMobile(getContext(), option);
                    }
                });
                optionWindow.showBottom(getView());
            }
        }

        @Override
        public void onError(int code, String message) {
            hideWaiting();
            TipDialog.create(getContext()).setTitle("获取联系方式失败").setContent(message).show();
        }
    };

    /**
     * Gathers numbers from tel1, tel2 and mobile, in that order. Each field is split by
     * MobileUtil.filterMobiles, and only pieces longer than 6 characters are kept. The HashSet
     * removes duplicates across fields, so one 11-digit number found in both tel1 and mobile gives
     * a single entry, while a 6-character piece is dropped. The returned order follows HashSet
     * iteration, not the order of the fields.
     */
    public List<String> formatContact(UserDetail data) {
        Set<String> contactSet = new HashSet<>();

        // Null or empty fields are skipped before filterMobiles is called.
        if (data.tel1 != null && !data.tel1.isEmpty()) {
            String[] tels = MobileUtil.filterMobiles(data.tel1);
            for (String item : tels) {
                if (item.length() > 6) {
                    contactSet.add(item);
                }
            }
        }
        if (data.tel2 != null && !data.tel2.isEmpty()) {
            String[] tels = MobileUtil.filterMobiles(data.tel2);
            for (String item : tels) {
                if (item.length() > 6) {
                    contactSet.add(item);
                }
            }
        }
        if (data.mobile != null && !data.mobile.isEmpty()) {
            String[] mobiles = MobileUtil.filterMobiles(data.mobile);
            for (String item : mobiles) {
                if (item.length() > 6) {
                    contactSet.add(item);
                }
            }
        }
        // Copied into a List because ListOptionWindow takes a list of options.
        List<String> list = new ArrayList<>();
        for (String item : contactSet) {
            list.add(item);
        }
        return list;
    }
}
