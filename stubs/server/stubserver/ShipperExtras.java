/*
 * Answers the shipper app's secondary API calls from in-memory data. The constructor first seeds
 * dictionaries, settings, two banners, one popup, two truck positions and one unpaid
 * location-query goods order for the test user. It then registers every route on the shared
 * StubServer: JSON API handlers, the /img/ and /upload/ file prefixes, and a few HTML pages,
 * including a hash-routed page at the root. Handlers read and change the User records held by
 * ShipperRoutes, mostly while holding a lock on that object. They also use this object's own maps
 * under a lock on this, and take orders from ShipperOrders.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.ShipperOrders.Order;
import stubserver.ShipperRoutes.User;
import stubserver.StubServer.ApiError;
import stubserver.StubServer.Raw;
import stubserver.StubServer.Req;

import static stubserver.StubServer.RESULT;
import static stubserver.StubServer.arr;
import static stubserver.StubServer.obj;

/**
 * Stands in for the rest of the shipper app's backend: dictionaries, settings, banners and
 * popups, recently used entries, driver routes, extra contact phones, familiar drivers and
 * follows, WeChat binding, truck location queries, goods orders, uploads, invitations, the
 * viewed/contacted history, and the H5 pages that the web screens open.
 */
final class ShipperExtras {

    final StubServer server;
    final ShipperRoutes users;
    final ShipperOrders orders;

    /** Dictionary entries: field -> values. */
    final Map<String, List<String>> dicts = new LinkedHashMap<>();
    /** System settings: key -> value. */
    final Map<String, String> config = new LinkedHashMap<>();
    final List<JsonObject> banners = new ArrayList<>();
    final List<JsonObject> popups = new ArrayList<>();
    /** Uploaded files: name -> bytes, served back under /upload/. */
    final Map<String, byte[]> uploads = new LinkedHashMap<>();
    /** Goods orders (paid services) by id. */
    final Map<String, JsonObject> goodsOrders = new LinkedHashMap<>();
    /** Order events the app logged (LibraryAPI addEvent). */
    final List<JsonObject> orderEvents = new ArrayList<>();
    /** Truck positions by plate number: {lat, lng, address, speed, course}. */
    final Map<String, String[]> trucks = new LinkedHashMap<>();

    ShipperExtras(StubServer server, ShipperRoutes users, ShipperOrders orders) {
        this.server = server;
        this.users = users;
        this.orders = orders;
        seed();
        registerSettings();
        registerUserData();
        registerPhones();
        registerDrivers();
        registerWechat();
        registerLocation();
        registerGoodsOrders();
        registerUploads();
        registerHistory();
        registerPages();
    }

    private void api(String path, StubServer.Handler h) {
        server.route(path, RESULT, h);
    }

    private void seed() {
        dict("car_length", "4.2", "5.2", "6.8", "7.6", "9.6", "13", "17.5");
        dict("car_model", "平板", "高栏", "厢式", "冷藏", "危险品", "自卸");
        dict("car_method", "整车", "零担");
        dict("goods_name", "日用百货", "建材", "食品", "机械设备", "钢材", "蔬菜", "纸箱");
        dict("goods_type", "普货", "重货", "泡货");
        dict("package_type", "纸箱", "托盘", "散装", "木箱", "袋装");
        dict("shipping_time", "全天", "上午", "下午", "晚上");
        dict("price_unit", "元/趟", "元/吨", "元/方");
        dict("cancel_reason", "已找到司机", "货不走了", "没找到车", "其他原因");
        dict("waybill_cancel_reason", "司机未按时到达", "司机临时不拉了", "货物取消发运", "运价未谈妥", "其他原因");
        dict("other_require", "需要装卸", "需要回单", "禁止拼车", "需要发票");

        config.put("waybill_close_time", "15");
        config.put("waybill_unfreeze_days", "7");
        config.put("customer_service_phone", "400-000-0000");
        config.put("share_order_url", "s.html?o=");

        banners.add(obj("id", "B1", "name", "新手发货指南", "img_url", "img/banner-guide.png", "url", "#/h5/videoTutorial?identity=shipper"));
        banners.add(obj("id", "B2", "name", "邀请有礼", "img_url", "img/banner-invite.png", "url", "invite/login.html?invitation="));

        popups.add(obj("id", "P1", "name", "绑定微信领红包", "img_url", "img/popup-wechat.png", "url", "#/h5/redEnvelope?token=",
                "day_num", 1, "bind_wechat", true));

        // Truck positions come from this fixed table of two plates rather than from a live GPS
        // feed. Any other well-formed plate gets the not-found error, and the position, speed and
        // course of these two never change.
        trucks.put("鲁B12345", new String[]{"36.07", "120.38", "山东省青岛市市南区香港中路", "62", "90"});
        trucks.put("沪A54321", new String[]{"31.22", "121.54", "上海市浦东新区张江路", "0", "0"});

        User s = users.byPhone(ShipperRoutes.TEST_PHONE);
        JsonObject g = goodsOrder("G" + s.userIdExt, s.uid, "定位查询次数10次", 10, 1.00);
        goodsOrders.put(g.get("order_id").getAsString(), g);
    }

    private void dict(String field, String... values) {
        List<String> l = new ArrayList<>();
        for (String v : values) l.add(v);
        dicts.put(field, l);
    }

    // ---- dictionaries, settings, banners, popups, tags ----

    private void registerSettings() {
        api("/tmatch-driver/sys/dictList", r -> {
            String object = r.str("object", "public_dicts");
            JsonArray a = new JsonArray();
            synchronized (this) {
                for (Map.Entry<String, List<String>> e : dicts.entrySet()) {
                    int i = 0;
                    for (String v : e.getValue()) {
                        // field_type 1: the entry asks for the user's own words (an "other" reason)
                        a.add(obj("id", e.getKey() + "_" + i, "object", object, "field", e.getKey(), "value", v,
                                "text", v, "name", v, "sort", i++, "field_type", v.startsWith("其他") ? "1" : "0"));
                    }
                }
            }
            return a;
        });

        api("/tmatch-driver/sys/getSysConfig", r -> {
            JsonArray a = new JsonArray();
            synchronized (this) {
                for (Map.Entry<String, String> e : config.entrySet()) {
                    a.add(obj("paramKey", e.getKey(), "paramValue", e.getValue(),
                            "param_key", e.getKey(), "param_value", e.getValue()));
                }
            }
            return a;
        });

        api("/tmatch-driver/activity/getBannerList", r -> {
            User u = users.current(r);
            JsonArray a = new JsonArray();
            synchronized (this) {
                for (JsonObject b : banners) a.add(withBase(b, u));
            }
            return a;
        });

        api("/tmatch-driver/poup/getPoupList", r -> {
            User u = users.current(r);
            JsonArray a = new JsonArray();
            synchronized (this) {
                for (JsonObject p : popups) {
                    // the WeChat popup only shows to users who have not bound WeChat yet
                    if (p.has("bind_wechat") && u.wxOpenId != null) continue;
                    a.add(withBase(p, u));
                }
            }
            return a;
        });

        api("/tmatch-driver/user/getTuanOilToken", r -> {
            User u = users.current(r);
            return obj("token", Integer.toHexString((u.uid + "oil").hashCode()), "phone", u.phone,
                    "platformType", "ydt", "url", server.baseUrl() + "#/h5/oil?uid=" + u.uid);
        });
    }

    /** Makes a relative picture or page address absolute on this server; a token= gets the user's. */
    private JsonObject withBase(JsonObject item, User u) {
        JsonObject o = item.deepCopy();
        for (String k : new String[]{"img_url", "url"}) {
            if (!o.has(k)) continue;
            String v = o.get(k).getAsString();
            if (v.endsWith("token=")) v += users.tokenOf(u);
            if (v.endsWith("invitation=")) v += u.inviteCode;
            if (!v.startsWith("http")) v = server.baseUrl() + v;
            o.addProperty(k, v);
        }
        return o;
    }

    // ---- recently used entries, routes, events of the user ----

    private void registerUserData() {
        api("/tmatch-driver/sys/addLruData", r -> {
            User u = users.current(r);
            String type = r.str("type");
            String data = r.str("data");
            if (type == null || data == null || data.isEmpty()) throw new ApiError(1, "参数错误");
            synchronized (users) {
                List<String> l = u.lru.computeIfAbsent(type, k -> new ArrayList<>());
                l.remove(data);
                l.add(0, data);
                while (l.size() > 10) l.remove(l.size() - 1);
            }
            return obj("type", type, "count", u.lru.get(type).size());
        });

        api("/tmatch-driver/sys/searchLruData", r -> {
            User u = users.current(r);
            String type = r.str("type");
            String filter = r.str("data");
            JsonArray a = new JsonArray();
            synchronized (users) {
                for (String d : u.lru.getOrDefault(type, new ArrayList<>())) {
                    if (filter != null && !filter.isEmpty() && !d.contains(filter)) continue;
                    a.add(obj("type", type, "data", d));
                }
            }
            return a;
        });

        api("/tmatch-driver/driver/routeList", r -> {
            User u = users.current(r);
            synchronized (users) {
                return arr(u.routes);
            }
        });

        api("/tmatch-driver/driver/addRoute", r -> {
            User u = users.current(r);
            String from = r.str("start_place_code"), to = r.str("to_place_code");
            if (from == null || to == null) throw new ApiError(1, "请选择路线的起点和终点");
            synchronized (users) {
                for (JsonObject x : u.routes) {
                    if (from.equals(ShipperOrders.s(x, "start_place_code", "")) && to.equals(ShipperOrders.s(x, "to_place_code", ""))) {
                        throw new ApiError(1, "该路线已存在");
                    }
                }
                if (u.routes.size() >= 10) throw new ApiError(1, "最多添加10条路线");
                JsonObject route = obj("uid", u.uid, "route_id", "R" + users.ids.incrementAndGet(),
                        "start_place_code", from, "start_place", r.str("start_place", ShipperOrders.areaName(from)),
                        "to_place_code", to, "to_place", r.str("to_place", ShipperOrders.areaName(to)),
                        "vehicle_length", r.str("vehicle_length", ""), "car_model", r.str("car_model", ""),
                        "switch_status", "1");
                u.routes.add(route);
                return route;
            }
        });

        api("/tmatch-driver/driver/delRoute", r -> {
            User u = users.current(r);
            JsonObject route = users.route(u, r.str("route_id"));
            if (route == null) throw new ApiError(1, "路线不存在");
            synchronized (users) {
                u.routes.remove(route);
            }
            return obj("route_id", r.str("route_id"));
        });

        api("/tmatch-driver/driver/searchRoute", r -> {
            User u = users.current(r);
            String from = r.str("start_place_code"), to = r.str("to_place_code");
            JsonArray a = new JsonArray();
            synchronized (users) {
                for (JsonObject x : u.routes) {
                    if ((from == null || ShipperOrders.s(x, "start_place_code", "").startsWith(from.replaceAll("(00)+$", "")))
                            && (to == null || ShipperOrders.s(x, "to_place_code", "").startsWith(to.replaceAll("(00)+$", "")))) {
                        a.add(x);
                    }
                }
            }
            return a;
        });

        api("/tmatch-driver/redPacket/award", r -> {
            User u = users.current(r);
            String eventType = r.str("event_type");
            String target = r.str("target_id", "");
            if (!target.isEmpty()) {
                Order o = orders.anyOrder(target);
                if ("6".equals(eventType) && !o.shipperUid.equals(u.uid)) throw new ApiError(1, "无权领取该红包");
            }
            synchronized (users) {
                for (String[] s : ShipperRoutes.STRATEGIES) {
                    if (!s[1].equals(eventType)) continue;
                    // one award per strategy and target (order)
                    String done = s[0] + ":" + target;
                    if (u.strategiesDone.contains(done)) throw new ApiError(1, "红包已领取");
                    u.strategiesDone.add(done);
                    double amount = Double.parseDouble(s[2]);
                    u.redPacket += amount;
                    return obj("transaction_id", "RP" + users.ids.incrementAndGet(), "amount", amount);
                }
            }
            throw new ApiError(1, "活动已结束");
        });

        api("/tmatch-driver/event/add", r -> {
            User u = users.current(r);
            JsonObject e = obj("uid", u.uid, "eventType", r.str("eventType"), "eventObjectId", r.str("eventObjectId"),
                    "time", StubServer.dateTime(new Date()));
            synchronized (this) {
                orderEvents.add(e);
                if ("ORDER_SEE".equals(r.str("eventType")) || "ORDER_LINK".equals(r.str("eventType"))) {
                    u.deeds.computeIfAbsent(r.str("eventType"), k -> new ArrayList<>()).remove(r.str("eventObjectId"));
                    u.deeds.get(r.str("eventType")).add(0, r.str("eventObjectId"));
                }
            }
            return String.valueOf(orderEvents.size());
        });
    }

    // ---- the user's extra contact phones ----

    JsonObject phone(User owner, JsonObject p) {
        return obj("id", p.get("id"), "phone_id", p.get("id"), "phoneId", p.get("id"), "phone", p.get("phone"),
                "name", owner.name, "user_id", owner.uid, "is_main", p.get("is_main"));
    }

    /** The main phone first, then the added ones. */
    List<JsonObject> phones(User u, boolean withMain) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (users) {
            if (withMain && u.phone != null) out.add(phone(u, obj("id", "M" + u.uid, "phone", u.phone, "is_main", 1)));
            for (JsonObject p : u.extraPhones) out.add(phone(u, p));
        }
        return out;
    }

    private void registerPhones() {
        StubServer.Handler add = r -> {
            User u = users.current(r);
            String p = r.str("phone");
            if (p == null || !p.matches("1\\d{10}")) throw new ApiError(1, "请输入正确的手机号");
            users.checkCode(p, r.str("code"));
            synchronized (users) {
                if (p.equals(u.phone)) throw new ApiError(1, "该号码已是账号手机号");
                for (JsonObject x : u.extraPhones) if (p.equals(x.get("phone").getAsString())) throw new ApiError(1, "该号码已添加");
                if (u.extraPhones.size() >= 5) throw new ApiError(1, "最多添加5个联系电话");
                u.extraPhones.add(obj("id", "P" + users.ids.incrementAndGet(), "phone", p, "is_main", 0));
            }
            return obj("phone", p);
        };
        api("/tmatch-driver/deopt/phone/add", add);
        api("/tmatch-driver/driver/phone/add", add);

        StubServer.Handler list = r -> obj("list", arr(phones(users.current(r), false)));
        api("/tmatch-driver/deopt/phone/list", list);
        api("/tmatch-driver/driver/phone/list", list);

        StubServer.Handler delete = r -> {
            User u = users.current(r);
            String id = r.str("id");
            synchronized (users) {
                if (!u.extraPhones.removeIf(x -> x.get("id").getAsString().equals(id))) throw new ApiError(1, "联系电话不存在");
            }
            return null;
        };
        api("/tmatch-driver/deopt/phone/delete", delete);
        api("/tmatch-driver/driver/phone/delete", delete);

        api("/tmatch-driver/user/phone/list", r -> obj("data", arr(phones(users.current(r), true))));

        api("/tmatch-driver/user/contact/list", r -> {
            users.current(r);
            User owner = owner(r);
            return obj("data", arr(phones(owner, true)));
        });

        api("/tmatch-driver/user/phone/info", r -> {
            User viewer = users.current(r);
            User owner = owner(r);
            String id = r.str("phone_id");
            for (JsonObject p : phones(owner, true)) {
                if (p.get("id").getAsString().equals(id)) {
                    if (r.has("order_id")) contacted(r.str("order_id"), viewer);
                    return p;
                }
            }
            throw new ApiError(1, "联系电话不存在");
        });

        api("/tmatch-driver/order/contactPhone", r -> {
            User viewer = users.current(r);
            Order o = orders.anyOrder(r.any("objectId", "order_id"));
            contacted(o.id, viewer);
            List<String> tels = new ArrayList<>();
            for (JsonObject p : phones(users.users.get(o.shipperUid), true)) tels.add(p.get("phone").getAsString());
            return obj("tels", String.join(",", tels));
        });

        api("/tmatch-driver/driver/getDriverPhone", r -> {
            users.current(r);
            User d = users.users.get(r.str("driver_uid"));
            if (d == null) throw new ApiError(1, "司机不存在");
            return obj("data", arr(phones(d, true)));
        });
    }

    /** The shipper named by user_id (uid or external id), else the owner of order_id. */
    User owner(Req r) throws ApiError {
        String id = r.str("user_id");
        if (id != null) {
            synchronized (users) {
                for (User x : users.users.values()) if (id.equals(x.uid) || id.equals(x.userIdExt)) return x;
            }
        }
        if (r.has("order_id")) return users.users.get(orders.anyOrder(r.str("order_id")).shipperUid);
        throw new ApiError(1, "用户不存在");
    }

    /** The viewer called the order's shipper: a contact of the order, and the viewer's contacted history (newest first). */
    void contacted(String orderId, User viewer) {
        Order o;
        synchronized (orders) {
            o = orders.orders.get(orderId);
            if (o == null || o.shipperUid.equals(viewer.uid)) return;
            o.contacts.put(viewer.uid, new Date());
        }
        synchronized (this) {
            List<String> linked = viewer.deeds.computeIfAbsent("ORDER_LINK", k -> new ArrayList<>());
            linked.remove(o.id);
            linked.add(0, o.id);
        }
    }

    // ---- drivers: the car list, familiar drivers, follows, the driver's own profile ----

    JsonObject driverInfo(User d) {
        return obj("name", d.name, "phone", d.phone, "driver_status", ShipperRoutes.VERIFIED, "driver_photo", d.avatar,
                "id_card_back_img", "", "id_card_front_img", "", "id_card", d.idCard, "uid", d.uid, "id", d.userIdExt,
                "car_length", d.carLength, "car_model", d.carModel, "fail_reason", "", "create_time", StubServer.dateTime(d.createTime),
                "check_status", "10", "car_load", "18", "driver_area_code", d.areaCode, "last_addr", "", "lat", 0, "lng", 0,
                "driving_no", d.plate, "expire_date", null, "account_status", d.disabled ? 1 : 0);
    }

    private void registerDrivers() {
        api("/tmatch-driver/deopt/driverList", r -> {
            users.current(r);
            List<String> lengths = ShipperOrders.split(r.str("car_length", ""));
            List<String> models = ShipperOrders.split(r.str("car_model", ""));
            // "all": the recommended cars after a filter matched none take any length or model
            lengths.remove("all");
            models.remove("all");
            // area_code: a province, city or county; a driver in it or under it matches
            String area = r.str("area_code", "").replaceAll("(00)+$", "");
            List<JsonObject> out = new ArrayList<>();
            synchronized (users) {
                for (User d : users.users.values()) {
                    if (!d.driver || d.disabled) continue;
                    if (!area.isEmpty() && (d.areaCode == null || !d.areaCode.startsWith(area))) continue;
                    if (!lengths.isEmpty() && !lengths.contains(d.carLength)) continue;
                    if (!models.isEmpty() && !models.contains(d.carModel)) continue;
                    out.add(obj("city_code", d.areaCode, "user_local", ShipperOrders.areaName(d.areaCode),
                            "create_time", d.createTime, "driver", driverInfo(d), "phone", d.phone, "name", d.name, "uid", d.uid));
                }
            }
            return ShipperOrders.pageResult(out, r);
        });

        api("/tmatch-driver/user/driverSelf", r -> {
            User u = users.current(r);
            if (!u.driver) throw new ApiError(1, "当前账号不是司机");
            return driverInfo(u);
        });

        api("/tmatch-driver/familiarDriver/list", r -> {
            User u = users.current(r);
            List<JsonObject> out = new ArrayList<>();
            synchronized (users) {
                for (Map.Entry<String, String> e : u.familiar.entrySet()) {
                    User d = users.users.get(e.getKey());
                    if (d == null) continue;
                    out.add(obj("id", d.uid, "driver_uid", d.uid, "driverName", e.getValue(), "driver_name", e.getValue(),
                            "driverPhone", d.phone, "driver_phone", d.phone, "driverPhoto", d.avatar, "driver_photo", d.avatar,
                            "carLength", d.carLength, "car_length", d.carLength, "carModel", d.carModel, "car_model", d.carModel,
                            "drivingNo", d.plate, "driving_no", d.plate, "onlineTime", StubServer.dateTime(d.createTime),
                            "online_time", StubServer.dateTime(d.createTime), "addrList", new JsonArray(), "addr_list", new JsonArray(),
                            "checkMode", 0, "check_mode", 0));
                }
            }
            return ShipperOrders.pageResult(out, r);
        });

        api("/tmatch-driver/familiarDriver/add", r -> {
            User u = users.current(r);
            User d = driverOf(r);
            synchronized (users) {
                if (u.familiar.containsKey(d.uid)) throw new ApiError(1, "已是熟车");
                u.familiar.put(d.uid, r.str("name", d.name));
            }
            return obj("driver_uid", d.uid);
        });

        api("/tmatch-driver/familiarDriver/delete", r -> {
            User u = users.current(r);
            List<String> ids = new ArrayList<>();
            JsonElement idList = r.jsonField("ids");
            if (idList != null && idList.isJsonArray()) {
                for (JsonElement e : idList.getAsJsonArray()) ids.add(e.getAsString());
            } else {
                ids = ShipperOrders.split(r.any("driver_uid", "driver_uids", "ids", "id"));
            }
            int removed = 0;
            synchronized (users) {
                for (String id : ids) if (u.familiar.remove(id) != null) removed++;
            }
            if (removed == 0) throw new ApiError(1, "熟车不存在");
            return obj("count", removed);
        });

        api("/tmatch-driver/familiarDriver/check", r -> {
            User u = users.current(r);
            // the phone book entries that belong to registered drivers, and whether each is familiar
            JsonElement list = r.jsonField("contacts");
            if (list == null) list = r.jsonField("phones");
            if (list == null) list = r.json;
            JsonArray out = new JsonArray();
            if (list != null && list.isJsonArray()) {
                for (JsonElement e : list.getAsJsonArray()) {
                    String name = null, phone;
                    if (e.isJsonObject()) {
                        phone = ShipperOrders.s(e.getAsJsonObject(), "phone", null);
                        name = ShipperOrders.s(e.getAsJsonObject(), "name", null);
                    } else {
                        phone = e.getAsString();
                    }
                    User d = users.byPhone(phone == null ? null : phone.replaceAll("\\D", ""));
                    if (d == null || !d.driver) continue;
                    out.add(obj("name", name == null ? d.name : name, "phone", d.phone, "driver_uid", d.uid,
                            "uid", d.uid, "is_familiar", u.familiar.containsKey(d.uid) ? 1 : 0));
                }
            }
            return out;
        });

        api("/tmatch-driver/ucenter/checkFollowUser", r -> {
            User u = users.current(r);
            return obj("follow_status", u.follows.contains(driverOf(r).uid) ? 1 : 0);
        });
        api("/tmatch-driver/ucenter/followUser", r -> {
            User u = users.current(r);
            User d = driverOf(r);
            synchronized (users) {
                u.follows.add(d.uid);
            }
            return obj("follow_status", 1);
        });
        api("/tmatch-driver/ucenter/cancelFollowUser", r -> {
            User u = users.current(r);
            User d = driverOf(r);
            synchronized (users) {
                u.follows.remove(d.uid);
            }
            return obj("follow_status", 0);
        });
    }

    User driverOf(Req r) throws ApiError {
        String id = r.any("driver_uid", "uid", "follow_uid", "user_id");
        User d = id == null ? null : users.users.get(id);
        if (d == null) d = users.byPhone(r.any("driver_phone", "phone"));
        if (d == null || !d.driver) throw new ApiError(1, "司机不存在");
        return d;
    }

    // ---- WeChat binding ----

    /**
     * WeChat's own service can't be reached: the code the WeChat app hands over is taken as the
     * proof of the account, and the WeChat identity is made from it.
     */
    static String openIdOf(String code) {
        return "wx" + Integer.toHexString(code.hashCode());
    }

    private void registerWechat() {
        StubServer.Handler bind = r -> {
            User u = users.current(r);
            String code = r.str("code");
            if (code == null || code.isEmpty()) throw new ApiError(1, "微信授权失败");
            String openId = openIdOf(code);
            synchronized (users) {
                for (User x : users.users.values()) {
                    if (x != u && openId.equals(x.wxOpenId)) throw new ApiError(1, "该微信已绑定其他账号");
                }
                u.wxOpenId = openId;
                u.wxNickName = "微信用户" + openId.substring(Math.max(0, openId.length() - 4));
            }
            return null;
        };
        api("/tmatch-driver/ucenter/bindAppWeChat", bind);
        api("/tmatch-driver/depot/wechatBindByCode", bind);

        api("/tmatch-driver/ucenter/unbindUserWeChat", r -> {
            User u = users.current(r);
            if (u.wxOpenId == null) throw new ApiError(1, "未绑定微信");
            synchronized (users) {
                u.wxOpenId = null;
                u.wxNickName = null;
            }
            return null;
        });

        api("/tmatch-driver/user/unBindWechat", r -> {
            User u = users.current(r);
            if (!r.str("phone", "").equals(u.phone)) throw new ApiError(1000, "请输入当前账号绑定的手机号");
            users.checkCode(u.phone, r.str("code"));
            if (u.wxOpenId == null) throw new ApiError(1, "未绑定微信");
            synchronized (users) {
                u.wxOpenId = null;
                u.wxNickName = null;
            }
            return null;
        });

        api("/tmatch-driver/user/getProfileByjscode", r -> {
            users.current(r);
            String code = r.str("code");
            if (code == null || code.isEmpty()) throw new ApiError(1, "微信授权失败");
            String openId = openIdOf(code);
            // WeChat's real user-info exchange returns the account's own nickname and avatar. Here
            // the nickname is built from the last four characters of the derived id, and
            // headimgurl is always empty.
            return obj("openid", openId, "nickname", "微信用户" + openId.substring(Math.max(0, openId.length() - 4)),
                    "headimgurl", "");
        });

        api("/tmatch-driver/depot/getWechatBindInfo", r -> {
            User u = users.current(r);
            // unbound: an empty binding (no openId), which the page shows as "not bound"
            return obj("openId", u.wxOpenId, "nickName", u.wxNickName, "avatarUrl", "",
                    "nick_name", u.wxNickName, "avatar_url", "");
        });
    }

    // ---- truck location queries ----

    JsonObject queryTimes(User u) {
        return obj("uid", u.uid, "freeNum", u.freeLocationNum, "payNum", u.paidLocationNum,
                "free_num", u.freeLocationNum, "pay_num", u.paidLocationNum, "usedNum", u.usedLocationNum);
    }

    private void registerLocation() {
        api("/tmatch-driver/user/getLocationAccount", r -> queryTimes(users.current(r)));

        api("/tmatch-driver/user/setFreeLocationNum", r -> {
            User u = users.current(r);
            synchronized (users) {
                // the free allowance is given once a day
                String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new Date());
                if (!today.equals(u.freeGivenOn)) {
                    u.freeGivenOn = today;
                    u.freeLocationNum = 3;
                }
            }
            return queryTimes(u);
        });

        StubServer.Handler byPlate = r -> {
            User u = users.current(r);
            String plate = r.str("plate_num", "").trim().toUpperCase();
            if (!plate.matches("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}")) throw new ApiError(1, "请输入正确的车牌号");
            String[] t;
            synchronized (this) {
                t = trucks.get(plate);
            }
            if (t == null) throw new ApiError(1, "未查询到该车辆的位置");
            synchronized (users) {
                if (u.freeLocationNum > 0) u.freeLocationNum--;
                else if (u.paidLocationNum > 0) u.paidLocationNum--;
                else throw new ApiError(1, "查询次数不足，请购买");
                u.usedLocationNum++;
            }
            double distance = 0;
            if (r.has("lat") && r.has("lng")) {
                distance = distanceKm(r.dbl("lat", 0), r.dbl("lng", 0), Double.parseDouble(t[0]), Double.parseDouble(t[1]));
            }
            String[] dirs = {"正北", "东北", "正东", "东南", "正南", "西南", "正西", "西北"};
            int course = Integer.parseInt(t[4]);
            return obj("plateNum", plate, "uid", u.uid, "lat", t[0], "lng", t[1], "address", t[2], "speed", t[3],
                    "course", t[4], "courseDesc", dirs[(int) Math.round(course / 45.0) % 8],
                    "gpstime", String.valueOf(System.currentTimeMillis()), "distance", String.format("%.1f", distance),
                    "freeNum", u.freeLocationNum, "payNum", u.paidLocationNum);
        };
        api("/tmatch-driver/user/getLocationByPlate", byPlate);
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371.0, dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    // ---- goods orders (paid services) ----

    static JsonObject goodsOrder(String id, String uid, String name, int num, double price) {
        double amount = ShipperOrders.round(num * price);
        return obj("order_id", id, "uid", uid, "goods_name", name, "goods_num", num, "goods_price", price,
                "pay_status", 0, "pay_amount", amount, "balance_amount", 0.0, "bonus_amount", 0.0,
                "paid_amount", 0.0, "unpaid_amount", amount, "create_time", new Date(),
                "close_time", StubServer.dateTime(new Date(System.currentTimeMillis() + 30 * 60_000L)),
                "describe", name);
    }

    JsonObject myGoodsOrder(Req r) throws ApiError {
        User u = users.current(r);
        JsonObject g;
        synchronized (this) {
            g = goodsOrders.get(r.str("order_id"));
        }
        if (g == null || !u.uid.equals(g.get("uid").getAsString())) throw new ApiError(1, "订单不存在");
        return g;
    }

    private void registerGoodsOrders() {
        api("/tmatch-driver/goodsOrder/getGoodsOrderDetail", this::myGoodsOrder);

        api("/tmatch-driver/goodsOrder/preGoodsOrderPay", r -> {
            User u = users.current(r);
            JsonObject g = myGoodsOrder(r);
            synchronized (this) {
                int status = g.get("pay_status").getAsInt();
                if (status == 2) throw new ApiError(1, "订单已取消");
                if (status == 1) return users.paymentParam(r.str("order_id"), 0).deepCopy();
                // the red-packet balance pays first; the rest goes to WeChat Pay
                double due = g.get("unpaid_amount").getAsDouble();
                double bonus = Math.min(due, u.redPacket);
                if (bonus > 0) {
                    u.redPacket -= bonus;
                    g.addProperty("bonus_amount", ShipperOrders.round(bonus));
                    g.addProperty("paid_amount", ShipperOrders.round(g.get("paid_amount").getAsDouble() + bonus));
                    g.addProperty("unpaid_amount", ShipperOrders.round(due - bonus));
                }
                double left = g.get("unpaid_amount").getAsDouble();
                if (left <= 0) {
                    g.addProperty("pay_status", 1);
                    credit(u, g);
                }
                return users.paymentParam(g.get("order_id").getAsString(), left);
            }
        });

        api("/tmatch-driver/goodsOrder/cancelGoodsOrder", r -> {
            JsonObject g = myGoodsOrder(r);
            synchronized (this) {
                if (g.get("pay_status").getAsInt() == 1) throw new ApiError(1, "订单已支付，不能取消");
                g.addProperty("pay_status", 2);
            }
            return null;
        });
    }

    /** A paid location-query pack adds its queries. */
    private void credit(User u, JsonObject g) {
        if (g.get("goods_name").getAsString().contains("定位")) u.paidLocationNum += g.get("goods_num").getAsInt();
    }

    // ---- uploads, OCR, avatar, verification ----

    private void registerUploads() {
        api("/tmatch-driver/common/uploadImg", r -> {
            users.current(r);
            if (r.files.isEmpty()) throw new ApiError(1, "请选择图片");
            Map.Entry<String, byte[]> f = r.files.entrySet().iterator().next();
            String original = r.str(f.getKey() + "_filename", "image.jpg");
            String ext = original.contains(".") ? original.substring(original.lastIndexOf('.')) : ".jpg";
            String name;
            synchronized (this) {
                name = "U" + (uploads.size() + 1) + ext;
                uploads.put(name, f.getValue());
            }
            String url = server.baseUrl() + "upload/" + name;
            // fullName: the key the store keeps it under (the app's picture URLs add the store's address)
            return obj("url", url, "name", name, "size", f.getValue().length, "fullName", name, "ossUrl", url);
        });

        // pictures of banners, popups and adverts: one solid colour each, from the name
        server.prefix("/img/", r -> new Raw(200, "image/png", solidPng(r.path)));

        server.prefix("/upload/", r -> {
            String name = r.path.substring(r.path.lastIndexOf('/') + 1);
            byte[] b;
            synchronized (this) {
                b = uploads.get(name);
            }
            if (b == null) return new Raw(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return new Raw(200, name.endsWith(".png") ? "image/png" : "image/jpeg", b);
        });

        api("/tmatch-driver/user/bindPhoto", r -> {
            User u = users.current(r);
            String url = r.str("photo_url");
            if (url == null || url.isEmpty()) throw new ApiError(1, "请上传头像");
            synchronized (users) {
                u.avatar = url;
            }
            return obj("photo_url", url);
        });

        // ID-card and licence recognition is an outside OCR service that isn't available here
        StubServer.Handler ocr = r -> {
            users.current(r);
            throw new ApiError(503, "证件识别服务暂不可用，请稍后再试");
        };
        api("/tmatch-driver/user/photoOcr", ocr);

        api("/tmatch-driver/user/getUserOcrInfo", r -> {
            User u = users.current(r);
            return obj("identityNo", u.idCard, "userName", u.name, "drivingNo", u.plate, "driverImgFaceUrl", u.avatar,
                    "driverNo", "", "driverName", u.name, "id", u.userIdExt);
        });

        api("/tmatch-driver/user/checkCanNext", r -> {
            User u = users.current(r);
            String name = r.any("name", "real_name", "realName", "user_name", "userName", "shipper_name", "shipperName");
            String idCard = r.any("id_card", "idCard", "identity_no", "identityNo", "id_no", "idcard");
            if (name == null || idCard == null) throw new ApiError(1, "请填写姓名和身份证号");
            if (!idCard.matches("\\d{17}[\\dXx]")) throw new ApiError(1, "身份证号格式不正确");
            synchronized (users) {
                u.name = name;
                u.idCard = idCard.toUpperCase();
                u.idCardFrontImg = r.str("id_card_front_img", u.idCardFrontImg);
                u.idCardBackImg = r.str("id_card_back_img", u.idCardBackImg);
                u.shipperStatus = ShipperRoutes.VERIFYING;
                u.failReason = "";
            }
            return obj("shipper_status", u.shipperStatus);
        });
    }

    /** A 64x32 PNG in one colour taken from the name, so different pictures look different. */
    static byte[] solidPng(String name) {
        // Banner, popup and advert pictures are not real images: each is a plain block whose
        // colour comes from the hash of the request path. The OR with 0x404040 keeps every channel
        // at 0x40 or more, and the mask 0xBFBFBF keeps the hash bits out of each channel's top
        // bit.
        return solidPng(64, 32, 0x404040 | (name.hashCode() & 0xBFBFBF));
    }

    /** A PNG of that size in one colour. */
    static byte[] solidPng(int width, int height, int rgb) {
        try {
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < width; x++) for (int y = 0; y < height; y++) img.setRGB(x, y, rgb);
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- history (viewed/contacted orders) and invitations ----

    private void registerHistory() {
        api("/tmatch-driver/user/deed/orderList", r -> {
            User u = users.current(r);
            String type = r.str("deedType", "ORDER_SEE");
            List<JsonObject> out = new ArrayList<>();
            synchronized (this) {
                for (String id : u.deeds.getOrDefault(type, new ArrayList<>())) {
                    Order o = orders.orders.get(id);
                    if (o != null) out.add(orders.esOrder(o));
                }
            }
            // "id" carries the last id of the page before; the next page starts after it
            String after = r.str("id");
            if (after != null && !after.isEmpty()) {
                int i = 0;
                while (i < out.size() && !after.equals(out.get(i).get("order_id").getAsString())) i++;
                out = i < out.size() ? new ArrayList<>(out.subList(i + 1, out.size())) : new ArrayList<>();
            }
            List<JsonObject> pageItems = StubServer.page(out, 1, 20);
            return obj("list", arr(pageItems), "page", 1,
                    "nextId", out.size() > pageItems.size() ? pageItems.get(pageItems.size() - 1).get("order_id").getAsString() : null);
        });

        api("/tmatch-driver/user/invite/list", r -> {
            User u = users.current(r);
            JsonArray list = new JsonArray();
            int auth = 0;
            synchronized (users) {
                for (User x : users.users.values()) {
                    if (!u.uid.equals(x.invitedBy)) continue;
                    boolean verified = x.shipperStatus == ShipperRoutes.VERIFIED;
                    if (verified) auth++;
                    list.add(obj("auth", verified, "mobile", mask(x.phone), "lastLoginDate", StubServer.dateTime(x.createTime),
                            "registDate", StubServer.dateTime(x.createTime), "type", x.driver ? 1 : 2));
                }
            }
            return obj("authUserListSize", auth, "userListSize", list.size(), "userList", list);
        });
    }

    static String mask(String phone) {
        return phone == null || phone.length() < 11 ? phone : phone.substring(0, 3) + "****" + phone.substring(7);
    }

    // ---- H5 pages ----

    /** Titles of the pages that the web screens open (the part after "#/"). */
    static final String[][] PAGES = {
            {"h5/wallet", "我的钱包"}, {"h5/redEnvelope", "红包"}, {"h5/signIn", "签到"},
            {"h5/myCar", "我的车辆"}, {"h5/logoff", "注销账号"}, {"h5/forgotPassword", "忘记密码"},
            {"h5/driverPage", "司机主页"}, {"h5/contactTel", "联系电话"}, {"h5/blackList", "黑名单"},
            {"H5/idCardCheck", "身份认证"}, {"h5/changeIdentity", "更改身份"}, {"h5/videoTutorial", "视频教程"},
            {"h5/frequentShipping", "常发货源"}, {"h5/copyShip", "复制货源"}, {"h5/batchResend", "批量重发"},
            {"h5/positioningTimes", "定位次数"}, {"h5/positioningRecord", "定位记录"},
            {"h5/positioningOrderList", "定位订单"}, {"h5/memberBuy", "会员购买"}, {"h5/inviteList", "邀请记录"},
            {"h5/findRecord", "找车记录"}, {"userAgreeMent", "用户协议"}, {"privacyAgreeMent", "隐私政策"},
            {"ownerUserAgreement", "货主用户协议"}, {"ownerPrivacyAgreement", "货主隐私政策"},
            {"ownerGoodsAgreement", "货运信息发布协议"}, {"driverGoodsAgreement", "司机货运协议"},
    };

    private void registerPages() {
        // The pages are one hash-routed app at the root: the part after "#" never reaches the
        // server, so the page reads it and asks the API for what it shows.
        server.route("/", StubServer.PLAIN, r -> Raw.html(spa()));
        server.route("/index.html", StubServer.PLAIN, r -> Raw.html(spa()));
        server.route("/YDT/service.html", StubServer.PLAIN, r -> Raw.html(page("客服中心",
                "<p>账号：" + esc(r.str("username", "")) + "</p><p>电话：" + esc(r.str("phone", "")) + "</p>"
                        + "<p>客服热线：" + esc(config.get("customer_service_phone")) + "</p>")));
        server.route("/invite/login.html", StubServer.PLAIN, r -> {
            String code = r.str("invitation", "");
            User inviter = null;
            synchronized (users) {
                for (User x : users.users.values()) if (code.equalsIgnoreCase(x.inviteCode)) inviter = x;
            }
            return Raw.html(page("邀请注册", inviter == null ? "<p>邀请码无效</p>"
                    : "<p>" + esc(inviter.name) + " 邀请您注册，邀请码 <b id='code'>" + esc(inviter.inviteCode) + "</b></p>"));
        });
        server.route("/s.html", StubServer.PLAIN, r -> {
            Order o;
            synchronized (orders) {
                o = orders.orders.get(r.str("o", ""));
            }
            return Raw.html(page("货源分享", o == null ? "<p>货源不存在</p>"
                    : "<p id='route'>" + esc(ShipperOrders.content(o)) + "</p><p>状态：" + o.status + "</p>"));
        });
        server.route("/download/", StubServer.PLAIN, r -> Raw.html(page("下载", "<p>最新版本 " + esc(users.latestVersion) + "</p>")));
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width'>"
                + "<title>" + esc(title) + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>";
    }

    /** The hash-routed page: a title per route, and the data of the wallet, phones and query pages. */
    String spa() {
        StringBuilder routes = new StringBuilder("{");
        for (String[] p : PAGES) routes.append('"').append(p[0].toLowerCase()).append("\":\"").append(p[1]).append("\",");
        routes.setLength(routes.length() - 1);
        routes.append('}');
        return "<!DOCTYPE html><html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width'>"
                + "<title>一点通</title></head><body><h1 id='title'>一点通</h1><div id='content'></div><script>\n"
                + "var titles=" + routes + ";\n"
                + "var h=location.hash.replace(/^#\\/?/,'');var q=h.indexOf('?');var route=(q<0?h:h.substring(0,q));\n"
                + "var params={};if(q>=0){h.substring(q+1).split('&').forEach(function(p){var kv=p.split('=');params[kv[0]]=decodeURIComponent(kv[1]||'');});}\n"
                + "var t=titles[route.toLowerCase()]||'一点通';document.title=t;document.getElementById('title').textContent=t;\n"
                + "function api(path,cb){var x=new XMLHttpRequest();x.open('POST','/tmatch-driver/'+path);"
                + "x.setRequestHeader('Content-Type','application/json');if(params.token)x.setRequestHeader('token',params.token);"
                + "x.onload=function(){var r=JSON.parse(x.responseText);cb(r);};x.send('{}');}\n"
                + "function show(s){document.getElementById('content').textContent=s;}\n"
                + "function wallet(){api('depot/accountInfo',function(r){show(r.code==0?('可用余额 '+r.data.total_amount+' 元，冻结 '+r.data.pending_amount+' 元'):r.msg);});}\n"
                + "if(route=='h5/wallet'){wallet();}\n"
                + "else if(route=='h5/contactTel'){api('user/phone/list',function(r){show(r.code==0?r.data.data.map(function(p){return p.phone;}).join('，'):r.msg);});}\n"
                + "else if(route=='h5/positioningTimes'){api('user/getLocationAccount',function(r){show(r.code==0?('免费 '+r.data.freeNum+' 次，已购 '+r.data.payNum+' 次'):r.msg);});}\n"
                + "else if(route=='h5/redEnvelope'){api('user/getUserWallet',function(r){show(r.code==0?('红包余额 '+r.data.red_packet_balance+' 元'):r.msg);});}\n"
                + "</script></body></html>";
    }
}
