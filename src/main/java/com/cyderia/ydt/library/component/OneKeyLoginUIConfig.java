/*
 * Sets up the carrier one-key login page that PhoneNumberAuthHelper shows. configAuthPage first
 * installs a listener that reacts to the page's control codes. It then drops any custom views
 * registered earlier on the helper and adds two views built by the helpers below: an "other phone
 * number" button that opens LoginActivity, and a bottom line of links. Last, it builds the
 * AuthUIConfig and applies it. The two views are sized in dp through ScreenUtils, and their
 * margins line up with the login button's margins and height set in the builder.
 */
package com.cyderia.ydt.library.component;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cyderia.ydt.library.AppConfig;
import com.cyderia.ydt.library.LibApp;
import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.activity.LoginActivity;
import com.cyderia.ydt.library.common.Constants;
import com.cyderia.ydt.library.common.util.ScreenUtils;
import com.cyderia.ydt.library.ui.widget.URLSpanNoUnderline;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class OneKeyLoginUIConfig {

    public static void configAuthPage(AppCompatActivity mActivity, PhoneNumberAuthHelper mAuthHelper) {
        // The page reports taps as a string code plus an optional JSON payload; each code gets its
        // own case below.
        mAuthHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonString) {
                JSONObject jsonObj = null;
                // A payload that fails to parse becomes an empty JSONObject, so the opt calls
                // return their defaults: "" for strings and false for booleans.
                try {
                    if (!TextUtils.isEmpty(jsonString)) {
                        jsonObj = new JSONObject(jsonString);
                    }
                } catch (JSONException ignore) {
                    jsonObj = new JSONObject();
                }
                switch (code) {
                    case "700000":
                        //点击授权页默认返回按钮
                        Log.e(LibApp.TAG, "点击了授权页默认返回按钮");
                        // Closes the auth page so the user returns to the calling screen.
                        mAuthHelper.quitLoginPage();
                        break;
                    case "700001":
                        // This code leaves the one-key page for the regular login screen, the same
                        // target as the custom switch button.
                        LoginActivity.startWithBackBtn(context);
                        break;
                    case "700004":// 点击协议
                        Log.e(LibApp.TAG, "点击协议，name: " + jsonObj.optString("name") + ", url: " + jsonObj.optString("url"));
                        break;
                    case "700002":
                        // If the payload lacks "isChecked" or failed to parse, optBoolean returns
                        // false and the toast still appears.
                        if (!jsonObj.optBoolean("isChecked")) {
                            Toast.makeText(mActivity, "请同意服务条款和相关协议", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case "700003":
                        Log.e(LibApp.TAG, "checkbox状态变为" + jsonObj.optBoolean("isChecked"));
                        break;
                }
            }
        });
        // Both kinds of custom registration are cleared before the views below are added, so only
        // the views added in this call remain registered.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();
        // 350 becomes a 350dp top margin for the switch button, which places it below the built-in
        // login button.
        View switchView = initSwitchView(mActivity, 350);
        mAuthHelper.addAuthRegistViewConfig("switch_msg", new AuthRegisterViewConfig.Builder()
                .setView(switchView)
                .setRootViewId(0)
                .setCustomInterface(new CustomInterface() {
                    @Override
                    public void onClick(Context context) {
                        LoginActivity.startWithBackBtn(context);
                    }
                }).build());

        View bottomLinkView = initBottomLinkView(mActivity, 20);
        // This view has no click handler of its own; taps are handled by the URL spans in its
        // text, which LinkMovementMethod makes clickable.
        mAuthHelper.addAuthRegistViewConfig("bottom_link", new AuthRegisterViewConfig.Builder()
                .setView(bottomLinkView)
                .setCustomInterface(null)
                .setRootViewId(0).build());
        // Only API level 26 gets SCREEN_ORIENTATION_BEHIND, which takes the orientation of the
        // activity underneath. Every other level locks to sensor portrait.
        int orientation;
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        } else {
            orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }
        // The built-in nav bar, slogan and switch-account entry are hidden, because the custom
        // switch_msg view provides the other way to log in. The library's own unchecked-agreement
        // toast is hidden as well, so only the 700002 toast above is shown. The button margin of
        // 27 and height of 47 match the custom button's 27dp margins and 47dp height.
        AuthUIConfig uiConfig = new AuthUIConfig.Builder()
                .setNavHidden(true)
                .setAppPrivacyOne("《注册协议》", Constants.getUserAgreement())
                .setAppPrivacyTwo("《隐私协议》", Constants.getPrivacyAgreement())
                .setPrivacyOffsetY(420)
                .setAppPrivacyColor(Color.parseColor("#71717C"), Color.parseColor("#17A84A"))
                .setPrivacyBefore("同意")
                .setUncheckedImgDrawable(mActivity.getDrawable(R.drawable.ic_onekey_unchecked))
                .setCheckedImgDrawable(mActivity.getDrawable(R.drawable.ic_onekey_checked))
                .setSwitchAccHidden(true)
                .setLogBtnToastHidden(true)
                .setSloganHidden(true)
                .setLightColor(true)
                .setWebNavTextSizeDp(20)
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setLogoImgPath("logo_onekey_login")
                .setLogBtnBackgroundPath("bg_primary_btn_onekey")
                .setLogBtnMarginLeftAndRight(27)
                .setLogoWidth(225)
                .setLogoHeight(59)
                .setLogBtnTextSizeDp(17)
                .setLogBtnHeight(47)
                .setLogBtnText("本机号码登录")
                .setScreenOrientation(orientation)
                .create();

        // Must run after the builder is complete; the listener and custom views above are already
        // registered on the same helper.
        mAuthHelper.setAuthUIConfig(uiConfig);
    }

    /**
     * Builds a full-width TextView styled as a secondary button. topBottom is used only as the top
     * margin in dp; the bottom margin is 0.
     */
    protected static View initSwitchView(AppCompatActivity mActivity, int topBottom) {

        TextView switchBtn = new TextView(mActivity);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                ScreenUtils.dp2px(47.0F));
        layoutParams.setMargins(ScreenUtils.dp2px(27.0F), ScreenUtils.dp2px(topBottom), ScreenUtils.dp2px(27.0F), 0);
        // The view is centered horizontally in the page's RelativeLayout, and its vertical place
        // comes only from the top margin.
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        switchBtn.setText("其它手机号码登录");
        switchBtn.setTextColor(0xFF333333);
        switchBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        switchBtn.setLayoutParams(layoutParams);
        switchBtn.setGravity(Gravity.CENTER);
        switchBtn.setBackgroundResource(R.drawable.bg_secondary_btn_onekey);
        return switchBtn;
    }

    /**
     * bottom is the gap in dp between the link line and the bottom of the page.
     */
    protected static View initBottomLinkView(AppCompatActivity mActivity, int bottom) {
        TextView bottomLinkView = new TextView(mActivity);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(ScreenUtils.dp2px(27.0F), 0, ScreenUtils.dp2px(27.0F), ScreenUtils.dp2px(bottom));
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        // Pins the line to the bottom edge, so its position does not depend on the other views on
        // the page.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        bottomLinkView.setText(getSpannableString(mActivity));
        // Without LinkMovementMethod the URL spans from getSpannableString would be drawn but
        // would not respond to taps.
        bottomLinkView.setMovementMethod(LinkMovementMethod.getInstance());
        bottomLinkView.setTextColor(0xFF17A84A);
        bottomLinkView.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        bottomLinkView.setLayoutParams(layoutParams);
        bottomLinkView.setGravity(Gravity.CENTER);
        return bottomLinkView;
    }

    /**
     * Span ranges are tied to this exact text: "更改身份" is [0,4) and "帮助中心" is [7,11), after the
     * three characters " | ". If the text changes, the indexes must change too. Identity is "1"
     * for drivers and "2" otherwise; the help link opens the same help center as the login page.
     */
    public static SpannableString getSpannableString(Context context) {
        SpannableString spannableString = new SpannableString("更改身份 | 帮助中心");
        String identityUrl = AppConfig.H5_URL + "#/h5/changeIdentity?identity=" +
                (AppConfig.IS_DRIVER ? "1" : "2");
        spannableString.setSpan(new URLSpanNoUnderline(identityUrl, "更改身份"), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        String helperUrl = "https://support.qq.com/products/321727";
        spannableString.setSpan(new URLSpanNoUnderline(helperUrl, "帮助中心"), 7, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
