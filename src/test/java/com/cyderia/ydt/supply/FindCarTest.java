/*
 * Drives the shipper home's find-car tab under Robolectric against a stub server. Each test signs
 * in, builds ShipperActivity, switches to the tab, then works its child fragments. Between steps
 * it polls with ShipperSession.waitFor until the adapter data from network loads arrives. The
 * familiar-driver test seeds drivers through the app's own API and deletes one in the manage mode.
 * The car-list tests pick a length or a place in popup windows and count the cars left. The server
 * and the activity are created fresh for each test and torn down after it.
 */
package com.cyderia.ydt.supply;

import android.view.View;
import android.view.ViewGroup;

import com.cyderia.ydt.activity.ShipperActivity;
import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.fragment.CarListFragment;
import com.cyderia.ydt.fragment.FamilarDriverTitleFragment;
import com.cyderia.ydt.fragment.FamiliarDriverFragment;
import com.cyderia.ydt.library.event.FamiliarDriverChangeEvent;
import com.cyderia.ydt.library.model.FamiliarDriver;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.RetrofitJsonBody;

import org.greenrobot.eventbus.EventBus;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The find-car tab: familiar drivers added and one deleted in the choosing mode, and the car list
 * filtered by car length (then cleared) and by place.
 */
@RunWith(RobolectricTestRunner.class)
public class FindCarTest {
    /**
     * Started before the activity so its first requests have a server to reach; stopped last in
     * tearDown.
     */
    private StubServer server;
    private ActivityController<ShipperActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = ShipperSession.startServer();
        // Signing in before the activity is built lets its first loads run as the signed-in
        // shipper.
        ShipperSession.signIn(server);
        // visible() attaches the window, so views can report isShown and take clicks.
        controller = Robolectric.buildActivity(ShipperActivity.class).setup().visible();
    }

    @After
    public void tearDown() {
        // The activity's lifecycle is closed out before the server is stopped.
        controller.pause().stop().destroy();
        server.stop();
    }

    /**
     * Taps the second tab, then waits until a FamilarDriverTitleFragment exists with its view
     * created, because the switch adds it asynchronously. Once the wait passes, findFirst().get()
     * cannot come up empty.
     */
    private FamilarDriverTitleFragment openFindCar() {
        ShipperActivity activity = controller.get();
        ViewGroup tabs = activity.findViewById(R.id.tab_layout);
        // The click goes to tab_group inside the tab child, not to the child itself.
        tabs.getChildAt(1).findViewById(R.id.tab_group).performClick();
        ShipperSession.waitFor("the find-car tab", () -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof FamilarDriverTitleFragment && f.getView() != null));
        return (FamilarDriverTitleFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FamilarDriverTitleFragment).findFirst().get();
    }

    /**
     * Returns the first child fragment of the given type in the tab; get() throws
     * NoSuchElementException, failing the test, when none is attached.
     */
    private static <T> T child(FamilarDriverTitleFragment tab, Class<T> type) {
        return tab.getChildFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast)
                .findFirst().get();
    }

    /**
     * Counts a not-yet-loaded (null) list as zero, so waits can compare counts before the first
     * load.
     */
    private static int size(List<?> items) {
        return items == null ? 0 : items.size();
    }

    /** Adds the driver as the contacted-driver row's "add" button does. */
    private static void addFamiliar(String driverUid, String name) throws Exception {
        // execute() runs the request synchronously, so the driver exists on the server before any
        // reload.
        APIBuilder.getSoulAPI().addFamiliarDriver(RetrofitJsonBody.create()
                .add("driver_uid", driverUid).add("name", name).build()).execute();
    }

    @Test
    public void familiarDriversAddedAndOneDeleted() throws Exception {
        FamilarDriverTitleFragment tab = openFindCar();
        FamiliarDriverFragment familiar = child(tab, FamiliarDriverFragment.class);
        // Waiting for a non-null list tells "not loaded yet" apart from "loaded and empty".
        ShipperSession.waitFor("the empty familiar list", () -> familiar.getAdapterItems() != null);
        assertEquals(0, size(familiar.getAdapterItems()));

        // uidOf looks up the driver uid for each phone on the stub server.
        addFamiliar(server.shipper().uidOf(ShipperRoutes.DRIVER_PHONE), "李司机");
        addFamiliar(server.shipper().uidOf("13900139001"), "赵司机");
        // the add page tells the app through its bridge, and the list reloads
        EventBus.getDefault().post(new FamiliarDriverChangeEvent());
        // Polls until the reload started by the event shows both drivers.
        ShipperSession.waitFor("two familiar drivers", () -> size(familiar.getAdapterItems()) == 2);

        View root = tab.getView();
        // Enters the manage (choosing) mode, where tapping a row marks it instead of opening it.
        root.findViewById(R.id.familiar_manage_btn).performClick();
        // Lays out the list so its rows exist as views and viewWithText can find the name.
        ShipperSession.layout(familiar.getView());
        View zhao = ShipperSession.viewWithText(familiar.getView(), "赵司机");
        assertNotNull(zhao);
        // the row's own view takes the tap
        View row = zhao;
        // Climbs from the name's text view to the nearest ancestor with a click listener.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // Waits until a driver is marked, so the delete acts on a chosen row.
        ShipperSession.waitFor("the choice", () -> familiar.getAdapterItems().stream().anyMatch(FamiliarDriver::isCheck));
        root.findViewById(R.id.familiar_delete_btn).performClick();

        ShipperSession.waitFor("one familiar driver left", () -> size(familiar.getAdapterItems()) == 1);
        // Only the unchosen driver remains after the delete.
        assertEquals("李司机", familiar.getAdapterItems().get(0).getDriverName());
        // The delete button hides again once the choosing mode ends.
        assertEquals(View.GONE, root.findViewById(R.id.familiar_delete_btn).getVisibility());
    }

    /**
     * Filters the car list by the 9.6 m length, clears that filter, then filters by place.
     */
    @Test
    public void carListFilteredByLengthAndPlace() {
        FamilarDriverTitleFragment tab = openFindCar();
        // tab_center_text switches the title fragment to its car-list child.
        tab.getView().findViewById(R.id.tab_center_text).performClick();
        CarListFragment cars = child(tab, CarListFragment.class);
        // Unfiltered, the list holds the two seeded drivers' cars.
        ShipperSession.waitFor("both drivers' cars", () -> size(cars.getAdapterItems()) == 2);

        // the filter bar shows with its labels
        View lengthCell = cars.getView().findViewById(R.id.car_length_filter);
        // isShown is true only when the view and every ancestor are visible, so this checks the
        // filter bar is on screen.
        assertTrue(lengthCell.isShown() && cars.getView().findViewById(R.id.car_mode_filter).isShown());
        assertTrue(ShipperSession.texts(lengthCell).contains("车长"));
        assertTrue(ShipperSession.texts(cars.getView().findViewById(R.id.car_mode_filter)).contains("车型"));

        lengthCell.performClick();
        // The popup just opened by the length cell.
        View choose = ShipperSession.latestPopup();
        ShipperSession.tapCell(choose, "9.6");
        // primary_button confirms the choice and sends the filtered request.
        choose.findViewById(R.id.primary_button).performClick();

        // Only one car is 9.6 m long, so the list drops from two to one.
        ShipperSession.waitFor("the 9.6m car only", () -> size(cars.getAdapterItems()) == 1);
        assertEquals("9.6", cars.getAdapterItems().get(0).getDriverInfo().getCarLength());
        ShipperSession.layout(cars.getView());
        assertTrue(ShipperSession.texts(cars.getView()).stream().anyMatch(t -> t.startsWith("李司机")));
        View chips = cars.getView().findViewById(R.id.filter_layout);
        // The chosen length appears as a chip in the filter bar.
        assertTrue(chips.isShown() && ShipperSession.texts(chips).contains("9.6米"));

        // 清空 drops the chip and the length from the request
        cars.getView().findViewById(R.id.filter_clear_view).performClick();
        // Back to two cars once clearing drops the filter; the chip bar is hidden again.
        ShipperSession.waitFor("both cars again", () -> size(cars.getAdapterItems()) == 2);
        assertFalse(chips.isShown());

        // the place filter: Shanghai keeps the Shanghai driver's car
        cars.getView().findViewById(R.id.place_filter).performClick();
        View places = ShipperSession.latestPopup();
        ShipperSession.tapCell(places, "上海");
        places.findViewById(R.id.submit_btn).performClick();
        // The 4.2 m car is the only one left for 上海, and the place cell then shows the chosen
        // city.
        ShipperSession.waitFor("the Shanghai car only", () -> size(cars.getAdapterItems()) == 1);
        assertEquals("4.2", cars.getAdapterItems().get(0).getDriverInfo().getCarLength());
        assertTrue(ShipperSession.texts(cars.getView().findViewById(R.id.place_filter)).contains("上海"));
    }

    /**
     * Chooses a length no seeded car has and expects recommended cars to fill the list.
     */
    @Test
    public void carLengthNobodyDrivesFallsBackToAllCars() {
        FamilarDriverTitleFragment tab = openFindCar();
        tab.getView().findViewById(R.id.tab_center_text).performClick();
        CarListFragment cars = child(tab, CarListFragment.class);
        ShipperSession.waitFor("both drivers' cars", () -> size(cars.getAdapterItems()) == 2);

        cars.getView().findViewById(R.id.car_length_filter).performClick();
        // The content view of the last popup window Robolectric recorded, that is, the length
        // chooser.
        View choose = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView();
        // The length grid fills in after the popup opens, so the test waits for the 17.5 cell.
        ShipperSession.waitFor("the car lengths", () -> ShipperSession.viewWithText(choose, "17.5") != null);
        View cell = ShipperSession.viewWithText(choose, "17.5");
        // Climbs to the child directly under the AdapterView, because performItemClick needs that
        // child and its position, not the inner text view.
        while (!(cell.getParent() instanceof android.widget.AdapterView)) {
            cell = (View) cell.getParent();
        }
        android.widget.AdapterView<?> grid = (android.widget.AdapterView<?>) cell.getParent();
        // Position and id come from the grid itself, so the grid's item click listener fires as on
        // a real tap.
        grid.performItemClick(cell, grid.getPositionForView(cell), grid.getItemIdAtPosition(grid.getPositionForView(cell)));
        choose.findViewById(R.id.primary_button).performClick();

        // no 17.5m car: the recommended cars of any length take the list's place
        ShipperSession.waitFor("the recommended cars", () -> size(cars.getAdapterItems()) == 2);
        ShipperSession.layout(cars.getView());
        // 赵司机's row shows the list holds recommended cars rather than an empty result.
        assertTrue(ShipperSession.texts(cars.getView()).stream().anyMatch(t -> t.startsWith("赵司机")));
    }
}
