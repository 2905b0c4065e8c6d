/*
 * Shows a car-status dialog seeded from a UserDetail.CarSubmit, where the user picks one of two
 * states stored in idle as 0 or 1, reads a summary of the car details and the phone number, and
 * can toggle a persisted daily-tip preference. Confirming sends two requests through one
 * DriverCore in a fixed chain: modifyCarInfo first, and only if it succeeds, modifyCarState with
 * the chosen idle value. Either outcome shows a toast and closes the dialog. Cancelling sends
 * nothing and opens SetDriverStatusActivity instead.
 */
package com.cyderia.ydt.common.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.cyderia.core.DriverCore;
import com.cyderia.core.listener.ActionListener;
import com.cyderia.data.local.preferences.LastData;
import com.cyderia.data.module.CarState;
import com.cyderia.data.module.LocationItem;
import com.cyderia.data.module.UserDetail;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.activity.SetDriverStatusActivity;
import com.cyderia.ydt.common.view.ToastView;
import com.soltevio.view.finder.AutoFind;

import java.util.ArrayList;
import java.util.List;

/**
 * The finder views are used right after super(context), so BaseDialog must have filled the finder
 * by the time its constructor returns.
 */
@AutoFind
public class CarStatusDialog extends BaseDialog<CarStatusViewFinder> {
    private DriverCore driverCore;
    private UserDetail.CarSubmit carSubmit;
    /**
     * Holds the state chosen in the dialog. It starts from carSubmit.idle, the two layouts change
     * it, and it is read only when modifyCarInfo succeeds, so a tap made while that request is
     * pending still counts.
     */
    private int idle;

    public CarStatusDialog(Context context, UserDetail.CarSubmit carSubmit) {
        super(context);

        this.carSubmit = carSubmit;
        driverCore = new DriverCore();

        idle = carSubmit.idle;
        // If carSubmit.idle is neither 0 nor 1, neither layout is selected, and that raw value is
        // sent unless the user taps one.
        finder.stateTrueLayout.setSelected(idle == 0);
        finder.stateFalseLayout.setSelected(idle == 1);
        finder.stateTrueLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                idle = 0;
                finder.stateTrueLayout.setSelected(true);
                finder.stateFalseLayout.setSelected(false);
            }
        });
        finder.stateFalseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                idle = 1;
                finder.stateTrueLayout.setSelected(false);
                finder.stateFalseLayout.setSelected(true);
            }
        });

        // Parts are joined with a newline only when both exist. With no car data and no phone
        // number, the message is empty.
        StringBuilder tips = new StringBuilder();
        if (!TextUtils.isEmpty(carSubmit.carname) || carSubmit.carlen != 0 || carSubmit.carload != 0) {
            tips.append("车辆信息：").append(formatCarInfo(carSubmit));
        }
        if (!TextUtils.isEmpty(carSubmit.mobile)) {
            if (tips.length() != 0) tips.append("\n");
            tips.append("随车手机：").append(carSubmit.mobile);
        }
        finder.messageView.setText(tips.toString());

        // Each change is saved at once, whether the dialog is then confirmed or cancelled.
        finder.checkboxView.setChecked(LastData.isDailyTipSetCarState());
        finder.checkboxView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LastData.saveDailyTipSetCarState(isChecked);
            }
        });
        finder.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the activity starts, so going back does not show it
                // again.
                dismiss();

                Intent intent = new Intent(getContext(), SetDriverStatusActivity.class);
                getContext().startActivity(intent);
            }
        });
        finder.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The car fields are resent unchanged from carSubmit. The chosen state goes out
                // only in the success callback.
                driverCore.modifyCarInfo("", carSubmit.carname, carSubmit.carlen, carSubmit.carload, modifyCarInfoListener);
            }
        });

    }

    /**
     * Each present part is followed by a space, and zero numbers are skipped, so a carname of "A"
     * with carlen and carload both 0 gives "A ". An empty, non-null carname still adds a lone
     * space.
     */
    private String formatCarInfo(UserDetail.CarSubmit carSubmit) {
        StringBuilder builder = new StringBuilder();
        if (carSubmit.carname != null) {
            builder.append(carSubmit.carname).append(" ");
        }
        if (carSubmit.carlen != 0) {
            builder.append(carSubmit.carlen).append("米").append(" ");
        }
        if (carSubmit.carload != 0) {
            builder.append(carSubmit.carload).append("吨").append(" ");
        }
        return builder.toString();
    }

    @Override
    protected int getDialogLayout() {
        return R.layout.dialog_car_status;
    }

    /**
     * On success, each expdir id becomes a LocationItem with only its id set. A null expdir sends
     * an empty list. On error, the state request is never made.
     */
    private ActionListener<Void> modifyCarInfoListener = new ActionListener<Void>() {
        @Override
        public void onSuccess(Void data) {
            CarState carState = new CarState();
            carState.idle = idle;
            List<LocationItem> line = new ArrayList<>();
            if (carSubmit.expdir != null) {
                for (int expId : carSubmit.expdir) {
                    LocationItem item = new LocationItem();
                    item.id = expId;
                    line.add(item);
                }
            }
            carState.line = line;
            carState.mobile = carSubmit.mobile;
            driverCore.modifyCarState(carState, modifyCarStateListener);
        }

        @Override
        public void onError(int code, String message) {
            ToastView.show(getContext(), "更新状态失败，请到我的页面进行设置");
            dismiss();
        }
    };

    /**
     * Final step of the chain. Both branches dismiss, so the dialog closes whatever the server
     * answers.
     */
    private ActionListener<Void> modifyCarStateListener = new ActionListener<Void>() {
        @Override
        public void onSuccess(Void data) {
            ToastView.show(getContext(), "更新状态成功");
            dismiss();
        }

        @Override
        public void onError(int code, String message) {
            ToastView.show(getContext(), "更新状态失败，请到我的页面进行设置");
            dismiss();
        }
    };
}
