package start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyderia.core.SearchCore;
import com.cyderia.core.listener.ListListener;
import com.cyderia.data.App;
import com.cyderia.data.module.SearchItem;
import com.cyderia.ydt.common.activity.AddRouteActivity;
import com.cyderia.ydt.common.activity.SubscribeActivity;
import com.cyderia.ydt.common.server.AppServer;
import com.cyderia.ydt.consignor.ConsignorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Program B's subscriptions from its start: a route is added on the subscribe tab, the service
 * that watches it reports the route's cargo as unread, and the route's page lists that cargo.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OldAppSubscribeTest {
    private OldApp oldApp;

    @Before
    public void boot() {
        oldApp = OldApp.boot();
    }

    @After
    public void stop() {
        oldApp.stop();
    }

    /** Clicks the row of a list or grid that shows the text. */
    static void clickRow(AbsListView list, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (OldApp.text(row).contains(text)) {
                list.performItemClick(row, i, list.getAdapter().getItemId(i));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Picks a whole province in the place window that the grid's "选择" cell opens. */
    static void pickProvince(AddRouteActivity add, String grid, String province) {
        clickRow((AbsListView) OldApp.view(add, grid), "选择");
        PopupWindow window = OldAppCargoTest.popup();
        AbsListView places = (AbsListView) OldAppCargoTest.popupView(window, "can_select_grid_view");
        clickRow(places, province);
        places.performItemClick(places.getAdapter().getView(0, null, places), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void routeListsItsCargo() {
        ConsignorActivity home = OldAppCargoTest.login(oldApp);
        OldApp.click(home, "cargo_tab");
        OldApp.click(home, "add_route_button");
        AddRouteActivity add = OldApp.next(home, AddRouteActivity.class);
        pickProvince(add, "from_grid_view", "山东");
        pickProvince(add, "to_grid_view", "上海");
        OldApp.click(add, "ok_button");
        OldAppCargoTest.returnResult(home, add);

        AbsListView routes = (AbsListView) OldApp.view(home, "route_list_view");
        String route = OldApp.text(routes.getAdapter().getView(0, null, routes));
        System.out.println("===== Routes =====\n" + route);
        assertTrue(route.contains("山东") && route.contains("上海"));
        // Among the service starts, the one that asks AppServer to watch the route.
        Intent subscribe;
        do {
            subscribe = shadowOf(home).getNextStartedService();
        } while (subscribe != null && !subscribe.hasExtra("route_condition_field"));
        assertTrue(subscribe != null && subscribe.getComponent().getClassName().endsWith("AppServer"));

        // The system runs the service; its route search reports the cargo it finds to the tab.
        ServiceController<AppServer> service = Robolectric.buildService(AppServer.class, subscribe).create().startCommand(0, 1);
        try {
            OldApp.waitFor("new cargo on the route", () -> {
                View row = routes.getAdapter().getView(0, null, routes);
                TextView unread = row.findViewById(home.getResources().getIdentifier("unread_view", "id", home.getPackageName()));
                return unread.getVisibility() == View.VISIBLE && "1".contentEquals(unread.getText());
            });
        } finally {
            service.destroy();
        }

        routes.performItemClick(routes.getAdapter().getView(0, null, routes), 0, 0);
        SubscribeActivity page = OldApp.next(home, SubscribeActivity.class);
        View root = page.getWindow().getDecorView();
        OldApp.waitFor("route cargo", () -> OldAppCargoTest.rows(root, "list_view").contains("上海"));
        String cargo = OldAppCargoTest.rows(root, "list_view");
        System.out.println("===== Route cargo =====\n" + cargo);
        assertTrue(!cargo.contains("深圳"));
    }

    /** A search that the server refuses reaches the listener as that error, not as an empty list. */
    @Test
    public void refusedSearchIsReportedAsItsError() {
        oldApp.welcome();
        String[] answer = new String[1];
        // nobody has logged in, so the route search is refused
        new SearchCore().search(Arrays.asList(370200), Arrays.asList(310000), Collections.<String>emptyList(), new ListListener<SearchItem>() {
            @Override public void onSuccess(List<SearchItem> dataList) { answer[0] = "list of " + dataList.size(); }
            @Override public void onRefreshSuccess(List<SearchItem> dataList) { answer[0] = "refresh"; }
            @Override public void onMoreSuccess(List<SearchItem> dataList) { answer[0] = "more"; }
            @Override public void onError(int code, String message) { answer[0] = code + " " + message; }
        });
        OldApp.waitFor("the search's answer", () -> answer[0] != null);
        assertTrue(answer[0], answer[0].matches("-\\d+ .+"));
    }
}
