/*
 * Robolectric tests of the consignor's familiar cars and invitation list, driven through the
 * screens by the OldApp helpers and the list, result and popup helpers of OldAppCargoTest. Each
 * test boots the app with the contacts permission granted and a fake contacts provider registered,
 * so the contacts picker reads one fixed person. familiarCars adds one driver by number and one
 * person from the contacts, then removes one from the driver's page. invitations registers a new
 * user whose invitation code is the consignor's login name, then logs the consignor in to find
 * that user listed. Because the looper runs paused, steps wait on conditions instead of expecting
 * screens to change at once.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.AbsListView;

import com.cyderia.data.App;
import com.cyderia.ydt.common.activity.AddFamiliarCarActivity;
import com.cyderia.ydt.common.activity.DriverInfoActivity;
import com.cyderia.ydt.common.activity.InvitationListActivity;
import com.cyderia.ydt.common.activity.LoginActivity;
import com.cyderia.ydt.common.activity.RegisterActivity;
import com.cyderia.ydt.common.activity.SelectLocationActivity;
import com.cyderia.ydt.common.activity.SelectCarInfoActivity;
import com.cyderia.ydt.common.activity.SelectContactsActivity;
import com.cyderia.ydt.common.fragment.FamiliarCarFragment;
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
 * Program B's contacts jobs from its start: familiar cars added by number and from the phone's
 * contacts, a malformed number refused, one removed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OldAppContactsTest {
    private OldApp oldApp;

    /** The phone's contacts: one person with a mobile number. */
    public static class PhoneBook extends ContentProvider {
        /**
         * Returning true tells the framework the provider loaded, so queries can reach it.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query gets this same single-row cursor, whatever its uri, projection,
            // selection or order, so any contacts lookup the app makes sees one name and one
            // mobile number.
            MatrixCursor cursor = new MatrixCursor(new String[]{
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER});
            cursor.addRow(new Object[]{"王师傅", "13600136002"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Writes and type lookups are not needed by the tests: they do nothing and report no
            // type, no new uri and zero rows changed.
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

    @Before
    public void boot() {
        oldApp = OldApp.boot();
        // The permission is granted before any screen opens, so the contacts picker finds it
        // already held.
        shadowOf(oldApp.app).grantPermissions("android.permission.READ_CONTACTS");
        // Registering under the contacts authority routes the app's queries on contacts uris to
        // PhoneBook instead of an empty provider.
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
    }

    @After
    public void stop() {
        oldApp.stop();
    }

    /** The view of the first fragment of that type on the screen. */
    static View fragmentView(FragmentManager manager, Class<? extends Fragment> type) {
        // Depth first: each fragment is matched before its own child fragments, and those before
        // later siblings; null slots in the list are skipped. Returns null when nothing matches,
        // and a matching fragment whose view is not yet created also yields null.
        for (Fragment fragment : manager.getFragments()) {
            if (fragment == null) {
                continue;
            }
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
            View view = fragmentView(fragment.getChildFragmentManager(), type);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /**
     * Picks the length at grid position 2 and no type, confirms, then hands the picker's result
     * back to the add screen.
     */
    private static void pickCar(AddFamiliarCarActivity add) {
        OldApp.click(add, "car_info_view");
        SelectCarInfoActivity car = OldApp.next(add, SelectCarInfoActivity.class);
        OldAppCargoTest.clickItem(car, "length_grid_view", 2);
        OldAppCargoTest.clickText(car, "确定");
        OldAppCargoTest.returnResult(add, car);
    }

    private static void added(ConsignorActivity home, AddFamiliarCarActivity add) {
        OldApp.click(add, "ok_button");
        // The wait ends on whichever comes first: the screen finishing on success, or a dialog
        // whose text contains the failure word; the check below tells them apart and fails with
        // the dialog's text.
        OldApp.waitFor("added", () -> add.isFinishing()
                || OldApp.dialog() != null && OldApp.text(OldApp.dialog()).contains("失败"));
        if (!add.isFinishing()) {
            throw new AssertionError(OldApp.text(OldApp.dialog()));
        }
        // The toast reports one added driver, as each call adds exactly one.
        assertEquals("成功添加1个熟车司机", ShadowToast.getTextOfLatestToast());
        // The finished add screen's result goes back to home, as the system would deliver it.
        OldAppCargoTest.returnResult(home, add);
    }

    @Test
    public void familiarCars() {
        ConsignorActivity home = OldAppCargoTest.login(oldApp);
        OldApp.click(home, "contacts_tab");
        OldApp.click(home, "familiar_car_view");

        // By number: a malformed one can't go on; a driver's number fills in the driver.
        OldApp.click(home, "add_button");
        AddFamiliarCarActivity add = OldApp.next(home, AddFamiliarCarActivity.class);
        // A seven-digit number keeps next disabled; the full eleven-digit one below enables it.
        OldApp.type(add, "phone_view", "1390013");
        assertFalse(OldApp.view(add, "next_button").isEnabled());
        OldApp.type(add, "phone_view", "13900139002");
        assertTrue(OldApp.view(add, "next_button").isEnabled());
        OldApp.click(add, "next_button");
        // The number check answers asynchronously, so the test waits until the second step is
        // shown before reading its text.
        OldApp.waitFor("driver checked", () -> OldApp.view(add, "step2_layout").isShown());
        assertTrue(OldApp.text(add).contains("该用户已经注册"));
        added(home, add);

        // From the phone's contacts: the person is no driver yet, the car is picked by hand.
        OldApp.click(home, "add_button");
        AddFamiliarCarActivity add2 = OldApp.next(home, AddFamiliarCarActivity.class);
        OldApp.click(add2, "select_contacts_view");
        SelectContactsActivity contacts = OldApp.next(add2, SelectContactsActivity.class);
        // The contacts list fills asynchronously from PhoneBook; the wait holds until its one
        // person appears.
        OldApp.waitFor("contacts", () -> OldAppCargoTest.rows(contacts.getWindow().getDecorView(), "list_view").contains("王师傅"));
        OldAppCargoTest.clickItem(contacts, "list_view", 1);
        OldAppCargoTest.clickText(contacts, "确定");
        // Hands the chosen contact back to the add screen, which then checks the number the same
        // way as one typed in.
        OldAppCargoTest.returnResult(add2, contacts);
        OldApp.waitFor("contact checked", () -> OldApp.view(add2, "step2_layout").isShown());
        assertTrue(OldApp.text(add2).contains("该用户尚未注册"));
        pickCar(add2);
        added(home, add2);

        // The familiar car list sits in a fragment that may be nested in others, so it is found by
        // type through the fragment tree.
        View familiar = fragmentView(home.getSupportFragmentManager(), FamiliarCarFragment.class);
        // Both names must show: the driver found by number and the person picked from contacts.
        OldApp.waitFor("two familiar cars", () -> OldAppCargoTest.rows(familiar, "list_view").contains("周司机")
                && OldAppCargoTest.rows(familiar, "list_view").contains("王师傅"));
        System.out.println("===== Familiar cars =====\n" + OldAppCargoTest.rows(familiar, "list_view"));

        // One is removed from its page.
        AbsListView list = familiar.findViewById(home.getResources().getIdentifier("list_view", "id", home.getPackageName()));
        // Clicking row 0 opens that driver's page, from which the removal is made.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        DriverInfoActivity info = OldApp.next(home, DriverInfoActivity.class);
        OldApp.click(info, "remove_layout");
        OldApp.waitFor("removed", info::isFinishing);
        OldAppCargoTest.returnResult(home, info);
        // After the page's result returns, the list is expected to shrink from two rows to one.
        OldApp.waitFor("one familiar car", () -> list.getAdapter().getCount() == 1);
        System.out.println("===== After removing one =====\n" + OldAppCargoTest.rows(familiar, "list_view"));
    }

    @Test
    public void invitations() {
        // A new user registers with the consignor's name as the invitation code.
        LoginActivity login = OldApp.next(oldApp.welcome(), LoginActivity.class);
        // The login screen may first show its privacy terms; they are accepted if shown, as in
        // OldAppCargoTest.logIn.
        if (OldApp.dialog() != null) {
            OldApp.click(OldApp.dialog().findViewById(login.getResources()
                    .getIdentifier("ok_button", "id", login.getPackageName())));
        }
        OldApp.click(login, "register_tip_view");
        RegisterActivity register = OldApp.next(login, RegisterActivity.class);
        String mobile = "13700137011";
        OldApp.type(register, "mobile_view", mobile);
        OldApp.click(register, "get_check_code_button");
        // The check code is read from the stub server, polled until the code request for this
        // mobile has reached it.
        OldApp.waitFor("sms code", () -> oldApp.server.lastSmsCode(mobile) != null);
        OldApp.type(register, "check_code_view", oldApp.server.lastSmsCode(mobile));
        OldApp.click(register, "location_view");
        SelectLocationActivity select = OldApp.next(register, SelectLocationActivity.class);
        OldApp.type(select, "search_view", "深圳");
        OldAppCargoTest.clickItem(select, "filter_view", 0);
        OldAppCargoTest.returnResult(register, select);
        // The consignor's login name is typed as the invitation code, which ties the new user to
        // that consignor.
        OldApp.type(register, "invitation_view", OldAppRoutes.TEST_USER);
        OldApp.click(register, "register_button");
        OldApp.waitFor("registered", () -> OldApp.dialog() != null && OldApp.text(OldApp.dialog()).contains("注册成功"));
        // The success dialog is closed by its ok_button, found through the login screen's package
        // resources.
        OldApp.click(OldApp.dialog().findViewById(login.getResources()
                .getIdentifier("ok_button", "id", login.getPackageName())));

        // The consignor logs in and sees the new user in the invitation list.
        OldApp.type(login, "username_view", OldAppRoutes.TEST_USER);
        OldApp.type(login, "password_view", OldAppRoutes.TEST_PASSWORD);
        OldApp.click(login, "login_button");
        ConsignorActivity home = OldApp.next(login, ConsignorActivity.class);
        OldApp.click(home, "me_tab");
        OldApp.click(home, "invitation_list_layout");
        InvitationListActivity list = OldApp.next(home, InvitationListActivity.class);
        View root = list.getWindow().getDecorView();
        // On a timeout the error is rethrown with the screen's text and the list rows, showing
        // what the list held instead.
        try {
            OldApp.waitFor("invitation list", () -> OldAppCargoTest.rows(root, "list_view").contains("13700137011"));
        } catch (AssertionError e) {
            throw new AssertionError(OldApp.text(list) + "\n" + OldAppCargoTest.rows(root, "list_view"), e);
        }
        System.out.println("===== Invitations =====\n" + OldApp.text(list));
    }
}
