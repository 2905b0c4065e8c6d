/*
 * Walks one information-fee payment against a cargo that a second, verified consignor publishes
 * through the other-device calls and that the logged-in consignor then finds on the search tab.
 * Each pay path is tried in turn on the same PayActivity: an empty amount, default WeChat, balance
 * without a pay password, the transport protocol link, and finally offline confirmation, which
 * finishes the pay screen and opens the wallet records. The server's balance and record list show
 * what each step changed.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cyderia.data.App;
import com.cyderia.ydt.common.activity.MessageActivity;
import com.cyderia.ydt.common.activity.MoneyRecordActivity;
import com.cyderia.ydt.common.activity.PayActivity;
import com.cyderia.ydt.common.activity.SetPayPasswordActivity;
import com.cyderia.ydt.common.activity.TransportProtocolActivity;
import com.cyderia.ydt.consignor.ConsignorActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import stubserver.OldAppRoutes;

/**
 * Paying the information fee for another consignor's cargo, from its message: an empty amount is
 * refused, WeChat is not installed here, a balance payment first asks for a pay password, and
 * carriage confirmed offline is recorded by the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OldAppPayTest {
    /**
     * Phone number of the second consignor; the records screen is later expected to list it.
     */
    private static final String PUBLISHER = "13700137003";
    /**
     * Published as is; the search list, the pay screen and the records are matched against this
     * text or its parts.
     */
    private static final String CARGO = "青岛市南区->济南市,有15吨化肥,求9.6米高栏车";
    private OldApp oldApp;

    @Before
    public void boot() {
        oldApp = OldApp.boot();
    }

    @After
    public void stop() {
        oldApp.stop();
    }

    @Test
    public void payForMessage() throws Exception {
        // another consignor, verified, publishes a cargo on his phone
        oldApp.server.oldApp().addConsignor(PUBLISHER, OldAppRoutes.TEST_PASSWORD);
        oldApp.server.oldApp().verify(PUBLISHER, "钱货主");
        // The login reply's token is what authorises the publish call after it.
        JSONObject other = OldAppMessagesTest.otherDevice(oldApp, "UsrDevLogin", null, new JSONObject()
                .put("username", PUBLISHER).put("password", OldAppRoutes.TEST_PASSWORD));
        OldAppMessagesTest.otherDevice(oldApp, "JniUsrMsgNewF2", other.getString("token"), new JSONObject()
                .put("text", CARGO).put("from", 0x250202).put("to", 0x250100));

        ConsignorActivity home = OldAppCargoTest.login(oldApp);
        OldApp.click(home, "search_tab");
        View search = OldApp.view(home, "refresh_layout");
        OldApp.waitFor("search list", () -> OldAppCargoTest.rows(search, "list_view").contains("化肥"));
        AbsListView list = search.findViewById(home.getResources().getIdentifier("list_view", "id", home.getPackageName()));
        // Relies on the wait above having seen the cargo: rows are scanned from 0 to the first
        // whose rendered text has the cargo word.
        int row = 0;
        while (!OldApp.text(list.getAdapter().getView(row, null, list)).contains("化肥")) row++;
        list.performItemClick(list.getAdapter().getView(row, null, list), row, 0);
        // Counted before the message opens, so only head-picture requests made after that can
        // satisfy the wait below.
        long heads = oldApp.server.requests().stream().filter(q -> q.startsWith("GET /pp/get.php")).count();
        MessageActivity message = OldApp.next(home, MessageActivity.class);
        OldApp.waitFor("message numbers", () -> OldAppCargoTest.rows(message.getWindow().getDecorView(), "tel_list_view").contains(PUBLISHER));
        // the publisher's id comes after the numbers (his head picture is then asked for by it)
        OldApp.waitFor("publisher's id", () -> oldApp.server.requests().stream().filter(q -> q.startsWith("GET /pp/get.php")).count() > heads);
        OldApp.click(message, "pay_button");
        PayActivity pay = OldApp.next(message, PayActivity.class);
        System.out.println("===== Pay =====\n" + OldApp.text(pay));
        assertTrue(OldApp.text(pay).contains(CARGO) && OldApp.text(pay).contains(PUBLISHER));

        OldApp.click(pay, "pay_button");
        // With no amount typed, the button only shows this toast.
        assertEquals("请输入信息费金额", ShadowToast.getTextOfLatestToast());
        OldApp.type(pay, "money_view", "50");
        OldApp.click(pay, "pay_button");
        OldApp.waitFor("WeChat answer", () -> "没有安装微信，无法支付".equals(ShadowToast.getTextOfLatestToast()));
        // A WeChat refusal leaves the pay screen open for another method.
        assertFalse(pay.isFinishing());

        // Clicks the row holding the balance option, not the box itself; the WeChat box then reads
        // unchecked.
        OldApp.click((View) OldApp.view(pay, "pay_type_money").getParent());
        assertFalse(((CheckBox) OldApp.view(pay, "pay_type_wechat")).isChecked());
        OldApp.click(pay, "pay_button");
        assertTrue(OldApp.text(OldApp.dialog()).contains("您当前还没设置密码，请先设置密码"));
        OldApp.click(OldApp.dialog().findViewById(pay.getResources().getIdentifier("ok_button", "id", pay.getPackageName())));
        OldApp.next(pay, SetPayPasswordActivity.class);
        // Asking for a password first moves no money, so the balance still reads 100.
        assertEquals(100.0, oldApp.server.oldApp().balanceOf(OldAppRoutes.TEST_USER), 0.001);

        OldAppCargoTest.clickText(pay, "运输协议");
        OldApp.next(pay, TransportProtocolActivity.class);

        // Offline carriage hides the amount and relabels the button, so no amount is needed for
        // the last click.
        OldApp.click(pay, "offline_pay_view");
        assertEquals("确定承运", ((TextView) OldApp.view(pay, "pay_button")).getText().toString());
        assertEquals(View.GONE, OldApp.view(pay, "money_layout").getVisibility());
        OldApp.click(pay, "pay_button");
        MoneyRecordActivity records = OldApp.next(pay, MoneyRecordActivity.class);
        // Confirming finishes the pay screen and opens the records, whose row must show the
        // publisher and the destination city.
        assertTrue(pay.isFinishing());
        View shown = records.getWindow().getDecorView();
        OldApp.waitFor("offline record", () -> OldAppCargoTest.rows(shown, "list_view").contains(PUBLISHER));
        assertTrue(OldAppCargoTest.rows(shown, "list_view").contains("济南市"));
        System.out.println("===== Records =====\n" + OldAppCargoTest.rows(shown, "list_view"));
    }
}
