/*
 * Robolectric tests that log a consignor in and walk the wallet reached from the me tab, checking
 * both the screens' texts and toasts and the stub server's stored balance. `wallet` opens the
 * money screen and waits for the balance. `setPayPassword` must come next, because a wallet
 * without a pay password opens with a tip dialog. Each pay step goes through `enterPassword`,
 * which waits for the password popup, types into its first `EditText` and idles the paused main
 * looper. The depth-first finders and `clickButton` locate views by type or text where no id is
 * used.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyderia.data.App;
import com.cyderia.ydt.common.activity.BindBankCardActivity;
import com.cyderia.ydt.common.activity.CheckIdActivity;
import com.cyderia.ydt.common.activity.MoneyActivity;
import com.cyderia.ydt.common.activity.MoneyRecordActivity;
import com.cyderia.ydt.common.activity.MoneyRecordDetailActivity;
import com.cyderia.ydt.common.activity.RechargeActivity;
import com.cyderia.ydt.common.activity.SelectLocationActivity;
import com.cyderia.ydt.common.activity.SetPayPasswordActivity;
import com.cyderia.ydt.common.activity.TakeMoneyActivity;
import com.cyderia.ydt.common.window.InputPasswordWindow;
import com.cyderia.ydt.consignor.ConsignorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import stubserver.OldAppRoutes;

/**
 * Program B's wallet from its start through the me tab: balance, pay password (a mismatch
 * refused), recharge (WeChat is not installed), card binding (a malformed card refused), a wrong
 * pay password refused, withdrawal records and their detail, the ID check.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OldAppMoneyTest {
    private OldApp oldApp;

    @Before
    public void boot() {
        oldApp = OldApp.boot();
    }

    @After
    public void stop() {
        oldApp.stop();
    }

    private static String shown(android.app.Activity activity, String idName) {
        // The view must be a `TextView`; any other view under that id throws `ClassCastException`.
        return ((TextView) OldApp.view(activity, idName)).getText().toString();
    }

    private static View dialogButton(Dialog dialog, String idName) {
        // The id is resolved by name against the dialog's own context, so buttons inside the
        // dialog's layout are found.
        return dialog.findViewById(dialog.getContext().getResources()
                .getIdentifier(idName, "id", dialog.getContext().getPackageName()));
    }

    /** Types a six-digit password into the password window that the click opened. */
    private static void enterPassword(String password) {
        // The window must be an `InputPasswordWindow` that is showing, so a leftover popup of
        // another kind is not typed into.
        OldApp.waitFor("password window", () -> OldAppCargoTest.popup() instanceof InputPasswordWindow
                && OldAppCargoTest.popup().isShowing());
        PopupWindow window = OldAppCargoTest.popup();
        EditText input = findEdit(window.getContentView());
        input.setText(password);
        // The main looper is paused, so the work posted by the text change runs here, before the
        // caller goes on.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static EditText findEdit(View view) {
        // Searches depth-first in child order and returns the first `EditText`, or null when the
        // tree has none.
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEdit(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private MoneyActivity wallet(ConsignorActivity home) {
        OldApp.click(home, "me_tab");
        OldApp.click(home, "money_layout");
        MoneyActivity money = OldApp.next(home, MoneyActivity.class);
        // An empty account text means the balance has not loaded yet.
        OldApp.waitFor("balance", () -> shown(money, "account_view").length() > 0);
        return money;
    }

    /** Sets the pay password from the wallet's first tip; a mismatched confirmation is refused. */
    private void setPayPassword(MoneyActivity money, String password) {
        Dialog tip = OldApp.dialog();
        // The first dialog on opening the wallet is the tip that no pay password is set; its OK
        // button leads to the set screen.
        assertTrue(OldApp.text(tip).contains("您尚未设置支付密码"));
        OldApp.click(dialogButton(tip, "ok_button"));
        SetPayPasswordActivity set = OldApp.next(money, SetPayPasswordActivity.class);
        // The set screen fills in the logged-in user's mobile number itself.
        assertEquals(OldAppRoutes.TEST_USER, shown(set, "mobile_view"));

        OldApp.click(set, "get_check_code_button");
        // The SMS code is read back from the stub server once the code request has reached it.
        OldApp.waitFor("sms code", () -> oldApp.server.lastSmsCode(OldAppRoutes.TEST_USER) != null);
        OldApp.type(set, "check_code_view", oldApp.server.lastSmsCode(OldAppRoutes.TEST_USER));

        OldApp.click(set, "new_password_view");
        enterPassword(password);
        OldApp.click(set, "confirm_password_view");
        // A confirmation of 999999 differs from the new password, so the set button must refuse
        // it.
        enterPassword("999999");
        OldApp.click(set, "set_button");
        assertEquals("新密码与确认密码不一致", ShadowToast.getTextOfLatestToast());
        // After the mismatch the new password field is cleared, so both passwords are entered
        // again.
        assertEquals("", shown(set, "new_password_view"));

        OldApp.click(set, "new_password_view");
        enterPassword(password);
        OldApp.click(set, "confirm_password_view");
        enterPassword(password);
        OldApp.click(set, "set_button");
        // On success the set screen finishes itself.
        OldApp.waitFor("password set", set::isFinishing);
        assertEquals("设置支付密码成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The balance shows; a pay password is set; a recharge makes an order that WeChat should pay,
     * which is not installed here; a withdrawal without a card opens the binding, where a
     * malformed card is refused and a good one bound; a wrong pay password is refused; the
     * withdrawal then shows in the records with its detail.
     */
    @Test
    public void walletFromTheMeTab() {
        ConsignorActivity home = OldAppCargoTest.login(oldApp);
        MoneyActivity money = wallet(home);
        // `TEST_USER` starts with 100 yuan.
        assertEquals("100.0", shown(money, "account_view"));
        setPayPassword(money, "246810");

        OldApp.click(money, "recharge_button");
        RechargeActivity recharge = OldApp.next(money, RechargeActivity.class);
        OldApp.type(recharge, "money_view", "50");
        OldApp.click(recharge, "recharge_button");
        // Paying needs WeChat, which is not installed here, so the recharge screen stays open and
        // the server balance stays at 100.
        OldApp.waitFor("pay answer", () -> "没有安装微信，无法支付".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!recharge.isFinishing());
        assertEquals(100.0, oldApp.server.oldApp().balanceOf(OldAppRoutes.TEST_USER), 0.001);

        OldApp.click(money, "take_money_button");
        TakeMoneyActivity take = OldApp.next(money, TakeMoneyActivity.class);
        // The withdrawable amount is shown with two decimals.
        assertEquals("可提现金额：100.00元", shown(take, "balance_view"));
        OldApp.type(take, "money_view", "30");
        clickButton(take, "提现");
        enterPassword("246810");
        // With no bound card, the withdrawal goes to the card binding screen after the password,
        // with a toast asking to bind a card first.
        BindBankCardActivity bind = OldApp.next(take, BindBankCardActivity.class);
        assertEquals("请先绑定银行卡", ShadowToast.getTextOfLatestToast());

        OldApp.click(bind, "location_view");
        SelectLocationActivity location = OldApp.next(bind, SelectLocationActivity.class);
        OldApp.type(location, "search_view", "青岛");
        OldAppCargoTest.clickItem(location, "filter_view", 0);
        // The first city matching the search is picked, and the location screen's result is handed
        // back to the binding screen.
        OldAppCargoTest.returnResult(bind, location);
        OldApp.type(bind, "card_number_view", "6222021602001234567");
        OldApp.click(bind, "next_button");
        OldApp.waitFor("refusal", () -> OldApp.dialog() != null && OldApp.text(OldApp.dialog()).contains("获取银行卡信息失败"));
        // The refusal dialog names a wrong card number; the next number differs only in its last
        // digit and is accepted.
        assertTrue(OldApp.text(OldApp.dialog()).contains("银行卡号不正确"));
        OldApp.click(dialogButton(OldApp.dialog(), "ok_button"));

        OldApp.type(bind, "card_number_view", "6222021602001234568");
        OldApp.click(bind, "next_button");
        // The next layout appears once the bank for the card is known.
        OldApp.waitFor("bank", () -> OldApp.view(bind, "next_layout").getVisibility() == View.VISIBLE);
        assertEquals("中国工商银行", shown(bind, "bank_view"));
        OldApp.click(bind, "sub_bank_view");
        ListView branches = (ListView) findList(OldAppCargoTest.popup().getContentView());
        // The branch list's item listener is called for position 0 with no view.
        branches.performItemClick(null, 0, 0);
        OldApp.type(bind, "user_view", "孙货主");
        OldApp.type(bind, "mobile_view", OldAppRoutes.TEST_USER);
        OldApp.type(bind, "id_view", "370202198001010037");
        OldApp.click(bind, "bind_button");
        OldApp.waitFor("bound", bind::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());

        clickButton(take, "提现");
        // A wrong pay password only shows a toast; the withdrawal screen stays open for another
        // try.
        enterPassword("135790");
        OldApp.waitFor("refusal", () -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        clickButton(take, "提现");
        enterPassword("246810");
        OldApp.waitFor("withdrawn", take::isFinishing);
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        // The withdrawal screen's result is passed back to the wallet, which then shows 100 − 30 =
        // 70.0.
        OldAppCargoTest.returnResult(money, take);
        OldApp.waitFor("new balance", () -> "70.0".equals(shown(money, "account_view")));

        OldApp.click(money, "detail_view");
        MoneyRecordActivity records = OldApp.next(money, MoneyRecordActivity.class);
        // The records fill from the server, so the test waits for the 30.0 withdrawal before
        // clicking its row.
        OldApp.waitFor("records", () -> OldApp.text(records).contains("30.0"));
        System.out.println("===== Records =====\n" + OldApp.text(records));
        // the first row is the month header
        OldAppCargoTest.clickItem(records, "list_view", 1);
        MoneyRecordDetailActivity detail = OldApp.next(records, MoneyRecordDetailActivity.class);
        OldApp.waitFor("detail", () -> shown(detail, "record_view").contains("运输中"));
        System.out.println("===== Record =====\n" + OldApp.text(detail));
        assertTrue(shown(detail, "record_view").contains("30.0元"));

        // a sum that a float holds only approximately is taken to the cent
        OldApp.click(money, "take_money_button");
        TakeMoneyActivity again = OldApp.next(money, TakeMoneyActivity.class);
        // 0.53 taken from 70 must leave 69.47 on the server within 0.001.
        OldApp.type(again, "money_view", "0.53");
        clickButton(again, "提现");
        enterPassword("246810");
        OldApp.waitFor("withdrawn", again::isFinishing);
        assertEquals(69.47, oldApp.server.oldApp().balanceOf(OldAppRoutes.TEST_USER), 0.001);
    }

    /** Clicks the button (not the title) that shows the text. */
    private static void clickButton(android.app.Activity activity, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // `FIND_VIEWS_WITH_TEXT` also returns views whose text only contains the given text, such
        // as a title, so each found view is checked.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            // The first visible `Button` found is clicked; with none, the method throws
            // `AssertionError`.
            if (view instanceof android.widget.Button && view.isShown()) {
                OldApp.click(view);
                return;
            }
        }
        throw new AssertionError("no button " + text);
    }

    private static View findList(View view) {
        // Searches depth-first in child order for the first `ListView`, and returns null when the
        // tree has none.
        if (view instanceof ListView) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The ID check (a screen that nothing in the tree opens, started as the system would): a
     * wrong pay password is refused, a name that doesn't belong to the number is reported as not
     * matching, the right one as matching.
     */
    @Test
    public void idCheck() {
        ConsignorActivity home = OldAppCargoTest.login(oldApp);
        MoneyActivity money = wallet(home);
        setPayPassword(money, "246810");

        // `setup` takes the screen through create, start and resume, and the intent is built from
        // `home` as the system would start it.
        CheckIdActivity check = Robolectric.buildActivity(CheckIdActivity.class,
                new Intent(home, CheckIdActivity.class)).setup().get();
        OldApp.type(check, "name_view", "王五");
        OldApp.type(check, "id_view", "370202198001010037");
        OldApp.click(check, "check_button");
        enterPassword("111111");
        OldApp.waitFor("refusal", () -> OldApp.dialog() != null && OldApp.text(OldApp.dialog()).contains("支付密码错误"));
        // The wrong password shows a dialog whose OK button must be dismissed before the next
        // check.
        OldApp.click(dialogButton(OldApp.dialog(), "ok_button"));

        OldApp.click(check, "check_button");
        enterPassword("246810");
        // The first name does not belong to the ID number, so the result reports a mismatch.
        OldApp.waitFor("mismatch", () -> shown(check, "result_view").contains("不一致"));

        OldApp.type(check, "name_view", "孙货主");
        OldApp.click(check, "check_button");
        enterPassword("246810");
        // The matching name gives the exact consistent result text.
        OldApp.waitFor("match", () -> shown(check, "result_view").equals("核查结果：真实姓名和身份号码一致"));
        // the wrong password cost nothing, each check 1 yuan
        assertEquals(98.0, oldApp.server.oldApp().balanceOf(OldAppRoutes.TEST_USER), 0.001);
    }
}
