/*
 * Drives the shipper app's personal centre end to end under Robolectric against a local stub
 * server. Each test logs in through ShipperSession, clicks through the centre's rows and follows
 * the started activities. It then checks what the screens show and what the stub server recorded.
 * Between steps, server state such as the review status or the latest version is changed to see
 * the screens react. startServer and stopServer bracket every test, so the server, its address
 * property and the saved token never carry over.
 */
package centre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.provider.Settings;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ListView;
import android.widget.ImageView;

import com.luck.picture.lib.PictureSelectorWeChatStyleActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.util.Collections;

import com.cyderia.ydt.activity.ShipperActivity;
import com.cyderia.ydt.activity.ShipperVerifyActivity;
import com.cyderia.ydt.library.activity.VerifyResultActivity;
import com.cyderia.ydt.library.activity.NormalWebActivity;
import com.cyderia.ydt.library.dialog.MyQrCodeDialog;
import com.cyderia.ydt.library.dialog.QrCodeDialog;
import com.cyderia.ydt.library.dialog.ShipperVerifyDialog;
import androidx.fragment.app.Fragment;
import org.robolectric.util.ReflectionHelpers;
import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.library.AppConfig;
import com.cyderia.ydt.library.model.ShipperStatus;
import com.cyderia.ydt.library.service.ShipperManager;
import com.cyderia.ydt.library.activity.AboutUsActivity;
import com.cyderia.ydt.library.activity.InviteCodeActivity;
import com.cyderia.ydt.library.activity.InviteListActivity;
import com.cyderia.ydt.library.activity.PermissionSettingActivity;
import com.cyderia.ydt.library.activity.PrivacySettingActivity;
import com.cyderia.ydt.library.activity.UserInfoActivity;
import com.cyderia.ydt.library.common.store.AccountStore;
import com.cyderia.ydt.library.dialog.ChooseAreaDialog;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.RetrofitJsonBody;
import com.cyderia.ydt.library.ui.widget.ItemView2;
import com.ycbjie.ycupdatelib.UpdateFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import jobs.ShipperSession;
import stubserver.ShipperRoutes;
import stubserver.StubServer;

/** My centre: profile and avatar, about, verification, invitations, privacy and permission settings. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the QR bitmap is one byte a pixel, which only native graphics copy
@RunWith(RobolectricTestRunner.class)
public class ShipperCentreJobsTest {
    /**
     * A fresh stub server is started for each test, and its URL goes into the system property that
     * APIBuilder reads.
     */
    private StubServer server;

    @Before
    public void startServer() {
        // native graphics look up their NIO classes on the first buffer copy: do that here, on the test
        // thread, not first in the QR dialog's worker while other threads load classes (it aborted so)
        Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8).copyPixelsFromBuffer(ByteBuffer.allocate(1));
        server = StubServer.start();
        // The property is set only after the server is up, because its base URL is known only once
        // it has started.
        System.setProperty(APIBuilder.SERVER_PROPERTY, server.baseUrl());
    }

    @After
    public void stopServer() {
        // Clearing the token keeps this test's login out of the next test, which logs in again
        // through ShipperSession.
        AccountStore.get().saveUserToken(null);
        server.stop();
        System.clearProperty(APIBuilder.SERVER_PROPERTY);
    }

    @Test
    public void profileShowsTheVerifiedNameAndPhone() {
        ShipperActivity main = ShipperSession.login(server);
        ShipperSession.click(ShipperSession.centre(main), R.id.avatar_view);
        UserInfoActivity profile = ShipperSession.follow(main, UserInfoActivity.class);
        assertNotNull("profile screen", profile);
        // Both rows come from the stub's account for TEST_PHONE: the verified name and the phone
        // used to log in.
        ItemView2 name = profile.findViewById(R.id.name_item_view);
        ItemView2 phone = profile.findViewById(R.id.phone_item_view);
        assertEquals("王货主", name.getValueText());
        assertEquals(ShipperRoutes.TEST_PHONE, phone.getValueText());
        // nothing picked: saving just closes the screen
        ShipperSession.click(profile.findViewById(android.R.id.content), R.id.save_btn);
        assertTrue(profile.isFinishing());
    }

    @Test
    public void aboutShowsTheVersionAndUpgradeCheckAnswers() {
        ShipperActivity main = ShipperSession.login(server);
        ShipperSession.click(ShipperSession.centre(main), R.id.help_center_view);
        AboutUsActivity about = ShipperSession.follow(main, AboutUsActivity.class);
        assertNotNull("about screen", about);
        View root = about.findViewById(android.R.id.content);
        // The expected text is built from the app's own VERSION_NAME, so the check holds for any
        // build.
        assertEquals("版本 " + AppConfig.VERSION_NAME, ShipperSession.text(root, R.id.version_text));

        // 检查更新 on the newest version says so; a newer one is offered
        ShipperSession.click(ShipperSession.centre(main), R.id.app_upgrade_view);
        // With the stub's default version, the check answers with a toast only. Once
        // setLatestVersion raises it to 2.0.6 (not forced), the same click opens the dialog that
        // UpdateFragment shows under its tag.
        assertTrue(ShipperSession.waitFor(() -> "已是最新版".equals(ShipperSession.toast())));
        server.shipper().setLatestVersion("2.0.6", "新版本说明", false);
        ShipperSession.click(ShipperSession.centre(main), R.id.app_upgrade_view);
        assertTrue("upgrade dialog", ShipperSession.waitFor(() ->
                main.getSupportFragmentManager().findFragmentByTag("UpdateFragment") instanceof UpdateFragment));
    }

    @Test
    public void verificationRefusesAMissingNameAndSubmits() {
        // Status 0 makes the shipper unverified, so the identity row opens the verification form.
        server.shipper().setShipperStatus(ShipperRoutes.TEST_PHONE, 0);
        ShipperActivity main = ShipperSession.login(server);
        ShipperSession.click(ShipperSession.centre(main), R.id.identity_view);
        ShipperVerifyActivity verify = ShipperSession.follow(main, ShipperVerifyActivity.class);
        assertNotNull("verification form", verify);
        View root = verify.findViewById(android.R.id.content);
        ShipperSession.type(root, R.id.name_text, "");
        ShipperSession.click(root, R.id.submit_btn);
        assertEquals("请输入真实姓名", ShipperSession.toast());
        // The empty name is stopped inside the form, so no activity is started.
        assertNull(shadowOf(verify).peekNextStartedActivity());

        ShipperSession.type(root, R.id.name_text, "李货主");
        ShipperSession.type(root, R.id.id_card_text, "11010119900101123x");
        ShipperSession.click(root, R.id.submit_btn);
        // The submit goes to the stub server, so the result screen starts only after the server
        // answers.
        ShipperSession.waitFor(() -> shadowOf(verify).peekNextStartedActivity() != null);
        VerifyResultActivity result = ShipperSession.follow(verify, VerifyResultActivity.class);
        assertNotNull("result screen", result);
        assertTrue(verify.isFinishing());

        // once the review passes (10: verified), the centre back in front shows it and the
        // reopened profile holds the new name
        assertTrue(ShipperSession.waitFor(() -> ShipperSession.describe(ShipperSession.centre(main)).contains("认证中")));
        server.shipper().setShipperStatus(ShipperRoutes.TEST_PHONE, 10);
        // Calling onResume on tab 4, the centre, makes it reload the shipper the way coming back
        // to the screen would.
        main.getTabFragment(4).onResume();
        assertTrue(ShipperSession.waitFor(() -> ShipperSession.describe(ShipperSession.centre(main)).contains("已认证")));
        // the profile reads the cached info, which a load started before the review may overwrite last
        ShipperSession.waitFor(() -> false, 500);
        main.getTabFragment(4).onResume();
        // Waiting on the cached status rather than the screen text ensures the reopened profile
        // reads the verified record.
        assertTrue(ShipperSession.waitFor(() -> ShipperManager.get(main).getUserInfo().getShipperStatus() == ShipperStatus.VERIFIED));
        ShipperSession.click(ShipperSession.centre(main), R.id.avatar_view);
        UserInfoActivity profile = ShipperSession.follow(main, UserInfoActivity.class);
        assertEquals("李货主", ((ItemView2) profile.findViewById(R.id.name_item_view)).getValueText());
    }

    /** An unverified shipper's one-key publish is stopped by the verify dialog, which opens the form. */
    @Test
    public void unverifiedPublishLeadsToVerification() {
        server.shipper().setShipperStatus(ShipperRoutes.TEST_PHONE, 0);
        ShipperActivity main = ShipperSession.login(server);
        Fragment publish = main.getTabFragment(1);
        ShipperSession.click(publish.getView(), R.id.pc_publish_layout);
        // The verify dialog is a child of the publish tab, tagged with its class name, and it
        // appears only after the status check answers.
        ShipperSession.waitFor(() -> publish.getChildFragmentManager().findFragmentByTag(ShipperVerifyDialog.class.getName()) != null);
        ShipperVerifyDialog dialog = (ShipperVerifyDialog) publish.getChildFragmentManager().findFragmentByTag(ShipperVerifyDialog.class.getName());
        assertNotNull("verify dialog", dialog);
        ShipperSession.click(dialog.getDialog().getWindow().getDecorView(), R.id.primary_button);
        assertNotNull("verification form", ShipperSession.follow(main, ShipperVerifyActivity.class));
    }

    /** The app went to the background before the publish check answered: the answer is dropped. */
    @Test
    public void publishCheckAnsweredInTheBackgroundShowsNothing() {
        server.shipper().setShipperStatus(ShipperRoutes.TEST_PHONE, 0);
        ShipperActivity main = ShipperSession.login(server);
        Fragment publish = main.getTabFragment(1);
        // performClick runs the click directly, and the loading dialog it shows is then the latest
        // dialog.
        publish.getView().findViewById(R.id.pc_publish_layout).performClick();
        android.app.Dialog loading = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // onSaveInstanceState is protected, so it is called by reflection; it marks the activity's
        // state as saved, as going to the background does.
        ReflectionHelpers.callInstanceMethod(main, "onSaveInstanceState",
                ReflectionHelpers.ClassParameter.from(android.os.Bundle.class, new android.os.Bundle()));
        assertTrue(ShipperSession.waitFor(() -> !loading.isShowing()));
        // The loading dialog closing shows that the answer came back, yet no verify dialog was
        // added.
        assertNull(publish.getChildFragmentManager().findFragmentByTag(ShipperVerifyDialog.class.getName()));
    }

    @Test
    public void inviteListAndItsQrCode() throws Exception {
        // two people register on their own phones with the shipper's invite code; a review verifies one
        String uid = server.shipper().uidOf(ShipperRoutes.TEST_PHONE);
        // Each phone first asks for a login SMS code, then registers with the code the stub
        // recorded and the shipper's uid as invite code.
        for (String phone : new String[] {"13800138201", "13800138202"}) {
            // execute runs each call at once on the test thread, so both accounts exist before the
            // shipper logs in.
            APIBuilder.getSoulAPI().getVerifyCode(RetrofitJsonBody.create().add("phone", phone).add("use_type", "login").build()).execute();
            APIBuilder.getSoulAPI().register(RetrofitJsonBody.create().add("login_id", phone)
                    .add("sms_captcha", server.lastSmsCode(phone)).add("invite_code", uid).build()).execute();
        }
        // Only the number ending 8201 is set to 10 (verified), so the list later counts 2 invited
        // and 1 verified.
        server.shipper().setShipperStatus("13800138201", 10);
        ShipperActivity main = ShipperSession.login(server);
        ShipperSession.click(ShipperSession.centre(main), R.id.invite_list_view);
        NormalWebActivity web = ShipperSession.follow(main, NormalWebActivity.class);
        assertNotNull("invite list page", web);
        String url = web.getIntent().getStringExtra(NormalWebActivity.ARG_URL);
        // The page URL carries the logged-in user's token as a query parameter.
        assertTrue(url, url.contains("h5/inviteList?token=" + AccountStore.get().getUserToken()));

        // the page's invite button calls the bridge: the page closes and the centre shows the QR dialog
        web.goInvite();
        ShipperSession.advance(600);
        ShipperSession.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(MyQrCodeDialog.class.getName()) != null);
        Fragment dialog = main.getSupportFragmentManager().findFragmentByTag(MyQrCodeDialog.class.getName());
        // The fragment found under MyQrCodeDialog's tag is checked only to be a QrCodeDialog,
        // whose graph view is read below.
        assertTrue(dialog instanceof QrCodeDialog);
        View graph = ((QrCodeDialog) dialog).getDialog().findViewById(R.id.graph_view);
        // mInviteCode is private and is filled once the dialog has loaded the code, so it is read
        // by reflection and waited for up to three seconds.
        ShipperSession.waitFor(() -> uid.equals(ReflectionHelpers.getField(graph, "mInviteCode")), 3000);
        assertEquals(uid, ReflectionHelpers.getField(graph, "mInviteCode"));
        assertTrue(web.isFinishing());

        // the app's own invite list screen (nothing in the app opens it): the invited users and both counts
        InviteListActivity.start(main);
        InviteListActivity list = ShipperSession.follow(main, InviteListActivity.class);
        View root = list.findViewById(android.R.id.content);
        assertTrue(ShipperSession.waitFor(() -> "2".equals(ShipperSession.text(root, R.id.invite_all_count))));
        assertEquals("1", ShipperSession.text(root, R.id.invite_verified_count));
        String shown = ShipperSession.describe(root);
        // The list masks the middle four digits, so 13800138201 shows as 138****8201, and the
        // unverified invitee carries the not-verified label.
        assertTrue(shown, shown.contains("138****8201") && shown.contains("138****8202") && shown.contains("未认证"));
        // the app's own copy of the screen, on the same layout, lists them too
        com.cyderia.ydt.activity.InviteListActivity.start(main);
        View copy = ShipperSession.follow(main, com.cyderia.ydt.activity.InviteListActivity.class).findViewById(android.R.id.content);
        // Both InviteListActivity classes use the same layout, so the same masked number is looked
        // for in the second one.
        assertTrue(ShipperSession.waitFor(() -> ShipperSession.describe(copy).contains("138****8202")));
    }

    @Test
    public void avatarIsUploadedSavedAndShownFromTheServer() throws Exception {
        ShipperActivity main = ShipperSession.login(server);
        View centre = ShipperSession.centre(main);
        ShipperSession.click(centre, R.id.avatar_view);
        UserInfoActivity profile = ShipperSession.follow(main, UserInfoActivity.class);
        ShipperSession.click(profile.findViewById(android.R.id.content), R.id.avatar_view);
        Intent picker = shadowOf(profile).getNextStartedActivity();
        // The avatar row starts the picker activity; the test never runs it and answers in its
        // place below.
        assertEquals(PictureSelectorWeChatStyleActivity.class.getName(), picker.getComponent().getClassName());

        // the picker and its crop screen hand the cropped picture to the listener the profile gave them
        File cut = new File(profile.getCacheDir(), "avatar_crop.jpg");
        Bitmap picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        // A colour of blue 200 and red 30 stays within isBlue's bounds (blue above 170, red below
        // 70) even after JPEG at quality 95 shifts it a little.
        picture.eraseColor(Color.rgb(30, 90, 200));
        try (FileOutputStream out = new FileOutputStream(cut)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(cut.getPath());
        media.setCut(true);
        media.setCutPath(cut.getPath());
        // The picker keeps the profile's listener in a static field, and calling it with one
        // cropped item hands the picture to the profile, which then uploads it.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        ShipperSession.waitFor(() -> ReflectionHelpers.getField(profile, "mPhotoOSSKey") != null);
        ShipperSession.click(profile.findViewById(android.R.id.content), R.id.save_btn);
        ShipperSession.waitFor(profile::isFinishing);
        String key = server.shipper().avatarOf(ShipperRoutes.TEST_PHONE);
        // The key the profile got from the upload must be the one the server saved for this
        // shipper.
        assertEquals(ReflectionHelpers.getField(profile, "mPhotoOSSKey"), key);

        // the centre reloads the shipper and shows the stored photo; so does the reopened profile
        ImageView centreAvatar = centre.findViewById(R.id.avatar_view);
        assertTrue(ShipperSession.waitFor(() -> isBlue(centreAvatar.getDrawable())));
        ShipperSession.click(centre, R.id.avatar_view);
        UserInfoActivity again = ShipperSession.follow(main, UserInfoActivity.class);
        ImageView shown = again.findViewById(R.id.avatar_view);
        assertTrue(ShipperSession.waitFor(() -> isBlue(shown.getDrawable())));
        // The request log proves the picture was fetched back from the server by its key, not
        // shown from the local file.
        assertTrue(server.requests().contains("GET /upload/" + key));
    }

    @Test
    public void privacyPushSwitchIsKeptWhenReopened() {
        // The switch is static, so it is reset here, since an earlier test in the same process may
        // have turned it on.
        PrivacySettingActivity.Companion.setOpen(false); // the switch lives in memory only
        ShipperActivity main = ShipperSession.login(server);
        View centre = ShipperSession.centre(main);
        ShipperSession.click(centre, R.id.privacy_setup);
        PrivacySettingActivity privacy = ShipperSession.follow(main, PrivacySettingActivity.class);
        assertFalse(privacy.findViewById(R.id.cb_push).isSelected());
        ShipperSession.click(privacy.findViewById(android.R.id.content), R.id.cb_push);
        assertTrue(privacy.findViewById(R.id.cb_push).isSelected());
        // Finishing and reopening the page builds a new activity, which must read the kept value.
        privacy.finish();

        ShipperSession.click(centre, R.id.privacy_setup);
        PrivacySettingActivity again = ShipperSession.follow(main, PrivacySettingActivity.class);
        assertTrue(again.findViewById(R.id.cb_push).isSelected());
    }

    @Test
    public void permissionSettingsNotificationRowLeadsToTheSystemSettings() {
        // nothing in the app starts this page: it is opened by its own start intent
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // With notifications off, the row offers the quick setting, and the dialog's button then
        // opens the app's notification settings.
        shadowOf(notifications).setNotificationsEnabled(false);
        ActivityController<PermissionSettingActivity> page = Robolectric.buildActivity(PermissionSettingActivity.class).setup();
        View root = page.get().findViewById(android.R.id.content);
        assertEquals("快速设置", ShipperSession.text(root, R.id.notify_enable_btn));
        ShipperSession.click(root, R.id.notify_enable_btn);
        ShipperSession.clickInLatestDialog("去设置");
        // getNextStartedActivity takes the intent off the queue, so the system page is checked
        // exactly once.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(page.get()).getNextStartedActivity().getAction());

        // back from the system page with notifications on
        shadowOf(notifications).setNotificationsEnabled(true);
        // Pausing and resuming, as on return from the system page, makes the row read the enabled
        // state again.
        page.pause().resume();
        assertEquals("已设置", ShipperSession.text(root, R.id.notify_enable_btn));
    }

    @Test
    public void aNewUserRegistersWithTheInviteCodeOfTheCentreQr() throws Exception {
        ShipperActivity main = ShipperSession.login(server);
        ShipperSession.click(ShipperSession.centre(main), R.id.qrcode_btn);
        // The click shows the QR dialog tagged with its class name, and its graph view holds the
        // invite code once loaded.
        QrCodeDialog qr = (QrCodeDialog) main.getSupportFragmentManager().findFragmentByTag(QrCodeDialog.class.getName());
        View graph = qr.getDialog().findViewById(R.id.graph_view);
        ShipperSession.waitFor(() -> ReflectionHelpers.getField(graph, "mInviteCode") != null);
        String code = ReflectionHelpers.getField(graph, "mInviteCode");

        // nothing in the app opens the registration screen: it gets the phone and the SMS code it was made for
        String phone = "13800138111";
        APIBuilder.getSoulAPI().getVerifyCode(RetrofitJsonBody.create().add("phone", phone).add("use_type", "login").build()).execute();
        // The registration screen is started with the phone and the SMS code the stub recorded for
        // that phone.
        InviteCodeActivity.start(main, phone, server.lastSmsCode(phone));
        InviteCodeActivity register = ShipperSession.follow(main, InviteCodeActivity.class);
        View root = register.findViewById(android.R.id.content);
        ShipperSession.type(root, R.id.invite_code_text, code);
        ShipperSession.click(root, R.id.submit_btn);
        // Submitting with an invite code but no city is refused with a toast.
        assertEquals("请选择注册城市", ShipperSession.toast());
        ShipperSession.click(root, R.id.location_layout);
        ChooseAreaDialog chooser = (ChooseAreaDialog) register.getSupportFragmentManager().findFragmentByTag(ChooseAreaDialog.class.getName());
        View areas = chooser.getDialog().getWindow().getDecorView();
        pick(areas.findViewById(R.id.list_view1), "山东");
        pick(areas.findViewById(R.id.list_view2), "青岛");
        ShipperSession.click(areas, R.id.ok_btn);
        ShipperSession.click(root, R.id.submit_btn);
        // The submit first asks for confirmation in a dialog; its button sends the registration,
        // which then opens the main screen.
        ShipperSession.clickInLatestDialog("确认是货站");
        ShipperSession.waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);
        assertNotNull(ShipperSession.follow(register, ShipperActivity.class));
        // The stub recorded the QR's shipper as the new user's inviter.
        assertEquals(server.shipper().uidOf(ShipperRoutes.TEST_PHONE), server.shipper().inviterOf(phone));
    }

    private static void pick(ListView list, String name) {
        // The area lists fill after loading, so the wait holds until the adapter has rows.
        ShipperSession.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                // performItemClick needs a row view, so one is made from the adapter, and the
                // position doubles as the id.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                ShipperSession.waitFor(() -> true);
                return;
            }
        }
        // An area that is not listed fails the test with its name.
        throw new AssertionError("no area " + name);
    }

    /** Whether the view's picture is the blue one uploaded (drawn as the view draws it). */
    private static boolean isBlue(Drawable drawable) {
        // No drawable, or one without a size because nothing has loaded yet, counts as not blue,
        // so waitFor keeps polling.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0) {
            return false;
        }
        Bitmap b = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, b.getWidth(), b.getHeight());
        drawable.draw(new Canvas(b));
        // Only the centre pixel is tested, which rounding or cropping at the edges leaves alone.
        int c = b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
        return Color.blue(c) > 170 && Color.red(c) < 70;
    }
}
