/*
 * Shows the user's familiar drivers in a pull-to-refresh list that can be narrowed by a city tab
 * and a vehicle length/load tab. Drivers loaded through driverCore land in sourceList, and
 * filter() copies the matching ones into dataList, the list given to the adapter. Every load,
 * refresh or tab choice goes back through filter(), so the current choices keep applying. Row taps
 * open the driver's info screen, and the location button opens tracking or, when driveruni is
 * empty, an SMS invitation built from a shortened link; an OK result from the info screen reloads
 * the list.
 */
package com.cyderia.ydt.common.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.cyderia.core.DriverCore;
import com.cyderia.core.ServiceCore;
import com.cyderia.core.listener.ActionListener;
import com.cyderia.data.local.single.UserManager;
import com.cyderia.data.module.FamiliarDriver;
import com.cyderia.data.module.LocationItem;
import com.cyderia.data.module.User;
import com.cyderia.lib.util.StringUtil;
import com.cyderia.lib.util.Utils;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.activity.DriverInfoActivity;
import com.cyderia.ydt.common.activity.DriverTrackActivity;
import com.cyderia.ydt.common.adapter.FamiliarCarAdapter;
import com.cyderia.ydt.common.dialog.TipDialog;
import com.cyderia.ydt.common.helper.Auto;
import com.cyderia.ydt.common.helper.InvitationHelper;
import com.cyderia.ydt.common.window.KeyWindow;
import com.cyderia.ydt.common.window.LocationWindow;
import com.soltevio.view.finder.AutoFind;

import java.util.ArrayList;
import java.util.List;

@AutoFind
public class FamiliarCarFragment extends BaseFragment<FamiliarCarViewFinder> {
    @Auto
    public ServiceCore serviceCore;
    @Auto
    public DriverCore driverCore;

    private FamiliarCarAdapter adapter;
    /**
     * Full list from the last successful load, read only by filter().
     */
    private List<FamiliarDriver> sourceList;
    /**
     * Filtered rows and the list object handed to the adapter, so it is changed only in place
     * (clear/addAll) and followed by notifyDataSetChanged. Row clicks index into it, so positions
     * refer to filtered rows.
     */
    private List<FamiliarDriver> dataList;

    private final int tabNumber = 2;
    private View[] tabs = new View[tabNumber];

    private LocationWindow locationWindow;
    private KeyWindow keyWindow;
    /**
     * City id chosen in LocationWindow; 0 means no city criterion and also selects the placeholder
     * label.
     */
    private int location;
    /**
     * Length and load parsed from KeyWindow texts such as "4.2米" or "10吨"; 0 turns that criterion
     * off in filter().
     */
    private float carLength;
    private float carLoad;

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_familiar_car;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initTabs();
        // Both lists must exist before the adapter is built and before loadFamiliarDriver runs,
        // because the adapter and getFamiliarDriverListener both use them.
        sourceList = new ArrayList<>();
        dataList = new ArrayList<>();
        adapter = new FamiliarCarAdapter(getContext(), dataList);
        adapter.setListener(new FamiliarCarAdapter.OnFamiliarCarItemClickListener() {
            @Override
            public void onClickLocation(FamiliarDriver item) {
                // With no driveruni there is no id to pass to DriverTrackActivity, so an SMS
                // invitation is offered instead, and only when a phone number is present.
                if (TextUtils.isEmpty(item.driveruni)) {
                    if (item.phone != null) {
                        sendMessage(item.phone);
                    }
                } else {
                    DriverTrackActivity.startActivity(getActivity(), item.driveruni);
                }
            }

            @Override
            public void onClickInfo(FamiliarDriver item) {
                Utils.callMobile(getContext(), item.phone);
            }
        });
        finder.listView.setAdapter(adapter);
        finder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FamiliarDriver driver = dataList.get(position);
                // 110 is the request code that onFragmentResult matches to reload the list after
                // this screen returns RESULT_OK.
                DriverInfoActivity.startActivity(getActivity(), driver, 110);
            }
        });
        finder.refreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        finder.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                driverCore.loadFamiliarDriver(getFamiliarDriverListener);
            }
        });
        driverCore.loadFamiliarDriver(getFamiliarDriverListener);
    }

    /**
     * Asks for confirmation, then builds the invitation link from the current user's username and
     * userid, shortens it with getShortUrl and texts the formatted message to phone. The waiting
     * indicator shown on OK is hidden on each outcome: here on a short-URL error, or in
     * sendMessageListener after the send.
     */
    private void sendMessage(final String phone) {
        TipDialog.create(getContext())
                .setTitle("提示")
                .setContent("我们将会发送一条邀请短信到该司机，是否要发送短信？")
                .setOkButtonListener("发送邀请", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final User user = UserManager.getUser();
                        showWaiting();
                        final String longUrl = InvitationHelper.getInvitationUrl(user.username, String.valueOf(user.userid));
                        serviceCore.getShortUrl(longUrl, new ActionListener<String>() {
                            @Override
                            public void onSuccess(String data) {
                                User user = UserManager.getUser();
                                serviceCore.sendMessage(user.userident, phone,
                                        InvitationHelper.formatInvitationMessage(user.username, data), sendMessageListener);
                            }

                            @Override
                            public void onError(int code, String message) {
                                hideWaiting();
                                TipDialog.create(getContext())
                                        .setTitle("邀请好友失败").setContent(message).show();
                            }
                        });
                    }
                }).setCancelButtonTip("取消").show();
    }

    /**
     * Index 0 is the city tab and 1 the vehicle tab; the index is stored as the view tag so
     * tabClickListener can read it back.
     */
    private void initTabs() {
        tabs[0] = finder.locationLayout;
        tabs[1] = finder.keyLayout;

        for (int i = 0; i < tabNumber; i++) {
            tabs[i].setTag(i);
            tabs[i].setOnClickListener(tabClickListener);
        }
    }

    private View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only the clicked tab is marked selected; each popup's dismiss listener clears that
            // mark again.
            final int index = (int) v.getTag();
            for (int i = 0; i < tabNumber; i++) {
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
     * The popup and its listeners are created on first use and reused afterwards; it drops down
     * below lineView.
     */
    private void showLocationWindow() {
        if (locationWindow == null) {
            locationWindow = new LocationWindow(getContext(), 0);
            locationWindow.setOnLocationSelectedListener(new LocationWindow.OnLocationSelectedListener() {
                @Override
                public void onLocationSelected(LocationItem locationItem) {
                    location = locationItem.id;
                    if (location == 0) {
                        finder.locationView.setText("常跑城市");
                    } else {
                        finder.locationView.setText(locationItem.name);
                    }
                    filter();
                }
            });
            locationWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    finder.locationLayout.setSelected(false);
                }
            });
        }
        locationWindow.showAsDropDown(finder.lineView);
    }

    private void showKeyWindow() {
        if (keyWindow == null) {
            keyWindow = new KeyWindow.Builder(getContext()).canSelectLoad().isSingleSelect().build();
            keyWindow.setOnKeySelectedListener(new KeyWindow.OnKeySelectedListener() {
                @Override
                public void onKeySelected(List<String> selectedList) {
                    // Both values reset before parsing, so an emptied selection clears both
                    // criteria. A text with "米" sets carLength and one with "吨" sets carLoad, e.g.
                    // "4.2米" becomes 4.2f once the unit is removed; a text with neither unit only
                    // shows in the label.
                    carLength = 0;
                    carLoad = 0;
                    for (String text : selectedList) {
                        if (text.contains("米")) {
                            text = text.replace("米", "");
                            carLength = StringUtil.parseFloat(text);
                        } else if (text.contains("吨")) {
                            text = text.replace("吨", "");
                            carLoad = StringUtil.parseFloat(text);
                        }
                    }
                    // An empty selection restores the placeholder; otherwise the texts are joined
                    // with trailing spaces, e.g. "4.2米 ".
                    if (selectedList.size() == 0) {
                        finder.keyView.setText("车长车型");
                    } else {
                        StringBuilder builder = new StringBuilder();
                        for (String text : selectedList) {
                            builder.append(text).append(" ");
                        }
                        finder.keyView.setText(builder.toString());
                    }
                    filter();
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
     * With location, carLength and carLoad all 0 every driver is copied. Otherwise a driver is
     * kept when any active criterion matches as a substring of its string field: with location 5,
     * a carline containing "5" passes; with carLength 4.2, carlen must contain "4.2" as produced
     * by String.valueOf. A null field fails its criterion.
     */
    private void filter() {
        dataList.clear();
        if (location == 0 && carLength == 0 && carLoad == 0) {
            dataList.addAll(sourceList);
            adapter.notifyDataSetChanged();
        } else {
            for (FamiliarDriver driver : sourceList) {
                if (location != 0 && driver.carline != null && driver.carline.contains(String.valueOf(location))) {
                    // 常跑城市
                    dataList.add(driver);
                } else if (carLength != 0 && driver.carlen != null && driver.carlen.contains(String.valueOf(carLength))) {
                    // 车长
                    dataList.add(driver);
                } else if (carLoad != 0 && driver.carload != null && driver.carload.contains(String.valueOf(carLoad))) {
                    // 载重
                    dataList.add(driver);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Completion of the SMS send; both outcomes hide the waiting indicator and report in a
     * TipDialog.
     */
    private ActionListener<Void> sendMessageListener = new ActionListener<Void>() {
        @Override
        public void onSuccess(Void data) {
            hideWaiting();
            TipDialog.create(getContext()).setTitle("邀请好友成功")
                    .setContent("邀请短信已经发送到该司机").show();
        }

        @Override
        public void onError(int code, String message) {
            hideWaiting();
            TipDialog.create(getContext()).setTitle("邀请好友失败")
                    .setContent(message).show();
        }
    };

    /**
     * Shared by the first load, pull-to-refresh and the reload after a DriverInfoActivity result.
     */
    private ActionListener<List<FamiliarDriver>> getFamiliarDriverListener = new ActionListener<List<FamiliarDriver>>() {
        @Override
        public void onSuccess(List<FamiliarDriver> data) {
            // New data goes through filter() so current tab choices still apply; the list scrolls
            // to the top only if rows survive filtering.
            sourceList.clear();
            sourceList.addAll(data);
            filter();
            finder.refreshLayout.setRefreshing(false);
            if (dataList.size() > 0) {
                finder.listView.setSelection(0);
            }
        }

        @Override
        public void onError(int code, String message) {
            // Existing rows are kept; only the spinner stops and the message is shown.
            finder.refreshLayout.setRefreshing(false);
            TipDialog.create(getContext()).setTitle("获取熟车数据失败")
                    .setContent(message).show();
        }
    };

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK for request code 110 triggers a reload; other codes and results are
        // ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 110:
                    driverCore.loadFamiliarDriver(getFamiliarDriverListener);
                    break;
            }
        }
    }
}
