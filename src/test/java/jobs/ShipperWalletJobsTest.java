/*
 * Drives the shipper's deposit wallet against a stub server started fresh for each test. The test
 * logs in through ShipperSession, goes from my centre to the waybill screen and opens the wallet
 * from that screen's menu. It then checks the two amounts, the bill list behind each tab and the
 * WeChat binding row. The server's address reaches the app through a system property that is set
 * before any screen is built and cleared afterwards.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyderia.ydt.activity.ShipperActivity;
import com.cyderia.ydt.activity.ShipperWalletActivity;
import com.cyderia.ydt.activity.ShipperWaybillActivity;
import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.library.common.store.AccountStore;
import com.cyderia.ydt.library.net.APIBuilder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * The shipper's deposit wallet, from my centre's waybills: both amounts and bill lists,
 * and the WeChat account that unfrozen deposits go to.
 */
@RunWith(RobolectricTestRunner.class)
public class ShipperWalletJobsTest {
    private StubServer server;

    @Before
    public void startServer() {
        server = StubServer.start();
        // Set before ShipperSession.login builds the first activity, so the property is already in
        // place when the app's requests are made.
        System.setProperty(APIBuilder.SERVER_PROPERTY, server.baseUrl());
    }

    @After
    public void stopServer() {
        // the next test's app starts logged out, as a new install would
        AccountStore.get().saveUserToken(null);
        // The user token is cleared first, while the server is still up; the property is cleared
        // last so no later test sees this server's address.
        server.stop();
        System.clearProperty(APIBuilder.SERVER_PROPERTY);
    }

    private ShipperWalletActivity openWallet() {
        ShipperActivity main = ShipperSession.login(server);
        ShipperSession.click(ShipperSession.centre(main), R.id.my_waybill_view);
        ShipperWaybillActivity waybills = ShipperSession.follow(main, ShipperWaybillActivity.class);
        assertNotNull("waybill screen", waybills);
        // The shadow fires the menu item directly, with no action bar shown; the wallet may start
        // only after background work, hence the wait below.
        shadowOf(waybills).clickMenuItem(R.id.wallet_menu);
        // peekNextStartedActivity leaves the intent in place, so follow can still take it on the
        // next line.
        ShipperSession.waitFor(() -> shadowOf(waybills).peekNextStartedActivity() != null);
        ShipperWalletActivity wallet = ShipperSession.follow(waybills, ShipperWalletActivity.class);
        assertNotNull("wallet", wallet);
        // The frozen amount reads "0.00" until the wallet's data arrives, so a change means the
        // amounts have loaded; after 10 s waitFor gives up and the asserts below report the
        // failure.
        ShipperSession.waitFor(() -> !ShipperSession.text(wallet.findViewById(android.R.id.content), R.id.freeze_amount_text).equals("0.00"));
        return wallet;
    }

    /**
     * items counts 0 while the fragment or its view is missing, so a list that is not yet attached
     * just keeps the wait going; the first RecyclerView in the fragment's view is returned.
     */
    private static RecyclerView bills(ShipperWalletActivity wallet, int fragmentId) {
        Fragment list = wallet.getSupportFragmentManager().findFragmentById(fragmentId);
        ShipperSession.waitFor(() -> ShipperSession.items(list) > 0);
        return ShipperSession.list(list);
    }

    @Test
    public void balanceAndBothBillLists() {
        ShipperWalletActivity wallet = openWallet();
        View root = wallet.findViewById(android.R.id.content);
        assertEquals("500.00", ShipperSession.text(root, R.id.unfreeze_amount_text));
        assertEquals("200.00", ShipperSession.text(root, R.id.freeze_amount_text));

        RecyclerView unfrozen = bills(wallet, R.id.unfreeze_fragment);
        // items counts the adapter's items without any loading footer, so 1 means exactly one
        // bill.
        assertEquals(1, ShipperSession.items(wallet.getSupportFragmentManager().findFragmentById(R.id.unfreeze_fragment)));
        assertEquals("定金到账", ShipperSession.text(unfrozen.getChildAt(0), R.id.type_name_text));

        // Clicking the frozen tab must bring the frozen fragment to the front before its list is
        // read.
        ShipperSession.click(root, R.id.freeze_tab_layout);
        assertTrue(wallet.getSupportFragmentManager().findFragmentById(R.id.freeze_fragment).isVisible());
        RecyclerView frozen = bills(wallet, R.id.freeze_fragment);
        assertEquals(1, ShipperSession.items(wallet.getSupportFragmentManager().findFragmentById(R.id.freeze_fragment)));
        assertEquals("司机支付定金", ShipperSession.text(frozen.getChildAt(0), R.id.type_name_text));

        // no WeChat account is bound, and binding meets no WeChat app
        ViewGroup wechat = wallet.findViewById(R.id.wechat_layout);
        // The WeChat row gets its children only after the account data loads, so the click waits
        // for at least one.
        ShipperSession.waitFor(() -> wechat.getChildCount() > 0);
        wechat.getChildAt(0).performClick();
        // toast() reads the app's own toast view first, falling back to Robolectric's plain toast
        // text.
        assertEquals("手机未安装微信，无法使用微信进行登录", ShipperSession.toast());
    }
}
