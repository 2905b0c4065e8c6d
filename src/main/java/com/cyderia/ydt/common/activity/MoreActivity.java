/*
 * Screen titled 更多 that offers three actions: calling a local agent, reading a privacy notice, and
 * logging out. onCreate loads the current user into a field, and help later reads that field for
 * the agent site and phone numbers. Each action method takes a single View, which is the signature
 * a layout onClick attribute requires.
 */
package com.cyderia.ydt.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;

import com.cyderia.data.local.mpc.MpcHelper;
import com.cyderia.data.local.preferences.MoneyData;
import com.cyderia.data.local.single.UserManager;
import com.cyderia.data.module.User;
import com.cyderia.lib.util.MobileUtil;
import com.cyderia.lib.util.Utils;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.dialog.TipDialog;
import com.cyderia.ydt.common.server.AppServer;
import com.cyderia.ydt.common.window.ListOptionWindow;
import com.soltevio.view.finder.AutoFind;

import java.util.ArrayList;
import java.util.List;

@AutoFind
public class MoreActivity extends BaseActivity<MoreViewFinder> {

    /**
     * Set once in onCreate. help dereferences it, so it must be loaded before any action runs.
     */
    private User user;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_more;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        user = UserManager.getUser();

        setWhiteStatusBar();
        // Stays after super.onCreate, because finder must already be filled for titleView to be
        // non-null.
        finder.titleView.setText("更多");
    }

    public void help(View view) {
        final String site = MpcHelper.siteIdToName(user.agentsite);
        // The returned array is copied into a List because ListOptionWindow takes one. Each number
        // becomes one selectable option.
        String[] tels = MobileUtil.filterMobiles(user.getAgentPhone());
        List<String> telList = new ArrayList<>();
        for (String tel : tels) {
            telList.add(tel);
        }
        ListOptionWindow optionWindow = new ListOptionWindow(this, site + "代理", telList);
        optionWindow.setOnListOptionItemSelectedListener(new ListOptionWindow.OnListOptionItemSelectedListener() {
            @Override
            public void onListOptionItemSelected(int position, String option) {
                // option is the selected phone number text itself, so it is dialed directly
                // without mapping position back to the list.
                Utils.callMobile(MoreActivity.this, option);
            }
        });
        optionWindow.showBottom(findViewById(android.R.id.content));
    }

    public void showPrivacyTip(View view) {
        // Shows the fixed privacy text in a scrollable dialog. Left gravity keeps its numbered
        // multi-line sections aligned.
        TipDialog.create(this)
                .setTitle("用户隐私政策协议")
                .setScrollContent("本软件尊重并保护所有使用服务用户的个人隐私权。为了给您提供更准确、更有个性化的服务，本软件会按照本隐私权政策的规定使用和披露您的个人信息。但本软件将以高度的勤勉、审慎义务对待这些信息。除本隐私权政策另有规定外，在未征得您事先许可的情况下，本软件不会将这些信息对外披露或向第三方提供。本软件会不时更新本隐私权政策。您在同意本软件服务使用协议之时，即视为您已经同意本隐私权政策全部内容。本隐私权政策属于本软件服务使用协议不可分割的一部分。\n" +
                        "1.适用范围\n" +
                        "a)在您使用本软件网络服务，本软件自动接收并记录的您的手机上的信息，包括但不限于您的健康数据、使用的语言、访问日期和时间、软硬件特征信息及您需求的网页记录等数据；\n" +
                        "2.信息的使用\n" +
                        "a)在获得您的数据之后，本软件会将其上传至服务器，以生成您的排行榜数据，以便您能够更好地使用服务。\n" +
                        "3.信息披露\n" +
                        "a)本软件不会将您的信息披露给不受信任的第三方。\n" +
                        "b)根据法律的有关规定，或者行政或司法机构的要求，向第三方或者行政、司法机构披露；\n" +
                        "c)如您出现违反中国有关法律、法规或者相关规则的情况，需要向第三方披露；\n" +
                        "4.信息存储和交换\n" +
                        "本软件收集的有关您的信息和资料将保存在本软件及（或）其关联公司的服务器上，这些信息和资料可能传送至您所在国家、地区或本软件收集信息和资料所在地的境外并在境外被访问、存储和展示。\n" +
                        "5.信息安全\n" +
                        "a)在使用本软件网络服务进行网上交易时，您不可避免的要向交易对方或潜在的交易对方披露自己的个人信息，如联络方式或者邮政地址。请您妥善保护自己的个人信息，仅在必要的情形下向他人提供。如您发现自己的个人信息泄密，请您立即联络本软件客服，以便本软件采取相应措施。\n")
                .setContentGravity(Gravity.LEFT)
                .show();
    }

    public void logout(View view) {
        // Requests the server logout first, then clears the locally stored money data so it does
        // not outlive the session.
        AppServer.logout(this);
        MoneyData.clear();

        // NEW_TASK together with CLEAR_TASK removes every activity in the current task before
        // login starts, so Back cannot return here and no finish call is needed.
        Intent intent = new Intent(this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
