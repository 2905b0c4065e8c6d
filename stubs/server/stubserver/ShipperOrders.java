package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.ShipperRoutes.User;
import stubserver.StubServer.ApiError;
import stubserver.StubServer.Req;

import static stubserver.StubServer.RESULT;
import static stubserver.StubServer.arr;
import static stubserver.StubServer.obj;

/**
 * Stands in for the shipper app's order, waybill (trade) and wallet backend: published orders
 * and their lists, drivers' contacts and deposits, refunds and closes, frozen and free amounts
 * with their bills. Also the driver-side order search that shares the same orders.
 */
final class ShipperOrders {

    /** Order states (OrderStatus in the app). */
    static final int PUBLISHED = 0, EXPIRED = 10, CANCELED = 20, MATCHED = 30;
    /** Trade states (TradeStatus in the app). */
    static final int TO_PAY = 0, PAID = 1, FINISHED = 2, REFUND = 3, CLOSED = 4;
    /** Bill types: frozen side 1..3, free side 4. */
    static final String BILL_DEPOSIT_IN = "1", BILL_DEPOSIT_REFUND = "2", BILL_DEPOSIT_RELEASE = "3",
            BILL_INCOME = "4";
    static final Map<String, String> BILL_NAMES = new LinkedHashMap<>();

    static {
        BILL_NAMES.put(BILL_DEPOSIT_IN, "司机支付定金");
        BILL_NAMES.put(BILL_DEPOSIT_REFUND, "定金退还司机");
        BILL_NAMES.put(BILL_DEPOSIT_RELEASE, "定金解冻");
        BILL_NAMES.put(BILL_INCOME, "定金到账");
    }

    /** One published order. */
    static final class Order {
        String id;
        String shipperUid;
        int status = PUBLISHED;
        String goodsInfo;
        String packageType;
        int goodsScale;
        Double weightFrom, weightTo, volumeFrom, volumeTo;
        List<String> carLength = new ArrayList<>();
        List<String> carModel = new ArrayList<>();
        String shippingDate, shippingDateEnd, shippingTime;
        Double price;
        Integer priceUnit;
        Double infoFee;
        boolean autoRefresh;
        String remark = "";
        int addType;
        JsonArray loadSite = new JsonArray();
        JsonArray unloadSite = new JsonArray();
        Date createTime = new Date();
        Date publicTime = new Date();
        String cancelReason;
        boolean often;
        int views;
        int likes;
        final Set<String> likedBy = new LinkedHashSet<>();
        final Map<String, Date> contacts = new LinkedHashMap<>();
    }

    /** One trade: a driver's deposit for an order. */
    static final class Trade {
        String tradeNo;
        String orderId;
        String driverUid;
        double fee;
        int status = TO_PAY;
        Date createTime = new Date();
        Date statusTime = new Date();
        Date payTime;
    }

    static final class Bill {
        int id;
        String uid;
        String type;
        double amount;
        Date time = new Date();
        String transactionId;
    }

    final StubServer server;
    final ShipperRoutes users;
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Trade> trades = new LinkedHashMap<>();
    final List<Bill> bills = new ArrayList<>();
    int seq = 100;

    ShipperOrders(StubServer server, ShipperRoutes users) {
        this.server = server;
        this.users = users;
        seed();
        registerOrders();
        registerDriverSide();
        registerTrades();
        registerWallet();
        registerBizOrders();
    }

    private void api(String path, StubServer.Handler h) {
        server.route(path, RESULT, h);
    }

    synchronized String nextId(String prefix) {
        return prefix + new java.text.SimpleDateFormat("yyMMdd").format(new Date()) + (++seq);
    }

    // ---- areas: a small table of codes and names for the places an order names ----

    static final Map<String, String[]> AREAS = new LinkedHashMap<>();

    static {
        // code -> {name, lat, lng}
        String[][] rows = {
                {"110000", "北京市", "39.90", "116.40"}, {"110100", "北京市", "39.90", "116.40"},
                {"110105", "朝阳区", "39.92", "116.44"}, {"110108", "海淀区", "39.96", "116.30"},
                {"310000", "上海市", "31.23", "121.47"}, {"310100", "上海市", "31.23", "121.47"},
                {"310115", "浦东新区", "31.22", "121.54"},
                {"370000", "山东省", "36.67", "117.00"}, {"370100", "济南市", "36.65", "117.12"},
                {"370102", "历下区", "36.67", "117.08"}, {"370200", "青岛市", "36.07", "120.38"},
                {"370202", "市南区", "36.07", "120.41"}, {"370211", "黄岛区", "35.96", "120.20"},
                {"440000", "广东省", "23.13", "113.26"}, {"440100", "广州市", "23.13", "113.26"},
                {"440106", "天河区", "23.12", "113.36"}, {"440300", "深圳市", "22.54", "114.06"},
                {"440305", "南山区", "22.53", "113.93"},
                {"320000", "江苏省", "32.06", "118.80"}, {"320100", "南京市", "32.06", "118.80"},
                {"320500", "苏州市", "31.30", "120.58"},
                // the rest of the app's area table (assets/area_data.json)
                {"110101", "东城区", "39.93", "116.42"}, {"310101", "黄浦区", "31.22", "121.49"},
                {"320102", "玄武区", "32.05", "118.80"}, {"320115", "江宁区", "31.95", "118.84"},
                {"320506", "吴中区", "31.26", "120.63"},
                {"330000", "浙江省", "30.29", "120.15"}, {"330100", "杭州市", "30.27", "120.16"},
                {"330106", "西湖区", "30.26", "120.13"}, {"330110", "余杭区", "30.42", "120.30"},
                {"330200", "宁波市", "29.87", "121.55"}, {"330212", "鄞州区", "29.82", "121.55"},
                {"420000", "湖北省", "30.55", "114.34"}, {"420100", "武汉市", "30.59", "114.31"},
                {"420103", "江汉区", "30.60", "114.27"}, {"440111", "白云区", "23.16", "113.27"},
                {"440306", "宝安区", "22.56", "113.88"},
                {"510000", "四川省", "30.57", "104.07"}, {"510100", "成都市", "30.57", "104.07"},
                {"510107", "武侯区", "30.64", "104.04"},
        };
        for (String[] r : rows) AREAS.put(r[0], new String[]{r[1], r[2], r[3]});
    }

    static String areaName(String code) {
        String[] a = code == null ? null : AREAS.get(code);
        return a == null ? "" : a[0];
    }

    /** An order place from {areaCode, detailName, lng, lat} as the app sends it. */
    static JsonObject place(String code, String detail, String lat, String lng) {
        String prov = code != null && code.length() >= 2 ? code.substring(0, 2) + "0000" : "";
        String city = code != null && code.length() >= 4 ? code.substring(0, 4) + "00" : "";
        String provName = areaName(prov), cityName = areaName(city);
        boolean municipality = prov.startsWith("11") || prov.startsWith("31") || prov.startsWith("12") || prov.startsWith("50");
        String county = code != null && !code.equals(city) && !code.equals(prov) ? areaName(code) : "";
        String[] a = code == null ? null : AREAS.get(code);
        if (lat == null || lat.isEmpty()) lat = a == null ? "" : a[1];
        if (lng == null || lng.isEmpty()) lng = a == null ? "" : a[2];
        StringBuilder name = new StringBuilder();
        if (!municipality) name.append(cityName.isEmpty() ? provName : cityName);
        else name.append(provName);
        if (!county.isEmpty()) name.append(county);
        if (name.length() == 0) name.append(detail == null ? "" : detail);
        return obj("place_code", code, "place", name.toString(), "prov_name", provName,
                "city_name", municipality ? provName : cityName, "county_name", county,
                "detail_addr", detail == null ? "" : detail,
                "location", obj("lat", lat, "lon", lng));
    }

    static JsonArray places(JsonElement raw) {
        JsonArray out = new JsonArray();
        if (raw == null || !raw.isJsonArray()) return out;
        for (JsonElement e : raw.getAsJsonArray()) {
            if (!e.isJsonObject()) continue;
            JsonObject o = e.getAsJsonObject();
            out.add(place(s(o, "areaCode", s(o, "place_code", null)), s(o, "detailName", s(o, "detail_addr", "")),
                    s(o, "lat", ""), s(o, "lng", s(o, "lon", ""))));
        }
        return out;
    }

    static String s(JsonObject o, String k, String def) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? def : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    // ---- seed ----

    private void seed() {
        User shipper = users.byPhone(ShipperRoutes.TEST_PHONE);
        User driver = users.byPhone(ShipperRoutes.DRIVER_PHONE);
        Order o = new Order();
        o.id = nextId("O");
        o.shipperUid = shipper.uid;
        o.goodsInfo = "日用百货";
        o.packageType = "纸箱";
        o.goodsScale = 20;
        o.weightFrom = 10.0;
        o.weightTo = 12.0;
        o.carLength.add("9.6");
        o.carModel.add("高栏");
        o.shippingDate = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new Date());
        o.shippingDateEnd = o.shippingDate;
        o.shippingTime = "全天";
        o.price = 3000.0;
        o.priceUnit = 0;
        o.infoFee = 200.0;
        o.loadSite.add(place("370202", "香港中路10号", null, null));
        o.unloadSite.add(place("310115", "张江路88号", null, null));
        o.contacts.put(driver.uid, new Date());
        orders.put(o.id, o);

        // the driver paid the deposit: frozen on the shipper's side
        Trade t = new Trade();
        t.tradeNo = nextId("T");
        t.orderId = o.id;
        t.driverUid = driver.uid;
        t.fee = o.infoFee;
        t.status = PAID;
        t.payTime = new Date();
        trades.put(t.tradeNo, t);
        shipper.pending += t.fee;
        addBill(shipper.uid, BILL_DEPOSIT_IN, t.fee, t.tradeNo);
        // an earlier, finished trade whose deposit reached the balance
        addBill(shipper.uid, BILL_INCOME, shipper.balance, "T0");
    }

    synchronized Bill addBill(String uid, String type, double amount, String txn) {
        Bill b = new Bill();
        b.id = bills.size() + 1;
        b.uid = uid;
        b.type = type;
        b.amount = amount;
        b.transactionId = txn;
        bills.add(b);
        return b;
    }

    // ---- JSON of an order ----

    JsonObject esOrder(Order o) {
        User s = users.users.get(o.shipperUid);
        int waybillNum = 0, dealNum = 0;
        synchronized (this) {
            for (Order x : orders.values()) {
                if (x.shipperUid.equals(o.shipperUid)) {
                    waybillNum++;
                    if (x.status == MATCHED) dealNum++;
                }
            }
        }
        JsonArray tags = new JsonArray();
        if (o.infoFee != null && o.infoFee > 0) tags.add("优质货源");
        return obj("set_like", o.likes, "set_unlike", 0, "order_like", o.likes, "order_unlike", 0,
                "order_tag", obj("tag_1", tags), "order_status", o.status, "order_id", o.id,
                "shipper", obj("shipper_name", s == null ? "" : s.name, "shipper_photo", s == null ? "" : s.avatar,
                        "check_status", s == null ? 0 : s.shipperStatus),
                "shipper_uid", o.shipperUid, "goods_info", o.goodsInfo, "package_type", o.packageType,
                "shipping_date", o.shippingDate, "shipping_date_end", o.shippingDateEnd,
                "shipping_time", o.shippingTime, "goods_scale", o.goodsScale,
                "goods_weight_from", o.weightFrom, "goods_weight_to", o.weightTo,
                "goods_volume_from", o.volumeFrom, "goods_volume_to", o.volumeTo,
                "public_time", o.publicTime, "load_site", o.loadSite, "unload_site", o.unloadSite,
                "car_model", arr(o.carModel), "car_length", arr(o.carLength), "remark", o.remark,
                "expect_shipping_price", o.price, "price_unit", o.priceUnit, "info_fee", o.infoFee,
                "view_times", o.views, "is_external", 0, "content", content(o),
                "auto_refresh", o.autoRefresh ? 1 : 0, "shipping_desc", shippingDesc(o),
                "waybill_num", waybillNum, "deal_num", dealNum);
    }

    /** The loading time in words, as the app words it (OrderUtils.getConvertedShippingDateTime, " "). */
    static String shippingDesc(Order o) {
        LocalDate today = LocalDate.now();
        LocalDate start = day(o.shippingDate, today), end = day(o.shippingDateEnd, start);
        String slot = slot(o.shippingTime);
        if (end.equals(today)) return "今天 " + slot;
        if (start.equals(today) && end.equals(today.plusDays(1))) return "今天或明天";
        if (end.equals(today.plusDays(1))) return "明天 " + slot;
        return start.format(DateTimeFormatter.ofPattern("MM月dd日")) + " " + slot;
    }

    static LocalDate day(String s, LocalDate def) {
        try {
            return s == null || s.isEmpty() ? def : LocalDate.parse(s.substring(0, Math.min(10, s.length())));
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** Codes 25 to 29 name a part of the day (anything unreadable is 25, all day); other codes are an hour. */
    static String slot(String code) {
        int c = code != null && code.trim().matches("-?\\d{1,9}") ? Integer.parseInt(code.trim()) : 25;
        String[] named = {"全天 都可以", "凌晨 00:00-06:00", "上午 07:00-12:00", "下午 13:00-18:00", "晚上 19:00-23:00"};
        if (c >= 25 && c <= 29) return named[c - 25];
        if (c < 0) return c + ":00";
        return (c > 18 ? "晚上 " : c > 12 ? "下午 " : c > 6 ? "上午 " : "凌晨 ") + c + ":00";
    }

    static String content(Order o) {
        return firstPlace(o.loadSite) + "→" + firstPlace(o.unloadSite) + " " + o.goodsInfo;
    }

    static String firstPlace(JsonArray sites) {
        return sites.size() == 0 ? "" : s(sites.get(0).getAsJsonObject(), "place", "");
    }

    /** The Order model of the /biz endpoints (camel-case keys). */
    JsonObject bizOrder(Order o) {
        User s = users.users.get(o.shipperUid);
        JsonObject from = o.loadSite.size() > 0 ? o.loadSite.get(0).getAsJsonObject() : new JsonObject();
        JsonObject to = o.unloadSite.size() > 0 ? o.unloadSite.get(0).getAsJsonObject() : new JsonObject();
        return obj("id", o.id, "orderId", o.id, "startPlace", s(from, "place", ""),
                "loadProvName", s(from, "prov_name", ""), "loadCityName", s(from, "city_name", ""),
                "loadCountyName", s(from, "county_name", ""), "toPlace", s(to, "place", ""),
                "unloadProvName", s(to, "prov_name", ""), "unloadCityName", s(to, "city_name", ""),
                "unloadCountyName", s(to, "county_name", ""), "viewTimes", o.views, "linkTimes", o.contacts.size(),
                "shipperName", s == null ? "" : s.name, "shipperStatus", s == null ? 0 : s.shipperStatus,
                "shipperId", s == null ? "" : s.userIdExt, "shipperUid", o.shipperUid,
                "shipperPhoto", s == null ? "" : s.avatar, "goodsInfo", o.goodsInfo, "packageType", o.packageType,
                "shippingDate", o.shippingDate, "shippingDateEnd", o.shippingDateEnd, "shippingTime", o.shippingTime,
                "goodsScale", o.goodsScale, "goodsWeightFrom", o.weightFrom, "goodsWeightTo", o.weightTo,
                "goodsVolumeFrom", o.volumeFrom, "goodsVolumeTo", o.volumeTo, "createTime", o.createTime,
                "publicTime", o.publicTime, "loadNum", o.loadSite.size(), "unloadNum", o.unloadSite.size(),
                "orderStatus", o.status, "carModel", String.join(",", o.carModel),
                "carLength", String.join(",", o.carLength), "remark", o.remark,
                "expectShippingPrice", o.price, "priceUnit", o.priceUnit, "infoFee", o.infoFee,
                "externalStatus", false, "content", content(o), "orderTels", s == null ? "" : s.phone,
                "autoRefresh", o.autoRefresh ? 1 : 0);
    }

    Order mine(Req r, User u) throws ApiError {
        Order o;
        synchronized (this) {
            o = orders.get(r.str("order_id"));
        }
        if (o == null) throw new ApiError(1, "货源不存在");
        if (!o.shipperUid.equals(u.uid)) throw new ApiError(1, "无权操作该货源");
        return o;
    }

    Order anyOrder(String id) throws ApiError {
        Order o;
        synchronized (this) {
            o = id == null ? null : orders.get(id);
        }
        if (o == null) throw new ApiError(1, "货源不存在");
        return o;
    }

    /** Fills an order from the publish form (add and edit send the same fields). */
    void fill(Order o, Req r) throws ApiError {
        String goods = r.str("goods_info");
        if (goods == null || goods.trim().isEmpty()) throw new ApiError(1, "请选择货物信息");
        JsonArray from = places(r.jsonField("start_place"));
        JsonArray to = places(r.jsonField("to_place"));
        if (from.size() == 0) throw new ApiError(1, "请选择装货地");
        if (to.size() == 0) throw new ApiError(1, "请选择卸货地");
        o.goodsInfo = goods;
        o.packageType = r.str("package_type", "");
        o.goodsScale = r.integer("goods_scale", 0);
        o.weightFrom = r.has("goods_weight_from") ? r.dbl("goods_weight_from", 0) : null;
        o.weightTo = r.has("goods_weight_to") ? r.dbl("goods_weight_to", 0) : null;
        o.volumeFrom = r.has("goods_volume_from") ? r.dbl("goods_volume_from", 0) : null;
        o.volumeTo = r.has("goods_volume_to") ? r.dbl("goods_volume_to", 0) : null;
        o.carLength = split(r.str("car_length", ""));
        o.carModel = split(r.str("car_model", ""));
        o.shippingDate = r.str("shipping_date");
        o.shippingDateEnd = r.str("shipping_date_end", o.shippingDate);
        o.shippingTime = r.str("shipping_time", "");
        o.price = r.has("expect_shipping_price") ? r.dbl("expect_shipping_price", 0) : null;
        o.priceUnit = r.has("price_unit") ? r.integer("price_unit", 0) : null;
        boolean needFee = "1".equals(r.str("need_info_fee", r.has("info_fee") ? "1" : "0"));
        o.infoFee = needFee ? r.dbl("info_fee", 0) : null;
        if (o.infoFee != null && o.infoFee <= 0) throw new ApiError(1, "定金金额不正确");
        o.autoRefresh = "1".equals(r.str("auto_refresh", "0"));
        o.remark = r.str("remark", "");
        o.addType = r.integer("order_add_type", 0);
        o.loadSite = from;
        o.unloadSite = to;
    }

    static List<String> split(String s) {
        List<String> out = new ArrayList<>();
        if (s == null) return out;
        for (String p : s.split(",")) if (!p.trim().isEmpty()) out.add(p.trim());
        return out;
    }

    /** A page answer: the list, this page and the next page's number (none after the last). */
    static JsonObject pageResult(List<JsonObject> all, Req r) {
        int page = Math.max(1, r.integer("page", 1));
        int size = r.integer("limit", r.integer("page_size", r.integer("size", 20)));
        List<JsonObject> items = StubServer.page(all, page, size);
        boolean more = page * Math.max(1, size) < all.size();
        return obj("list", arr(items), "page", page, "nextId", more ? String.valueOf(page + 1) : null,
                "since_id", items.isEmpty() ? null : String.valueOf((page - 1) * size));
    }

    static boolean matchesKeywords(Order o, String kw) {
        if (kw == null || kw.isEmpty()) return true;
        String text = o.goodsInfo + " " + o.loadSite + " " + o.unloadSite + " " + o.remark + " " + o.id;
        for (String k : kw.trim().split("\\s+")) if (!text.contains(k)) return false;
        return true;
    }

    // ---- the shipper's orders ----

    private void registerOrders() {
        // OrderAPI's /biz paths add and edit the same orders
        StubServer.Handler add = r -> {
            User u = users.current(r);
            if (u.shipperStatus != ShipperRoutes.VERIFIED && u.shipperStatus != ShipperRoutes.VERIFYING) {
                throw new ApiError(1, "请先完成货主认证");
            }
            Order o = new Order();
            o.shipperUid = u.uid;
            fill(o, r);
            o.id = nextId("O");
            synchronized (this) {
                orders.put(o.id, o);
            }
            return o.id;
        };
        api("/tmatch-driver/order/add", add);
        api("/biz/order/add", add);

        StubServer.Handler edit = r -> {
            User u = users.current(r);
            Order o = mine(r, u);
            if (o.status != PUBLISHED) throw new ApiError(1, "只有发布中的货源可以编辑");
            Order copy = new Order();
            fill(copy, r);
            synchronized (this) {
                fill(o, r);
                o.publicTime = new Date();
            }
            return o.id;
        };
        api("/tmatch-driver/order/edit", edit);
        api("/biz/order/edit", edit);

        api("/tmatch-driver/deopt/orderList", r -> {
            User u = users.current(r);
            Set<Integer> states = new LinkedHashSet<>();
            for (String s : split(r.str("order_status", ""))) states.add(ShipperRoutes.parseIntSafe(s));
            String kw = r.str("key_words");
            List<Order> mine = new ArrayList<>();
            synchronized (this) {
                for (Order o : orders.values()) {
                    if (o.shipperUid.equals(u.uid) && (states.isEmpty() || states.contains(o.status)) && matchesKeywords(o, kw)) {
                        mine.add(o);
                    }
                }
            }
            boolean asc = "asc".equalsIgnoreCase(r.str("order"));
            mine.sort((a, b) -> asc ? a.publicTime.compareTo(b.publicTime) : b.publicTime.compareTo(a.publicTime));
            List<JsonObject> out = new ArrayList<>();
            for (Order o : mine) out.add(esOrder(o));
            return pageResult(out, r);
        });

        api("/tmatch-driver/order/detail", r -> {
            Order o = anyOrder(r.str("order_id"));
            User u = users.current(r);
            if (!o.shipperUid.equals(u.uid)) {
                synchronized (this) {
                    o.views++;
                }
                // the viewer's history of viewed orders, newest first
                synchronized (users.extras) {
                    List<String> seen = u.deeds.computeIfAbsent("ORDER_SEE", k -> new ArrayList<>());
                    seen.remove(o.id);
                    seen.add(0, o.id);
                }
            }
            return esOrder(o);
        });

        api("/tmatch-driver/deopt/cancelOrder", r -> {
            Order o = mine(r, users.current(r));
            if (o.status != PUBLISHED) throw new ApiError(1, "该货源已不在发布中");
            synchronized (this) {
                o.status = CANCELED;
                o.cancelReason = r.str("reason", "");
            }
            return obj("order_id", o.id, "order_status", o.status);
        });

        api("/tmatch-driver/deopt/refresh", r -> {
            Order o = mine(r, users.current(r));
            if (o.status != PUBLISHED) throw new ApiError(1, "该货源已不在发布中");
            synchronized (this) {
                o.publicTime = new Date();
            }
            return obj("order_id", o.id, "public_time", o.publicTime);
        });

        api("/tmatch-driver/deopt/confirmDeal", r -> {
            Order o = mine(r, users.current(r));
            if (o.status != PUBLISHED) throw new ApiError(1, "该货源已不在发布中");
            synchronized (this) {
                o.status = MATCHED;
            }
            return obj("order_id", o.id, "order_status", o.status);
        });

        api("/tmatch-driver/deopt/resend", r -> {
            User u = users.current(r);
            Order src = mine(r, u);
            Order o = new Order();
            synchronized (this) {
                o.shipperUid = u.uid;
                o.goodsInfo = src.goodsInfo;
                o.packageType = src.packageType;
                o.goodsScale = src.goodsScale;
                o.weightFrom = src.weightFrom;
                o.weightTo = src.weightTo;
                o.volumeFrom = src.volumeFrom;
                o.volumeTo = src.volumeTo;
                o.carLength = new ArrayList<>(src.carLength);
                o.carModel = new ArrayList<>(src.carModel);
                o.shippingDate = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new Date());
                o.shippingDateEnd = o.shippingDate;
                o.shippingTime = src.shippingTime;
                o.price = src.price;
                o.priceUnit = src.priceUnit;
                o.infoFee = src.infoFee;
                o.autoRefresh = src.autoRefresh;
                o.remark = src.remark;
                o.addType = r.integer("order_add_type", 3);
                o.loadSite = src.loadSite.deepCopy();
                o.unloadSite = src.unloadSite.deepCopy();
                o.id = nextId("O");
                orders.put(o.id, o);
            }
            return obj("order_id", o.id);
        });

        api("/tmatch-driver/deopt/deleteOrder", r -> {
            Order o = mine(r, users.current(r));
            if (o.status == PUBLISHED) throw new ApiError(1, "发布中的货源不能删除，请先取消");
            synchronized (this) {
                orders.remove(o.id);
            }
            return obj("order_id", o.id);
        });

        api("/tmatch-driver/deopt/setOften", r -> {
            Order o = mine(r, users.current(r));
            synchronized (this) {
                o.often = "1".equals(r.str("is_often", "1"));
            }
            return obj("order_id", o.id, "is_often", o.often ? 1 : 0);
        });

        api("/tmatch-driver/deopt/contactList", r -> {
            Order o = mine(r, users.current(r));
            List<JsonObject> out = new ArrayList<>();
            User me = users.users.get(o.shipperUid);
            synchronized (this) {
                for (Map.Entry<String, Date> e : o.contacts.entrySet()) {
                    User d = users.users.get(e.getKey());
                    if (d == null) continue;
                    out.add(obj("driver_name", d.name, "driver_uid", d.uid, "driver_phone", d.phone,
                            "driver_photo", d.avatar, "driver_status", ShipperRoutes.VERIFIED,
                            "car_length", "9.6", "car_model", "高栏", "car_load", "18",
                            "link_time", e.getValue(), "familiar_status", users.isFamiliar(me, d.uid) ? 1 : 0));
                }
            }
            return pageResult(out, r);
        });

        api("/tmatch-driver/depot/getOrderViewsNum", r -> {
            User u = users.current(r);
            Set<String> wanted = new LinkedHashSet<>(split(r.any("order_ids", "order_id", "ids")));
            JsonArray a = new JsonArray();
            synchronized (this) {
                for (Order o : orders.values()) {
                    if (!o.shipperUid.equals(u.uid)) continue;
                    if (!wanted.isEmpty() && !wanted.contains(o.id)) continue;
                    a.add(obj("order_id", o.id, "view_num", String.valueOf(o.views),
                            "contact_num", String.valueOf(o.contacts.size())));
                }
            }
            return a;
        });

        api("/tmatch-driver/order/orderLike", r -> {
            User u = users.current(r);
            Order o = anyOrder(r.str("order_id"));
            synchronized (this) {
                // type 0 likes, 1 takes the like back
                if ("1".equals(r.str("type", "0"))) {
                    if (o.likedBy.remove(u.uid)) o.likes--;
                } else if (o.likedBy.add(u.uid)) {
                    o.likes++;
                }
                return obj("set_status", o.likedBy.contains(u.uid) ? "0" : "1", "lastTotal", String.valueOf(o.likes));
            }
        });

        api("/tmatch-driver/msg/getTags", r -> tags(r.str("text", "")));
    }

    /** Picks the goods, car lengths and models, weights, places and loading day that a free text names. */
    JsonObject tags(String text) {
        List<String> goods = new ArrayList<>();
        for (String g : users.dictValues("goods_name")) if (text.contains(g)) goods.add(g);
        JsonArray lengths = new JsonArray(), models = new JsonArray(), packs = new JsonArray(), areas = new JsonArray();
        for (String g : users.dictValues("car_length")) if (text.contains(g + "米")) lengths.add(obj("len", g));
        for (String g : users.dictValues("car_model")) if (text.contains(g)) models.add(g);
        for (String g : users.dictValues("package_type")) if (text.contains(g)) packs.add(g);
        // places in the order the text names them (the start first), one per position
        java.util.TreeMap<Integer, String> named = new java.util.TreeMap<>();
        for (Map.Entry<String, String[]> e : AREAS.entrySet()) {
            String n = e.getValue()[0];
            String shortName = n.length() > 2 ? n.substring(0, n.length() - 1) : n;
            if (text.contains(shortName) && e.getKey().endsWith("00")) named.putIfAbsent(text.indexOf(shortName), e.getKey());
        }
        for (String code : named.values()) areas.add(obj("adcode", code, "name", areaName(code)));
        JsonArray weights = new JsonArray(), volumes = new JsonArray(), fees = new JsonArray();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d+(?:\\.\\d+)?)\\s*(吨|方|元)").matcher(text);
        while (m.find()) {
            if ("吨".equals(m.group(2))) weights.add(obj("weight", m.group(1)));
            else if ("方".equals(m.group(2))) volumes.add(obj("volume", m.group(1)));
            else fees.add(m.group(1));
        }
        JsonArray dates = new JsonArray();
        String[] days = {"今天", "明天", "后天"};
        for (int i = 0; i < days.length && dates.size() == 0; i++) {
            if (text.contains(days[i])) dates.add(LocalDate.now().plusDays(i).toString());
        }
        JsonObject o = new JsonObject();
        o.add("goods_info", arr(goods));
        o.addProperty("goods_scale", text.contains("零担") ? "零担" : "整车");
        o.add("goods_type", arr(goods));
        o.add("area_list", areas);
        o.add("car_length", lengths);
        o.add("car_model", models);
        o.add("package_type", packs);
        o.add("order_volume", volumes);
        o.add("order_weight", weights);
        o.add("shipping_date", dates);
        o.add("shipping_fee", fees);
        return o;
    }

    // ---- the driver side: searching the published orders, routes ----

    List<JsonObject> published(String from, String to, String notId) {
        return published(from, to, notId, null, null);
    }

    /** The published orders by places and, when asked, car lengths and models ("a,b": any of them). */
    List<JsonObject> published(String from, String to, String notId, String carLength, String carModel) {
        List<String> lengths = split(carLength);
        List<String> models = split(carModel);
        List<Order> found = new ArrayList<>();
        synchronized (this) {
            for (Order o : orders.values()) {
                if (o.status != PUBLISHED || o.id.equals(notId)) continue;
                if (!placeMatches(o.loadSite, from) || !placeMatches(o.unloadSite, to)) continue;
                if (!lengths.isEmpty() && java.util.Collections.disjoint(lengths, o.carLength)) continue;
                if (!models.isEmpty() && java.util.Collections.disjoint(models, o.carModel)) continue;
                found.add(o);
            }
        }
        found.sort((a, b) -> b.publicTime.compareTo(a.publicTime));
        List<JsonObject> out = new ArrayList<>();
        for (Order o : found) out.add(esOrder(o));
        return out;
    }

    /** A code matches a place in or under it (province 37xxxx covers 3702xx). */
    static boolean placeMatches(JsonArray sites, String code) {
        if (code == null || code.isEmpty()) return true;
        for (String c : split(code)) {
            String prefix = c.replaceAll("(00)+$", "");
            for (JsonElement e : sites) {
                String pc = s(e.getAsJsonObject(), "place_code", "");
                if (pc.startsWith(prefix)) return true;
            }
        }
        return false;
    }

    /** Goods of the hall's live (活体) and bulk-commodity (大宗) categories. */
    static final List<String> LIVE_GOODS = list("活禽", "牲畜", "活鱼", "鱼苗"), BULK_GOODS = list("钢材", "建材", "煤炭", "矿石", "粮食");

    /** The hall's category of an order (the cate of its tabs): by the car, then the goods and their package. */
    String category(Order o) {
        if (o.carModel.contains("冷藏")) return "冷链";
        if (LIVE_GOODS.contains(o.goodsInfo)) return "活体";
        if (BULK_GOODS.contains(o.goodsInfo)) return "大宗";
        if ("散装".equals(o.packageType)) return "散货";
        return users.dictValues("goods_name").contains(o.goodsInfo) ? "普货" : "其他";
    }

    /** The hall's search: places and cars, then a category, an order id, or a shipper's user name or phone. */
    List<JsonObject> hallSearch(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : published(r.str("from_place_code"), r.str("to_place_code"), null, r.str("car_length"), r.str("car_model"))) {
            Order o;
            synchronized (this) {
                o = orders.get(s(e, "order_id", ""));
            }
            User u = users.users.get(o.shipperUid);
            if (r.has("order_id") && !o.id.equals(r.str("order_id"))) continue;
            if (r.has("cate") && !r.str("cate").equals(category(o))) continue;
            if (r.has("login_id") && (u == null || !(r.str("login_id").equals(u.userName) || r.str("login_id").equals(u.phone)))) continue;
            out.add(e);
        }
        return out;
    }

    private void registerDriverSide() {
        api("/tmatch-driver/order/search", r -> pageResult(hallSearch(r), r));
        api("/tmatch-driver/driver/orderSearchRecommend", r -> pageResult(published(r.str("from_place_code"), r.str("to_place_code"), null), r));
        api("/tmatch-driver/driver/orderDetailRecommend", r -> pageResult(published(r.str("from_place_code"), r.str("to_place_code"), r.str("not_order_id")), r));
        StubServer.Handler byRoute = r -> {
            JsonObject route = users.route(users.current(r), r.str("route_id"));
            return pageResult(published(route == null ? null : s(route, "start_place_code", null),
                    route == null ? null : s(route, "to_place_code", null), null), r);
        };
        api("/tmatch-driver/driver/routeRecommend", byRoute);
        // below a short route list: the other orders leaving the route's start place
        api("/tmatch-driver/driver/routeRecommendBottom", r -> {
            JsonObject route = users.route(users.current(r), r.str("route_id"));
            if (route == null) return pageResult(new ArrayList<>(), r);
            String to = s(route, "to_place_code", "");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : published(s(route, "start_place_code", null), null, null)) {
                if (!placeMatches(o.getAsJsonArray("unload_site"), to)) out.add(o);
            }
            return pageResult(out, r);
        });
    }

    // ---- trades (waybills) ----

    JsonObject waybill(Trade t) {
        Order o = orders.get(t.orderId);
        User d = users.users.get(t.driverUid);
        User s = o == null ? null : users.users.get(o.shipperUid);
        JsonObject w = obj("id", t.tradeNo, "tradeNo", t.tradeNo, "waybillNo", t.tradeNo, "orderId", t.orderId,
                "depositId", t.tradeNo, "depositStatus", t.status, "tradeStatus", t.status,
                "driverId", d == null ? "" : d.userIdExt, "driverUid", t.driverUid,
                "driverPhoto", d == null ? "" : d.avatar, "driverPhone", d == null ? "" : d.phone,
                "driverName", d == null ? "" : d.name, "driverRealName", d == null ? "" : d.name,
                "driverCarModel", "高栏", "driverCarLength", "9.6", "driverStatus", ShipperRoutes.VERIFIED,
                "infoFee", t.fee, "payAmount", t.fee, "createTime", t.createTime, "statusTime", t.statusTime,
                "payTime", t.payTime, "isShowShipperRefund", t.status == PAID);
        if (o != null) {
            JsonObject bo = bizOrder(o);
            for (String k : new String[]{"startPlace", "shipperName", "shipperStatus", "shipperId", "shipperUid",
                    "shipperPhoto", "goodsInfo", "packageType", "shippingDate", "shippingDateEnd", "shippingTime",
                    "goodsScale", "goodsWeightFrom", "goodsWeightTo", "goodsVolumeFrom", "goodsVolumeTo",
                    "loadNum", "unloadNum", "carModel", "carLength", "remark", "expectShippingPrice", "priceUnit"}) {
                w.add(k, bo.get(k));
            }
            w.addProperty("endPlace", s(bo, "toPlace", ""));
            w.addProperty("startDetailAddr", o.loadSite.size() > 0 ? s(o.loadSite.get(0).getAsJsonObject(), "detail_addr", "") : "");
            w.addProperty("endDetailAddr", o.unloadSite.size() > 0 ? s(o.unloadSite.get(0).getAsJsonObject(), "detail_addr", "") : "");
            w.addProperty("shipperRealName", s == null ? "" : s.name);
            w.addProperty("shipperPhone", s == null ? "" : s.phone);
            w.addProperty("shippingDesc", shippingDesc(o));
            w.add("loadSite", orderPlaces(o, o.loadSite, true));
            w.add("unLoadSite", orderPlaces(o, o.unloadSite, false));
            if (o.loadSite.size() > 0) {
                JsonObject loc = o.loadSite.get(0).getAsJsonObject().getAsJsonObject("location");
                w.addProperty("loadLat", ShipperRoutes.parseDouble(s(loc, "lat", "0")));
                w.addProperty("loadLng", ShipperRoutes.parseDouble(s(loc, "lon", "0")));
            }
        }
        return w;
    }

    static JsonArray orderPlaces(Order o, JsonArray sites, boolean load) {
        JsonArray a = new JsonArray();
        int i = 0;
        for (JsonElement e : sites) {
            JsonObject p = e.getAsJsonObject();
            JsonObject loc = p.getAsJsonObject("location");
            a.add(obj("orderId", o.id, "placeCode", s(p, "place_code", ""), "place", s(p, "place", ""),
                    "provName", s(p, "prov_name", ""), "cityName", s(p, "city_name", ""),
                    "detailAddr", s(p, "detail_addr", ""), "isMain", i++ == 0 ? 10 : 0,
                    "lat", loc == null ? "" : s(loc, "lat", ""), "lng", loc == null ? "" : s(loc, "lon", ""),
                    "isLoad", load));
        }
        return a;
    }

    Trade trade(Req r) throws ApiError {
        Trade t;
        synchronized (this) {
            t = trades.get(r.any("trade_no", "tradeNo"));
        }
        if (t == null) throw new ApiError(1, "运单不存在");
        return t;
    }

    Trade myTrade(Req r, User u) throws ApiError {
        Trade t = trade(r);
        Order o = orders.get(t.orderId);
        if (o == null || !o.shipperUid.equals(u.uid)) throw new ApiError(1, "无权查看该运单");
        return t;
    }

    JsonObject tradeList(Req r, User u, boolean asShipper) {
        int wanted = r.has("trade_status") ? r.integer("trade_status", -1) : -1;
        int[] counts = new int[5];
        List<Trade> all = new ArrayList<>();
        synchronized (this) {
            for (Trade t : trades.values()) {
                Order o = orders.get(t.orderId);
                boolean mine = asShipper ? o != null && o.shipperUid.equals(u.uid) : t.driverUid.equals(u.uid);
                if (!mine) continue;
                counts[t.status]++;
                if (wanted < 0 || t.status == wanted) all.add(t);
            }
        }
        all.sort((a, b) -> b.createTime.compareTo(a.createTime));
        List<JsonObject> list = new ArrayList<>();
        for (Trade t : StubServer.page(all, r.integer("page", 1), r.integer("limit", 20))) list.add(waybill(t));
        return obj("count", java.util.Arrays.stream(counts).sum(), "pending_num", counts[TO_PAY], "paid_num", counts[PAID],
                "finish_num", counts[FINISHED], "refund_num", counts[REFUND], "close_num", counts[CLOSED],
                "data", arr(list));
    }

    private void registerTrades() {
        api("/tmatch-driver/depot/tradeList", r -> tradeList(r, users.current(r), true));
        api("/tmatch-driver/driver/tradeList", r -> tradeList(r, users.current(r), false));
        api("/tmatch-driver/depot/tradeInfo", r -> waybill(myTrade(r, users.current(r))));
        api("/tmatch-driver/driver/tradeInfo", r -> {
            User u = users.current(r);
            Trade t = trade(r);
            if (!t.driverUid.equals(u.uid)) throw new ApiError(1, "无权查看该运单");
            return waybill(t);
        });

        api("/tmatch-driver/depot/tradeRefund", r -> {
            User u = users.current(r);
            Trade t = myTrade(r, u);
            synchronized (this) {
                if (t.status != PAID) throw new ApiError(1, "当前运单状态不能退款");
                t.status = REFUND;
                t.statusTime = new Date();
                u.pending -= t.fee;
                addBill(u.uid, BILL_DEPOSIT_REFUND, -t.fee, t.tradeNo);
            }
            return waybill(t);
        });

        api("/tmatch-driver/deopt/close", r -> {
            User u = users.current(r);
            Trade t = myTrade(r, u);
            synchronized (this) {
                if (t.status != TO_PAY) throw new ApiError(1, "当前运单状态不能关闭");
                if (System.currentTimeMillis() - t.createTime.getTime() < 15 * 60 * 1000L) {
                    throw new ApiError(1, "支付时间未到，暂不能关闭");
                }
                t.status = CLOSED;
                t.statusTime = new Date();
            }
            return waybill(t);
        });

        // the driver's side of a trade: commit (creates it), pay, confirm, cancel
        api("/tmatch-driver/driver/tradeCommit", r -> {
            User d = users.current(r);
            Order o = anyOrder(r.str("order_id"));
            if (o.status != PUBLISHED) throw new ApiError(1, "该货源已不在发布中");
            if (o.infoFee == null) throw new ApiError(1, "该货源无需支付定金");
            Trade t = createTrade(o.id, d.uid, TO_PAY, 0);
            Map<String, String> m = new LinkedHashMap<>();
            m.put("trade_no", t.tradeNo);
            m.put("pay_amount", String.valueOf(t.fee));
            return m;
        });
        api("/tmatch-driver/driver/prePay", r -> {
            User d = users.current(r);
            Trade t = trade(r);
            if (!t.driverUid.equals(d.uid) || t.status != TO_PAY) throw new ApiError(1, "当前运单状态不能支付");
            return users.paymentParam(t.tradeNo, t.fee);
        });
        api("/tmatch-driver/driver/payConfirm", r -> {
            User d = users.current(r);
            Trade t = trade(r);
            if (!t.driverUid.equals(d.uid)) throw new ApiError(1, "无权操作该运单");
            synchronized (this) {
                if (t.status == PAID) {
                    t.status = FINISHED;
                    t.statusTime = new Date();
                    release(t);
                } else {
                    throw new ApiError(1, "当前运单状态不能确认");
                }
            }
            return obj("trade_no", t.tradeNo, "trade_status", t.status);
        });
        api("/tmatch-driver/driver/cancel", r -> {
            User d = users.current(r);
            Trade t = trade(r);
            if (!t.driverUid.equals(d.uid)) throw new ApiError(1, "无权操作该运单");
            synchronized (this) {
                if (t.status != TO_PAY) throw new ApiError(1, "当前运单状态不能取消");
                t.status = CLOSED;
                t.statusTime = new Date();
            }
            return obj("trade_no", t.tradeNo, "trade_status", t.status);
        });
    }

    /** A paid deposit leaves the frozen amount and reaches the shipper's balance. */
    void release(Trade t) {
        Order o = orders.get(t.orderId);
        User s = users.users.get(o.shipperUid);
        s.pending -= t.fee;
        s.balance += t.fee;
        addBill(s.uid, BILL_DEPOSIT_RELEASE, -t.fee, t.tradeNo);
        addBill(s.uid, BILL_INCOME, t.fee, t.tradeNo);
    }

    /** Makes a trade as a driver's app would (status TO_PAY or PAID), created minutesAgo back. */
    synchronized Trade createTrade(String orderId, String driverUid, int status, int minutesAgo) {
        Order o = orders.get(orderId);
        Trade t = new Trade();
        t.tradeNo = nextId("T");
        t.orderId = orderId;
        t.driverUid = driverUid;
        t.fee = o.infoFee == null ? 0 : o.infoFee;
        t.createTime = new Date(System.currentTimeMillis() - minutesAgo * 60_000L);
        t.statusTime = t.createTime;
        t.status = TO_PAY;
        trades.put(t.tradeNo, t);
        o.contacts.put(driverUid, new Date());
        if (status == PAID) pay(t);
        return t;
    }

    /** The driver's payment arrives: the deposit is frozen on the shipper's side. */
    synchronized void pay(Trade t) {
        t.status = PAID;
        t.payTime = new Date();
        t.statusTime = t.payTime;
        User s = users.users.get(orders.get(t.orderId).shipperUid);
        s.pending += t.fee;
        addBill(s.uid, BILL_DEPOSIT_IN, t.fee, t.tradeNo);
    }

    // ---- wallet ----

    private void registerWallet() {
        api("/tmatch-driver/depot/accountInfo", r -> {
            User u = users.current(r);
            return obj("pending_amount", round(u.pending), "total_amount", round(u.balance));
        });

        api("/tmatch-driver/depot/accountDetailList", r -> {
            User u = users.current(r);
            Set<String> types = new LinkedHashSet<>(split(r.str("type", "")));
            List<JsonObject> out = new ArrayList<>();
            synchronized (this) {
                for (int i = bills.size() - 1; i >= 0; i--) {
                    Bill b = bills.get(i);
                    if (!b.uid.equals(u.uid) || (!types.isEmpty() && !types.contains(b.type))) continue;
                    out.add(obj("id", b.id, "user_id", b.uid, "type", b.type, "typeName", BILL_NAMES.get(b.type),
                            "amount", round(b.amount), "create_time", b.time, "transactionId", b.transactionId));
                }
            }
            return pageResult(out, r);
        });
    }


    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    // ---- the /biz order endpoints (OrderAPI) ----

    private void registerBizOrders() {
        api("/biz/order/shipperlist", r -> {
            User u = users.current(r);
            Set<Integer> states = new LinkedHashSet<>();
            for (String s : split(r.any("orderStatus", "order_status"))) states.add(ShipperRoutes.parseIntSafe(s));
            List<Order> mine = new ArrayList<>();
            synchronized (this) {
                for (Order o : orders.values()) {
                    if (o.shipperUid.equals(u.uid) && (states.isEmpty() || states.contains(o.status))) mine.add(o);
                }
            }
            mine.sort((a, b) -> b.publicTime.compareTo(a.publicTime));
            List<JsonObject> out = new ArrayList<>();
            for (Order o : mine) out.add(bizOrder(o));
            return pageResult(out, r);
        });
        api("/biz/order/matchSucess", r -> {
            User u = users.current(r);
            Order o = anyOrder(r.any("orderId", "order_id", "id"));
            if (!o.shipperUid.equals(u.uid)) throw new ApiError(1, "无权操作该货源");
            if (o.status != PUBLISHED) throw new ApiError(1, "该货源已不在发布中");
            synchronized (this) {
                o.status = MATCHED;
            }
            return null;
        });
    }

    // ---- test-facing ----

    /** The orders of the account with this phone, newest first, as the app reads them. */
    List<JsonObject> ordersOf(String phone) {
        User u = users.byPhone(phone);
        List<JsonObject> out = new ArrayList<>();
        if (u == null) return out;
        synchronized (this) {
            List<Order> list = new ArrayList<>(orders.values());
            java.util.Collections.reverse(list);
            for (Order o : list) if (o.shipperUid.equals(u.uid)) out.add(esOrder(o));
        }
        return out;
    }

    static List<String> list(String... s) {
        return new ArrayList<>(Arrays.asList(s));
    }
}
