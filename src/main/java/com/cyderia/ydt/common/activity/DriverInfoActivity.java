/*
 * Shows a driver's profile and offers actions on that driver. The screen is started either with an
 * identity string or with a serialized FamiliarDriver. When an identity or the driver's driveruni
 * is present, onCreate fetches the full UserDetail through userCore. That detail fills the views,
 * builds phoneList and starts a reverse geocode of the last position. Otherwise the FamiliarDriver
 * fields are shown directly, with its single phone as the only number, and the identity and driver
 * fields (kept across recreation in saved state) decide which of the remove, remark, evaluation,
 * location, invite and call actions do anything.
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

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.cyderia.core.DriverCore;
import com.cyderia.core.ServiceCore;
import com.cyderia.core.UserCore;
import com.cyderia.core.listener.ActionListener;
import com.cyderia.data.local.mpc.MpcHelper;
import com.cyderia.data.local.single.UserManager;
import com.cyderia.data.module.FamiliarDriver;
import com.cyderia.data.module.User;
import com.cyderia.data.module.UserDetail;
import com.cyderia.lib.util.ImageUtil;
import com.cyderia.lib.util.MobileUtil;
import com.cyderia.lib.util.Utils;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.dialog.TipDialog;
import com.cyderia.ydt.common.helper.Auto;
import com.cyderia.ydt.common.helper.InvitationHelper;
import com.cyderia.ydt.common.view.RoundTransform;
import com.cyderia.ydt.common.window.InputTextWindow;
import com.cyderia.ydt.common.window.ListOptionWindow;
import com.soltevio.view.finder.AutoFind;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@AutoFind
public class DriverInfoActivity extends BaseActivity<DriverInfoViewFinder> {
    /**
     * Used both as Intent extra names by the two startActivity helpers and as saved-state keys, so
     * onCreate reads either source the same way.
     */
    private static final String FIELD_IDENTITY = "identity_field";
    private static final String FIELD_FAMILIAR_DRIVER = "familiar_driver_field";

    /**
     * driverCore removes and updates familiar-driver records, userCore fetches the driver's
     * details, and serviceCore shortens the invitation link and sends the SMS.
     */
    @Auto
    public DriverCore driverCore;
    @Auto
    public UserCore userCore;
    @Auto
    public ServiceCore serviceCore;

    /**
     * Each startActivity helper sets only one of identity and driver; onCreate closes the screen
     * when both are null, and identity takes precedence when both are set.
     */
    private String identity;
    private FamiliarDriver driver;
    /**
     * Numbers offered by the invite and call pickers: null until details load, a single entry for
     * a FamiliarDriver without driveruni, otherwise the deduplicated result of formatContact.
     */
    private List<String> phoneList;
    /**
     * Created lazily by parseLngLat on first use and released in onDestroy.
     */
    private GeoCoder geoCoder;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_driver_info;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state wins over the Intent, so a recreated activity keeps the same driver object,
        // including a remark edited in this session.
        if (savedInstanceState != null) {
            identity = (String) savedInstanceState.getString(FIELD_IDENTITY);
            driver = (FamiliarDriver) savedInstanceState.getSerializable(FIELD_FAMILIAR_DRIVER);
        } else {
            identity = getIntent().getStringExtra(FIELD_IDENTITY);
            driver = (FamiliarDriver) getIntent().getSerializableExtra(FIELD_FAMILIAR_DRIVER);
        }

        // With neither source there is nothing to show, so the activity closes before any view is
        // touched.
        if (identity == null && driver == null) {
            finish();
            return;
        }

        setWhiteStatusBar();

        finder.titleView.setText("司机简介");

        String id = null;

        // For an identity there is no FamiliarDriver record, so removal, remark and invitation
        // controls are hidden.
        if (identity != null) {
            id = identity;

            showWaiting();
            userCore.getUserDetailFree(id, getUserDetailListener);

            finder.removeLayout.setVisibility(View.GONE);
            finder.remarkLayout.setVisibility(View.GONE);
            finder.invitationButton.setVisibility(View.GONE);
        } else if (driver != null) {
            // A familiar driver with a driveruni gets the full detail fetch; one without it only
            // has its stored name, phone, car and remark, so the location and evaluation sections
            // are hidden.
            if (!TextUtils.isEmpty(driver.driveruni)) {
                id = driver.driveruni;

                showWaiting();
                userCore.getUserDetailFree(id, getUserDetailListener);
            } else {
                phoneList = new ArrayList<>();
                phoneList.add(driver.phone);

                initView(driver);

                finder.locationLayout.setVisibility(View.GONE);
                finder.evaluationLayout.setVisibility(View.GONE);
            }
        }

        // An id means the driver has an account, so the evaluation page is embedded and the
        // invitation button stays hidden; the button appears only for drivers without one.
        if (id != null) {
            String url = "http://share.example/Driver/EvaluationPer.aspx?Tid=1&UniKey=" + id;

            // The page reaches resize under the name App; registering before loadUrl makes the
            // bridge available to the page being loaded.
            finder.webView.addJavascriptInterface(this, "App");
            finder.webView.getSettings().setJavaScriptEnabled(true);
            finder.webView.setWebChromeClient(new WebChromeClient());
            finder.webView.loadUrl(url);

            finder.invitationButton.setVisibility(View.GONE);
        } else {
            finder.invitationButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // putSerializable accepts the String identity too; onCreate reads it back with getString.
        outState.putSerializable(FIELD_IDENTITY, identity);
        outState.putSerializable(FIELD_FAMILIAR_DRIVER, driver);

        super.onSaveInstanceState(outState);
    }

    /**
     * Shared by both detail-fetch paths in onCreate; on failure the screen closes, since without
     * details nothing can be shown.
     */
    private ActionListener<UserDetail> getUserDetailListener = new ActionListener<UserDetail>() {
        @Override
        public void onSuccess(UserDetail data) {
            hideWaiting();

            phoneList = formatContact(data);

            initView(data);
        }

        @Override
        public void onError(int code, String message) {
            hideWaiting();

            toast("获取司机资料失败");

            finish();
        }
    };

    /**
     * Collects numbers from tel1, tel2 and mobile, each split by MobileUtil.filterMobiles, keeping
     * only entries longer than six characters. Duplicates collapse in the HashSet, so the returned
     * order is unspecified. For example, if tel1 and mobile hold the same number and mobile also
     * holds a six-digit one, the result has a single entry. Null or empty fields are skipped, and
     * an all-empty detail returns an empty list.
     */
    public List<String> formatContact(UserDetail data) {
        Set<String> phoneSet = new HashSet<>();

        // 普通手机号处理
        if (null != data.tel1 && !data.tel1.isEmpty()) {
            String[] mobiles = MobileUtil.filterMobiles(data.tel1);

            for (String mobile : mobiles) {
                if (mobile.length() > 6) {
                    phoneSet.add(mobile);
                }
            }
        }
        if (null != data.tel2 && !data.tel2.isEmpty()) {
            String[] mobiles = MobileUtil.filterMobiles(data.tel2);

            for (String mobile : mobiles) {
                if (mobile.length() > 6) {
                    phoneSet.add(mobile);
                }
            }
        }

        if (null != data.mobile && !data.mobile.isEmpty()) {
            String[] mobiles = MobileUtil.filterMobiles(data.mobile);

            for (String mobile : mobiles) {
                if (mobile.length() > 6) {
                    phoneSet.add(mobile);
                }
            }
        }

        List<String> phones = new ArrayList<>();

        for (String item : phoneSet) {
            phones.add(item);
        }

        return phones;
    }

    /**
     * Fills the header, verification badge, car, load state, route and last-report time, then
     * starts the asynchronous address lookup that fills lastLocView later.
     */
    private void initView(UserDetail detail) {
        int corner = getResources().getDimensionPixelOffset(R.dimen.head_corner);

        String url = ImageUtil.getImageUrl(detail.ident, "ydt", 96);

        Picasso.with(this).load(url).transform(new RoundTransform(corner)).placeholder(R.drawable.icon_default_head).into(finder.headView);

        finder.nameView.setText(detail.username);

        // Only the value 1 counts as verified; any other value shows the unverified badge.
        if (detail.usridchecked == 1) {
            finder.userStateView.setImageResource(R.drawable.icon_ok);
            finder.userStateTextView.setText("已实名认证");
            finder.userStateTextView.setTextColor(Color.parseColor("#7cbf39"));
        } else {
            finder.userStateView.setImageResource(R.drawable.icon_no);
            finder.userStateTextView.setText("没有实名认证");
            finder.userStateTextView.setTextColor(Color.parseColor("#999999"));
        }

        finder.carNoView.setText(TextUtils.isEmpty(detail.carno) ? "-" : detail.carno);

        // The submitted car record is used only when its name, length and load are all set; for
        // example carsubmit.carlen of 0 makes all three fields fall back to the profile's own
        // carname, carlen and carload.
        if (!TextUtils.isEmpty(detail.carsubmit.carname) && detail.carsubmit.carlen != 0 && detail.carsubmit.carload != 0) {
            finder.carNameView.setText(detail.carsubmit.carname);
            finder.carLengthView.setText(detail.carsubmit.carlen + "米");
            finder.carLoadView.setText(detail.carsubmit.carload + "吨");
        } else {
            finder.carNameView.setText(TextUtils.isEmpty(detail.carname) ? "-" : detail.carname);
            finder.carLengthView.setText(detail.carlen + "米");
            finder.carLoadView.setText(detail.carload + "吨");
        }

        // idle equal to 0 shows the full-load text; any other value shows the empty-load text.
        finder.carStateView.setText(detail.carsubmit.idle == 0 ? "满载" : "空载");

        // Route ids are mapped to names by MpcHelper and joined with trailing spaces; with no ids
        // carLineView keeps whatever the layout set.
        if (detail.carsubmit.expdir != null && detail.carsubmit.expdir.length > 0) {
            StringBuilder lines = new StringBuilder();

            for (int loc : detail.carsubmit.expdir) {
                lines.append(MpcHelper.locIdToName(loc)).append(" ");
            }

            finder.carLineView.setText(lines.toString());
        }

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // detail.time is passed to Date as milliseconds since the epoch and formatted in the
        // device's default time zone.
        finder.lastLocTimeView.setText(format.format(new Date(detail.time)));

        // Longitude is passed first here; parseLngLat reorders the values for LatLng.
        parseLngLat(detail.xlng, detail.ylat);
    }

    /**
     * Fallback for drivers without an account: always shows the unverified badge and a dash for
     * the plate, and leaves the head image, load state, route, time and location views untouched.
     */
    private void initView(FamiliarDriver driver) {
        finder.nameView.setText(driver.uname);

        finder.userStateView.setImageResource(R.drawable.icon_no);
        finder.userStateTextView.setText("没有实名认证");
        finder.userStateTextView.setTextColor(Color.parseColor("#999999"));

        finder.carNoView.setText("-");
        finder.carNameView.setText(TextUtils.isEmpty(driver.cartype) ? "-" : driver.cartype);
        finder.carLengthView.setText(driver.carlen + "米");
        finder.carLoadView.setText(driver.carload + "吨");

        finder.remarkView.setText(driver.remark);
    }

    /**
     * Called from the embedded page with its content height in density-independent units; bridge
     * calls do not arrive on the UI thread, so the layout change is posted there.
     */
    @JavascriptInterface
    public void resize(float height) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Width is the full screen width; height is scaled by density, e.g. 250 on a
                // density-3 screen becomes 750 pixels.
                finder.webView.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, (int) (height * getResources().getDisplayMetrics().density)));
            }
        });
    }

    /**
     * Reuses one GeoCoder and its listener across calls; the result arrives asynchronously and
     * writes either the address or an error text into lastLocView.
     */
    private void parseLngLat(double lng, double lat) {
        if (geoCoder == null) {
            geoCoder = GeoCoder.newInstance();
            geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                @Override
                public void onGetGeoCodeResult(GeoCodeResult result) {
                }

                @Override
                public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                    if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                        finder.lastLocView.setText("解析位置出错");
                    } else {
                        // 编码数据获取成功
                        finder.lastLocView.setText(result.getAddress());
                    }
                }
            });
        }

        // LatLng takes latitude first, the reverse of this method's parameter order.
        LatLng latLng = new LatLng(lat, lng);
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
    }

    @Override
    protected void onDestroy() {
        // Releases the Baidu search object created in parseLngLat before the activity goes away.
        if (geoCoder != null) {
            geoCoder.destroy();
            geoCoder = null;
        }

        super.onDestroy();
    }

    /**
     * On success RESULT_OK tells the launching screen, which used startActivityForResult, that its
     * familiar-driver list changed, and this screen closes.
     */
    private ActionListener<Void> removeFamiliarDriverListener = new ActionListener<Void>() {
        @Override
        public void onSuccess(Void data) {
            hideWaiting();

            setResult(RESULT_OK);
            finish();
        }

        @Override
        public void onError(int code, String message) {
            hideWaiting();

            TipDialog.create(DriverInfoActivity.this).setTitle("移出熟车失败").setContent(message).show();
        }
    };

    /**
     * Acts only when the screen shows a FamiliarDriver; the record is tagged with the current
     * user's userident before the removal request.
     */
    public void remove(View v) {
        if (driver != null) {
            driver.unique = UserManager.getUser().userident;

            showWaiting();
            driverCore.removeFamiliarDriver(driver, removeFamiliarDriverListener);
        }
    }

    /**
     * Offers preset phrases alongside free text; the entered text is written into driver and saved
     * through addFamiliarDriver, and updateFamiliarDriverListener reports the outcome.
     */
    public void editRemark(View v) {
        List<String> options = new ArrayList<>();
        options.add("中国好司机");
        options.add("值得信赖");
        options.add("送货快");
        options.add("态度好");

        InputTextWindow inputTextWindow = new InputTextWindow(this, "请输入备注", options);
        inputTextWindow.setOnEditedTextListener(new InputTextWindow.OnEditedTextListener() {
            @Override
            public void onEditedText(String origin) {
                driver.unique = UserManager.getUser().userident;
                driver.remark = origin;

                showWaiting();
                driverCore.addFamiliarDriver(driver, updateFamiliarDriverListener);
            }
        });
        inputTextWindow.showBottom(findViewById(android.R.id.content));
    }

    /**
     * RESULT_OK is set without finishing, so the caller learns of the change when the user leaves;
     * the remark view shows the value already stored in driver.
     */
    private ActionListener<Void> updateFamiliarDriverListener = new ActionListener<Void>() {
        @Override
        public void onSuccess(Void data) {
            hideWaiting();

            toast("添加备注成功");

            finder.remarkView.setText(driver.remark);

            setResult(RESULT_OK);
        }

        @Override
        public void onError(int code, String message) {
            hideWaiting();

            TipDialog.create(DriverInfoActivity.this).setTitle("添加备注失败").setContent(message).show();
        }
    };

    /**
     * Chooses the id the same way as onCreate and does nothing for a driver without an account.
     */
    public void checkEvaluation(View v) {
        String id = null;

        if (identity != null) {
            id = identity;
        } else if (driver != null && !TextUtils.isEmpty(driver.driveruni)) {
            id = driver.driveruni;
        }

        if (id != null) {
            String url = "http://share.example/Driver/UserEvaluation.aspx?Tid=1&UniKey=" + id;
            WebActivity.openWithUrl(this, url);
        }
    }

    /**
     * Opens the track screen for the same id choice; for a driver without an account the click is
     * ignored.
     */
    public void checkLocation(View v) {
        String id = null;

        if (identity != null) {
            id = identity;
        } else if (driver != null && !TextUtils.isEmpty(driver.driveruni)) {
            id = driver.driveruni;
        }

        if (id != null) {
            DriverTrackActivity.startActivity(this, id);
        }
    }

    /**
     * A missing or empty phoneList shows a notice instead of an empty picker.
     */
    public void invitation(View v) {
        if (phoneList == null || phoneList.size() == 0) {
            TipDialog.create(this).setTitle("提示").setContent("该用户没有联系方式，不能邀请").show();
        } else {
            ListOptionWindow optionWindow = new ListOptionWindow(this, "请选择联系方式", phoneList);
            optionWindow.setOnListOptionItemSelectedListener(new ListOptionWindow.OnListOptionItemSelectedListener() {
                @Override
                public void onListOptionItemSelected(int position, String option) {
                    sendMessage(option);
                }
            });
            optionWindow.showBottom(findViewById(android.R.id.content));
        }
    }

    /**
     * After the user confirms, two requests are chained: the invitation link built from the
     * current user is shortened, then the short URL is put into the message sent to phone. The
     * waiting indicator stays up across both requests and is hidden by whichever step ends the
     * chain.
     */
    private void sendMessage(final String phone) {
        TipDialog.create(this).setTitle("提示").setContent("我们将会发送一条邀请短信到该司机，是否要发送短信？").setOkButtonListener("发送邀请", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final User user = UserManager.getUser();

                showWaiting();

                String longUrl = InvitationHelper.getInvitationUrl(user.username, String.valueOf(user.userid));
                serviceCore.getShortUrl(longUrl, new ActionListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        final User user = UserManager.getUser();

                        serviceCore.sendMessage(user.userident, phone, InvitationHelper.formatInvitationMessage(user.username, data), sendMessageListener);
                    }

                    @Override
                    public void onError(int code, String message) {
                        hideWaiting();

                        TipDialog.create(DriverInfoActivity.this).setTitle("邀请好友失败").setContent(message).show();
                    }
                });
            }
        }).setCancelButtonTip("取消").show();
    }

    private ActionListener<Void> sendMessageListener = new ActionListener<Void>() {
        @Override
        public void onSuccess(Void data) {
            hideWaiting();

            TipDialog.create(DriverInfoActivity.this).setTitle("邀请好友成功").setContent("邀请短信已经发送到该司机").show();
        }

        @Override
        public void onError(int code, String message) {
            hideWaiting();

            TipDialog.create(DriverInfoActivity.this).setTitle("邀请好友失败").setContent(message).show();
        }
    };

    /**
     * Shows the same numbers as the invitation picker and dials the chosen one through
     * Utils.callMobile.
     */
    public void call(View v) {
        ListOptionWindow optionWindow = new ListOptionWindow(this, "选择联系方式", phoneList);
        optionWindow.setOnListOptionItemSelectedListener(new ListOptionWindow.OnListOptionItemSelectedListener() {
            @Override
            public void onListOptionItemSelected(int position, String option) {
                Utils.callMobile(DriverInfoActivity.this, option);
            }
        });
        optionWindow.showBottom(findViewById(android.R.id.content));
    }

    /**
     * Opens by identity only and expects no result, matching the hidden familiar-driver controls
     * in onCreate.
     */
    public static void startActivity(Activity activity, String identity) {
        Intent intent = new Intent(activity, DriverInfoActivity.class);
        intent.putExtra(FIELD_IDENTITY, identity);
        activity.startActivity(intent);
    }

    /**
     * Opens for a familiar driver and waits for a result; RESULT_OK after a removal or remark
     * change tells the caller to refresh.
     */
    public static void startActivity(Activity activity, FamiliarDriver driver, int requestCode) {
        Intent intent = new Intent(activity, DriverInfoActivity.class);
        intent.putExtra(FIELD_FAMILIAR_DRIVER, driver);
        activity.startActivityForResult(intent, requestCode);
    }
}
