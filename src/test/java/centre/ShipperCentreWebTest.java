/*
 * Robolectric tests that log a shipper in against a local stub server and drive the "my centre"
 * tab, plus the web pages and dialogs it leads to, by clicks and by calling the pages' bridge
 * methods directly. Before each test a fresh StubServer starts and its base URL is published under
 * the API builder's system property. After each test the server is stopped and the property
 * cleared. The stored user token is cleared at both points. Helpers follow the intent a screen
 * started into a built activity, read a screen's title and its web view's last script, re-run the
 * centre fragment's onResume, and find fragments by type. Each test checks both what the UI shows
 * and what the stub server recorded.
 */
package centre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.Lifecycle;

import com.cyderia.ydt.activity.ShipperActivity;
import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.library.AppConfig;
import com.cyderia.ydt.library.activity.BindWXActivity;
import com.cyderia.ydt.library.activity.ExternalWebActivity;
import com.cyderia.ydt.library.activity.NormalWebActivity;
import com.cyderia.ydt.library.activity.TYWebActivity;
import com.cyderia.ydt.library.activity.pay.GoodsOrderDetailActivityV2;
import com.cyderia.ydt.library.common.store.AccountStore;
import com.cyderia.ydt.library.common.util.WechatUtils;
import com.cyderia.ydt.library.dialog.BindWechatDialog;
import com.cyderia.ydt.library.dialog.RedPacketDialog;
import com.cyderia.ydt.library.dialog.ShareConfirmDialog;
import com.cyderia.ydt.library.dialog.UnbindWechatDialog;
import com.cyderia.ydt.library.fragment.OrderFragment;
import com.cyderia.ydt.library.fragment.OrderListFragment;
import com.cyderia.ydt.library.model.TYOrder;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.service.UserManager;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.TreeMap;

import jobs.ShipperSession;
import stubserver.ShipperRoutes;
import stubserver.StubServer;

/** My centre: WeChat binding, red packets and the web pages, reached from the tab by clicks. */
@RunWith(RobolectricTestRunner.class)
public class ShipperCentreWebTest {
    /**
     * Every server-side setup and check in these tests goes through this number, the shipper the
     * stub routes log in.
     */
    private static final String PHONE = ShipperRoutes.TEST_PHONE;
    private StubServer server;

    @Before
    public void startServer() {
        server = StubServer.start();
        // Set after the server starts, because the base URL only exists once the stub is
        // listening.
        System.setProperty(APIBuilder.SERVER_PROPERTY, server.baseUrl());
        // a test class run before in this sandbox may have left its login behind
        AccountStore.get().saveUserToken(null);
    }

    @After
    public void stopServer() {
        // Cleared before the server stops, so the next test class in this sandbox starts logged
        // out.
        AccountStore.get().saveUserToken(null);
        server.stop();
        // Clearing the property keeps later tests from reaching a stopped server's URL.
        System.clearProperty(APIBuilder.SERVER_PROPERTY);
    }

    /** The screen the activity started, built and shown, with its controller (to leave and come back). */
    private static <T extends Activity> ActivityController<T> open(Activity from, Class<T> expected) {
        // getNextStartedActivity consumes the intent, so a later call sees only screens started
        // after this one; if nothing was started it returns null and the assertion fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("a started screen", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume so its views exist. The
        // controller is returned so a test can pause and resume the screen later.
        return Robolectric.buildActivity(expected, intent).setup();
    }

    /** The title the screen set (the theme here shows no action bar to put it in). */
    private static String title(Activity screen) {
        // Read by reflection from the field named exactly mTitlte on the activity.
        return ReflectionHelpers.getField(screen, "mTitlte");
    }

    private static String lastScript(Activity web) {
        // The shadow keeps the last script passed to evaluateJavascript; it stays null until the
        // screen has answered the page.
        return shadowOf((WebView) web.findViewById(R.id.webview)).getLastEvaluatedJavascript();
    }

    /** The centre shown again (its onResume), as after the user comes back to it. */
    private static void backToCentre(ShipperActivity main) {
        // Index 4 of the main screen's tabs is the centre fragment.
        Fragment centre = main.getTabFragment(4);
        // Capping the fragment at STARTED pauses it. Raising it back to RESUMED runs its onResume
        // again, so whatever the centre refreshes there runs without leaving the main screen.
        main.getSupportFragmentManager().beginTransaction().setMaxLifecycle(centre, Lifecycle.State.STARTED).commitNow();
        main.getSupportFragmentManager().beginTransaction().setMaxLifecycle(centre, Lifecycle.State.RESUMED).commitNow();
    }

    private static String wechatTips(ShipperActivity main) {
        // The value text inside the WeChat bind row holds the bound or unbound label the tests
        // compare against.
        return ShipperSession.text(ShipperSession.centre(main).findViewById(R.id.wechat_bind_view), R.id.value_text);
    }

    @Test
    public void bindingMeetsNoWechatAppThenTakesWechatsAnswer() throws Exception {
        ShipperActivity main = ShipperSession.login(server);
        // the main screen asks an unbound user to bind WeChat
        ShipperSession.waitFor(() -> fragmentOf(main, BindWechatDialog.class) != null);
        BindWechatDialog prompt = fragmentOf(main, BindWechatDialog.class);
        assertNotNull("bind prompt", prompt);
        // The dialog's views live in the dialog window's decor view, not in the activity's
        // hierarchy, so the click is made there.
        ShipperSession.click(prompt.getDialog().getWindow().getDecorView(), R.id.submit_btn);
        // The sandbox has no WeChat app installed, so the bind attempt ends in the not-installed
        // toast.
        assertEquals("手机未安装微信", ShipperSession.toast());

        backToCentre(main);
        assertEquals("未绑定", wechatTips(main));
        // The toast is reset so the next assertion cannot pass on the toast left by the prompt.
        ShadowToast.reset();
        ShipperSession.click(ShipperSession.centre(main), R.id.wechat_bind_view);
        assertEquals("手机未安装微信", ShipperSession.toast());

        // the add-WeChat tile asks WeChat for the mini program: nothing takes it, no screen opens
        ShipperSession.click(ShipperSession.centre(main), R.id.add_wechat_view);
        // Peeking does not consume; null means the click started no activity at all.
        assertNull(shadowOf(main).peekNextStartedActivity());

        // WeChat's answer to the bind request, sent to the app as WeChat sends it: the account is bound
        Application app = RuntimeEnvironment.getApplication();
        // The response's state is the bind state, so the app treats this answer as a reply to a
        // bind request rather than a login.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code-7";
        resp.state = WechatUtils.STATE_BIND;
        MMessageActV2.Args answer = new MMessageActV2.Args();
        answer.targetPkgName = app.getPackageName();
        // The content carries the app's WeChat app id, in the form the SDK puts on a send-response
        // message.
        answer.content = "weixin://sendresp?appid=" + AppConfig.WX_APP_ID;
        answer.bundle = new Bundle();
        resp.toBundle(answer.bundle);
        // This token marks the bundle as a WeChat message, so the app's entry accepts it.
        answer.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        // The wrapper reports WeChat's package name, so the message appears to come from the
        // WeChat app.
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, answer);
        // The send starts an activity through the application context, so it is taken from the
        // application's shadow and not the main screen's.
        Intent delivered = shadowOf(app).getNextStartedActivity();
        // A non-null result shows the manifest declares the activity the message was addressed to.
        assertNotNull("the app's WeChat entry", app.getPackageManager().resolveActivity(delivered, 0));
        // The entry activity is built from the class named in the intent, and setup() runs its
        // onCreate, where it reads the response.
        Activity entry = Robolectric.buildActivity(Class.forName(delivered.getComponent().getClassName())
                .asSubclass(Activity.class), delivered).setup().get();
        // The entry finishes itself once it has passed the answer on.
        assertTrue(entry.isFinishing());
        assertTrue(ShipperSession.waitFor(() -> "已绑定".equals(wechatTips(main))));
        assertTrue(server.shipper().wechatBound(PHONE));
    }

    @Test
    public void unbindFromTheCentre() {
        // Bound on the server before login, so the user info the app fetches already reports a
        // binding.
        server.shipper().bindWechat(PHONE, "wx-code-1");
        ShipperActivity main = ShipperSession.login(server);
        // (an earlier test of this sandbox may have left its own user in the cache)
        ShipperSession.waitFor(() -> UserManager.get(main).getUserInfo() != null && UserManager.get(main).getUserInfo().isBindWechat());
        backToCentre(main);
        assertEquals("已绑定", wechatTips(main));
        // A user who is already bound gets no bind prompt.
        assertNull("no bind prompt", fragmentOf(main, BindWechatDialog.class));

        ShipperSession.click(ShipperSession.centre(main), R.id.wechat_bind_view);
        // The button is chosen by its text inside whichever dialog opened last.
        ShipperSession.clickInLatestDialog("解除绑定");
        // Unbinding completes asynchronously, so the label is polled before the toast and the
        // server are checked.
        ShipperSession.waitFor(() -> "未绑定".equals(wechatTips(main)));
        assertEquals("解除绑定成功", ShipperSession.toast());
        assertFalse(server.shipper().wechatBound(PHONE));
        assertEquals("未绑定", wechatTips(main));
    }

    @Test
    public void walletPageResetsTheIncomeWechatWithAnSmsCode() {
        server.shipper().bindWechat(PHONE, "wx-code-1");
        ShipperActivity main = ShipperSession.login(server);
        ShipperSession.click(ShipperSession.centre(main), R.id.my_wallet_view);
        NormalWebActivity web = ShipperSession.follow(main, NormalWebActivity.class);
        assertNotNull("wallet page", web);

        // the page's WeChat setting button
        web.goBindWX();
        ShipperSession.waitFor(() -> shadowOf(web).peekNextStartedActivity() != null);
        BindWXActivity bind = ShipperSession.follow(web, BindWXActivity.class);
        assertNotNull("income WeChat screen", bind);
        View root = bind.findViewById(android.R.id.content);
        // For an account that is already bound, the screen's button offers to reset the binding.
        assertEquals("重置绑定", ShipperSession.text(root, R.id.save_btn));
        ShipperSession.click(root, R.id.save_btn);
        ShipperSession.waitFor(() -> fragmentOf(bind, UnbindWechatDialog.class) != null);
        View box = fragmentOf(bind, UnbindWechatDialog.class).getDialog().getWindow().getDecorView();
        // The SMS dialog shows the number the code will be sent to.
        assertEquals(PHONE, ShipperSession.text(box, R.id.phone_text));

        // A three-digit code gets the format-error toast.
        ShipperSession.type(box, R.id.code_text, "123");
        ShipperSession.click(box, R.id.primary_button);
        assertEquals("验证码格式不正确", ShipperSession.toast());
        ShipperSession.click(box, R.id.get_code_text);
        ShipperSession.waitFor(() -> "验证码已发送".equals(ShipperSession.toast()));
        // The stub keeps the last SMS code it issued for each phone, so the test types exactly
        // that code.
        ShipperSession.type(box, R.id.code_text, server.lastSmsCode(PHONE));
        ShipperSession.click(box, R.id.primary_button);
        // After the reset, the authorize button appears and the save button is hidden, while the
        // server shows the account as unbound.
        ShipperSession.waitFor(() -> root.findViewById(R.id.wx_auth_btn).getVisibility() == View.VISIBLE);
        assertFalse(server.shipper().wechatBound(PHONE));
        assertEquals(View.GONE, root.findViewById(R.id.save_btn).getVisibility());
    }

    @Test
    public void sharingAnOrderFromAPageEarnsARedPacket() {
        // The stub publishes an order with these region codes, truck length and truck type, and
        // returns the new order id.
        String orderId = server.shipper().publishOrder(PHONE, "370202", "310115", "9.6", "高栏");
        JsonObject order = null;
        // The loop keeps the server's JSON for the order with that id, which is what the page
        // hands to the bridge.
        for (JsonObject o : server.shipper().ordersOf(PHONE)) {
            if (orderId.equals(o.get("order_id").getAsString())) order = o;
        }
        ShipperActivity main = ShipperSession.login(server);
        ShipperSession.click(ShipperSession.centre(main), R.id.order_history_view);
        ActivityController<NormalWebActivity> page = open(main, NormalWebActivity.class);
        NormalWebActivity web = page.get();

        // the page's share button hands the order to the bridge; the share meets no WeChat app
        web.shareOrder(order.toString());
        ShipperSession.waitFor(() -> web.getSupportFragmentManager().findFragmentByTag(ShareConfirmDialog.class.getName()) != null);
        ShareConfirmDialog share = (ShareConfirmDialog) web.getSupportFragmentManager().findFragmentByTag(ShareConfirmDialog.class.getName());
        ShipperSession.click(share.getDialog().getWindow().getDecorView(), R.id.share_wechat_btn);
        ShipperSession.waitFor(() -> "手机未安装微信".equals(ShipperSession.toast()));

        // back on the page, the share's red packet is claimed and shown
        page.pause().stop().restart().resume();
        ShipperSession.waitFor(() -> fragmentOf(web, RedPacketDialog.class) != null);
        RedPacketDialog reward = fragmentOf(web, RedPacketDialog.class);
        assertNotNull("red packet dialog", reward);
        View box = reward.getDialog().getWindow().getDecorView();
        assertEquals("获得一个转发货源红包", ShipperSession.text(box, R.id.reward_tips_text));
        ShipperSession.click(box, R.id.open_btn);
        // Opening the packet shows an amount of 3.00, and the stub's red-packet balance for the
        // phone ends at 23.0.
        assertEquals("¥ 3.00 元", ShipperSession.text(box, R.id.content_text));
        assertEquals(23.0, server.shipper().redPacketOf(PHONE), 0.001);
    }

    /**
     * Returns the first fragment of the given type among the activity's top-level fragments, or
     * null if none is found. Dialog fragments shown by the activity are found here, but child
     * fragments are not searched.
     */
    private static <T extends Fragment> T fragmentOf(androidx.fragment.app.FragmentActivity host, Class<T> type) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    @Test
    public void redPacketTileOpensTheRedPacketPage() {
        ShipperActivity main = ShipperSession.login(server);
        ShipperSession.click(ShipperSession.centre(main), R.id.my_red_packet);
        NormalWebActivity web = ShipperSession.follow(main, NormalWebActivity.class);
        assertNotNull("red packet page", web);
        String loaded = shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
        // The page address is the red-packet route with the current stored token appended, so it
        // changes with each login.
        assertEquals("https://app.example/#/h5/redEnvelope?token=" + AccountStore.get().getUserToken(), loaded);
        assertEquals("我的红包", title(web));

        // a link to another site opens in the browser, away from the page's bridge; the site's own links stay
        WebView view = web.findViewById(R.id.webview);
        // The client's decision is called directly. A link to another host fires an ACTION_VIEW
        // intent and leaves the web view's address unchanged.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://other.example/promo");
        // Peek and then get: the peek checks the action without consuming, and the get takes the
        // intent to check its data.
        assertEquals(Intent.ACTION_VIEW, shadowOf(web).peekNextStartedActivity().getAction());
        assertEquals("https://other.example/promo", shadowOf(web).getNextStartedActivity().getDataString());
        assertEquals(loaded, shadowOf(view).getLastLoadedUrl());
        // A link on the same site is loaded into the web view itself and becomes its last loaded
        // URL.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://app.example/#/h5/redEnvelopeList");
        assertEquals("https://app.example/#/h5/redEnvelopeList", shadowOf(view).getLastLoadedUrl());
    }

    /** The phone's address book, as the contacts provider answers a phone-number query. */
    public static class AddressBook extends ContentProvider {
        /**
         * Static so the test can fill it before the provider instance exists. The TreeMap returns
         * rows in name order, and the test clears it because it outlives each test.
         */
        static final TreeMap<String, String> PEOPLE = new TreeMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The columns are whatever projection the caller asks for. Each row is name then
            // number, so it fills the first two projection columns, and MatrixCursor rejects a row
            // whose length differs from the column count.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (java.util.Map.Entry<String, String> e : PEOPLE.entrySet()) {
                cursor.addRow(new Object[]{e.getKey(), e.getValue()});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void contactsPageReadsTheAddressBook() {
        // Cleared first because the static map survives from earlier tests in the same sandbox.
        AddressBook.PEOPLE.clear();
        AddressBook.PEOPLE.put("张师傅", "138-0013-9001");
        AddressBook.PEOPLE.put("李师傅", "139 0013 9002");
        // Registering at the contacts authority makes the app's contacts queries reach
        // AddressBook.
        Robolectric.setupContentProvider(AddressBook.class, ContactsContract.AUTHORITY);
        ShipperActivity main = ShipperSession.login(server);
        // The permission is granted on the application's shadow, so the bridge's permission check
        // succeeds.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        ShipperSession.click(ShipperSession.centre(main), R.id.my_phone_view);
        NormalWebActivity web = ShipperSession.follow(main, NormalWebActivity.class);
        assertNotNull("contact phones page", web);

        // what the page's import button asks the bridge for
        assertTrue(web.hasPermission("READ_CONTACTS"));
        // The request asks for page 1 and names onContacts as the callback the page expects to be
        // called with the result.
        web.getLocalContacts("{\"params\":{\"page\":\"1\"},\"callback\":\"onContacts\"}");
        ShipperSession.waitFor(() -> lastScript(web) != null);
        String script = lastScript(web);
        // The answer is the named callback with code 0 and page 1 of the result, with no more
        // pages.
        assertTrue(script, script.startsWith("onContacts({\"code\":0,\"result\":{\"page\":1,\"hasMore\":false,"));
        // Separators are stripped from the numbers, so the number 138-0013-9001 comes back as
        // 13800139001. The names are kept as they are.
        assertTrue(script, script.contains("13800139001") && script.contains("13900139002") && script.contains("张师傅"));
    }

    @Test
    public void memberPageOpensThePayScreenAndHearsWhenItIsLeftUnpaid() {
        // The stub creates a goods order with this name, a quantity of 1 and a price of 30.00, and
        // returns its id.
        String orderId = server.shipper().addGoodsOrder(PHONE, "会员月卡", 1, 30.00);
        ShipperActivity main = ShipperSession.login(server);
        ShipperSession.centre(main).findViewById(R.id.cv_pay_free).performClick();
        ActivityController<NormalWebActivity> page = open(main, NormalWebActivity.class);
        NormalWebActivity web = page.get();
        String loaded = shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
        // The address carries the current token and identity=2.
        assertTrue(loaded, loaded.contains("#/h5/memberBuy?token=" + AccountStore.get().getUserToken() + "&identity=2"));

        // the page's buy button: the membership order goes to the app's pay screen
        web.callGoodsOrderDetail("{\"params\":{\"orderId\":\"" + orderId + "\",\"client\":\"shipper\",\"goodsType\":\"2\"},\"callback\":\"onPay\"}");
        ShipperSession.waitFor(() -> shadowOf(web).peekNextStartedActivity() != null);
        Intent pay = shadowOf(web).getNextStartedActivity();
        assertEquals(GoodsOrderDetailActivityV2.class.getName(), pay.getComponent().getClassName());
        // The pay screen receives the order id under the order_id extra.
        assertEquals(orderId, pay.getStringExtra("order_id"));

        // back on the page without paying: the page is told so
        page.pause().stop().restart().resume();
        // Resuming with no payment result answers the page's callback with code 102 and a
        // cancelled-payment message.
        assertEquals("onPay({\"code\":102,\"msg\":\"取消支付\"})", lastScript(web));
    }

    @Test
    public void fuelRowOfTheHallOpensTheFuelPage() {
        ShipperActivity main = ShipperSession.login(server);
        ViewGroup tabs = main.findViewById(R.id.tab_layout);
        // Tab 2 of the tab layout opens the order hall, whose list sits in a child fragment found
        // below.
        tabs.getChildAt(2).findViewById(R.id.tab_group).performClick();
        ShipperSession.waitFor(() -> fragmentOf(main, OrderFragment.class) != null && fragmentOf(main, OrderFragment.class).getView() != null);
        OrderListFragment list = (OrderListFragment) fragmentOf(main, OrderFragment.class).getChildFragmentManager()
                .findFragmentById(R.id.order_list_fragment);
        // Items load from the server, so the test polls until a TYOrder row exists.
        ShipperSession.waitFor(() -> fuelRow(list) >= 0);
        int row = fuelRow(list);
        RecyclerView recycler = list.getView().findViewById(R.id.recycler_view);
        // The sandbox gives the list no real layout, so it is measured and laid out by hand. This
        // is done again after the scroll so the view holder for the row is bound.
        layout(recycler);
        recycler.scrollToPosition(row);
        layout(recycler);
        recycler.findViewHolderForAdapterPosition(row).itemView.performClick();

        // a fresh fuel-service token from the server goes into the page address
        ShipperSession.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        TYWebActivity fuel = ShipperSession.follow(main, TYWebActivity.class);
        assertNotNull("fuel page", fuel);
        String url = fuel.getIntent().getStringExtra(TYWebActivity.ARG_URL);
        // The address must end in a hexadecimal auth code, which shows a token fetched from the
        // server was put into it.
        assertTrue(url, url.matches("https://open\\.czb365\\.com/redirection/todo/\\?platformType=YOUR_PLATFORM_TYPE&authCode=[0-9a-f]+"));
        WebView page = fuel.findViewById(R.id.webview);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        // The fuel page's web view sends this fixed user agent.
        assertEquals("YDTAndroid", page.getSettings().getUserAgentString());
    }

    /**
     * Returns the index of the first TYOrder among the list's items. It returns -1 while the
     * fragment has no view or when there is no fuel row.
     */
    private static int fuelRow(OrderListFragment list) {
        List<?> items = list.getView() == null ? null : list.getAdapterItems();
        for (int i = 0; items != null && i < items.size(); i++) {
            if (items.get(i) instanceof TYOrder) return i;
        }
        return -1;
    }

    /**
     * The layout uses an exact 720 by 1280 pixel box, which is enough for the RecyclerView to
     * create holders for the visible rows.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
    }

    @Test
    public void outsidePagesOpenWithTheirTitles() {
        ShipperActivity main = ShipperSession.login(server);
        View centre = ShipperSession.centre(main);
        // tiles, titles and events are parallel arrays, so index i pairs each tile with its
        // expected title and synced event type.
        int[] tiles = {R.id.cjx_view, R.id.find_car_view, R.id.zhaobiao_view};
        String[] titles = {"查禁行", "找车队", "线路招标"};
        String[] events = {"29", "29", "28"};
        for (int i = 0; i < tiles.length; i++) {
            ShipperSession.click(centre, tiles[i]);
            // follow consumes the started intent, so each pass of the loop sees only its own
            // tile's screen.
            ExternalWebActivity web = ShipperSession.follow(main, ExternalWebActivity.class);
            assertNotNull(titles[i], web);
            assertEquals(titles[i], title(web));
            String url = web.getIntent().getStringExtra("url");
            assertEquals(url, shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        }
        // Events reach the server asynchronously, so the test waits for three of them. Their order
        // must match the tile order: 29, 29, then 28.
        ShipperSession.waitFor(() -> syncedEvents().size() >= 3);
        assertEquals(java.util.Arrays.asList(events), syncedEvents());
    }

    private List<String> syncedEvents() {
        List<String> out = new java.util.ArrayList<>();
        for (JsonObject e : server.shipper().events()) {
            // An event with no event_type counts as an empty type and is skipped. Only types 28
            // and 29 are kept, in the server's order.
            String type = e.has("event_type") ? e.get("event_type").getAsString() : "";
            if (type.equals("28") || type.equals("29")) out.add(type);
        }
        return out;
    }
}
