package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Req;

import static stubserver.StubServer.RESULT;
import static stubserver.StubServer.obj;

/**
 * Stands in for the shipper app's backend (the api/match hosts behind SoulAPI, LibraryAPI and
 * OrderAPI): accounts and sessions, SMS codes, shipper profiles, wallets and bills, orders,
 * waybills, contacts, dictionaries and settings, all kept in memory.
 */
public final class ShipperRoutes {

    /** Shipper verification states (ShipperStatus in the app). */
    static final int NONE = 0, VERIFYING = 5, VERIFIED = 10, FAILED = 20;

    /** One account of either role. */
    static final class User {
        String uid;
        String userIdExt;
        String phone;
        String userName;
        String password;
        String name;
        String avatar = "";
        boolean driver;
        boolean disabled;
        int shipperStatus = NONE;
        String idCard = "";
        String idCardFrontImg = "";
        String idCardBackImg = "";
        String areaCode = "";
        String failReason = "";
        String inviteCode;
        String invitedBy;
        Date createTime = new Date();
        // wallet
        double balance;
        double pending;
        double redPacket;
        // WeChat binding
        String wxOpenId;
        String wxNickName;
        // settings
        String linePushSwitch = "1";
        int startPushTime = 6;
        int endPushTime = 19;
        final Map<String, String> switches = new LinkedHashMap<>();
        int freeLocationNum = 3;
        int paidLocationNum = 0;
        int usedLocationNum = 0;
        final List<String> strategiesDone = new ArrayList<>();
        String freeGivenOn;
        // driver side
        String carLength = "";
        String carModel = "";
        String plate = "";
        // the user's own lists
        final Map<String, List<String>> lru = new LinkedHashMap<>();
        final List<JsonObject> routes = new ArrayList<>();
        final List<JsonObject> extraPhones = new ArrayList<>();
        /** Familiar drivers: driver uid -> the name the shipper gave. */
        final Map<String, String> familiar = new LinkedHashMap<>();
        final java.util.Set<String> follows = new java.util.LinkedHashSet<>();
        /** Viewed (ORDER_SEE) and contacted (ORDER_LINK) order ids, newest first. */
        final Map<String, List<String>> deeds = new LinkedHashMap<>();
    }

    final StubServer server;
    final Random random = new Random();
    final AtomicInteger ids = new AtomicInteger(1000);

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> sessions = new LinkedHashMap<>();
    final Map<String, String> bindTokens = new LinkedHashMap<>();
    final List<JsonObject> events = Collections.synchronizedList(new ArrayList<>());

    final ShipperOrders orders;
    final ShipperExtras extras;

    ShipperRoutes(StubServer server) {
        this.server = server;
        seed();
        registerUserRoutes();
        orders = new ShipperOrders(server, this);
        extras = new ShipperExtras(server, this, orders);
    }

    // ---- seed data ----

    /** The test shipper account: phone 13800138000, user name shipper01, password 123456. */
    public static final String TEST_PHONE = "13800138000";
    public static final String TEST_USER_NAME = "shipper01";
    public static final String TEST_PASSWORD = "123456";
    /** A driver account (the other role: login here answers 205). */
    public static final String DRIVER_PHONE = "13900139000";
    /** An account with no phone (password login answers code "222" and a bind token). */
    public static final String NO_PHONE_USER_NAME = "olduser01";
    /** A disabled account (login answers 204). */
    public static final String DISABLED_PHONE = "13700137000";

    private void seed() {
        User s = newUser(TEST_PHONE, false);
        s.userName = TEST_USER_NAME;
        s.password = TEST_PASSWORD;
        s.name = "王货主";
        s.shipperStatus = VERIFIED;
        s.idCard = "110101199001011234";
        s.areaCode = "370200";
        s.balance = 500.00;
        s.redPacket = 20.00;

        User d = newUser(DRIVER_PHONE, true);
        d.name = "李司机";
        d.userName = "driver01";
        d.password = TEST_PASSWORD;
        d.carLength = "9.6";
        d.carModel = "高栏";
        d.plate = "鲁B12345";
        d.areaCode = "370202";

        User d2 = newUser("13900139001", true);
        d2.name = "赵司机";
        d2.carLength = "4.2";
        d2.carModel = "厢式";
        d2.plate = "沪A54321";
        d2.areaCode = "310115";

        // an old account with no phone: password login asks it to bind one (code 222)
        User o = newUser(null, false);
        o.userName = NO_PHONE_USER_NAME;
        o.password = TEST_PASSWORD;
        o.name = "老用户";

        User x = newUser(DISABLED_PHONE, false);
        x.name = "停用账号";
        x.disabled = true;
    }

    synchronized User newUser(String phone, boolean driver) {
        User u = new User();
        int n = ids.incrementAndGet();
        u.uid = "U" + n;
        u.userIdExt = "E" + n;
        u.phone = phone;
        u.driver = driver;
        u.name = phone == null ? "用户" + n : "用户" + phone.substring(Math.max(0, phone.length() - 4));
        u.inviteCode = u.uid; // the app shows the uid as the user's invite code (QR dialogs, invite link)
        users.put(u.uid, u);
        return u;
    }

    synchronized User byPhone(String phone) {
        if (phone == null) return null;
        for (User u : users.values()) if (phone.equals(u.phone)) return u;
        return null;
    }

    synchronized User byUserName(String name) {
        if (name == null) return null;
        for (User u : users.values()) {
            if (name.equals(u.userName) || name.equals(u.phone)) return u;
        }
        return null;
    }

    synchronized String openSession(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, u.uid);
        return token;
    }

    /**
     * The signed-in user: the session named by the "token" header (or eovasid/Authorization/a
     * cookie, or an "eovasid" body field). No such session: 401.
     */
    synchronized User current(Req req) throws ApiError {
        List<String> candidates = new ArrayList<>();
        for (String h : new String[]{"token", "eovasid", "x-token", "authorization", "cookie"}) {
            String v = req.header(h);
            if (v != null) {
                for (String part : v.split("[;,]")) {
                    String p = part.trim();
                    if (p.regionMatches(true, 0, "Bearer ", 0, 7)) p = p.substring(7).trim();
                    int eq = p.indexOf('=');
                    if (eq >= 0) p = p.substring(eq + 1);
                    candidates.add(p);
                }
            }
        }
        String bodyToken = req.any("eovasid");
        if (bodyToken != null) candidates.add(bodyToken);
        for (String c : candidates) {
            String uid = sessions.get(c);
            if (uid != null) return users.get(uid);
        }
        throw new ApiError(401, "登录已失效，请重新登录");
    }

    // ---- SMS codes ----

    String sendCode(String phone) throws ApiError {
        if (phone == null || !phone.matches("1\\d{10}")) throw new ApiError(1, "手机号格式不正确");
        String code = String.format("%06d", random.nextInt(1000000));
        server.smsCodes.put(phone, code);
        return code;
    }

    void checkCode(String phone, String code) throws ApiError {
        if (code == null || code.isEmpty()) throw new ApiError(1, "验证码不能为空");
        String sent = server.smsCodes.get(phone);
        if (sent == null || !sent.equals(code)) throw new ApiError(1, "验证码错误");
        server.smsCodes.remove(phone);
    }

    // ---- JSON of a user ----

    JsonObject userInfo(User u) {
        return obj("uid", u.uid, "loginId", u.phone, "userIdExt", u.userIdExt,
                "avatar", u.avatar, "name", u.name,
                "bind_status", u.wxOpenId == null ? 0 : 1, "wx_nick_name", u.wxNickName);
    }

    JsonObject loginData(User u, String token, String subMsg) {
        return obj("eovasid", token, "userInfo", userInfo(u), "code", "0", "sub_msg", subMsg);
    }

    JsonObject shipperInfo(User u) {
        return obj("shipperName", u.name, "phone", u.phone, "shipperStatus", u.shipperStatus,
                "idCardBackImg", u.idCardBackImg, "idCardFrontImg", u.idCardFrontImg,
                "shipperPhoto", u.avatar, "idCard", u.idCard, "shipperAreaCode", u.areaCode,
                "failReason", u.failReason, "uid", u.uid, "id", u.userIdExt,
                "waybillNum", countOrders(u), "dealNum", countDeals(u),
                "expire_date", null, "account_status", u.disabled ? 1 : 0);
    }

    int countOrders(User u) {
        int n = 0;
        synchronized (orders) {
            for (ShipperOrders.Order o : orders.orders.values()) if (o.shipperUid.equals(u.uid)) n++;
        }
        return n;
    }

    int countDeals(User u) {
        int n = 0;
        synchronized (orders) {
            for (ShipperOrders.Order o : orders.orders.values()) {
                if (o.shipperUid.equals(u.uid) && o.status == ShipperOrders.MATCHED) n++;
            }
        }
        return n;
    }

    synchronized boolean isFamiliar(User u, String driverUid) {
        return u != null && u.familiar.containsKey(driverUid);
    }

    List<String> dictValues(String field) {
        synchronized (extras) {
            List<String> l = extras.dicts.get(field);
            return l == null ? new ArrayList<>() : new ArrayList<>(l);
        }
    }

    synchronized JsonObject route(User u, String routeId) {
        if (routeId == null) return null;
        for (JsonObject r : u.routes) if (routeId.equals(r.get("route_id").getAsString())) return r;
        return null;
    }

    /** The newest session token of a user ("" when none). */
    synchronized String tokenOf(User u) {
        String t = "";
        for (Map.Entry<String, String> e : sessions.entrySet()) if (e.getValue().equals(u.uid)) t = e.getKey();
        return t;
    }

    /**
     * WeChat Pay parameters for an amount due: signed here, as the pay service would; the WeChat
     * app that would take them is not present, so no payment ever completes through it.
     */
    JsonObject paymentParam(String orderId, double amount) {
        String nonce = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        String prepay = "wx" + Integer.toHexString((orderId + ts).hashCode());
        String sign = Integer.toHexString((prepay + nonce + ts).hashCode()).toUpperCase();
        return obj("appId", "wx_app", "partnerId", "1900000001", "prepayId", prepay, "package", "Sign=WXPay",
                "nonceStr", nonce, "timestamp", ts, "sign", sign, "needPay", amount > 0, "need_pay", amount > 0,
                "appid", "wx_app", "partnerid", "1900000001", "prepayid", prepay, "noncestr", nonce,
                "order_id", orderId, "pay_amount", amount);
    }

    static double parseDouble(String s) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private void api(String path, StubServer.Handler h) {
        server.route(path, RESULT, h);
    }

    private User loginChecks(User u) throws ApiError {
        if (u.disabled) throw new ApiError(204, "账号已停用");
        if (u.driver) throw new ApiError(205, "该手机号已注册司机端");
        return u;
    }

    // ---- accounts, sessions and the user's own data ----

    private void registerUserRoutes() {
        api("/tmatch-driver/common/sendCode", r -> {
            String phone = r.any("phone", "login_id", "mobile");
            String useType = r.str("use_type", "login");
            if ("bindWechat".equals(useType) || "unbindWechat".equals(useType)) {
                User u = current(r);
                if (!u.phone.equals(phone)) throw new ApiError(1, "请输入当前账号绑定的手机号");
            }
            sendCode(phone);
            return obj("phone", phone, "use_type", useType, "expire", 300);
        });

        api("/tmatch-driver/user/loginIn", r -> {
            if (r.has("token") && !r.has("login_id")) {
                // one-key login: the carrier token is only good once the carrier gateway vouched
                // for it, which never happens here
                throw new ApiError(1, "一键登录认证失败，请使用验证码登录");
            }
            String phone = r.str("login_id");
            checkCode(phone, r.str("sms_captcha"));
            User u = byPhone(phone);
            String subMsg = null;
            if (u == null) {
                u = newUser(phone, false);
                u.areaCode = r.str("area_code", "");
                subMsg = "注册完成";
            }
            loginChecks(u);
            return loginData(u, openSession(u), subMsg);
        });

        api("/tmatch-driver/user/regist", r -> {
            User u;
            if (r.has("login_id")) {
                String phone = r.str("login_id");
                checkCode(phone, r.str("sms_captcha"));
                u = byPhone(phone);
                if (u != null) throw new ApiError(1, "该手机号已注册");
                u = newUser(phone, false);
            } else {
                String phone = bindTokens.remove(r.str("token", ""));
                if (phone == null) throw new ApiError(1, "注册信息已失效，请重新获取验证码");
                u = byPhone(phone);
                if (u == null) u = newUser(phone, false);
            }
            if (r.has("invite_code")) {
                String code = r.str("invite_code");
                User inviter = null;
                synchronized (this) {
                    for (User x : users.values()) if (code.equalsIgnoreCase(x.inviteCode)) inviter = x;
                }
                if (inviter == null) throw new ApiError(1, "邀请码不存在");
                u.invitedBy = inviter.uid;
            }
            u.areaCode = r.str("area_code", u.areaCode);
            return loginData(u, openSession(u), "注册完成");
        });

        api("/tmatch-driver/user/ydtLogin", r -> {
            User u = byUserName(r.str("user_name"));
            if (u == null || u.password == null || !u.password.equals(r.str("user_pwd"))) {
                throw new ApiError(1, "账号或密码错误");
            }
            loginChecks(u);
            if (u.phone == null) {
                // an account without a phone must bind one first (code 222 + bind_token)
                String bt = UUID.randomUUID().toString().replace("-", "");
                synchronized (this) {
                    bindTokens.put(bt, "uid:" + u.uid);
                }
                return obj("eovasid", null, "userInfo", userInfo(u), "code", "222", "bind_token", bt);
            }
            return loginData(u, openSession(u), null);
        });

        api("/tmatch-driver/user/bindPhoneByToken", r -> {
            String bt = r.header("token");
            String owner;
            synchronized (this) {
                owner = bt == null ? null : bindTokens.get(bt);
            }
            if (owner == null || !owner.startsWith("uid:")) throw new ApiError(1, "绑定信息已失效，请重新登录");
            String phone = r.any("phone", "login_id", "mobile");
            checkCode(phone, r.any("sms_captcha", "code", "captcha"));
            User other = byPhone(phone);
            if (other != null) throw new ApiError(1, "该手机号已绑定其他账号");
            User u = users.get(owner.substring(4));
            synchronized (this) {
                bindTokens.remove(bt);
                u.phone = phone;
            }
            return loginData(u, openSession(u), null);
        });

        api("/tmatch-driver/device/bind", r -> {
            User u = current(r);
            String device = r.any("device_id", "deviceId", "device_token", "registration_id");
            synchronized (this) {
                u.switches.put("device", device == null ? "" : device);
            }
            return obj("uid", u.uid, "device_id", device);
        });

        api("/tmatch-driver/user/event/save", r -> {
            JsonObject e = r.body.deepCopy();
            e.addProperty("time", StubServer.dateTime(new Date()));
            events.add(e);
            return true;
        });

        api("/tmatch-driver/event/sync", r -> {
            JsonObject e = r.body.deepCopy();
            e.addProperty("time", StubServer.dateTime(new Date()));
            events.add(e);
            return obj("count", events.size());
        });

        api("/tmatch-driver/device/versionCheck", r -> {
            String local = r.str("local_version", "0");
            boolean newer = compareVersions(latestVersion, local) > 0;
            if (!newer) return null;
            return obj("version", latestVersion, "content", latestContent,
                    "source_type", "link", "source_url", server.baseUrl() + "download/app-" + latestVersion + ".apk",
                    "version_md5", md5(latestVersion), "force_update_network", "", "need_update", 1,
                    "force_update", forceUpdate ? 1 : 0);
        });

        api("/tmatch-driver/ucenter/getUserInfo", r -> userInfo(current(r)));

        api("/tmatch-driver/user/shipperSelf", r -> shipperInfo(current(r)));

        api("/tmatch-driver/user/getUserWallet", r -> {
            User u = current(r);
            return obj("account_balance", u.balance, "red_packet_balance", u.redPacket);
        });

        api("/tmatch-driver/user/getSwitchList", r -> {
            User u = current(r);
            JsonObject o = obj("line_push_switch", u.linePushSwitch, "start_push_time", u.startPushTime,
                    "end_push_time", u.endPushTime);
            synchronized (this) {
                for (Map.Entry<String, String> e : u.switches.entrySet()) o.addProperty(e.getKey(), e.getValue());
            }
            return o;
        });

        api("/tmatch-driver/driver/setLineSwitch", r -> {
            User u = current(r);
            u.linePushSwitch = r.any("line_push_switch", "switch_status", "status", "switch");
            return obj("line_push_switch", u.linePushSwitch);
        });

        api("/tmatch-driver/driver/setPushSwitch", r -> {
            User u = current(r);
            String v = r.any("push_switch", "switch_status", "status", "switch");
            synchronized (this) {
                u.switches.put("push_switch", v);
            }
            return obj("push_switch", v);
        });

        api("/tmatch-driver/driver/setPushTime", r -> {
            User u = current(r);
            u.startPushTime = r.integer("start_push_time", u.startPushTime);
            u.endPushTime = r.integer("end_push_time", u.endPushTime);
            if (u.startPushTime < 0 || u.endPushTime > 24 || u.startPushTime >= u.endPushTime) {
                throw new ApiError(1, "推送时间段不正确");
            }
            return obj("start_push_time", u.startPushTime, "end_push_time", u.endPushTime);
        });

        api("/tmatch-driver/redPacket/getJoinsDetail", r -> {
            User u = current(r);
            JsonArray a = new JsonArray();
            synchronized (this) {
                for (String[] s : STRATEGIES) a.add(obj("strategy_id", s[0], "event_type", s[1]));
            }
            return a;
        });
    }

    /** Red-packet strategies: id, the event that earns it (2 share an order, 6 publish one, 7 call a shipper), the amount. */
    static final String[][] STRATEGIES = {{"S2", "2", "3.00"}, {"S6", "6", "5.00"}, {"S7", "7", "2.00"}};

    volatile String latestVersion = "2.0.5";
    volatile String latestContent = "修复已知问题";
    volatile boolean forceUpdate;

    /** Sets the version that versionCheck offers (a test makes an update appear). */
    public void setLatestVersion(String version, String content, boolean force) {
        latestVersion = version;
        latestContent = content;
        forceUpdate = force;
    }

    static String md5(String s) {
        try {
            byte[] d = java.security.MessageDigest.getInstance("MD5").digest(s.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return String.format("%032x", new java.math.BigInteger(1, d));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parseIntSafe(x[i]) : 0;
            int q = i < y.length ? parseIntSafe(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    static int parseIntSafe(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- test-facing readers ----

    /** The uid of the account with this phone, or null. */
    public synchronized String uidOf(String phone) {
        User u = byPhone(phone);
        return u == null ? null : u.uid;
    }

    /** The avatar (picture key) of the account with this phone, or null. */
    public synchronized String avatarOf(String phone) {
        User u = byPhone(phone);
        return u == null ? null : u.avatar;
    }

    /** The uid of the account that invited the account with this phone, or null. */
    public synchronized String inviterOf(String phone) {
        User u = byPhone(phone);
        return u == null ? null : u.invitedBy;
    }

    /** Wallet balance of the account with this phone. */
    public synchronized double balanceOf(String phone) {
        User u = byPhone(phone);
        return u == null ? 0 : u.balance;
    }

    /** The orders of the account with this phone, newest first, in the JSON the app reads. */
    public List<JsonObject> ordersOf(String phone) {
        return orders.ordersOf(phone);
    }

    /**
     * A driver's app takes up an order of the shipper: a trade (waybill) in state 0 (to pay) or
     * 1 (paid, the deposit frozen on the shipper's side), created minutesAgo back. Returns its
     * trade number.
     */
    public String driverTakesOrder(String orderId, String driverPhone, int status, int minutesAgo) {
        User d = byPhone(driverPhone);
        if (d == null || !orders.orders.containsKey(orderId)) throw new IllegalArgumentException("no such order or driver");
        return orders.createTrade(orderId, d.uid, status, minutesAgo).tradeNo;
    }

    /**
     * The account with this phone (a new verified shipper when there is none) publishes an order
     * from one area code to another for a car of this length and model, as the publish screen
     * does. Returns its id.
     */
    public String publishOrder(String phone, String fromCode, String toCode, String carLength, String carModel) {
        User u;
        synchronized (this) {
            u = byPhone(phone);
            if (u == null) {
                // another shipper, signed up and verified
                u = newUser(phone, false);
                u.name = "货主" + phone.substring(Math.max(0, phone.length() - 4));
                u.shipperStatus = VERIFIED;
            }
        }
        ShipperOrders.Order o = new ShipperOrders.Order();
        o.shipperUid = u.uid;
        o.goodsInfo = "日用百货";
        o.packageType = "纸箱";
        o.goodsScale = 20;
        o.carLength.add(carLength);
        o.carModel.add(carModel);
        o.shippingDate = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new Date());
        o.shippingDateEnd = o.shippingDate;
        o.shippingTime = "全天";
        o.loadSite.add(ShipperOrders.place(fromCode, "", null, null));
        o.unloadSite.add(ShipperOrders.place(toCode, "", null, null));
        synchronized (orders) {
            o.id = orders.nextId("O");
            orders.orders.put(o.id, o);
        }
        return o.id;
    }

    /** The state of a trade (TradeStatus in the app), or -1. */
    public synchronized int tradeStatus(String tradeNo) {
        ShipperOrders.Trade t = orders.trades.get(tradeNo);
        return t == null ? -1 : t.status;
    }

    /** Binds a WeChat account to the account with this phone, as its earlier binding in the WeChat app would. */
    public synchronized void bindWechat(String phone, String wxCode) {
        User u = byPhone(phone);
        if (u == null) throw new IllegalArgumentException("no such account");
        u.wxOpenId = ShipperExtras.openIdOf(wxCode);
        u.wxNickName = "微信用户" + u.wxOpenId.substring(Math.max(0, u.wxOpenId.length() - 4));
    }

    /** Whether the account with this phone has a WeChat account bound. */
    public synchronized boolean wechatBound(String phone) {
        User u = byPhone(phone);
        return u != null && u.wxOpenId != null;
    }

    /** Red-packet balance of the account with this phone. */
    public synchronized double redPacketOf(String phone) {
        User u = byPhone(phone);
        return u == null ? 0 : u.redPacket;
    }

    /** A paid-service order of the account with this phone, as the H5 shop makes one. Returns its id. */
    public String addGoodsOrder(String phone, String name, int num, double price) {
        User u = byPhone(phone);
        if (u == null) throw new IllegalArgumentException("no such account");
        synchronized (extras) {
            String id = "G" + u.userIdExt + "-" + (extras.goodsOrders.size() + 1);
            extras.goodsOrders.put(id, ShipperExtras.goodsOrder(id, u.uid, name, num, price));
            return id;
        }
    }

    /** The pay state of a goods order (0 unpaid, 1 paid, 2 cancelled), or -1. */
    public int goodsOrderPayStatus(String orderId) {
        synchronized (extras) {
            com.google.gson.JsonObject g = extras.goodsOrders.get(orderId);
            return g == null ? -1 : g.get("pay_status").getAsInt();
        }
    }

    /** The frozen amount of the account with this phone. */
    public synchronized double pendingOf(String phone) {
        User u = byPhone(phone);
        return u == null ? 0 : u.pending;
    }

    /** Bills of the account with this phone, oldest first, each as {type, amount, transactionId}. */
    public List<JsonObject> billsOf(String phone) {
        User u = byPhone(phone);
        List<JsonObject> out = new ArrayList<>();
        synchronized (orders) {
            for (ShipperOrders.Bill b : orders.bills) {
                if (u != null && b.uid.equals(u.uid)) out.add(obj("type", b.type, "amount", b.amount, "transactionId", b.transactionId));
            }
        }
        return out;
    }

    /** Sets the shipper verification state of an account (0 none, 5 verifying, 10 verified, 20 failed). */
    public synchronized void setShipperStatus(String phone, int status) {
        User u = byPhone(phone);
        if (u != null) u.shipperStatus = status;
    }

    /** Events the app saved or synced, each as the body it sent. */
    public List<JsonObject> events() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    static JsonElement nullable(String s) {
        return s == null ? com.google.gson.JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(s);
    }
}
