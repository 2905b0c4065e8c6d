/*
 * Turns push payloads, in-app link strings and menu actions into screen launches: web pages,
 * native activities, WeChat mini programs and system settings. Push taps enter through
 * openNotifyActivity, which picks a target by the payload type and then reports the tap through
 * EventService; H5 push links reach openUrl, which either handles an app-scheme link itself or
 * opens an http(s) page in NormalWebActivity. Several builders read the current driver or shipper
 * profile, depending on AppConfig.IS_DRIVER, and the token or ids from AccountStore, so they
 * reflect whoever is signed in when called. Every method is static and keeps no state between
 * calls.
 */
package com.cyderia.ydt.library.common.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyderia.ydt.library.AppConfig;
import com.cyderia.ydt.library.LibApp;
import com.cyderia.ydt.library.activity.BindWXActivity;
import com.cyderia.ydt.library.activity.NormalWebActivity;
import com.cyderia.ydt.library.activity.PushRouteOrderListActivity;
import com.cyderia.ydt.library.activity.WelcomeActivity;
import com.cyderia.ydt.library.common.store.AccountStore;
import com.cyderia.ydt.library.event.OrderOningTabEvent;
import com.cyderia.ydt.library.model.DriverInfo;
import com.cyderia.ydt.library.model.DriverStatus;
import com.cyderia.ydt.library.model.Route;
import com.cyderia.ydt.library.model.ShipperInfo;
import com.cyderia.ydt.library.model.ShipperStatus;
import com.cyderia.ydt.library.service.DriverManager;
import com.cyderia.ydt.library.service.EventService;
import com.cyderia.ydt.library.service.ShipperManager;
import com.cyderia.ydt.library.ui.ContextWrap;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class IntentUtils {

    /**
     * Does nothing when the map is null or has no "type" key, so no event is synced for such
     * payloads either. A known type goes to its screen and any other type opens the welcome
     * screen.
     */
    public static void openNotifyActivity(Context appContext, Map<String, String> map) {
        if(map != null && map.containsKey("type")) {
            String type = map.get("type");
            String pushId = map.get("push_id");
            // The keyed values used below, such as url, title and order_id, come from this derived
            // map, while the order-list branch parses the raw payload's "extra" entry itself.
            Map<String, String> extra = AliPushUtils.getExtraMap(map);
            if("h5_activity".equalsIgnoreCase(type)) {
                openH5Activity(appContext, extra);
            }else if("order_list".equalsIgnoreCase(type)){
                // The Route is null when "extra" is missing or cannot be parsed, and the activity
                // receives that null as is.
                PushRouteOrderListActivity.start(appContext, getExtraObject(Route.class, map));
            }else if("order_detail".equalsIgnoreCase(type)){
                openOrderDetailActivity(appContext, extra.get("order_id"));
            }else if("order_voice".equalsIgnoreCase(type)){
                // Voice-order pushes share the detail screen with plain order-detail pushes.
                openOrderDetailActivity(appContext, extra.get("order_id"));
            }else{
                WelcomeActivity.startActivity(appContext);
            }
            // Runs after whichever branch was taken, including the welcome fallback, and push_id
            // may be null when the payload lacks it.
            EventService.syncEvent("4", pushId, AliPushUtils.getEventExtra(map));
        }
    }

    /**
     * Parses the "extra" entry as JSON and maps it onto cls. A missing key or any parse or mapping
     * exception yields null instead of an error.
     */
    private static <T> T getExtraObject(Class<T> cls, Map<String, String> map){
        if(map != null && map.containsKey("extra")) {
            try {
                String extra = map.get("extra");
                JSONObject jsonObject = JSON.parseObject(extra);
                return jsonObject.toJavaObject(cls);
            }catch (Exception e){}
        }
        return null;
    }

    /**
     * Opens nothing when the url is empty. The title is passed on even when it is null.
     */
    private static void openH5Activity(Context appContext, Map<String, String> map) {
        String url = map.get("url");
        String title = map.get("title");
        if (!TextUtils.isEmpty(url)){
            openUrl(appContext, url, title);
        }
    }

    /**
     * Opens nothing when orderId is empty, so a push without order_id is ignored after the event
     * sync.
     */
    private static void openOrderDetailActivity(Context appContext, String orderId) {
        if (!TextUtils.isEmpty(orderId)){
            LibApp.getStarter().startOrderDetail(appContext, orderId, 42);
        }
    }

    /**
     * Returns true when the link was handled and false when the url is empty or an app-scheme link
     * is not recognised, so the caller can fall back. Matching uses startsWith, so anything after
     * a known prefix, such as query parameters, still selects that action.
     */
    public static boolean openUrl(Context context, String url, String title){
        if (TextUtils.isEmpty(url)) return false;
        if (!url.startsWith("http://") && !url.startsWith("https://")){
            if(url.startsWith("tgmatch://redPacket")){
                IntentUtils.startRedPacket(context);
                return true;
            }else if(url.startsWith("tgmatch://walletSetting")){
                BindWXActivity.start(ContextWrap.wrap(context));
                return true;
            }else if(url.startsWith("tgmatch://appDownload")){
                NormalWebActivity.start(context, "https://download.example/", "下载APP");
                return true;
            }else if(url.startsWith("tgmatch://helpCenter")){
                startHelpCenter(context, "帮助中心");
                return true;
            }else if(url.startsWith("tgmatch://orderPublish")){
                // Posts an event rather than opening a screen, so the effect depends on whichever
                // subscriber is registered at the time.
                EventBus.getDefault().post(new OrderOningTabEvent());
                return true;
            }else if(url.startsWith("tgmatch://idCardCheck")){
                IntentUtils.startIDCardCheck(context);
                return true;
            }else if(url.startsWith("tgmatch://contactDetails")){
                IntentUtils.startMyContacts(context);
                return true;
            }else if(url.startsWith("tgmatch://insuranceMiniProgram")){
                IntentUtils.startInsuranceMiniProgram(context);
                return true;
            }else if(url.startsWith("tgmatch://miniProgram")){
                // Passes the whole link so that its query parameters can be read, as in
                // startMiniProgram(Context, String).
                IntentUtils.startMiniProgram(context, url);
                return true;
            }else if(url.startsWith("tgmatch://queryTruckLocation")){
                LibApp.getStarter().startTruckLocationQuery(context, null);
                return true;
            }else{
                return false;
            }
        }else{
            // A token is added only when the link's host and port match the configured H5 base.
            // Any other http(s) page opens unchanged.
            if(isH5Url(url)){
                NormalWebActivity.start(context, wrapToken(url), title);
            } else {
                NormalWebActivity.start(context, url, title);
            }
            return true;
        }
    }

    public static void startMiniProgram(Context context, String url) {
        Uri uri = Uri.parse(url);
        String originId = uri.getQueryParameter("originId");
        String path = uri.getQueryParameter("path");
        String miniprogramType = uri.getQueryParameter("miniprogramType");
        int type = "TEST".equals(miniprogramType) ? 1 :  "PREVIEW".equals(miniprogramType) ? 2 : 0;
        IntentUtils.startMiniProgram(context, originId, path, type);
    }

    /**
     * Returns without launching when originId or path is empty, and a null type is sent as 0. A
     * new API handle is created on each call.
     */
    public static void startMiniProgram(Context context, String originId, String path, Integer miniprogramType) {
        if(Utils.isEmpty(originId) || Utils.isEmpty(path))return;
        IWXAPI api = WXAPIFactory.createWXAPI(context, AppConfig.WX_APP_ID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = originId; // 填小程序原始id
        req.path = path;//拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = miniprogramType == null ? 0 : miniprogramType;//可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    public static void startInsuranceMiniProgram(Context context) {
        // 拼接参数
        String path = getInsuranceMiniProgramPath(context);
        IWXAPI api = WXAPIFactory.createWXAPI(context, AppConfig.WX_APP_ID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "INSURANCE_MINI_PROGRAM_ORIGIN_ID"; // 填小程序原始id
        req.path = path;//拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = 0;//可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    /**
     * Starts from "pages/index/index?channelCode=YDT" and adds fields only for a verified profile.
     * For example, a verified driver with a name and phone but no ID card gets
     * "...channelCode=YDT&driverName=<encoded name>&phone=<phone>". Only the name is URL-encoded.
     */
    private static String getInsuranceMiniProgramPath(Context context){
        String channelCode = "YDT";
        String channelParam = "pages/index/index?channelCode="+channelCode;
        if(AppConfig.IS_DRIVER){
            DriverInfo driverInfo = DriverManager.get(context).getUserInfo();
            if (driverInfo != null && driverInfo.getDriverStatus() == DriverStatus.VERIFIED

            ){
                if(Utils.isNotEmpty(driverInfo.getName())){
                    channelParam += "&driverName="+ StringUtils.encodeUrl(driverInfo.getName());
                }
                if(Utils.isNotEmpty(driverInfo.getIdCard())){
                    channelParam += "&driverCard="+driverInfo.getIdCard();
                }
                if(Utils.isNotEmpty(driverInfo.getPhone())){
                    channelParam +="&phone="+driverInfo.getPhone();
                }
            }
        }else{
            ShipperInfo shipperInfo = ShipperManager.get(context).getUserInfo();
            // Shippers send their details under the same driverName, driverCard and phone keys as
            // drivers.
            if(shipperInfo != null && shipperInfo.getShipperStatus() == ShipperStatus.VERIFIED

            ){
                if(Utils.isNotEmpty(shipperInfo.getName())){
                    channelParam += "&driverName=" + StringUtils.encodeUrl(shipperInfo.getName());
                }
                if(Utils.isNotEmpty(shipperInfo.getIdCard())){
                    channelParam += "&driverCard=" + shipperInfo.getIdCard();
                }
                if(Utils.isNotEmpty(shipperInfo.getPhone())){
                    channelParam += "&phone=" + shipperInfo.getPhone();
                }
            }
        }
        return channelParam;
    }

    /**
     * A default avatar and an empty nickname are used when no profile is loaded. A loaded profile
     * overwrites both with its photo and invite name.
     */
    public static void startHelpCenter(Context context, String title) {
        String avatar = "https://assets.example/img/ic_avatar_default.png";
        String nickName = "";
        if(AppConfig.IS_DRIVER){
            DriverInfo driverInfo = DriverManager.get(context).getUserInfo();
            if (driverInfo != null){
                avatar = driverInfo.getDriverPhoto();
                nickName = driverInfo.getInviteName();
            }
        }else{
            ShipperInfo shipperInfo = ShipperManager.get(context).getUserInfo();
            if(shipperInfo != null){
                avatar = shipperInfo.getShipperPhoto();
                nickName = shipperInfo.getInviteName();
            }
        }
        String clientInfo = getClientInfo();
        // The values are concatenated without URL encoding, and the string is handed to
        // NormalWebActivity as a separate argument rather than appended to the url.
        String params = "nickname="+nickName+"&avatar="+avatar+"&openid="+AccountStore.get().getUserId()+"&clientInfo="+clientInfo;
        String url = "https://support.qq.com/products/PRODUCT_ID";
        NormalWebActivity.start(context, url, title, params);
    }

    /**
     * Fills the two %s slots in order with the URL-encoded name and the raw phone. Both stay empty
     * strings when no profile is loaded.
     */
    public static void startCustomerService(Context context) {
        String customerUrl = AppConfig.H5_URL+"YDT/service.html?username=%s&phone=%s";
        String username = "";
        String tel = "";
        if(AppConfig.IS_DRIVER){
            DriverInfo driverInfo = DriverManager.get(context).getUserInfo();
            if (driverInfo != null){
                username = StringUtils.encodeUrl(driverInfo.getName());
                tel = driverInfo.getPhone();
            }
        }else{
            ShipperInfo shipperInfo = ShipperManager.get(context).getUserInfo();
            if(shipperInfo != null){
                username = StringUtils.encodeUrl(shipperInfo.getName());
                tel = shipperInfo.getPhone();
            }
        }
        customerUrl = String.format(customerUrl, username, tel);
        NormalWebActivity.start(context, customerUrl, "联系客服");
    }

    /**
     * Produces one line from four parts joined by " | ": the variant label with the version name,
     * the Android release, brand and model joined by a space, and the login name.
     */
    private static String getClientInfo() {
        List<String> list = new ArrayList<>();
        list.add(AppConfig.IS_DRIVER ? "司机版" + AppConfig.VERSION_NAME : "货站版" + AppConfig.VERSION_NAME);
        list.add("Android " + Build.VERSION.RELEASE);
        list.add(Utils.join(Build.BRAND, Build.MODEL, " "));
        list.add(AccountStore.get().getLoginName());
        return Utils.join(list, " | ");
    }

    /**
     * A string prefix match is not enough: both urls are parsed, and the hosts must be equal
     * ignoring case and the ports must match. Both ports are -1 when neither url states one.
     */
    private static boolean isH5Url(String url) {
        if (Utils.isEmpty(url) || !url.startsWith(AppConfig.H5_URL)) return false;
        Uri target = Uri.parse(url);
        Uri base = Uri.parse(AppConfig.H5_URL);
        String baseHost = base.getHost();
        return baseHost != null && baseHost.equalsIgnoreCase(target.getHost())
                && base.getPort() == target.getPort();
    }

    /**
     * Picks the separator from whether a query already exists. For example "a?b=1" becomes
     * "a?b=1&token=T", while "a" becomes "a?token=T".
     */
    private static String wrapToken(String url){
        if(Utils.isEmpty(url))return url;
        return url.contains("?")?(url+"&token="+AccountStore.get().getUserToken()):(url+"?token="+AccountStore.get().getUserToken());
    }

    /**
     * NEW_TASK lets a non-activity context start the screen. If the system-manager package is
     * installed, its permission screen is targeted by an explicit component, and otherwise this
     * app's details page in Settings is opened.
     */
    public static void startPermissionSetting(Context context){
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if(context.getPackageManager().getLaunchIntentForPackage("com.huawei.systemmanager") != null){
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ComponentName comp = new ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity");
            intent.setComponent(comp);
        }else{
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
            intent.setData(uri);
        }
        context.startActivity(intent);
    }

    public static void openBrowser(Context context, String url) {
        Uri uri = Uri.parse(url);
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(it);
    }

    /**
     * Returns when the number is empty. ACTION_VIEW on a tel: uri opens the dialer with the number
     * filled in rather than placing the call.
     */
    public static void callPhone(Context context, String phoneNo){
        if (Utils.isEmpty(phoneNo))return;//非空判断
        Uri uri = Uri.parse("tel:" + phoneNo);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }

    /**
     * Unlike openUrl, these H5 builders add the token directly after a hash route and do not go
     * through wrapToken.
     */
    public static void startRedPacket(Context baseActivity) {
        String url = AppConfig.H5_URL + "#/h5/redEnvelope?token="+AccountStore.get().getUserToken();
        NormalWebActivity.start(baseActivity, url, "我的红包");

    }


    public static void startMyContacts(Context baseActivity) {
        String url = AppConfig.H5_URL + "#/h5/contactTel?token="+AccountStore.get().getUserToken();
        NormalWebActivity.start(baseActivity, url, "我的联系方式");
    }

    public static void startIDCardCheck(Context baseActivity) {
        String url = AppConfig.H5_URL + "#/H5/idCardCheck?token="+AccountStore.get().getUserToken();
        NormalWebActivity.start(baseActivity, url, "身份证核验");

    }

    public static void startMyWallet(Context baseActivity) {
        String url = AppConfig.H5_URL + "#/h5/wallet?token="+AccountStore.get().getUserToken();
        NormalWebActivity.start(baseActivity, url, "我的钱包");

    }

    public static void startSignIn(Context baseActivity) {
        String url = AppConfig.H5_URL + "#/h5/signIn?token="+AccountStore.get().getUserToken();
        NormalWebActivity.start(baseActivity, url, "签到红包");

    }

    /**
     * Sends the package and uid both as the standard Settings extras and as "app_package" and
     * "app_uid". Any exception from the first launch falls back to the app details page, and that
     * second launch is not guarded.
     */
    public static void startSystemNotifySetting(Context context ){
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, AppConfig.APPLICATION_ID);
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, context.getApplicationInfo().uid);
            intent.putExtra("app_package", AppConfig.APPLICATION_ID);
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", AppConfig.APPLICATION_ID, null);
            intent.setData(uri);
            context.startActivity(intent);
        }
    }

    public static void startAddWechat(Context context) {
        // The identity query value is driver or shipper, depending on the build type.
        String path = AppConfig.IS_DRIVER?  ("pages/packageMine/exclusiveWx/index" + "?identity=driver") : ("pages/packageMine/exclusiveWx/index" + "?identity=shipper");
        IWXAPI api = WXAPIFactory.createWXAPI(context, AppConfig.WX_APP_ID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "WECHAT_MINI_PROGRAM_ORIGIN_ID"; // 填小程序原始id
        req.path = path;//拉起小程序页面的可带参路径，不填默认拉起小程序首页
        // Any flavor name containing "dev", in any case, opens type 2, and all other flavors open
        // type 0.
        if( AppConfig.FLAVOR.toLowerCase().contains("dev")) {
            req.miniprogramType = 2;//可选打开 开发版，体验版和正式版
        }else{
            req.miniprogramType = 0;
        }
        api.sendReq(req);
    }


    public static void startVideoCourse(Context context) {
        // Identity is "1" for the driver build and "2" otherwise, and no token is added to this
        // page's url.
        String url = AppConfig.H5_URL + "#/h5/videoTutorial?identity=" + (AppConfig.IS_DRIVER?"1": "2");
        NormalWebActivity.start(context, url, "视频教程");
    }
}
