/*
 * Tests the shipper's own orders in the ongoing list under the main screen's publish tab, against
 * a stub server. Each test starts logged in with two orders: the seeded one and one published
 * through the form, the latter expected as the first row. Rows are read as text through
 * OrderScreens and picked by their content. Edits, copies and cancels go through a row's more
 * menu. Each test then checks the result in the list, and the copy test also counts the orders on
 * the server. The cancel test follows the cancelled order into the history list and checks its
 * resend dialog survives a rotation.
 */
package orders;

import static orders.OrderScreens.click;
import static orders.OrderScreens.clickText;
import static orders.OrderScreens.content;
import static orders.OrderScreens.describe;
import static orders.OrderScreens.dialog;
import static orders.OrderScreens.follow;
import static orders.OrderScreens.lastMessage;
import static orders.OrderScreens.rows;
import static orders.OrderScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.cyderia.ydt.activity.ChooseHistoryOrderActivity;
import com.cyderia.ydt.activity.OrderAddActivity;
import com.cyderia.ydt.activity.OrderCopyActivity;
import com.cyderia.ydt.activity.OrderUpdateActivity;
import com.cyderia.ydt.activity.ShipperActivity;
import com.cyderia.ydt.activity.ShipperOrderDetailActivity;
import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.dialog.OrderCopyDialog;
import com.cyderia.ydt.fragment.OrderPublishFragment;
import com.cyderia.ydt.fragment.ShipperHistoryOrderFragment;
import com.cyderia.ydt.library.dialog.ShareConfirmDialog;
import com.cyderia.ydt.library.model.ESOrder;
import com.cyderia.ydt.library.net.APIBuilder;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import stubserver.ShipperRoutes;
import stubserver.StubServer;

/**
 * The shipper's own orders, from the publish tab's ongoing list: the list itself, an
 * order's detail, editing its price, publishing a copy, cancelling one (it moves to the history
 * list that the form's copy button opens) and sharing (no WeChat here).
 */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest {
    /**
     * Started anew before each test, so each test begins with exactly the two orders set up below.
     */
    private StubServer server;
    /**
     * The main screen after login; its tab 1 holds the ongoing list, and row clicks start their
     * screens from it.
     */
    private ShipperActivity main;

    @Before
    public void startWithTwoOrders() throws Exception {
        server = StubServer.start();
        System.setProperty(APIBuilder.SERVER_PROPERTY, server.baseUrl());
        // Logs in and opens the main screen before anything is published, because the form is
        // reached from that screen.
        main = OrderScreens.loginAndStartMain();
        // the shipper's seeded order is one; the second is published through the form
        PublishOrderTest.publish(main, new String[]{"广东", "深圳", "南山"}, new String[]{"北京", "朝阳"},
                "机械设备", "13", "平板", "5000");
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(APIBuilder.SERVER_PROPERTY);
    }

    private RecyclerView ongoingList() {
        // The ongoing list sits in a child fragment of the publish tab, so the lookup goes through
        // the child fragment manager.
        OrderPublishFragment tab = (OrderPublishFragment) main.getTabFragment(1);
        View oning = tab.getChildFragmentManager().findFragmentById(R.id.oning_fragment).getView();
        return oning.findViewById(R.id.recycler_view);
    }

    /** The ongoing rows once the list shows the expected count. */
    private List<String> ongoingRows(int count) {
        // The count must match exactly, so the wait also covers a list that is still refreshing
        // after a change; after the timeout the current rows are returned anyway.
        waitFor(() -> ongoingList().getAdapter() != null && rows(ongoingList()).size() == count);
        return rows(ongoingList());
    }

    /**
     * Only rows laid out on screen are searched, and the first whose text contains the given text
     * is returned; a miss fails with the rows the list held.
     */
    private View ongoingRow(String text) {
        RecyclerView list = ongoingList();
        rows(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (OrderScreens.describe(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no ongoing row with " + text + ": " + rows(list));
    }

    /** Opens the row's "more" menu and picks an entry. */
    private void more(String rowText, String entry) {
        // The more button opens a popup; its entry is then picked by its text.
        click(ongoingRow(rowText), R.id.more_text);
        clickText(OrderScreens.latestPopupContent(), entry);
    }

    @Test
    public void ongoingListShowsBothOrders() {
        List<String> rows = ongoingRows(2);
        System.out.println("== ongoing orders: " + rows);
        // The order published in setup is expected first, ahead of the seeded one.
        assertTrue(rows.get(0).contains("机械设备") && rows.get(0).contains("5000"));
        assertTrue(rows.get(1).contains("日用百货"));
        // the loading time in words, and the publish time to the minute as the server stored it
        String published = server.shipper().ordersOf(ShipperRoutes.TEST_PHONE).get(0).get("public_time").getAsString();
        // The first 16 characters of a yyyy-MM-dd HH:mm:ss time are the date and the minute, which
        // the row must show.
        assertTrue(rows.get(0).contains("今天 全天 都可以") && rows.get(0).contains(published.substring(0, 16)));
    }

    @Test
    public void rowOpensDetail() {
        // Called only to wait until both rows have loaded.
        ongoingRows(2);
        ongoingRow("机械设备").performClick();
        // The row's click starts the detail from the main screen, so the intent is looked for
        // there.
        ShipperOrderDetailActivity detail = follow(main, ShipperOrderDetailActivity.class);
        assertNotNull("order detail", detail);
        String shown = OrderScreens.describe(content(detail));
        System.out.println("== order detail: " + shown);
        assertTrue(shown.contains("机械设备") && shown.contains("平板") && shown.contains("今天 全天 都可以 可装货"));
        // the rows of what the form took: loading time, remark, price, deposit
        assertTrue(shown.contains("装货时间 | 今天 全天 都可以"));
        assertTrue(shown.contains("其他要求 | 需要篷布"));
        assertTrue(shown.contains("期望运费 | 5000"));
        assertTrue(shown.contains("定金 | 200.00 元"));
    }

    @Test
    public void editChangesPrice() {
        ongoingRows(2);
        more("机械设备", "编辑货源");
        OrderUpdateActivity edit = follow(main, OrderUpdateActivity.class);
        assertNotNull("edit form", edit);
        PublishOrderTest.setPrice(edit, "5600");
        ((CheckBox) content(edit).findViewById(R.id.agreement_checkbox)).setChecked(true);
        click(content(edit), R.id.primary_button);
        // waitFor returns false on timeout, so asserting it turns a form that never closes into a
        // failure here.
        assertTrue(waitFor(edit::isFinishing));
        assertEquals("修改成功", lastMessage());

        // The list reloads after the edit; the wait for the new price comes before the row count
        // is checked.
        waitFor(() -> rows(ongoingList()).toString().contains("5600"));
        List<String> rows = ongoingRows(2);
        System.out.println("== ongoing orders after the edit: " + rows);
        assertTrue(rows.toString().contains("5600"));
    }

    @Test
    public void copyPublishesANewOrder() {
        ongoingRows(2);
        more("日用百货", "重发一单");
        OrderCopyActivity copy = follow(main, OrderCopyActivity.class);
        assertNotNull("copy form", copy);
        ((CheckBox) content(copy).findViewById(R.id.agreement_checkbox)).setChecked(true);
        click(content(copy), R.id.primary_button);
        assertTrue(waitFor(copy::isFinishing));

        List<JsonObject> orders = server.shipper().ordersOf(ShipperRoutes.TEST_PHONE);
        // The copy is a new order on the server, not a change to the old one, which makes three.
        assertEquals(3, orders.size());
        List<String> rows = ongoingRows(3);
        System.out.println("== ongoing orders after the copy: " + rows);
        // Both the original and its copy show the same goods, so two rows match.
        assertEquals(2, rows.stream().filter(r -> r.contains("日用百货")).count());
    }

    @Test
    public void cancelMovesOrderToHistory() throws Exception {
        ongoingRows(2);
        more("日用百货", "取消发货");
        // Picking a reason in the second popup is what sends the cancel.
        clickText(OrderScreens.latestPopupContent(), "货不走了");
        assertTrue(waitFor(() -> "取消成功".equals(lastMessage())));
        // The cancelled order leaves the ongoing list, leaving only the published one.
        List<String> rows = ongoingRows(1);
        assertTrue(rows.get(0).contains("机械设备"));

        OrderAddActivity form = PublishOrderTest.openForm(main);
        // The form's copy button opens the history orders, where the cancelled order should now
        // appear.
        click(content(form), R.id.copy_from_btn);
        ChooseHistoryOrderActivity history = follow(form, ChooseHistoryOrderActivity.class);
        assertNotNull("history orders", history);
        RecyclerView list = content(history).findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null && rows(list).size() == 1);
        System.out.println("== history orders: " + rows(list));
        assertTrue(rows(list).get(0).contains("日用百货"));

        // the history order's resend dialog (重发一单) is rebuilt with its order after a rotation
        ESOrder cancelled = ((ShipperHistoryOrderFragment) history.getSupportFragmentManager()
                .findFragmentById(R.id.history_fragment)).getAdapterItems().get(0);
        // A separate host activity is built and shown, so the dialog can be recreated without
        // touching the history screen above.
        ActivityController<ChooseHistoryOrderActivity> host = Robolectric.buildActivity(ChooseHistoryOrderActivity.class).setup().visible();
        OrderCopyDialog.newInstance(cancelled).show(host.get().getSupportFragmentManager(), OrderCopyDialog.class.getName());
        dialog(host.get(), OrderCopyDialog.class);
        // recreate destroys and rebuilds the activity as a configuration change would, and the
        // dialog is then looked up again on the new instance.
        host.recreate();
        // The rebuilt dialog must still show the cancelled order's goods.
        assertTrue(describe(content(dialog(host.get(), OrderCopyDialog.class))).contains("日用百货"));
    }

    @Test
    public void shareSaysWechatIsMissing() {
        ongoingRows(2);
        click(ongoingRow("机械设备"), R.id.share_order_text);
        ShareConfirmDialog share = dialog(main, ShareConfirmDialog.class);
        assertNotNull("share sheet", share);
        click(content(share), R.id.share_wechat_btn);
        // With no WeChat app installed, sharing ends in a message instead of opening WeChat.
        assertTrue(waitFor(() -> "手机未安装微信".equals(lastMessage())));
    }
}
