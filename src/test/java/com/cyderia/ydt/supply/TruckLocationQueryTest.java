/*
 * Walks the truck location query from the shipper's mine tab against the stub server, plus its
 * opening with a plate handed over by another page. Intents the main activity starts are only
 * recorded by Robolectric, so each test reads the recorded intent and builds the query activity
 * from it. Plates are typed through press, which clicks the on-screen plate keyboard's grid items,
 * and results arrive on worker threads, so checks go through ShipperSession.waitFor.
 */
package com.cyderia.ydt.supply;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.cyderia.ydt.activity.ShipperActivity;
import com.cyderia.ydt.activity.TruckLocationQueryActivity;
import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.library.LibApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The truck location query, opened from the mine tab: a plate typed on the screen's keyboard (its
 * delete key taking back the last character) is refused while too short; a known plate shows
 * where the truck is, and the remaining count goes down.
 */
@RunWith(RobolectricTestRunner.class)
public class TruckLocationQueryTest {
    private StubServer server;
    private ActivityController<ShipperActivity> main;

    @Before
    public void setUp() throws Exception {
        server = ShipperSession.startServer();
        ShipperSession.signIn(server);
        main = Robolectric.buildActivity(ShipperActivity.class).setup().visible();
    }

    @After
    public void tearDown() {
        main.pause().stop().destroy();
        server.stop();
    }

    @Test
    public void queryByPlateShowsPlaceAndUsesOneCount() {
        ShipperActivity activity = main.get();
        ViewGroup tabs = activity.findViewById(R.id.tab_layout);
        // Tab index 3 is the mine tab; its entry is waited for because the tab's fragment is added
        // only when the main looper runs.
        tabs.getChildAt(3).findViewById(R.id.tab_group).performClick();
        ShipperSession.waitFor("the mine tab", () -> activity.findViewById(R.id.truck_location_query) != null
                && activity.findViewById(R.id.truck_location_query).isShown());
        activity.findViewById(R.id.truck_location_query).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TruckLocationQueryActivity.class.getName(), started.getComponent().getClassName());

        TruckLocationQueryActivity query = Robolectric.buildActivity(TruckLocationQueryActivity.class, started)
                .setup().visible().get();
        TextView remainder = query.findViewById(R.id.tv_remainder_times);
        // The stub server starts this shipper with 3 queries left; a successful query below brings
        // it to 2.
        ShipperSession.waitFor("the remaining count", () -> "3".contentEquals(remainder.getText()));

        query.findViewById(R.id.serch_layout).performClick();
        ShipperSession.idle();
        View search = query.findViewById(R.id.fragment_trucklocation_query);
        EditText plate = search.findViewById(R.id.et_search_truck_num);
        GridView keys = search.findViewById(R.id.grid_view);
        // The delete key takes back the 3, leaving the four-character 鲁B12 that the query refuses
        // with a toast.
        for (String key : new String[] {"鲁", "B", "1", "2", "3", "删除"}) {
            press(keys, key);
        }
        assertEquals("鲁B12", plate.getText().toString());
        query.findViewById(R.id.tv_query).performClick();
        assertEquals("请输入正确的车牌号码", ShipperSession.lastToast());

        // Runs what the refused query queued on the main looper before typing resumes.
        ShipperSession.idle();
        for (String key : new String[] {"3", "4", "5"}) {
            press(keys, key);
        }
        assertEquals("鲁B12345", plate.getText().toString());
        query.findViewById(R.id.tv_query).performClick();
        TextView address = query.findViewById(R.id.tv_gps_addr);
        ShipperSession.waitFor("the truck's place", () -> address.getText().length() > 0);
        assertEquals("山东省青岛市市南区香港中路", address.getText().toString());
        ShipperSession.waitFor("one count used", () -> "2".contentEquals(remainder.getText()));
        assertNotNull(query.findViewById(R.id.tv_truck_num));
        assertEquals("鲁B12345", ((TextView) query.findViewById(R.id.tv_truck_num)).getText().toString());
    }

    /** A plate that a page hands over (the record's "query again") is looked up as the screen opens. */
    @Test
    public void plateGivenByAPageIsQueriedOnOpening() {
        ShipperActivity activity = main.get();
        // The plate travels in the intent, so the query runs as the activity is set up, with no
        // typing or tap on the query button.
        LibApp.getStarter().startTruckLocationQuery(activity, "鲁B12345");
        Intent started = shadowOf(activity).getNextStartedActivity();
        TruckLocationQueryActivity query = Robolectric.buildActivity(TruckLocationQueryActivity.class, started)
                .setup().visible().get();
        TextView address = query.findViewById(R.id.tv_gps_addr);
        ShipperSession.waitFor("the truck's place", () -> address.getText().length() > 0);
        assertEquals("山东省青岛市市南区香港中路", address.getText().toString());
    }

    /** Taps the plate keyboard's key that shows this text (the delete key shows its icon). */
    private static void press(GridView keys, String key) {
        // Matches on the adapter's item, not on a shown view, so a key whose item equals the text
        // is found even if its cell shows an icon. getView builds a fresh cell passed with the
        // position as both position and id; a text with no matching item fails the test.
        for (int i = 0; i < keys.getAdapter().getCount(); i++) {
            if (key.equals(keys.getAdapter().getItem(i))) {
                keys.performItemClick(keys.getAdapter().getView(i, null, keys), i, i);
                return;
            }
        }
        throw new AssertionError("no key " + key);
    }
}
