/*
 * Drives the publish tab's lists after a login. Two cargos are published, one is marked done and
 * the other deleted, and then the done, cancelled and often-published views are opened and their
 * rows compared. Each list is read as one string of row texts, and the test waits until the
 * expected text appears instead of asserting at once. A second test republishes a cargo with a new
 * weight and deletes the new row. Each test boots its own app and stops it afterwards.
 */
package start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.AbsListView;


import com.cyderia.data.App;
import com.cyderia.ydt.common.activity.PublishCargoActivity;
import com.cyderia.ydt.common.fragment.OftenPublishFragment;
import com.cyderia.ydt.common.fragment.PublishedFragment;
import com.cyderia.ydt.common.fragment.PublishingFragment;
import com.cyderia.ydt.consignor.ConsignorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Program B's publish tab lists from its start: published cargo marked done or deleted moves from
 * the publishing list to the done or the cancelled list, and a done one saved as often-published
 * shows on the often-published list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OldAppPublishListsTest {
    /**
     * Built fresh in boot before each test and stopped in stop after it, so no list state carries
     * over between tests.
     */
    private OldApp oldApp;

    @Before
    public void boot() {
        oldApp = OldApp.boot();
    }

    @After
    public void stop() {
        oldApp.stop();
    }

    /** The view of the shown child fragment of that type (the done and cancelled lists share one). */
    private static View shown(ConsignorActivity home, Class<?> type) {
        // Idling first lets the fragment transactions queued by the preceding tab click run, so
        // the new child fragment is already attached when the managers are listed.
        shadowOf(Looper.getMainLooper()).idle();
        // Searches the child fragments of every tab fragment. The visibility check picks the shown
        // one, because the done and cancelled views are both PublishedFragment instances.
        for (android.support.v4.app.Fragment tab : home.getSupportFragmentManager().getFragments()) {
            for (android.support.v4.app.Fragment child : tab.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child) && child.isVisible()) {
                    return child.getView();
                }
            }
        }
        throw new AssertionError("no shown " + type.getSimpleName());
    }

    /**
     * Waits until the rows contain the text, then reads them again, so the caller gets the list as
     * it stood after the wait.
     */
    private static String waitRows(View list, String text) {
        OldApp.waitFor(text, () -> OldAppCargoTest.rows(list, "list_view").contains(text));
        return OldAppCargoTest.rows(list, "list_view");
    }

    @Test
    public void doneCancelledAndOftenLists() {
        // Publishes two cargos with weights 12 and 7, so each one can be followed to a different
        // list.
        ConsignorActivity home = OldAppCargoTest.login(oldApp);
        OldAppCargoTest.publish(home, "浦东", "12");
        OldAppCargoTest.publish(home, "广州", "7");
        View publishing = shown(home, PublishingFragment.class);
        // The done toast is awaited before the next click, so the delete below acts on a list that
        // has already dropped the done row.
        OldAppCargoTest.clickInRow(publishing, "浦东", "done_button");
        OldApp.waitFor("done", () -> "信息已成交".equals(ShadowToast.getTextOfLatestToast()));
        OldAppCargoTest.clickInRow(publishing, "广州", "delete_button");
        OldApp.waitFor("deleted", () -> "信息已删除".equals(ShadowToast.getTextOfLatestToast()));
        // Cargo rows carry their weight with 吨, as in the 13吨 row of the second test. No 吨 left
        // means neither cargo remains on the publishing list.
        assertFalse(OldAppCargoTest.rows(publishing, "list_view").contains("吨"));

        OldApp.click(home, "published_view");
        View done = shown(home, PublishedFragment.class);
        String doneRows = waitRows(done, "浦东");
        System.out.println("===== Done =====\n" + doneRows);
        assertFalse(doneRows.contains("广州"));
        // Saving the done cargo as often-published is what puts 浦东 on the often-published list
        // checked at the end.
        OldAppCargoTest.clickInRow(done, "浦东", "save_often_button");

        OldApp.click(home, "publish_cancel_view");
        // Same fragment class as the done view. shown returns whichever instance is now visible.
        View cancelled = shown(home, PublishedFragment.class);
        String cancelledRows = waitRows(cancelled, "广州");
        System.out.println("===== Cancelled =====\n" + cancelledRows);
        assertFalse(cancelledRows.contains("浦东"));

        OldApp.click(home, "often_publish_view");
        String often = waitRows(shown(home, OftenPublishFragment.class), "浦东");
        System.out.println("===== Often published =====\n" + often);
        assertTrue(!often.contains("广州"));
    }

    /** A cargo published again from its row, with another weight, can then be deleted there. */
    @Test
    public void republishedCargoCanBeDeleted() {
        ConsignorActivity home = OldAppCargoTest.login(oldApp);
        OldAppCargoTest.publish(home, "深圳", "12");
        View publishing = shown(home, PublishingFragment.class);
        OldAppCargoTest.clickInRow(publishing, "深圳", "republishs_button");
        PublishCargoActivity again = OldApp.next(home, PublishCargoActivity.class);
        OldApp.click(again, "weight_view");
        PopupWindow window = OldAppCargoTest.popup();
        ((EditText) OldAppCargoTest.popupView(window, "begin_view")).setText("13");
        OldApp.click(OldAppCargoTest.popupView(window, "ok_button"));
        OldApp.click(again, "ok_button");
        // The publish screen finishes once its submission is handled, and only then is its result
        // handed back to home.
        OldApp.waitFor("republished", again::isFinishing);
        OldAppCargoTest.returnResult(home, again);
        waitRows(publishing, "13吨");
        OldAppCargoTest.clickInRow(publishing, "13吨", "delete_button");
        OldApp.waitFor("deleted", () -> "信息已删除".equals(ShadowToast.getTextOfLatestToast()));
    }
}
