/*
 * Wraps account-related remote calls and the real-name verification gate that screens use before
 * allowing an action. redPacketReward builds one request body and sends it through
 * APIUtils.executeAPI, returning the reward directly; for event type "2" it first saves a user
 * event. The verification checks show a loading indicator and load the driver or shipper profile
 * through DriverManager or ShipperManager. Then, depending on the returned status, they report an
 * error, run the supplied action, or open a verification dialog.
 */
package com.cyderia.ydt.library.service;

import com.cyderia.ydt.library.AppConfig;
import com.cyderia.ydt.library.common.store.AccountStore;
import com.cyderia.ydt.library.dialog.DriverVerifyDialog;
import com.cyderia.ydt.library.dialog.ShipperVerifyDialog;
import com.cyderia.ydt.library.model.DriverInfo;
import com.cyderia.ydt.library.model.DriverStatus;
import com.cyderia.ydt.library.model.RedPacketReward;
import com.cyderia.ydt.library.model.ShipperInfo;
import com.cyderia.ydt.library.model.ShipperStatus;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.APIException;
import com.cyderia.ydt.library.net.APIUtils;
import com.cyderia.ydt.library.net.ActivityCallback;
import com.cyderia.ydt.library.net.RetrofitJsonBody;
import com.cyderia.ydt.library.ui.BaseActivity;
import com.cyderia.ydt.library.ui.BaseFragment;

public class UserService {

    public RedPacketReward redPacketReward(String targetId, String eventType) throws APIException {
        // The same builder is built twice below, so both requests carry identical event_type,
        // target_id and uid fields.
        RetrofitJsonBody requestBody = RetrofitJsonBody.create()
                .add("event_type", eventType)
                .add("target_id", targetId)
                .add("uid", AccountStore.get().getUserId());
        // "2" is the same value as UserManager.STRATEGY_EVENT_TYPE_FORWARD. If saving the event
        // throws, the exception propagates and no reward is requested.
        if ("2".equals(eventType)) {
            APIUtils.executeAPI(APIBuilder.getSoulAPI().saveUserEvent(requestBody.build()));
        }
        return APIUtils.executeAPI(APIBuilder.getSoulAPI().redPacketReward(requestBody.build()));
    }

    public static void checkUserVerify(final BaseFragment mBaseFragment, final Runnable runnable) {
        // AppConfig.IS_DRIVER picks the driver or the shipper check. In both, the runnable runs
        // only for a verified account.
        if (AppConfig.IS_DRIVER) {
            checkDriverVerify(mBaseFragment, runnable);
        } else {
            checkShipperVerify(mBaseFragment, runnable);
        }
    }

    public static void checkDriverVerify(final BaseFragment mBaseFragment, final Runnable runnable) {
        mBaseFragment.showLoading();
        DriverManager.get(mBaseFragment.getSafeActivity()).loadData(new ActivityCallback<DriverInfo>(mBaseFragment.getSafeActivity()) {
            @Override
            public void onData(DriverInfo data) {
                mBaseFragment.hideLoading();
                // The checks run in this order: a null profile reports an account problem, and a
                // pending review reports that the user must wait. A verified account runs the
                // action, and any other status falls through to the verification dialog.
                if (data == null) {
                    mBaseFragment.showError("司机账号有问题，请联系客服");
                    return;
                }
                if (data.getDriverStatus() == DriverStatus.VERIFING) {
                    mBaseFragment.showError("实名认证中，请耐心等待认证结果");
                    return;
                }
                if (data.getDriverStatus() == DriverStatus.VERIFIED) {
                    runnable.run();
                    return;
                }
                // The fragment variant shows the dialog through its parent fragment manager.
                DriverVerifyDialog.newInstance().show(mBaseFragment.getParentFragmentManager(), DriverVerifyDialog.class.getName());
            }

            @Override
            public void onFail(String errorMsg) {
                mBaseFragment.hideLoading();
                mBaseFragment.showError(errorMsg);
            }
        }, true);
    }


    /**
     * This is the Activity counterpart of the fragment version. Status handling is the same, but
     * the dialog is shown with the activity's support fragment manager.
     */
    public static void checkDriverVerify(final BaseActivity baseActivity, final Runnable runnable) {
        baseActivity.showLoading();
        DriverManager.get(baseActivity).loadData(new ActivityCallback<DriverInfo>(baseActivity) {
            @Override
            public void onData(DriverInfo data) {
                baseActivity.hideLoading();
                if (data == null) {
                    baseActivity.showError("司机账号有问题，请联系客服");
                    return;
                }
                if (data.getDriverStatus() == DriverStatus.VERIFING) {
                    baseActivity.showError("实名认证中，请耐心等待认证结果");
                    return;
                }
                if (data.getDriverStatus() == DriverStatus.VERIFIED) {
                    runnable.run();
                    return;
                }
                DriverVerifyDialog.newInstance().show(baseActivity.getSupportFragmentManager(), DriverVerifyDialog.class.getName());
            }

            @Override
            public void onFail(String errorMsg) {
                baseActivity.hideLoading();
                baseActivity.showError(errorMsg);
            }
        }, true);
    }

    public static void checkShipperVerify(final BaseFragment mBaseFragment, final Runnable runnable) {
        mBaseFragment.showLoading();
        ShipperManager.get(mBaseFragment.getSafeActivity()).loadData(new ActivityCallback<ShipperInfo>(mBaseFragment.getSafeActivity()) {
            @Override
            public void onData(ShipperInfo data) {
                mBaseFragment.hideLoading();
                if (data == null) {
                    mBaseFragment.showError("货主账号有问题，请联系客服");
                    return;
                }
                if (data.getShipperStatus() == ShipperStatus.VERIFING) {
                    mBaseFragment.showError("实名认证中，请耐心等待认证结果");
                    return;
                }
                if (data.getShipperStatus() == ShipperStatus.VERIFIED) {
                    runnable.run();
                    return;
                }
                // Unlike the driver dialog, the shipper dialog is given a title and a message.
                // They tell the user that verification is needed before listings can be viewed.
                ShipperVerifyDialog.newInstance( "温馨提示", "您还没有进行实名认证，认证后才可查看货源，快去认证吧！").show(mBaseFragment.getParentFragmentManager(), ShipperVerifyDialog.class.getName());
            }

            @Override
            public void onFail(String errorMsg) {
                // hideLoading runs on failure too, so the indicator does not stay up after the
                // request ends. The error text from the API is shown unchanged.
                mBaseFragment.hideLoading();
                mBaseFragment.showError(errorMsg);
            }
        }, true);
    }
}
