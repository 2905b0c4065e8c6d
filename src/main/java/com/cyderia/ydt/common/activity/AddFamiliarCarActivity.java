/*
 * Lets the user add a driver as a familiar car, either by typing an 11-digit phone number or by
 * picking contacts. Pressing next asks DriverCore whether the number is a registered driver; a
 * match prefills the second-step form, and the form opens either way unless the number belongs to
 * a freight station user. ok builds one FamiliarDriver from the form and sends it, while picking
 * several contacts sends one request per contact. Both paths reset addCount, successCount and
 * failCount, which the shared add listener counts up until every reply is in, and then
 * handleResult reports the totals.
 */
package com.cyderia.ydt.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import com.cyderia.core.DriverCore;
import com.cyderia.core.listener.ActionListener;
import com.cyderia.data.local.single.UserManager;
import com.cyderia.data.module.Contact;
import com.cyderia.data.module.Driver;
import com.cyderia.data.module.FamiliarDriver;
import com.cyderia.data.module.LocationItem;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.adapter.LocationAdapter;
import com.cyderia.ydt.common.dialog.TipDialog;
import com.cyderia.ydt.common.helper.Auto;
import com.soltevio.view.finder.AutoFind;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements TextWatcher so each edit of the phone field re-checks its length.
 */
@AutoFind
public class AddFamiliarCarActivity extends BaseActivity<AddFamiliarCarViewFinder> implements TextWatcher {
    /**
     * Used for both the driver lookup and the add requests; nothing in this class assigns it.
     */
    @Auto
    public DriverCore driverCore;

    /**
     * Cities chosen as the driver's routes; tapping one in the grid removes it, and ok joins their
     * ids into carline.
     */
    private List<LocationItem> dataList;
    private LocationAdapter adapter;

    /**
     * uniqueKey and checkState stay at their initial null and 0 until a lookup succeeds, and a
     * later failed lookup does not clear them, so ok sends whatever was last set.
     */
    private String uniqueKey;
    private int checkState;
    /**
     * Number of add replies expected for the current batch; handleResult closes the batch once
     * successCount plus failCount reaches it.
     */
    private int addCount;
    private int successCount;
    private int failCount;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_add_familiar_car;
    }



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWhiteStatusBar();

        finder.titleView.setText("添加熟车");
        finder.phoneView.addTextChangedListener(this);

        dataList = new ArrayList<>();
        adapter = new LocationAdapter(this, dataList);
        finder.locationGridView.setAdapter(adapter);
        finder.locationGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dataList.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Next is enabled only at exactly 11 characters, and the number is mirrored into
        // mobileView for the second step.
        finder.nextButton.setEnabled(finder.phoneView.length() == 11);
        finder.mobileView.setText(finder.phoneView.getText().toString());
    }

    public void selectContacts(View view) {
        // Request code 120 routes the picked contacts to the matching case in onActivityResult.
        goForResult(SelectContactsActivity.class, 120);
    }

    public void next(View view) {
        if (!checkEmpty(finder.phoneView, "请输入司机手机号码")) {
            showWaiting();
            String phone = finder.phoneView.getText().toString();
            driverCore.checkDriver(phone, checkUserListener);
        }
    }

    /**
     * Shared by next and by a single picked contact. On success it fills the form from the
     * registered driver: carLong 9.6 and carType 厢式 give the text "9.6米 厢式", which ok later splits
     * back at the space.
     */
    private ActionListener<Driver> checkUserListener = new ActionListener<Driver>() {
        @Override
        public void onSuccess(Driver data) {
            hideWaiting();
            uniqueKey = data.uniqueKey;
            checkState = data.checkState;

            finder.nameView.setText(data.realName);
            finder.carInfoView.setText(data.carLong + "米 " + data.carType);
            finder.loadView.setText("" + data.carWeight);
            finder.tipView.setText("该用户已经注册");

            nextStep();
        }

        @Override
        public void onError(int code, String error) {
            hideWaiting();

            // code 2: the number belongs to a freight station user
            if (code == 2) {
                String phone = finder.phoneView.getText().toString();
                TipDialog.create(AddFamiliarCarActivity.this)
                        .setTitle("提示")
                        .setContent(phone + " 为货站用户，不能添加为熟车！")
                        .setContentGravity(Gravity.LEFT)
                        .setOkButtonTip("我知道了")
                        .show();
            } else {
                // Every error code other than 2 is treated as an unregistered number, and the form
                // still advances so the driver can be entered by hand.
                finder.tipView.setText("该用户尚未注册");
                nextStep();
            }
        }
    };

    /**
     * Swaps the phone step for the detail form and shows the ok button; nothing in this class
     * switches back.
     */
    private void nextStep() {
        finder.step1Layout.setVisibility(View.GONE);
        finder.step2Layout.setVisibility(View.VISIBLE);
        finder.okButton.setVisibility(View.VISIBLE);
    }


    public void selectCarInfo(View view) {
        // Request code 10 matches the car-info case in onActivityResult.
        SelectCarInfoActivity.startActivity(this, false, 10);
    }

    public void addLocation(View view) {
        // Request code 20 matches the city case in onActivityResult.
        SelectLocationActivity.startActivity(this, "选择城市", 20);
    }

    public void ok(View view) {
        String phone = finder.phoneView.getText().toString();
        if (checkEmpty(finder.phoneView, "请输入手机号码")) {
            return;
        }

        String name = finder.nameView.getText().toString();
        if (checkEmpty(finder.nameView, "请输入姓名")) {
            return;
        }

        String carInfo = finder.carInfoView.getText().toString();
        if (checkEmpty(finder.carInfoView, "请选择车长车型")) {
            return;
        }

        // The owner is the current user's userident; the driver key and state come from the last
        // successful lookup.
        FamiliarDriver driver = new FamiliarDriver();
        driver.unique = UserManager.getUser().userident;
        driver.checkState = checkState;
        driver.driveruni = uniqueKey;
        driver.phone = phone;
        driver.uname = name;

        // Splits at the first space, so "9.6米 厢式" gives carlen "9.6米" and cartype "厢式"; text
        // without a space goes to carlen if it contains 米, otherwise to cartype.
        int index = carInfo.indexOf(" ");
        if (index == -1) {
            if (carInfo.contains("米")) {
                driver.carlen = carInfo;
            } else {
                driver.cartype = carInfo;
            }
        } else {
            driver.carlen = carInfo.substring(0, index);
            driver.cartype = carInfo.substring(index + 1);
        }

        if (finder.loadView.length() > 0) {
            // The load is sent with the ton unit appended, so "30" becomes "30吨".
            driver.carload = finder.loadView.getText().toString() + "吨";
        }
        if (finder.remarkView.length() > 0) {
            driver.remark = finder.remarkView.getText().toString();
        }
        if (dataList.size() > 0) {
            // Joins the city ids with single spaces, so ids 1, 5 and 9 give "1 5 9".
            StringBuilder builder = new StringBuilder();
            for (int i=0; i<dataList.size(); i++) {
                builder.append(dataList.get(i).id);
                if (i != dataList.size() - 1) {
                    builder.append(" ");
                }
            }
            driver.carline = builder.toString();
        }

        showWaiting();
        // A single request, so handleResult finishes after one reply.
        addCount = 1;
        successCount = 0;
        failCount = 0;
        driverCore.addFamiliarDriver(driver, addFamiliarDriverListener);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10: {
                    String carInfo = SelectCarInfoActivity.parseCarInfo(data);
                    finder.carInfoView.setText(carInfo);
                    break;
                }
                case 20: {
                    LocationItem item = SelectLocationActivity.parseLocationItem(data);
                    // A city whose id is already in the list is dropped without a message.
                    for (LocationItem temp : dataList) {
                        if (temp.id == item.id) {
                            return;
                        }
                    }
                    item.setCanDeleted(true);
                    dataList.add(item);
                    adapter.notifyDataSetChanged();
                    break;
                }
                case 120: {
                    List<Contact> list = SelectContactsActivity.parseContacts(data);
                    // An empty selection changes nothing.
                    if (list.size() == 0) {
                        return;
                    }

                    // One contact goes through the same lookup as a typed number; if it succeeds,
                    // the registered real name replaces the contact name set here.
                    if (list.size() == 1) {
                        String phone = list.get(0).number;
                        String name = list.get(0).name;
                        finder.nameView.setText(name);
                        finder.phoneView.setText(phone);
                        showWaiting();
                        driverCore.checkDriver(phone, checkUserListener);
                    } else {
                        // Several contacts skip the lookup and are each sent with only name, phone
                        // and owner; addCount makes handleResult wait for every reply.
                        addCount = list.size();
                        successCount = 0;
                        failCount = 0;

                        showWaiting();
                        FamiliarDriver driver = new FamiliarDriver();
                        driver.unique = UserManager.getUser().userident;

                        for (Contact contact : list) {
                            driver.uname = contact.name;
                            driver.phone = contact.number;
                            driverCore.addFamiliarDriver(driver, addFamiliarDriverListener);
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * Counts each reply of the current batch; success and failure both end in handleResult.
     */
    private ActionListener<Void> addFamiliarDriverListener = new ActionListener<Void>() {
        @Override
        public void onSuccess(Void data) {
            successCount ++;
            handleResult();
        }

        @Override
        public void onError(int code, String error) {
            failCount ++;
            handleResult();
        }
    };

    private void handleResult() {
        // Acts only once every reply is in. With 3 contacts, 2 successes and 1 failure it shows
        // "添加成功2个，失败1个" and stays open; if all succeed it toasts, sets RESULT_OK and closes.
        if (successCount + failCount == addCount) {
            hideWaiting();

            if (failCount > 0) {
                TipDialog.create(this)
                        .setTitle("添加熟车失败")
                        .setContent("添加成功" + successCount + "个，失败" + failCount + "个")
                        .show();
            } else {
                toast("成功添加" + successCount + "个熟车司机");
                setResult(RESULT_OK);
                finish();
            }
        }
    }
}
