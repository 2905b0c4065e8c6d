package orders;

import static orders.OrderScreens.click;
import static orders.OrderScreens.clickText;
import static orders.OrderScreens.content;
import static orders.OrderScreens.describe;
import static orders.OrderScreens.dialog;
import static orders.OrderScreens.follow;
import static orders.OrderScreens.lastMessage;
import static orders.OrderScreens.pickRow;
import static orders.OrderScreens.type;
import static orders.OrderScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.cyderia.ydt.activity.OrderAddActivity;
import com.cyderia.ydt.activity.ShipperActivity;
import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.dialog.ChooseGoodsInfoDialog;
import com.cyderia.ydt.dialog.ChooseOtherRequireDialog;
import com.cyderia.ydt.dialog.OrderQuickInputDialog;
import com.cyderia.ydt.dialog.SetGoodsWeightDialog;
import com.cyderia.ydt.dialog.SetShippingPriceDialog;
import com.cyderia.ydt.library.dialog.ChooseAreaDialog;
import com.cyderia.ydt.library.dialog.ChooseCarDialog;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.service.AreaManager;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.ShipperRoutes;
import stubserver.StubServer;

/**
 * Publishing an order: from the main screen's publish tab the shipper fills the form
 * (places from the area chooser, goods, car, price) and publishes; the server's order list then
 * holds the order as entered. An empty form publishes nothing and says what is missing.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishOrderTest {
    private StubServer server;

    @Before
    public void startServer() {
        server = StubServer.start();
        System.setProperty(APIBuilder.SERVER_PROPERTY, server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(APIBuilder.SERVER_PROPERTY);
    }

    /** Opens the publish form from the publish tab (after the app's publish-permission check). */
    static OrderAddActivity openForm(ShipperActivity main) throws InterruptedException {
        // the tab drops a second tap within a second of wall time (OneClickListener); a person
        // filling a form takes longer than that
        Thread.sleep(1_100);
        click(content(main), R.id.normal_publish_layout);
        OrderAddActivity form = follow(main, OrderAddActivity.class);
        assertNotNull("publish form (" + lastMessage() + ")", form);
        return form;
    }

    /** Picks province, city and county in the area chooser that the row's name opens. */
    static void choosePlace(OrderAddActivity form, int rowId, String... names) {
        View row = content(form).findViewById(rowId);
        row.findViewById(R.id.area_name_text).performClick();
        ChooseAreaDialog chooser = dialog(form, ChooseAreaDialog.class);
        assertNotNull("area chooser", chooser);
        View view = content(chooser);
        int[] columns = {R.id.list_view1, R.id.list_view2, R.id.list_view3};
        for (int i = 0; i < names.length; i++) {
            pickRow((ListView) view.findViewById(columns[i]), names[i]);
        }
        click(view, R.id.ok_btn);
    }

    /** Goods name (which opens the weight sheet), weight range, package, then OK. */
    static void chooseGoods(OrderAddActivity form, String goods, String from, String to, String pack) {
        click(content(form), R.id.goods_info_item);
        ChooseGoodsInfoDialog goodsDialog = dialog(form, ChooseGoodsInfoDialog.class);
        View view = content(goodsDialog);
        clickText(view.findViewById(R.id.goods_name_dict), goods);
        SetGoodsWeightDialog weight = dialog(form, SetGoodsWeightDialog.class);
        View weightView = content(weight);
        type(weightView, R.id.from_weight_edit, from);
        type(weightView, R.id.to_weight_edit, to);
        click(weightView, R.id.ok_btn);
        clickText(view.findViewById(R.id.package_style_dict), pack);
        click(view, R.id.ok_btn);
    }

    /** Picks the lengths (words apart; 零担 or 整车 among them picks the use) and the model. */
    static void chooseCar(OrderAddActivity form, String length, String model) {
        click(content(form), R.id.car_info_item);
        ChooseCarDialog car = dialog(form, ChooseCarDialog.class);
        View view = content(car);
        for (String word : length.split(" ")) {
            clickText(view.findViewById(word.endsWith("车") || word.equals("零担") ? R.id.car_method_dict : R.id.car_length_dict), word);
        }
        clickText(view.findViewById(R.id.car_model_dict), model);
        click(view, R.id.ok_btn);
    }

    static void setPrice(OrderAddActivity form, String price) {
        click(content(form), R.id.expect_shipping_price_item);
        SetShippingPriceDialog priceDialog = dialog(form, SetShippingPriceDialog.class);
        View view = content(priceDialog);
        type(view, R.id.edit_price, price);
        click(view, R.id.ok_btn);
    }

    /** Fills a whole form (with a deposit and a remark) and publishes it; returns when the form has closed. */
    static void publish(ShipperActivity main, String[] from, String[] to, String goods, String length,
                        String model, String price) throws InterruptedException {
        OrderAddActivity form = openForm(main);
        choosePlace(form, R.id.start_area_view, from);
        choosePlace(form, R.id.to_area_view, to);
        chooseGoods(form, goods, "10", "12", "纸箱");
        chooseCar(form, length, model);
        setPrice(form, price);
        type(content(form).findViewById(R.id.info_fee_item), R.id.value_text, "200");
        click(content(form), R.id.other_require_item);
        View remark = content(dialog(form, ChooseOtherRequireDialog.class));
        type(remark, R.id.remark_edit, "需要篷布");
        click(remark, R.id.ok_btn);
        ((CheckBox) content(form).findViewById(R.id.agreement_checkbox)).setChecked(true);
        click(content(form), R.id.primary_button);
        assertTrue("form closes after publishing (" + lastMessage() + ")", waitFor(form::isFinishing));
    }

    @Test
    public void publishesTwoOrders() throws Exception {
        ShipperActivity main = OrderScreens.loginAndStartMain();
        int before = server.shipper().ordersOf(ShipperRoutes.TEST_PHONE).size();

        publish(main, new String[]{"山东", "青岛", "市南"}, new String[]{"上海", "浦东"}, "钢材", "9.6", "高栏", "3500");
        assertEquals("发货成功", lastMessage());
        // 零担 replaces 整车; a fourth length replaces the first
        publish(main, new String[]{"广东", "深圳", "南山"}, new String[]{"浙江", "杭州", "西湖"}, "食品", "零担 4.2 6.8 9.6 13", "厢式", "1200");

        List<JsonObject> orders = server.shipper().ordersOf(ShipperRoutes.TEST_PHONE);
        assertEquals(before + 2, orders.size());
        String all = orders.toString();
        System.out.println("== orders of the shipper on the server: " + all);
        assertTrue(all.contains("钢材") && all.contains("370202") && all.contains("310115"));
        assertTrue(all.contains("食品") && all.contains("440305") && all.contains("330106"));
        JsonObject second = orders.get(0);
        assertEquals(all, 10, second.get("goods_scale").getAsInt());
        assertEquals("[\"6.8\",\"9.6\",\"13\"]", second.get("car_length").toString());
    }

    /** Types the text into the form's quick input and submits it; returns what the form then shows. */
    static String quickInput(OrderAddActivity form, String text) throws InterruptedException {
        // the button drops a second tap within a second (OneClickListener)
        Thread.sleep(1_100);
        click(content(form), R.id.quick_input_btn);
        OrderQuickInputDialog dialog = dialog(form, OrderQuickInputDialog.class);
        assertNotNull("quick input", dialog);
        type(content(dialog), R.id.content_edit, text);
        click(content(dialog), R.id.submit_btn);
        assertTrue("quick input closes (" + lastMessage() + ")", waitFor(() -> dialog.getDialog() == null));
        return describe(content(form));
    }

    @Test
    public void quickInputFillsTheForm() throws Exception {
        ShipperActivity main = OrderScreens.loginAndStartMain();
        OrderAddActivity form = openForm(main);
        AreaManager.get(form).loadData(null);
        waitFor(() -> AreaManager.get(form).getArea("330200") != null);

        String shown = quickInput(form, "宁波到广州 食品 20方 17.5米 冷藏");
        System.out.println("== form after the first quick input: " + shown);
        assertTrue(shown, shown.matches(".*宁波.*广州.*") && shown.contains("食品") && shown.contains("20")
                && shown.contains("17.5米") && shown.contains("冷藏") && shown.contains("今天 全天 都可以"));

        shown = quickInput(form, "宁波到广州 食品 纸箱 明天下午装");
        System.out.println("== form after the second quick input: " + shown);
        assertTrue(shown, shown.matches(".*宁波.*广州.*") && shown.contains("食品") && shown.contains("纸箱")
                && shown.contains("明天 下午 13:00-18:00"));

        // published with a car: the order keeps the day and part of the day, worded as the form did
        chooseCar(form, "9.6", "高栏");
        ((CheckBox) content(form).findViewById(R.id.agreement_checkbox)).setChecked(true);
        click(content(form), R.id.primary_button);
        assertTrue("form closes after publishing (" + lastMessage() + ")", waitFor(form::isFinishing));
        JsonObject order = server.shipper().ordersOf(ShipperRoutes.TEST_PHONE).get(0);
        assertEquals("明天 下午 13:00-18:00", order.get("shipping_desc").getAsString());
        assertEquals("330200", order.getAsJsonArray("load_site").get(0).getAsJsonObject().get("place_code").getAsString());
    }

    @Test
    public void emptyFormPublishesNothing() throws Exception {
        ShipperActivity main = OrderScreens.loginAndStartMain();
        int before = server.shipper().ordersOf(ShipperRoutes.TEST_PHONE).size();
        OrderAddActivity form = openForm(main);

        click(content(form), R.id.primary_button);

        assertEquals("请选择装货地", lastMessage());
        assertEquals(before, server.shipper().ordersOf(ShipperRoutes.TEST_PHONE).size());
        assertTrue(!form.isFinishing());
    }
}
