/*
 * Exercises the shipper's waybill screens against a stub server. Before each test, a second driver
 * takes the shipper's seeded order, so one waybill waits for payment beside the paid one. Tests
 * log in, open the waybill screen from my centre, switch status tabs and open a row's detail. Each
 * tab's page is looked up by the tag "f" followed by its position. Two tests add a goods order on
 * the server and open its pay screen directly. The refund test changes a trade on the server and
 * then checks that the detail screen and both affected tabs follow the change.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyderia.ydt.activity.ShipperActivity;
import com.cyderia.ydt.activity.ShipperWaybillActivity;
import com.cyderia.ydt.activity.ShipperWaybillDetailActivity;
import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.library.activity.CargoTransportAgreementActivity;
import com.cyderia.ydt.library.activity.GoodsOrderDetailActivity;
import com.cyderia.ydt.library.activity.wxapi.BaseWXPayEntryActivity;
import com.cyderia.ydt.library.activity.pay.WaybillPaySuccessActivityV2;
import com.cyderia.ydt.library.fragment.WaybillListFragment;
import com.cyderia.ydt.library.common.store.AccountStore;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.ui.widget.gouplayout.SelectGroupItemView2;
import com.google.android.material.tabs.TabLayout;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stubserver.ShipperRoutes;
import stubserver.StubServer;

/**
 * The shipper's waybills, from the main screen's my-centre tab: the lists by status,
 * a detail with its transport agreement, a payment that meets no WeChat app, and a waybill
 * cancelled with a reason.
 */
@RunWith(RobolectricTestRunner.class)
public class ShipperWaybillJobsTest {
    /** Tab positions: TradeStatus.values() order. */
    private static final int TAB_TO_PAY = 1, TAB_PAID = 2, TAB_REFUND = 4;

    /**
     * Started anew before each test, so no waybill carries over from one test to the next.
     */
    private StubServer server;
    /**
     * Routes for seeding and inspecting the shipper's data directly on the server, without going
     * through the app.
     */
    private ShipperRoutes shipper;
    /**
     * The waybill number returned when the second driver takes the order; the detail test expects
     * it on the to-pay tab's first row.
     */
    private String toPayNo;

    @Before
    public void startServer() {
        server = StubServer.start();
        System.setProperty(APIBuilder.SERVER_PROPERTY, server.baseUrl());
        shipper = server.shipper();
        // a second driver takes the shipper's order: a waybill waiting for his deposit, beside
        // the paid one the server starts with
        String orderId = shipper.ordersOf(ShipperRoutes.TEST_PHONE).get(0).get("order_id").getAsString();
        toPayNo = shipper.driverTakesOrder(orderId, "13900139001", 0, 1);
    }

    @After
    public void stopServer() {
        // the next test's app starts logged out, as a new install would
        AccountStore.get().saveUserToken(null);
        server.stop();
        System.clearProperty(APIBuilder.SERVER_PROPERTY);
    }

    /**
     * Each call logs in again, so the waybill screen always starts from a fresh main screen.
     */
    private ShipperWaybillActivity openWaybills() {
        ShipperActivity main = ShipperSession.login(server);
        ShipperSession.click(ShipperSession.centre(main), R.id.my_waybill_view);
        ShipperWaybillActivity waybills = ShipperSession.follow(main, ShipperWaybillActivity.class);
        assertNotNull("waybill screen", waybills);
        return waybills;
    }

    /**
     * Tabs appear only once the screen has loaded its statuses, so the wait for the tab count
     * comes before the click. The page then gets up to 5 s to hold items. If it never does, list
     * may return null and the caller's asserts fail.
     */
    private RecyclerView showTab(ShipperWaybillActivity waybills, int position) {
        TabLayout tabs = waybills.findViewById(R.id.tab_layout);
        ShipperSession.waitFor(() -> tabs.getTabCount() > position);
        tabs.getTabAt(position).view.performClick();
        ShipperSession.waitFor(() -> ShipperSession.items(page(waybills, position)) > 0, 5000);
        return ShipperSession.list(page(waybills, position));
    }

    private static WaybillListFragment page(ShipperWaybillActivity waybills, int position) {
        // Works only while the pager tags its pages "f" plus the position; a different tag gives
        // null and the page reads as 0 items.
        return (WaybillListFragment) waybills.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    private ShipperWaybillDetailActivity openFirst(ShipperWaybillActivity waybills, RecyclerView list) {
        // Child 0 is the first row laid out, which is the first waybill when the list has a single
        // item.
        list.getChildAt(0).performClick();
        // The detail opens after background work, so the wait peeks at the intent without taking
        // it.
        ShipperSession.waitFor(() -> shadowOf(waybills).peekNextStartedActivity() != null);
        ShipperWaybillDetailActivity detail = ShipperSession.follow(waybills, ShipperWaybillDetailActivity.class);
        assertNotNull("waybill detail", detail);
        return detail;
    }

    @Test
    public void waybillsShowUnderTheirStatus() {
        ShipperWaybillActivity waybills = openWaybills();
        RecyclerView toPay = showTab(waybills, TAB_TO_PAY);
        assertEquals(1, ShipperSession.items(page(waybills, TAB_TO_PAY)));
        assertEquals("待司机支付", ShipperSession.text(toPay.getChildAt(0), R.id.driver_waybill_status));
        assertEquals("赵司机", ShipperSession.text(toPay.getChildAt(0), R.id.shipper_name_text));

        RecyclerView paid = showTab(waybills, TAB_PAID);
        assertEquals(1, ShipperSession.items(page(waybills, TAB_PAID)));
        assertEquals("已支付-冻结中", ShipperSession.text(paid.getChildAt(0), R.id.driver_waybill_status));
        TabLayout tabs = waybills.findViewById(R.id.tab_layout);
        // The count in brackets follows the tab's name; with one waybill to pay, the text ends
        // "(1)".
        assertEquals("待支付 (1)", tabs.getTabAt(TAB_TO_PAY).getText().toString());
        // The all tab counts both waybills, 1 to pay plus 1 paid, whichever tab is showing.
        assertEquals("all of them, on any tab", "全部 (2)", tabs.getTabAt(0).getText().toString());
    }

    @Test
    public void detailAndTransportAgreement() throws Exception {
        ShipperWaybillActivity waybills = openWaybills();
        ShipperWaybillDetailActivity detail = openFirst(waybills, showTab(waybills, TAB_TO_PAY));
        View root = detail.findViewById(android.R.id.content);
        assertEquals(toPayNo, ShipperSession.text(root, R.id.tv_waybill_id));
        assertEquals("待司机支付", ShipperSession.text(root, R.id.status_info_text));
        assertEquals("赵司机", ShipperSession.text(root, R.id.shipper_name_text));
        // A waybill still waiting for the driver's payment shows no bottom buttons; the paid one
        // in the refund test shows them.
        assertEquals(View.GONE, detail.findViewById(R.id.bottom_btn_layout).getVisibility());
        // the loading time in words, the creation time to the second (a minute ago), and what is
        // left of the 15 minutes to pay
        assertEquals("今天 全天 都可以可装", ShipperSession.text(root, R.id.shipping_time_text));
        // The shown time is parsed to the second, so a format with no seconds would throw here.
        long created = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .parse(ShipperSession.text(root, R.id.create_time_text)).getTime();
        // The creation time must lie within 30 s of one minute ago; with the clock at 12:10:00
        // that means between 12:08:30 and 12:09:30.
        assertTrue(Math.abs(System.currentTimeMillis() - 60_000 - created) < 30_000);
        String left = ShipperSession.text(root, R.id.status_desc_text);
        // Roughly a minute into a 15-minute limit, the minutes left read 13 or 14. The seconds are
        // two digits, so "…14分05秒后自动取消" matches and "…12分…" does not.
        assertTrue(left, left.matches(".*1[34]分\\d\\d秒后自动取消"));

        ShipperSession.click(root, R.id.ly_cargotransport_agreement);
        // The click on the agreement row starts the agreement screen from the detail, which follow
        // then builds.
        CargoTransportAgreementActivity agreement = ShipperSession.follow(detail, CargoTransportAgreementActivity.class);
        assertNotNull("transport agreement", agreement);
        SelectGroupItemView2 driver = agreement.findViewById(R.id.driver_name_item);
        SelectGroupItemView2 deposit = agreement.findViewById(R.id.deposit_item);
        // describe joins the visible texts of an item with " | ", so contains finds a value
        // whatever label stands beside it.
        assertTrue(ShipperSession.describe(driver).contains("赵司机"));
        assertTrue(ShipperSession.describe(deposit).contains("200.00 元"));
        assertTrue(ShipperSession.describe(agreement.findViewById(R.id.load_time_item)).contains("今天 全天 都可以"));
    }

    @Test
    public void payMeetsNoWechatApp() {
        String orderId = shipper.addGoodsOrder(ShipperRoutes.TEST_PHONE, "定位查询次数50次", 50, 1.00);
        ShipperActivity main = ShipperSession.login(server);
        // what the shop page's script asks for (NormalWebActivity.callGoodsOrderDetail): the order to pay
        GoodsOrderDetailActivity.start(main, orderId);
        // follow also looks at the application's started intents, so the pay screen is found
        // whether start used the activity or the app.
        GoodsOrderDetailActivity pay = ShipperSession.follow(main, GoodsOrderDetailActivity.class);
        assertNotNull("goods order detail", pay);
        View root = pay.findViewById(android.R.id.content);
        // The order number appears only after the order has loaded, so matching it shows the
        // amount below is loaded too.
        ShipperSession.waitFor(() -> ShipperSession.text(root, R.id.order_number_text).equals(orderId));
        assertEquals("50.00", ShipperSession.text(root, R.id.need_pay_text));

        ShipperSession.click(root, R.id.submit_btn);
        // A condition that is never true makes waitFor run the looper for the full 1.5 s, giving
        // the pay request time to finish.
        ShipperSession.waitFor(() -> false, 1500);
        // no WeChat app took the request: nothing is paid and no success screen opens
        assertEquals(0, shipper.goodsOrderPayStatus(orderId));
        assertFalse(pay.isFinishing());
        ShadowActivity shadow = shadowOf(pay);
        Intent next = shadow.getNextStartedActivity();
        // Another screen may have started; only the success screen is ruled out.
        assertTrue(next == null || !WaybillPaySuccessActivityV2.class.getName().equals(next.getComponent().getClassName()));
    }

    @Test
    public void payResultFromWechatClosesTheOrderOnlyWhenPaid() {
        String orderId = shipper.addGoodsOrder(ShipperRoutes.TEST_PHONE, "定位查询次数50次", 50, 1.00);
        ShipperActivity main = ShipperSession.login(server);
        GoodsOrderDetailActivity.start(main, orderId);
        GoodsOrderDetailActivity pay = ShipperSession.follow(main, GoodsOrderDetailActivity.class);
        assertNotNull("goods order detail", pay);

        // what the WeChat app would hand back to the pay result screen: first a cancel, then a
        // payment (set here by the test; nothing here can pay)
        BaseWXPayEntryActivity entry = Robolectric.buildActivity(BaseWXPayEntryActivity.class).setup().get();
        // The cancel and the payment are handed to the entry screen directly, as the WeChat app
        // would hand back a result.
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        entry.onResp(cancelled);
        // An always-true condition idles the main looper once and returns at once.
        ShipperSession.waitFor(() -> true);
        // The entry screen closes itself after a cancel, but the pay screen stays open.
        assertTrue(entry.isFinishing());
        assertFalse(pay.isFinishing());

        // A new entry screen is built because the first one has already finished.
        BaseWXPayEntryActivity entry2 = Robolectric.buildActivity(BaseWXPayEntryActivity.class).setup().get();
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        entry2.onResp(paid);
        // The paid result reaches the pay screen through the app, so the test waits until that
        // screen finishes.
        ShipperSession.waitFor(pay::isFinishing);
        assertTrue(pay.isFinishing());
    }

    @Test
    public void refundReturnsTheDeposit() {
        ShipperWaybillActivity waybills = openWaybills();
        ShipperWaybillDetailActivity detail = openFirst(waybills, showTab(waybills, TAB_PAID));
        View root = detail.findViewById(android.R.id.content);
        String tradeNo = ShipperSession.text(root, R.id.tv_waybill_id);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.bottom_btn_layout).getVisibility());

        // The bottom button opens a confirmation dialog; clickInLatestDialog finds the confirm
        // text anywhere in that dialog's views and clicks it.
        ShipperSession.click(root, R.id.bottom_btn);
        ShipperSession.clickInLatestDialog("确定返还");
        ShipperSession.waitFor(() -> "退款成功".equals(ShipperSession.toast()));
        // The refund is checked on the server as well as on screen.
        assertEquals(3, shipper.tradeStatus(tradeNo));
        // The bottom buttons hide only once the detail has reloaded after the refund.
        ShipperSession.waitFor(() -> detail.findViewById(R.id.bottom_btn_layout).getVisibility() == View.GONE);
        assertEquals("已退款", ShipperSession.text(root, R.id.status_info_text));

        // it moved: under refunded now, no longer under paid
        showTab(waybills, TAB_REFUND);
        assertEquals(1, ShipperSession.items(page(waybills, TAB_REFUND)));
        // The paid page can still hold its old row until it reloads, so the count is waited for
        // before it is asserted.
        ShipperSession.waitFor(() -> ShipperSession.items(page(waybills, TAB_PAID)) == 0);
        assertEquals(0, ShipperSession.items(page(waybills, TAB_PAID)));
        // The refunded waybill still counts under all, so the total stays 2.
        assertEquals("全部 (2)", ((TabLayout) waybills.findViewById(R.id.tab_layout)).getTabAt(0).getText().toString());
    }
}
