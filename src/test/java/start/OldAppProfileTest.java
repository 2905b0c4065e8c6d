/*
 * Tests the consignor's me-tab screens and the publish form's place pickers, each on a freshly
 * booted app logged in through shared helpers. Most steps go from screen to screen with
 * OldApp.next and poll with waitFor wherever the app waits on the server. They check both what the
 * screen shows and what the server stored. Face, OCR, WeChat and address-suggestion services don't
 * work here, so those paths end in the refusals and fallbacks the tests assert. One test supplies
 * its own media-store provider through a static cursor, and one reads a QR code back from real
 * pixels.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.cyderia.data.App;
import com.cyderia.data.local.single.UserManager;
import com.cyderia.ydt.common.activity.AuthenticationActivity;
import com.cyderia.ydt.common.activity.ConsignorAuthenticationActivity;
import com.cyderia.ydt.common.activity.FaceActivity;
import com.cyderia.ydt.common.activity.ModifyUserMessageActivity;
import com.cyderia.ydt.common.activity.MoneyActivity;
import com.cyderia.ydt.common.activity.MoneyRecordActivity;
import com.cyderia.ydt.common.activity.MoneyRecordDetailActivity;
import com.cyderia.ydt.common.activity.ProfileActivity;
import com.cyderia.ydt.common.activity.PublishCargoActivity;
import com.cyderia.ydt.common.activity.SelectAddressActivity;
import com.cyderia.ydt.common.activity.SelectLocationActivity;
import com.cyderia.ydt.common.activity.ServicesActivity;
import com.cyderia.ydt.common.activity.SuggestActivity;
import com.cyderia.ydt.common.activity.TransportProtocolActivity;
import com.cyderia.ydt.common.activity.WebActivity;
import com.cyderia.ydt.common.window.ShareWindow;
import com.cyderia.ydt.consignor.ConsignorActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import stubserver.OldAppRoutes;

/**
 * Program B's me-tab jobs from its start: profile edit (seen again after reopening), consignor
 * authentication through the face/OCR stand-ins, the authentication state, suggestions, the
 * customer-service web page and the services page, sharing (WeChat is not installed), and the
 * location and address pickers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OldAppProfileTest {
    /**
     * A fresh app and server per test from boot(), stopped in stop().
     */
    private OldApp oldApp;

    @Before
    public void boot() {
        oldApp = OldApp.boot();
    }

    @After
    public void stop() {
        oldApp.stop();
    }

    /**
     * Text of a TextView found by its id name; a view of another type throws ClassCastException.
     */
    private static String shown(Activity activity, String idName) {
        return ((TextView) OldApp.view(activity, idName)).getText().toString();
    }

    /**
     * Returns the same activity so the tab switch can wrap login(...) in one expression.
     */
    private static ConsignorActivity meTab(ConsignorActivity home) {
        OldApp.click(home, "me_tab");
        return home;
    }

    /** The company, address and phones are changed from the profile and read back when it opens again. */
    @Test
    public void profileEdit() {
        ConsignorActivity home = meTab(OldAppCargoTest.login(oldApp));
        OldApp.click(home, "profile_button");
        ProfileActivity profile = OldApp.next(home, ProfileActivity.class);
        // The profile fills after the server answers, so the empty text is waited past before
        // comparing.
        OldApp.waitFor("company", () -> shown(profile, "company_view").length() > 0);
        assertEquals("青岛顺达物流", shown(profile, "company_view"));
        assertEquals("0 天后到期", shown(profile, "days_view"));
        System.out.println("===== Profile =====\n" + OldApp.text(profile));

        OldApp.click(profile, "consignor_layout");
        ModifyUserMessageActivity modify = OldApp.next(profile, ModifyUserMessageActivity.class);
        assertEquals("青岛顺达物流", shown(modify, "company_name_view"));
        // The address is cleared first, so the save is refused before any other field has changed.
        OldApp.type(modify, "company_address_view", "");
        OldApp.click(modify, "modify_button");
        assertEquals("请输入公司地址", ShadowToast.getTextOfLatestToast());
        OldApp.type(modify, "company_name_view", "青岛新达物流");
        OldApp.type(modify, "company_address_view", "青岛市市南区香港中路1号");
        OldApp.type(modify, "mobile1_view", "13800138001");
        OldApp.type(modify, "mobile2_view", "053280000001");
        OldApp.click(modify, "modify_button");
        OldApp.waitFor("saved", modify::isFinishing);
        assertEquals("提交修改成功", ShadowToast.getTextOfLatestToast());
        // The edit screen's result goes back to the profile, which must then show the new company
        // without reopening.
        OldAppCargoTest.returnResult(profile, modify);
        assertEquals("青岛新达物流", shown(profile, "company_view"));

        OldApp.click(profile, "back_view");
        // A new ProfileActivity must show the saved values, not just the one that was edited.
        OldApp.click(home, "profile_button");
        ProfileActivity again = OldApp.next(home, ProfileActivity.class);
        OldApp.waitFor("company", () -> shown(again, "company_view").length() > 0);
        assertEquals("青岛新达物流", shown(again, "company_view"));
        assertEquals("青岛市市南区香港中路1号", shown(again, "address_view"));
        OldApp.click(again, "consignor_layout");
        ModifyUserMessageActivity modifyAgain = OldApp.next(again, ModifyUserMessageActivity.class);
        // The phones are read back on a second edit screen opened from the new profile.
        assertEquals("13800138001", shown(modifyAgain, "mobile1_view"));
        assertEquals("053280000001", shown(modifyAgain, "mobile2_view"));

        // the authentication state, from the real name on the profile
        OldApp.click(again, "real_name_layout");
        AuthenticationActivity state = OldApp.next(again, AuthenticationActivity.class);
        assertEquals("已认证", shown(state, "state_view"));
    }

    /**
     * The head picture: the picker lists the device's pictures by folder, the picked one is
     * cropped square, compressed and uploaded.
     */
    @Test
    public void avatar() throws Exception {
        // A 320x240 JPEG filled with one colour is written where camera pictures live on external
        // storage, so the picker has a real file to load and crop.
        java.io.File folder = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "DCIM/Camera");
        folder.mkdirs();
        java.io.File picture = new java.io.File(folder, "IMG_0001.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(320, 240, android.graphics.Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(android.graphics.Color.rgb(200, 120, 40));
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // One row with only the DATA column, holding the file path, which is all this provider
        // answers with.
        android.database.MatrixCursor media = new android.database.MatrixCursor(
                new String[]{android.provider.MediaStore.Images.Media.DATA});
        media.addRow(new Object[]{picture.getAbsolutePath()});
        // Set before the provider is registered, since each DeviceMedia instance returns this
        // static cursor.
        DeviceMedia.pictures = media;
        // Registered under the media store authority, so the picker's queries there reach
        // DeviceMedia.
        org.robolectric.Robolectric.setupContentProvider(DeviceMedia.class, android.provider.MediaStore.AUTHORITY);

        ConsignorActivity home = meTab(OldAppCargoTest.login(oldApp));
        OldApp.click(home, "profile_button");
        ProfileActivity profile = OldApp.next(home, ProfileActivity.class);
        OldApp.click(profile, "head_layout");
        com.soltevio.image.picker.ImagePickerActivity picker =
                OldApp.next(profile, com.soltevio.image.picker.ImagePickerActivity.class);
        android.widget.GridView grid = (android.widget.GridView) OldApp.view(picker, "image_picker_grid_view");
        // For the one picture, the grid's adapter reports two cells; the wait ends when that count
        // is reached.
        OldApp.waitFor("pictures", () -> grid.getAdapter().getCount() == 2);
        System.out.println("===== Picker =====\n" + OldApp.text(picker));
        // A shown 相机 is counted as Camera, so either spelling of the folder name passes.
        assertEquals("Camera", shown(picker, "image_picker_folder_name").equals("相机") ? "Camera" : shown(picker, "image_picker_folder_name"));
        // Position 1 and id 1, the second cell, with no view passed.
        grid.performItemClick(null, 1, 1);
        OldAppCargoTest.returnResult(profile, picker);

        com.soundcloud.android.crop.CropImageActivity crop =
                OldApp.next(profile, com.soundcloud.android.crop.CropImageActivity.class);
        // "done" works once the picture has loaded into the crop view
        OldApp.waitFor("cropped", () -> {
            if (!crop.isFinishing()) OldApp.click(crop, "btn_done");
            return crop.isFinishing();
        });
        // The crop's result goes back to the profile, which leads to the upload awaited below.
        OldAppCargoTest.returnResult(profile, crop);
        OldApp.waitFor("uploaded", () -> "上传头像成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server must now hold a picture URL for the user.
        assertTrue(oldApp.server.oldApp().avatarOf(OldAppRoutes.TEST_USER) != null);

        // reopened, the profile shows the uploaded picture, fetched from the image server
        OldApp.click(profile, "back_view");
        OldApp.click(home, "profile_button");
        ProfileActivity again = OldApp.next(home, ProfileActivity.class);
        android.widget.ImageView head = (android.widget.ImageView) OldApp.view(again, "head_view");
        // The served picture is read on the JVM side straight from that URL, as the reference
        // size.
        java.awt.image.BufferedImage served = javax.imageio.ImageIO.read(
                new java.net.URL(oldApp.server.oldApp().avatarOf(OldAppRoutes.TEST_USER)));
        // Width alone ends the wait; the height is asserted afterwards, so a wrong height fails
        // with an assertion instead of a timeout.
        OldApp.waitFor("head picture", () -> head.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                && ((android.graphics.drawable.BitmapDrawable) head.getDrawable()).getBitmap().getWidth() == served.getWidth());
        assertEquals(served.getHeight(), ((android.graphics.drawable.BitmapDrawable) head.getDrawable()).getBitmap().getHeight());
    }

    /** The device's media store, holding the pictures the test put on the device. */
    public static class DeviceMedia extends android.content.ContentProvider {
        /**
         * Static so the test can set it before the content provider is created; every DeviceMedia
         * shares it.
         */
        static android.database.Cursor pictures;

        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the uri, projection, selection and order: every query gets the same cursor
         * object, positioned wherever its last reader left it.
         */
        @Override public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection,
                String[] selectionArgs, String sortOrder) { return pictures; }
        @Override public String getType(android.net.Uri uri) { return null; }
        /**
         * Writes are accepted and do nothing: no uri, 0 rows.
         */
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) { return null; }
        @Override public int delete(android.net.Uri uri, String selection, String[] selectionArgs) { return 0; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues values, String selection,
                String[] selectionArgs) { return 0; }
    }

    /**
     * A consignor not yet authenticated opens the authentication from the me tab: without a face
     * picture it is refused; the face liveness stand-in sees no face (no camera) and closes; the
     * ID card OCR stand-in can't start, so the user is told to fill in the fields by hand.
     */
    @Test
    public void consignorAuthentication() {
        // A new consignor, distinct from the shared test user, whose saved login lets the welcome
        // screen go straight to ConsignorActivity.
        oldApp.server.oldApp().addConsignor("13600136000", "136000");
        com.cyderia.data.local.preferences.UserData.saveUserInfo("13600136000", "136000");
        ConsignorActivity home = meTab(OldApp.next(oldApp.welcome(), ConsignorActivity.class));
        OldApp.click(home, "auth_layout");
        ConsignorAuthenticationActivity auth = OldApp.next(home, ConsignorAuthenticationActivity.class);
        OldApp.click(auth, "submit_button");
        // Submitting with nothing done is refused for the missing face picture.
        assertEquals("请上传本人头像", ShadowToast.getTextOfLatestToast());

        OldApp.click(auth, "head_layout");
        FaceActivity face = OldApp.next(auth, FaceActivity.class);
        OldApp.waitFor("liveness answer", face::isFinishing);
        // The face screen closes by itself with RESULT_CANCELED, leaving no picture.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(face).getResultCode());

        OldApp.click(auth, "take_picture_view");
        OldApp.waitFor("OCR answer", () -> OldApp.dialog() != null
                && OldApp.text(OldApp.dialog()).contains("自动识别初始化失败"));
        // Dismissing the OCR failure dialog leaves the fields to be typed by hand.
        OldApp.click(OldApp.dialog().findViewById(auth.getResources().getIdentifier("ok_button", "id", auth.getPackageName())));
        OldApp.type(auth, "id_name_view", "赵新");
        OldApp.type(auth, "id_code_view", "440305199002020023");
        OldApp.click(auth, "submit_button");
        // The same refusal comes back, as no face picture was ever taken.
        assertEquals("请上传本人头像", ShadowToast.getTextOfLatestToast());
    }

    /** A suggestion is sent (an empty one refused) and reaches the server. */
    @Test
    public void suggestion() {
        ConsignorActivity home = meTab(OldAppCargoTest.login(oldApp));
        OldApp.click(home, "suggest_layout");
        SuggestActivity suggest = OldApp.next(home, SuggestActivity.class);
        OldAppCargoTest.clickText(suggest, "提交");
        // An empty suggestion is refused with a toast.
        assertEquals("请输入您的意见", ShadowToast.getTextOfLatestToast());
        OldApp.type(suggest, "content_view", "希望增加冷链车型");
        OldAppCargoTest.clickText(suggest, "提交");
        OldApp.waitFor("sent", suggest::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        // The server's stored feedback must contain the typed text, so the content really left the
        // device.
        assertTrue(oldApp.server.oldApp().feedback().toString().contains("希望增加冷链车型"));
    }

    /** The customer-service page and the services page open their web pages. */
    @Test
    public void webPages() {
        ConsignorActivity home = meTab(OldAppCargoTest.login(oldApp));
        OldApp.click(home, "online_service_layout");
        // The title and the loaded URL tell the customer-service page apart from the services
        // page.
        WebActivity web = OldApp.next(home, WebActivity.class);
        assertEquals("客服中心", shown(web, "title_view"));
        WebView page = (WebView) OldApp.view(web, "web_view");
        // The URL is also the assertion message, so a failure shows which page loaded.
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().contains("ProblemList5.aspx?tid=0"));

        OldApp.click(home, "service_layout");
        ServicesActivity services = OldApp.next(home, ServicesActivity.class);
        assertEquals("服务中心", shown(services, "title_view"));
        WebView servicePage = (WebView) OldApp.view(services, "web_view");
        assertTrue(shadowOf(servicePage).getLastLoadedUrl().contains("user_id=" + "YDT"));
        // the user's id, name and mobile go over an encrypted connection
        assertTrue(shadowOf(servicePage).getLastLoadedUrl().startsWith("https://"));
    }

    /**
     * Inviting offers WeChat friends or moments; the share goes to the WeChat SDK, which finds no
     * WeChat installed and sends nothing; the app stays on its screen.
     */
    @Test
    public void share() {
        ConsignorActivity home = meTab(OldAppCargoTest.login(oldApp));
        OldApp.click(home, "invitation_layout");
        // The popup must be a ShareWindow, or the cast throws.
        ShareWindow window = (ShareWindow) OldAppCargoTest.popup();
        assertTrue(window.isShowing());
        assertTrue(OldApp.text(window.getContentView()).contains("分享给微信好友"));
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // Finds the option by its text, so the click lands on the view that carries it.
        window.getContentView().findViewsWithText(found, "分享给微信好友", View.FIND_VIEWS_WITH_TEXT);
        OldApp.click(found.get(0));
        // Choosing an option closes the window even though nothing can be sent.
        assertTrue(!window.isShowing());
        // Checked through the SDK itself, so the test states the condition its share path met.
        assertTrue(!com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(home, "YOUR_WECHAT_APP_ID").isWXAppInstalled());
        OldApp.click(home, "share_layout");
        // The other share row must not finish the home screen either.
        assertTrue(!home.isFinishing());
    }
    /**
     * The account binds another mobile with its SMS code (a wrong code refused by the server).
     */
    @Test
    public void binding() {
        ConsignorActivity home = meTab(OldAppCargoTest.login(oldApp));
        OldApp.click(home, "binding_layout");
        com.cyderia.ydt.common.activity.BindingActivity binding =
                OldApp.next(home, com.cyderia.ydt.common.activity.BindingActivity.class);
        // Seven digits keep the code button disabled; the full 11-digit number below enables it.
        OldApp.type(binding, "mobile_view", "1370013");
        assertTrue(!OldApp.view(binding, "get_check_code_button").isEnabled());
        String mobile = "13700137001";
        OldApp.type(binding, "mobile_view", mobile);
        OldApp.click(binding, "get_check_code_button");
        // The code is taken from the server's SMS record, so the test knows the right one.
        OldApp.waitFor("sms code", () -> oldApp.server.lastSmsCode(mobile) != null);
        String code = oldApp.server.lastSmsCode(mobile);
        // The wrong code is chosen to differ from the real one: 000000, or 111111 when the real
        // code is 000000.
        OldApp.type(binding, "check_code_view", "000000".equals(code) ? "111111" : "000000");
        OldApp.click(binding, "binding_button");
        OldApp.waitFor("refusal", () -> OldApp.dialog() != null && OldApp.text(OldApp.dialog()).contains("绑定手机失败"));
        // The refusal dialog is closed before the real code is typed into the same field.
        OldApp.click(OldApp.dialog().findViewById(binding.getResources().getIdentifier("ok_button", "id", binding.getPackageName())));
        OldApp.type(binding, "check_code_view", code);
        OldApp.click(binding, "binding_button");
        OldApp.waitFor("bound", binding::isFinishing);
        assertEquals("绑定手机成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The invitation card (the QR code drawn on the server's poster) shows in a dialog, its code
     * reads as the user's invitation page, and it is saved to the device.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the code drawn on the poster is read back from its pixels
    public void invitationQrCode() throws Exception {
        ConsignorActivity home = meTab(OldAppCargoTest.login(oldApp));
        // Notices shown after login are closed before the QR dialog is awaited.
        OldAppCargoTest.closeNotices();
        OldApp.click(home, "rqcode_view");
        OldApp.waitFor("QR code", () -> OldApp.dialog() instanceof com.cyderia.ydt.common.dialog.ImageDialog);
        android.app.Dialog dialog = OldApp.dialog();
        android.widget.ImageView image = dialog.findViewById(home.getResources().getIdentifier("image_view", "id", home.getPackageName()));
        Bitmap card = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // The card's ARGB pixels, row by row with the bitmap width as stride, are turned to
        // luminance and binarised for the QR reader, which throws if no code is found.
        int[] pixels = new int[card.getWidth() * card.getHeight()];
        card.getPixels(pixels, 0, card.getWidth(), 0, 0, card.getWidth(), card.getHeight());
        String code = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(card.getWidth(), card.getHeight(), pixels)))).getText();
        // The decoded text must end with the test user's name and his user id as the invitation;
        // it is also the failure message.
        assertTrue(code, code.endsWith("?username=" + OldAppRoutes.TEST_USER + "&invitation=" + UserManager.getUser().userid));
        OldApp.click(dialog.findViewById(home.getResources().getIdentifier("ok_button", "id", home.getPackageName())));
        OldApp.waitFor("saved", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("保存成功："));
        // The toast text after its prefix is the saved file's path, which must name a non-empty
        // file.
        String file = ShadowToast.getTextOfLatestToast().substring("保存成功：".length());
        assertTrue(new java.io.File(file).length() > 0);
    }

    /**
     * The publish form's pickers: the destination by its province, city and county columns (the
     * empty often-used column refused), then an address typed within it (the suggestion service,
     * unavailable here, offers none), which the address picker offers again as often used.
     */
    @Test
    public void locationAndAddressPickers() {
        ConsignorActivity home = OldAppCargoTest.login(oldApp);
        OldApp.click(home, "publish_tab");
        OldApp.click(home, "publish_button");
        PublishCargoActivity publish = OldApp.next(home, PublishCargoActivity.class);
        OldApp.click(publish, "to_address_view");
        // The address picker is refused until a destination exists.
        assertEquals("请先选择到达地", ShadowToast.getTextOfLatestToast());

        OldApp.click(publish, "to_view");
        SelectLocationActivity location = OldApp.next(publish, SelectLocationActivity.class);
        OldAppCargoTest.clickItem(location, "province_view", 0);
        OldAppCargoTest.clickText(location, "确定");
        // Confirming with only the first province column item chosen is refused for the missing
        // city.
        assertEquals("请选择城市", ShadowToast.getTextOfLatestToast());
        OldAppCargoTest.clickItem(location, "province_view", 5);
        OldAppCargoTest.clickItem(location, "city_view", 1);
        OldAppCargoTest.clickItem(location, "county_view", 1);
        // Province 5, city 1 and county 1 make the destination shown below.
        OldAppCargoTest.clickText(location, "确定");
        OldAppCargoTest.returnResult(publish, location);
        assertEquals("江苏苏州市姑苏区", shown(publish, "to_view"));

        OldApp.click(publish, "to_address_view");
        SelectAddressActivity address = OldApp.next(publish, SelectAddressActivity.class);
        // The address picker's title names the destination's province and city, not its county.
        assertEquals("江苏苏州市", shown(address, "title_view"));
        OldApp.type(address, "search_view", "观前街1号");
        OldAppCargoTest.clickText(address, "确定");
        OldAppCargoTest.returnResult(publish, address);
        // A typed address with no suggestion is taken as typed, and the destination shows it in
        // brackets after a space.
        assertEquals("江苏苏州市姑苏区( 观前街1号)", shown(publish, "to_view"));

        OldApp.click(publish, "to_address_view");
        SelectAddressActivity again = OldApp.next(publish, SelectAddressActivity.class);
        // Reopened, the picker lists only the address just used, which is then picked from that
        // list.
        assertEquals("观前街1号", OldAppCargoTest.rows(again.getWindow().getDecorView(), "filter_view").trim());
        OldAppCargoTest.clickItem(again, "filter_view", 0);
        OldAppCargoTest.returnResult(publish, again);
        assertEquals("观前街1号", shown(publish, "to_address_view"));
    }

    /**
     * The transport protocol of a payment to a driver, from the wallet's records: the cities come
     * from the cargo message, the driver's car from the server, the price from the payment; the
     * terms are filled in and saved, and the server's copy is read back when the protocol opens
     * again.
     */
    @Test
    public void transportProtocol() {
        // A payment from the test user to the test driver, which the records and the protocol
        // later show as 500; the description's cities feed the protocol.
        oldApp.server.oldApp().addPayment(OldAppRoutes.TEST_USER, OldAppRoutes.TEST_DRIVER, 500_00, "[整车]青岛->上海,有货15吨");
        ConsignorActivity home = meTab(OldAppCargoTest.login(oldApp));
        OldApp.click(home, "money_layout");
        MoneyActivity money = OldApp.next(home, MoneyActivity.class);
        // The balance text arrives from the server; until then the view is empty.
        OldApp.waitFor("balance", () -> shown(money, "account_view").length() > 0);
        // A dialog is open once the balance shows; it is closed before going on.
        OldApp.dialog().dismiss();
        OldApp.click(money, "detail_view");
        MoneyRecordActivity records = OldApp.next(money, MoneyRecordActivity.class);
        OldApp.waitFor("records", () -> OldApp.text(records).contains("500"));
        // the first row is the month header
        OldAppCargoTest.clickItem(records, "list_view", 1);
        MoneyRecordDetailActivity detail = OldApp.next(records, MoneyRecordDetailActivity.class);
        // The detail is filled from the server, so its text is waited for.
        OldApp.waitFor("detail", () -> shown(detail, "record_view").length() > 0);
        OldAppCargoTest.clickText(detail, "运输协议");
        TransportProtocolActivity protocol = OldApp.next(detail, TransportProtocolActivity.class);
        // The driver's car and ID come from the server, so the screen is polled until they arrive.
        OldApp.waitFor("driver", () -> shown(protocol, "driver_view").contains("车牌：鲁B66666"));
        System.out.println("===== Transport protocol =====\n" + OldApp.text(protocol));
        assertEquals("青岛", shown(protocol, "from_city_view"));
        assertEquals("上海", shown(protocol, "to_city_view"));
        // the price is the payment's amount until the terms set one
        OldApp.waitFor("price", () -> "500".equals(shown(protocol, "money_view")));
        assertTrue(shown(protocol, "driver_view").contains("身份证号：370203198502020011"));
        OldApp.type(protocol, "cargo_name_view", "钢管");
        OldApp.type(protocol, "weight_view", "15吨");
        // 4800 replaces the payment's 500 as the agreed price.
        OldApp.type(protocol, "money_view", "4800");
        OldApp.click(protocol, "submit_button");
        OldApp.waitFor("saved", () -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));

        // The new screen's terms must match what was typed, price included, and the confirm mark
        // shows once terms are saved.
        OldAppCargoTest.clickText(detail, "运输协议");
        TransportProtocolActivity again = OldApp.next(detail, TransportProtocolActivity.class);
        OldApp.waitFor("saved terms", () -> "钢管".equals(shown(again, "cargo_name_view")));
        assertEquals("4800", shown(again, "money_view"));
        assertEquals(View.VISIBLE, OldApp.view(again, "confirm_image_view").getVisibility());
    }
}
