/*
 * Lets a driver edit the vehicle's availability, preferred route locations and contact phone, then
 * sends them to the server. On create it either restores a saved CarSubmit from the instance state
 * or fetches the user detail. Only once a CarSubmit is known does init() fill the views and wire
 * the route grid. Edits are held in fields (idle, carLineDataList, mobile, carSubmit) until
 * changeCarState submits. It sends the car info first and, only if that succeeds, the car state
 * built from those fields. The car info itself is edited in SetCarInfoActivity and comes back
 * through onActivityResult.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import com.cyderia.core.DriverCore;
import com.cyderia.core.UserCore;
import com.cyderia.core.listener.ActionListener;
import com.cyderia.data.local.mpc.MpcHelper;
import com.cyderia.data.local.preferences.LastData;
import com.cyderia.data.local.single.UserManager;
import com.cyderia.data.module.CarState;
import com.cyderia.data.module.LocationItem;
import com.cyderia.data.module.User;
import com.cyderia.data.module.UserDetail;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.adapter.LocationAdapter;
import com.cyderia.ydt.common.dialog.TipDialog;
import com.cyderia.ydt.common.helper.Auto;
import com.cyderia.ydt.common.window.ListOptionWindow;
import com.cyderia.ydt.common.window.LocationWindow;
import com.soltevio.view.finder.AutoFind;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置车辆状态
 */
@AutoFind
public class SetDriverStatusActivity extends BaseActivity<SetDriverStatusViewFinder> {

    /**
     * Bundle key under which carSubmit survives recreation; onCreate reads it back before deciding
     * whether to refetch.
     */
    private static final String FIELD_CAR_SUBMIT = "set.car.submit.field";

    @Auto
    public DriverCore driverCore;

    @Auto
    public UserCore userCore;

    /**
     * Both popup windows are created on first use and reused afterwards, so their listeners are
     * wired only once.
     */
    private LocationWindow locationWindow;
    private ListOptionWindow selectMobileWindow;

    /**
     * Source of the initial idle, route and mobile values and of the car name, length and load
     * sent on submit; replaced whole when SetCarInfoActivity returns OK.
     */
    private UserDetail.CarSubmit carSubmit;

    /**
     * Phone numbers of the current user, set in init(); selectMobile hands this list to its
     * picker, so it relies on init() having run.
     */
    private List<String> mobileList;

    private LocationAdapter carLineAdapter;
    /**
     * Route entries shown in the grid. The last element is always the 选择 placeholder from
     * createItem(), because new picks go in at index 0 and the last position is never removed.
     * Real locations come before it, and both the click handler and the submit code rely on that.
     */
    private List<LocationItem> carLineDataList;

    /* 状态：随车的接收状态：0空闲，1繁忙*/
    private int idle = 0;
    /* 联系手机*/
    private String mobile;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_set_driver_status;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setWhiteStatusBar();

        finder.titleView.setText("设置车辆状态");

        // A non-null bundle means the activity was recreated; reusing the saved CarSubmit avoids a
        // second network fetch.
        if (savedInstanceState != null) {
            carSubmit = (UserDetail.CarSubmit) savedInstanceState.getSerializable(FIELD_CAR_SUBMIT);
        }

        if (carSubmit == null) {
            getCarSubmit();
        } else {
            init();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(FIELD_CAR_SUBMIT, carSubmit);
        super.onSaveInstanceState(outState);
    }

    /**
     * Fetches the full user detail only to take its CarSubmit; the waiting indicator stays up
     * until one of the listener callbacks runs.
     */
    private void getCarSubmit() {
        User user = UserManager.getUser();
        showWaiting();
        userCore.getUserDetailFree(user.userident, getUserDetailListener);
    }

    private ActionListener<UserDetail> getUserDetailListener = new ActionListener<UserDetail>() {
        @Override
        public void onSuccess(UserDetail data) {
            hideWaiting();
            // data.carsubmit may be null; init() handles that by showing a toast and closing the
            // screen.
            carSubmit = data.carsubmit;
            init();
        }

        @Override
        public void onError(int code, String message) {
            // Without car data there is nothing to edit, so a failed fetch closes the screen.
            hideWaiting();
            toast("获取数据失败：" + message);
            finish();
        }
    };

    /**
     * Copies carSubmit into the editable UI state and must run only after carSubmit has been
     * resolved. It closes the activity when carSubmit is null or the user has no phone number.
     */
    private void init() {
        if (carSubmit == null) {
            toast("获取数据失败");
            finish();
        } else {
            //车辆状态
            idle = carSubmit.idle;
            // The two layouts act as a radio pair: idle 0 selects the first and idle 1 the second,
            // while any other value leaves both unselected.
            finder.stateTrueLayout.setSelected(idle == 0);
            finder.stateFalseLayout.setSelected(idle == 1);

            //车辆线路
            carLineDataList = new ArrayList<>();
            // Each stored location id becomes a deletable item named through MpcHelper; a null or
            // empty expdir leaves only the placeholder.
            if (carSubmit.expdir != null && carSubmit.expdir.length > 0) {
                for (int loc : carSubmit.expdir) {
                    LocationItem locationItem = new LocationItem();
                    locationItem.id = loc;
                    locationItem.name = MpcHelper.locIdToName(loc);
                    locationItem.setCanDeleted(true);
                    carLineDataList.add(locationItem);
                }
            }
            //添加一个默认的
            carLineDataList.add(createItem());

            carLineAdapter = new LocationAdapter(this, carLineDataList);
            finder.carLineView.setAdapter(carLineAdapter);

            finder.carLineView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Tapping the trailing placeholder opens the picker, and tapping a real entry
                    // removes it at once. With [A, B, 选择], position 2 opens the window, while
                    // position 0 leaves [B, 选择].
                    if (position == carLineDataList.size() - 1) {
                        showLocationWindow();
                    } else {
                        carLineDataList.remove(position);
                        carLineAdapter.notifyDataSetChanged();
                    }
                }
            });

            //车辆信息
            String carInfo = "暂无数据";
            // Only a record with a name and non-zero length and load is formatted. Otherwise the
            // 暂无数据 text stays, and changeCarState checks for that exact text to block submission.
            if (!TextUtils.isEmpty(carSubmit.carname) && carSubmit.carlen != 0 && carSubmit.carload != 0) {
                carInfo = formatCarInfo(carSubmit);
            }
            finder.carInfoView.setText(carInfo);

            //车辆手机
            User user = UserManager.getUser();
            mobileList = user.getMobiles();
            // An empty list ends the screen here, before the mobile label and checkbox are set up.
            if (mobileList.size() == 0) {
                toast("用户没有任何联系方式");
                finish();
            } else {
                mobile = carSubmit.mobile;
                // A stored mobile that is null or no longer among the user's numbers falls back to
                // the first number in the list.
                if (!mobileList.contains(mobile)) {
                    mobile = null;
                }
                if (mobile == null) {
                    mobile = mobileList.get(0);
                }
                finder.carMobileView.setText(mobile);

                //每日提示
                finder.checkboxView.setChecked(LastData.isDailyTipSetCarState());
                // The listener is attached after setChecked, so restoring the saved value does not
                // trigger a write back.
                finder.checkboxView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        LastData.saveDailyTipSetCarState(isChecked);
                    }
                });
            }

        }
    }

    /**
     * Builds the add placeholder: it can be added but not deleted, and no id is assigned to it.
     */
    private LocationItem createItem() {
        LocationItem locationItem = new LocationItem();
        locationItem.name = "选择";
        locationItem.setCanAdded(true);
        return locationItem;
    }

    /**
     * Picks are rejected with a toast when their id is already listed. Otherwise a clone is
     * inserted at index 0, which keeps the placeholder last.
     */
    public void showLocationWindow() {
        if (locationWindow == null) {
            locationWindow = new LocationWindow(this, 0);
            locationWindow.setOnLocationSelectedListener(new LocationWindow.OnLocationSelectedListener() {
                @Override
                public void onLocationSelected(LocationItem locationItem) {
                    if (isContain(carLineDataList, locationItem)) {
                        toast("已经有【" + locationItem.name + "】");
                    } else {
                        LocationItem clone = locationItem.clone();
                        // The clone, not the item supplied by the window, is marked deletable and
                        // stored.
                        clone.setCanDeleted(true);
                        carLineDataList.add(0, clone);
                        carLineAdapter.notifyDataSetChanged();
                    }
                }
            });
            locationWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        }
        locationWindow.showAsDropDown(finder.carLineView);
    }

    /**
     * Matches on id alone, comparing with == against every entry, the placeholder included.
     */
    private boolean isContain(List<LocationItem> list, LocationItem checkLocationItem) {
        for (LocationItem locationItem : list) {
            if (locationItem.id == checkLocationItem.id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Click handler that marks the car idle (0) and flips the radio pair; the value leaves the
     * screen only on submit.
     */
    public void changeCarStateTrue(View view) {
        idle = 0;
        finder.stateTrueLayout.setSelected(true);
        finder.stateFalseLayout.setSelected(false);
    }

    public void changeCarStateFalse(View view) {
        idle = 1;
        finder.stateTrueLayout.setSelected(false);
        finder.stateFalseLayout.setSelected(true);
    }

    /**
     * Opens SetCarInfoActivity with the current CarSubmit and request code 0; the edited record
     * returns through onActivityResult.
     */
    public void modifyCarInfo(View view) {
        if (carSubmit == null) {
            toast("获取数据失败");
            finish();
        } else {
            SetCarInfoActivity.startActivity(this, carSubmit, 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any OK result replaces carSubmit whatever the request code; other results keep the old
        // values and label.
        if (resultCode == Activity.RESULT_OK) {
            carSubmit = SetCarInfoActivity.parseCarSubmit(data);
            finder.carInfoView.setText(formatCarInfo(carSubmit));
        }
    }

    /**
     * Appends each non-empty part followed by a space. Name X, length 9 and load 0 give "X 9米 "
     * because the zero load is skipped. With nothing set it returns an empty string, not the
     * placeholder text.
     */
    private String formatCarInfo(UserDetail.CarSubmit carSubmit) {
        StringBuilder carInfoBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(carSubmit.carname)) {
            carInfoBuilder.append(carSubmit.carname).append(" ");
        }
        if (carSubmit.carlen != 0) {
            carInfoBuilder.append(carSubmit.carlen).append("米 ");
        }
        if (carSubmit.carload != 0) {
            carInfoBuilder.append(carSubmit.carload).append("吨 ");
        }
        return carInfoBuilder.toString();
    }

    /**
     * Builds the picker from mobileList on first use; a choice only updates mobile and its label.
     */
    public void selectMobile(View view) {
        if (selectMobileWindow == null) {
            selectMobileWindow = new ListOptionWindow(this, "选择随车手机", mobileList);
            selectMobileWindow.setOnListOptionItemSelectedListener(new ListOptionWindow.OnListOptionItemSelectedListener() {
                @Override
                public void onListOptionItemSelected(int position, String option) {
                    mobile = option;
                    finder.carMobileView.setText(mobile);
                }
            });
        }
        selectMobileWindow.showBottom(findViewById(android.R.id.content));
    }

    /**
     * Submission is two chained calls: first the car info (name, length and load from carSubmit),
     * then the car state in modifyCarInfoListener. The waiting indicator shown here is hidden by
     * whichever listener ends the chain.
     */
    public void changeCarState(View view) {
        if ("暂无数据".equals(finder.carInfoView.getText().toString())) {
            toast("请先设置车长车型");
        } else {
            showWaiting();
            driverCore.modifyCarInfo("",
                    carSubmit.carname, carSubmit.carlen, carSubmit.carload,
                    modifyCarInfoListener);
        }
    }

    private ActionListener<Void> modifyCarInfoListener = new ActionListener<Void>() {
        @Override
        public void onSuccess(Void data) {
            //先提交车辆信息，接着再提交车辆状态
            List<LocationItem> line = new ArrayList<>();
            // Works on a copy, so removing the placeholder below does not change what the grid
            // shows; index size-1 is always that placeholder.
            line.addAll(carLineDataList);
            line.remove(carLineDataList.size()-1);//删除最后一个

            CarState carState = new CarState();
            carState.idle = idle;//状态：随车的接收状态：0空闲，1繁忙
            carState.line = line;
            carState.mobile = mobile;//联系手机
            // The waiting indicator stays up across both calls until modifyCarStateListener hides
            // it.
            driverCore.modifyCarState(carState, modifyCarStateListener);
        }

        @Override
        public void onError(int code, String message) {
            // A car-info failure stops the chain, so no car state is sent.
            hideWaiting();
            TipDialog.create(SetDriverStatusActivity.this)
                    .setTitle("更新状态失败")
                    .setContent(message)
                    .show();
        }
    };

    private ActionListener<Void> modifyCarStateListener = new ActionListener<Void>() {
        @Override
        public void onSuccess(Void data) {
            hideWaiting();
            toast("更新状态成功");
            // Success closes the screen; on failure it stays open with the user's edits in place,
            // so they can submit again.
            finish();
        }

        @Override
        public void onError(int code, String message) {
            hideWaiting();
            TipDialog.create(SetDriverStatusActivity.this)
                    .setTitle("更新状态失败")
                    .setContent(message)
                    .show();
        }
    };


}
