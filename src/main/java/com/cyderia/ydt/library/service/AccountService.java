/*
 * Logs the user out. It clears the stored account, resets the event dedupe sets, removes the
 * history store and rebinds push to account "0". It then starts the one-key login flow.
 */
package com.cyderia.ydt.library.service;

import com.cyderia.ydt.library.common.store.AccountStore;
import com.cyderia.ydt.library.common.store.HistoryStore;
import com.cyderia.ydt.library.common.util.AliPushUtils;
import com.cyderia.ydt.library.component.OneKeyLoginComponent;
import com.cyderia.ydt.library.ui.BaseActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class AccountService {
    /**
     * Nothing is cleared unless the user confirms the dialog.
     */
    public static void logout(final BaseActivity activity){
        new XPopup.Builder(activity).asConfirm("提示", "确定要退出登录？", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                doLogout(activity);
            }
        }).show();
    }

    /**
     * Skips the confirmation. Local state is cleared before the login flow starts, so that flow
     * sees a logged-out account.
     */
    public static void doLogout(BaseActivity activity){
        AccountStore.get().clear();
        EventService.reset();
        HistoryStore.get().removeAll();
        AliPushUtils.bindAccount(activity,"0" );
        gotoLoginPage(activity);
    }

    private static void gotoLoginPage(BaseActivity activity) {
        new OneKeyLoginComponent(activity).sdkInit(0);
    }
}
