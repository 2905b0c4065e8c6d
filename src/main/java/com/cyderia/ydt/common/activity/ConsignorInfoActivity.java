/*
 * Shows a station profile screen: a header filled from a fetched UserInfo, plus an embedded web
 * page that sets its own height through a JavaScript bridge. The two startActivity overloads pick
 * the mode: identity with name, or a phone array with isQingDao set. onCreate reads these fields
 * from saved state or the intent, checks them, then starts the page load and the user lookup. The
 * lookup's listener stores info and calls initView, and the call handler reads info, which is only
 * set once the lookup has succeeded.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.widget.LinearLayout;

import com.cyderia.core.UserCore;
import com.cyderia.core.listener.ActionListener;
import com.cyderia.data.module.UserInfo;
import com.cyderia.lib.util.ImageUtil;
import com.cyderia.lib.util.MobileUtil;
import com.cyderia.lib.util.Utils;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.helper.Auto;
import com.cyderia.ydt.common.view.RoundTransform;
import com.cyderia.ydt.common.window.ListOptionWindow;
import com.soltevio.view.finder.AutoFind;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

@AutoFind
public class ConsignorInfoActivity extends BaseActivity<ConsignorInfoViewFinder> {
    /**
     * The same keys serve both the intent extras and the saved-state bundle, so either source is
     * read with the same names.
     */
    private static final String FIELD_OF_IDENTITY = "identity_field";
    private static final String FIELD_OF_NAME = "name_field";
    private static final String FIELD_OF_IS_QING_DAO = "is_qing_dao_field";
    private static final String FIELD_OF_PHONES = "phones_field";

    private String identity;
    private UserInfo info;
    private String name;
    private boolean isQingDao;
    private String[] phones;

    @Auto public UserCore userCore;

    @Override protected int getActivityLayout() {
        return R.layout.activity_consignor_info;
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state is preferred when present, so a recreated activity reads back the values
        // that onSaveInstanceState wrote.
        if (savedInstanceState != null) {
            identity = savedInstanceState.getString(FIELD_OF_IDENTITY);
            name = savedInstanceState.getString(FIELD_OF_NAME);
            isQingDao = savedInstanceState.getBoolean(FIELD_OF_IS_QING_DAO);
            phones = savedInstanceState.getStringArray(FIELD_OF_PHONES);
        } else {
            identity = getIntent().getStringExtra(FIELD_OF_IDENTITY);
            name = getIntent().getStringExtra(FIELD_OF_NAME);
            isQingDao = getIntent().getBooleanExtra(FIELD_OF_IS_QING_DAO, false);
            phones = getIntent().getStringArrayExtra(FIELD_OF_PHONES);
        }

        // The phones mode needs only phones, while the other mode needs both identity and name; a
        // screen missing its inputs closes before any view setup or network call.
        if (isQingDao && phones == null) {
            finish();
        } else if (!isQingDao && (identity == null || name == null )) {
            finish();
        } else {
            setWhiteStatusBar();
            finder.titleView.setText("货站简介");

            String url = "http://share.example/Driver/EvaluationPer.aspx?Tid=2&UniKey=" + identity;
            // The page's script reaches resize under the name "App", and this only works because
            // JavaScript is enabled on the next line.
            finder.webView.addJavascriptInterface(this, "App");
            finder.webView.getSettings().setJavaScriptEnabled(true);
            finder.webView.setWebChromeClient(new WebChromeClient());
            // In the phones mode identity is never put into the intent, so it is null here and the
            // page is not loaded.
            if (identity != null) {
                finder.webView.loadUrl(url);
            }

            // The waiting indicator stays up until the listener hides it, on success or on error.
            showWaiting();
            if (isQingDao) {
                userCore.getQingDaoUserInfo(phones, 0, getUserInfoListener);
            } else {
                userCore.getUserInfo(name, getUserInfoListener);
            }
        }
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        outState.putString(FIELD_OF_IDENTITY, identity);
        outState.putString(FIELD_OF_NAME, name);
        outState.putBoolean(FIELD_OF_IS_QING_DAO, isQingDao);
        outState.putStringArray(FIELD_OF_PHONES, phones);
        super.onSaveInstanceState(outState);
    }

    /**
     * Invoked by page script off the UI thread, so the layout change is posted with runOnUiThread.
     * The height is scaled by screen density, so 300 at density 2.0 gives 600 pixels, and the
     * width spans the full screen.
     */
    @JavascriptInterface
    public void resize(final float height) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finder.webView.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, (int) (height * getResources().getDisplayMetrics().density)));
            }
        });
    }

    /**
     * info is assigned before initView because initView dereferences it. Any error closes the
     * screen after a toast.
     */
    private ActionListener<UserInfo> getUserInfoListener = new ActionListener<UserInfo>() {
        @Override public void onSuccess(UserInfo data) {
            hideWaiting();
            info = data;
            initView();
        }

        @Override public void onError(int code, String message) {
            hideWaiting();
            toast("获取货站资料失败");
            finish();
        }
    };

    private void initView() {
        int headCorner = getResources().getDimensionPixelOffset(R.dimen.head_corner);
        String headUrl = ImageUtil.getImageUrl(identity, "ydt", 96);
        // Without an identity there is no picture to ask for, so only the placeholder shows.
        Picasso.with(this).load(identity == null ? null : headUrl).transform(new RoundTransform(headCorner)).placeholder(R.drawable.icon_default_head).into(finder.headView);

        // name is null in the phones mode, so a fixed label is shown instead.
        if (name == null) {
            finder.nameView.setText("联网信息");
        } else {
            finder.nameView.setText(name);
        }
        finder.realNameView.setText(info.realname);
        // Only the value 1 counts as verified; any other value shows the unverified icon, text and
        // grey colour.
        if (info.usridchecked == 1) {
            finder.userStateView.setImageResource(R.drawable.icon_ok);
            finder.userStateTextView.setText("已实名认证");
            finder.userStateTextView.setTextColor(Color.parseColor("#7cbf39"));
        } else {
            finder.userStateView.setImageResource(R.drawable.icon_no);
            finder.userStateTextView.setText("没有实名认证");
            finder.userStateTextView.setTextColor(Color.parseColor("#999999"));
        }
        finder.companyView.setText(info.company);
        finder.addressView.setText(info.address);
    }

    /**
     * Opens a separate evaluation page keyed by the same identity in a WebActivity.
     */
    public void checkEvaluation(View view) {
        String url = "http://share.example/Driver/UserEvaluation.aspx?Tid=2&UniKey=" + identity;
        WebActivity.openWithUrl(this, url);
    }

    /**
     * Numbers are gathered from tel1, then tel2, then mobile, each field possibly yielding several
     * via filterMobiles. Empty fields are skipped, and a number repeated across fields appears
     * more than once. The selected option string is dialled directly.
     */
    public void call(View view) {
        List<String> mobileList = new ArrayList<>();

        if (!TextUtils.isEmpty(info.tel1)) {
            String[] mobiles = MobileUtil.filterMobiles(info.tel1);
            for (String mobile : mobiles) {
                mobileList.add(mobile);
            }
        }
        if (!TextUtils.isEmpty(info.tel2)) {
            String[] mobiles = MobileUtil.filterMobiles(info.tel2);
            for (String mobile : mobiles) {
                mobileList.add(mobile);
            }
        }
        if (!TextUtils.isEmpty(info.mobile)) {
            String[] mobiles = MobileUtil.filterMobiles(info.mobile);
            for (String mobile : mobiles) {
                mobileList.add(mobile);
            }
        }

        ListOptionWindow optionWindow = new ListOptionWindow(this, "联系货站", mobileList);
        optionWindow.setOnListOptionItemSelectedListener(new ListOptionWindow.OnListOptionItemSelectedListener() {
            @Override public void onListOptionItemSelected(int position, String option) {
                Utils.callMobile(ConsignorInfoActivity.this, option);
            }
        });
        optionWindow.showBottom(findViewById(android.R.id.content));
    }

    /**
     * Opens the identity mode; isQingDao is left unset, so onCreate reads it as false.
     */
    public static void startActivity(Activity activity, String identity, String name) {
        Intent intent = new Intent(activity, ConsignorInfoActivity.class);
        intent.putExtra(FIELD_OF_IDENTITY, identity);
        intent.putExtra(FIELD_OF_NAME, name);
        activity.startActivity(intent);
    }

    /**
     * Opens the phones mode with no identity or name, so the header shows the fixed label and the
     * placeholder picture.
     */
    public static void startActivity(Activity activity, String[] phones) {
        Intent intent = new Intent(activity, ConsignorInfoActivity.class);
        intent.putExtra(FIELD_OF_IS_QING_DAO, true);
        intent.putExtra(FIELD_OF_PHONES, phones);
        activity.startActivity(intent);
    }
}
