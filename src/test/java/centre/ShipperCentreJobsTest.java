package centre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cyderia.ydt.activity.ShipperActivity;
import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.library.AppConfig;
import com.cyderia.ydt.library.activity.AboutUsActivity;
import com.cyderia.ydt.library.activity.UserInfoActivity;
import com.cyderia.ydt.library.common.store.AccountStore;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.ui.widget.ItemView2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jobs.ShipperSession;
import stubserver.ShipperRoutes;
import stubserver.StubServer;

/** My centre (issue 10): the profile and the about screen, reached from the tab by clicks. */
@RunWith(RobolectricTestRunner.class)
public class ShipperCentreJobsTest {
    private StubServer server;

    @Before
    public void startServer() {
        server = StubServer.start();
        System.setProperty(APIBuilder.SERVER_PROPERTY, server.baseUrl());
    }

    @After
    public void stopServer() {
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
        ItemView2 name = profile.findViewById(R.id.name_item_view);
        ItemView2 phone = profile.findViewById(R.id.phone_item_view);
        assertEquals("王货主", name.getValueText());
        assertEquals(ShipperRoutes.TEST_PHONE, phone.getValueText());
        // nothing picked: saving just closes the screen
        ShipperSession.click(profile.findViewById(android.R.id.content), R.id.save_btn);
        assertTrue(profile.isFinishing());
    }

    @Test
    public void aboutShowsTheVersion() {
        ShipperActivity main = ShipperSession.login(server);
        ShipperSession.click(ShipperSession.centre(main), R.id.help_center_view);
        AboutUsActivity about = ShipperSession.follow(main, AboutUsActivity.class);
        assertNotNull("about screen", about);
        View root = about.findViewById(android.R.id.content);
        assertEquals("版本 " + AppConfig.VERSION_NAME, ShipperSession.text(root, R.id.version_text));
    }
}
