/*
 * Feedback screen: after the layout is set, the title is filled and submit sends the typed text
 * together with the current username. On success it thanks the user and closes. On error it stays
 * open with the typed text kept, so the user can send again. The finder is read right after
 * super.onCreate, so that call must already have filled it.
 */
package com.cyderia.ydt.common.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyderia.core.SystemCore;
import com.cyderia.core.listener.ActionListener;
import com.cyderia.data.local.single.UserManager;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.helper.Auto;
import com.soltevio.view.finder.AutoFind;

/**
 * Feedback: the user's text goes to the feedback service.
 */
@AutoFind
public class SuggestActivity extends BaseActivity<SuggestViewFinder> {
    @Auto
    public SystemCore systemCore;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_suggest;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWhiteStatusBar();
        finder.titleView.setText("意见反馈");
    }

    public void submit(View view) {
        // A true result from checkEmpty ends submit before any waiting indicator appears or any
        // request is sent.
        if (checkEmpty(finder.contentView, "请输入您的意见")) {
            return;
        }
        showWaiting();
        // getUser() is dereferenced with no null check, so a user must be present when the button
        // is pressed. The waiting indicator shown just above is hidden in both callbacks.
        systemCore.suggest(UserManager.getUser().username, finder.contentView.getText().toString(), new ActionListener<Void>() {
            @Override
            public void onSuccess(Void data) {
                hideWaiting();
                toast("感谢您的反馈");
                finish();
            }

            @Override
            public void onError(int code, String message) {
                // The screen is not finished here, so the input survives for another try. The
                // service's message follows the failure text on a new line.
                hideWaiting();
                toast("提交失败\n" + message);
            }
        });
    }
}
