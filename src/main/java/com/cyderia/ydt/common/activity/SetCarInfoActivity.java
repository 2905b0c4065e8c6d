/*
 * Edits a driver's car length, type and maximum load and sends the change through DriverCore. The
 * CarSubmit it receives fills the text views; the car type comes from SelectCarInfoActivity
 * (request code 10) and the load from a number input window. submit parses the texts back into
 * numbers, and on success the same parsing updates carSubmit, which goes back to the caller as the
 * activity result. carInfoView must keep the form "<length>米 <type>", since submit and onSuccess
 * both split it on the space.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.cyderia.core.DriverCore;
import com.cyderia.core.listener.ActionListener;
import com.cyderia.data.module.UserDetail;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.dialog.TipDialog;
import com.cyderia.ydt.common.helper.Auto;
import com.cyderia.ydt.common.window.InputCarNumberWindow;
import com.cyderia.ydt.common.window.InputNumberWindow;
import com.soltevio.view.finder.AutoFind;

@AutoFind
public class SetCarInfoActivity extends BaseActivity<SetCarInfoViewFinder> {

    /**
     * Key for the CarSubmit in the launch intent, the saved state and the result intent.
     */
    private static final String FIELD_CAR_SUBMIT = "car.submit.field";

    @Auto
    public DriverCore driverCore;

    private UserDetail.CarSubmit carSubmit;
    private InputCarNumberWindow inputCarNumberWindow;
    private InputNumberWindow inputNumberWindow;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_set_car_info;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWhiteStatusBar();
        finder.titleView.setText("修改车辆信息");

        if (savedInstanceState != null) {
            carSubmit = (UserDetail.CarSubmit) savedInstanceState.getSerializable(FIELD_CAR_SUBMIT);
        } else {
            Intent intent = getIntent();
            carSubmit = (UserDetail.CarSubmit) intent.getSerializableExtra(FIELD_CAR_SUBMIT);
        }
        // Without a CarSubmit there is nothing to edit, so the screen closes.
        if (carSubmit == null) {
            toast("数据错误");
            finish();
        } else {
            // Car info shows only when both name and length are set; length 4.2 with name 厢式 gives
            // "4.2米 厢式", the form submit parses.
            if (!(TextUtils.isEmpty(carSubmit.carname) || carSubmit.carlen == 0)) {
                finder.carInfoView.setText(carSubmit.carlen + "米 " + carSubmit.carname);
            }
            if (carSubmit.carload != 0) {
                finder.carLoadView.setText(carSubmit.carload + "吨");
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(FIELD_CAR_SUBMIT, carSubmit);
        super.onSaveInstanceState(outState);
    }

    public void selectCarNumber(View view) {
        // The window is created once and reused on later taps, keeping its listener.
        if (inputCarNumberWindow == null) {
            inputCarNumberWindow = new InputCarNumberWindow(this);
            inputCarNumberWindow.setOnInputCarNumberListener(new InputCarNumberWindow.OnInputCarNumberListener() {
                @Override
                public void onInputCarNumber(String carNumber) {
                    finder.carNumberView.setText(carNumber);
                }
            });
        }
        inputCarNumberWindow.showBottom(findViewById(android.R.id.content));
    }

    public void selectCarInfo(View view) {
        SelectCarInfoActivity.startActivity(this, true, 10);
    }

    public void selectCarLoad(View view) {
        if (inputNumberWindow == null) {
            inputNumberWindow = new InputNumberWindow(this, "最大载重", false);
            inputNumberWindow.setOnEditedNumberListener(new InputNumberWindow.OnEditedNumberListener() {
                @Override
                public void onEditedNumber(String min, String max) {
                    // Only the first value is used, and an empty one leaves the current load text
                    // unchanged.
                    if (min.length() != 0)
                        finder.carLoadView.setText(min + "吨");
                }
            });
        }
        inputNumberWindow.showBottom(findViewById(android.R.id.content));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10: {
                    String carInfo = SelectCarInfoActivity.parseCarInfo(data);
                    // A result without a space lacks either the length or the type, so it is
                    // rejected and carInfoView keeps its old text.
                    int index = carInfo.indexOf(" ");
                    if (index == -1) {
                        toast("车长车型都要选");
                    } else {
                        finder.carInfoView.setText(carInfo);
                    }
                    break;
                }
            }
        }
    }

    public void submit(View view) {

        if (finder.carInfoView.length() == 0) {
            toast("请选择车长车型");
            return;
        }
        String carInfo = finder.carInfoView.getText().toString();
        // Example: "4.2米 厢式" splits into ["4.2米", "厢式"], giving carLen 4.2 and carName 厢式; a
        // length that fails to parse is logged and stays 0.
        String[] array = carInfo.split(" ");
        String carLenStr = array[0];
        float carLen = 0;
        try {
            carLen = Float.parseFloat(carLenStr.replace("米", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String carName = array[1];

        if (finder.carLoadView.length() == 0) {
            toast("请选择最大载重");
            return;
        }
        float carLoad = 0;
        try {
            // "10吨" parses to 10; a parse failure is logged and leaves carLoad at 0.
            carLoad = Float.parseFloat(finder.carLoadView.getText().toString().replace("吨", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }

        showWaiting();
        driverCore.modifyCarInfo("", carName, carLen, carLoad, modifyCarInfoListener);
    }

    /**
     * Result of modifyCarInfo; both branches end the waiting state started in submit.
     */
    private ActionListener<Void> modifyCarInfoListener = new ActionListener<Void>() {
        @Override
        public void onSuccess(Void data) {
            hideWaiting();
            toast("修改车辆信息成功");

            // Re-parses the same texts as submit, so the values written to carSubmit match what
            // was sent.
            String carInfo = finder.carInfoView.getText().toString();
            String[] array = carInfo.split(" ");
            float carLen = 0;
            try {
                carLen = Float.parseFloat(array[0].replace("米", ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
            String carName = array[1];
            float carLoad = 0;
            try {
                carLoad = Float.parseFloat(finder.carLoadView.getText().toString().replace("吨", ""));
            } catch (Exception e) {
                e.printStackTrace();
            }


            carSubmit.carname = carName;
            carSubmit.carlen = carLen;
            carSubmit.carload = carLoad;

            // The updated carSubmit goes back to the caller, which reads it with parseCarSubmit.
            Intent intent = new Intent();
            intent.putExtra(FIELD_CAR_SUBMIT, carSubmit);
            setResult(RESULT_OK, intent);
            finish();
        }

        @Override
        public void onError(int errorCode, String errorMessage) {
            hideWaiting();
            // On failure the screen stays open and shows the error message in a dialog.
            TipDialog.create(SetCarInfoActivity.this).setTitle("提交信息失败").setContent(errorMessage).show();
        }
    };

    /**
     * Launches the editor for a result with the car to edit.
     */
    public static void startActivity(Activity context, UserDetail.CarSubmit carSubmit, int requestCode) {
        Intent intent = new Intent(context, SetCarInfoActivity.class);
        intent.putExtra(FIELD_CAR_SUBMIT, carSubmit);
        context.startActivityForResult(intent, requestCode);
    }

    public static UserDetail.CarSubmit parseCarSubmit(Intent data) {
        return (UserDetail.CarSubmit) data.getSerializableExtra(FIELD_CAR_SUBMIT);
    }
}
