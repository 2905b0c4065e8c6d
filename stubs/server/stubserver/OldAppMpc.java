package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import stubserver.OldAppRoutes.Account;
import stubserver.StubServer.ApiError;
import stubserver.StubServer.Req;

import static stubserver.StubServer.PLAIN;
import static stubserver.StubServer.obj;

/**
 * Stands in for the older app's message platform (MPC), which its client reaches as
 * POST /mpc/NAME with a JSON object of the call's arguments and the session in the header
 * Mpc-Token. Every answer is {success, errcode, errmsg, ...the call's fields}. It holds device
 * logins and positions, the cargo messages that users publish and search, who viewed them,
 * drivers nearby and their car settings. Places are the client's packed ids (province in bits
 * 16-23, city 8-15, county 0-7).
 */
final class OldAppMpc {

    static final int PAGE = 20;

    /** One published cargo message. */
    static final class Message {
        long id;
        int hash;
        String owner;
        int put;
        int from;
        int to;
        String content;
        String mobile;
        int state;
        Date time = new Date();
        final List<JsonObject> views = new ArrayList<>();
    }

    final StubServer server;
    final OldAppRoutes accounts;
    final Map<String, String> tokens = new LinkedHashMap<>();
    final Map<Long, Message> messages = new LinkedHashMap<>();
    /** Search and list sessions: id -> {kind, query..., offset, newest}. */
    final Map<String, JsonObject> sessions = new LinkedHashMap<>();
    /** Ids go on counting over the server runs of one process, as a real server never hands one out twice. */
    static long nextId = 90000;

    OldAppMpc(StubServer server, OldAppRoutes accounts) {
        this.server = server;
        this.accounts = accounts;
        Account shipper = accounts.byName(OldAppRoutes.TEST_USER);
        publish(shipper, 0x250200, 0x250202, 0x1f010f, "青岛市南区->上海浦东新区,有10吨日用百货,求9.6米高栏车", shipper.mobile);
        publish(shipper, 0x250200, 0x25020b, 0x2c0300, "青岛黄岛区->深圳市,有20吨钢材,求13米平板车", shipper.mobile);
        register();
    }

    // ---- places ----

    /** The administrative code of a packed place id (0x250202 -> 370202). */
    static String code(int loc) {
        int p = (loc >> 16) & 0xFF, c = (loc >> 8) & 0xFF, n = loc & 0xFF;
        return String.format("%02d%02d%02d", p, c, n);
    }

    /** lat, lng of a place's centre (its county, else its city, else its province), or null. */
    static double[] centre(int loc) {
        String code = code(loc);
        for (String c : new String[]{code, code.substring(0, 4) + "00", code.substring(0, 2) + "0000"}) {
            String[] a = ShipperOrders.AREAS.get(c);
            if (a != null) return new double[]{Double.parseDouble(a[1]), Double.parseDouble(a[2])};
        }
        return null;
    }

    /** Whether a place lies in an area (0: anywhere; a province or city covers its children). */
    static boolean within(int loc, int area) {
        if (area == 0) return true;
        if ((area & 0xFF) != 0) return loc == area;
        if ((area & 0xFF00) != 0) return (loc & 0xFFFF00) == area;
        return (loc & 0xFF0000) == area;
    }

    static boolean withinAny(int loc, JsonElement areas) {
        if (areas == null || !areas.isJsonArray() || areas.getAsJsonArray().size() == 0) return true;
        for (JsonElement e : areas.getAsJsonArray()) if (within(loc, e.getAsInt())) return true;
        return false;
    }

    // ---- answers ----

    static JsonObject ok() {
        return obj("success", 1, "errcode", 0, "errmsg", "");
    }

    static JsonObject ok(Object... kv) {
        JsonObject o = ok();
        JsonObject more = obj(kv);
        for (Map.Entry<String, JsonElement> e : more.entrySet()) o.add(e.getKey(), e.getValue());
        return o;
    }

    static JsonObject fail(int code, String msg) {
        return obj("success", 0, "errcode", code, "errmsg", msg);
    }

    interface Call {
        JsonObject handle(Req r, JsonObject args) throws ApiError;
    }

    private void mpc(String name, Call c) {
        server.route("/mpc/" + name, PLAIN, r -> {
            try {
                return c.handle(r, r.body);
            } catch (ApiError e) {
                return fail(e.code, e.getMessage());
            }
        });
    }

    Account me(Req r) throws ApiError {
        String t = r.header("Mpc-Token");
        String name;
        synchronized (this) {
            name = t == null ? null : tokens.get(t);
        }
        Account a = accounts.byName(name);
        if (a == null) throw new ApiError(-10, "未登录");
        return a;
    }

    static String s(JsonObject o, String k, String def) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? def : e.getAsString();
    }

    static int n(JsonObject o, String k) {
        JsonElement e = o.get(k);
        try {
            return e == null || e.isJsonNull() ? 0 : (int) e.getAsDouble();
        } catch (RuntimeException ex) {
            return 0;
        }
    }

    static double d(JsonObject o, String k) {
        JsonElement e = o.get(k);
        try {
            return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
        } catch (RuntimeException ex) {
            return 0;
        }
    }

    JsonObject user(Account a, String token) {
        String locName = MpcNames.fullName(a.loc);
        return obj("username", a.username, "password", a.password, "userid", a.userid, "userident", a.userident,
                "usersite", a.site, "msgsite", a.site, "msgloc", a.loc, "realname", a.realname, "idchecked", a.idchecked,
                "tel", a.tels, "days", 0, "kind", a.userType == 3 ? 2 : 0, "level", a.level, "newmsg", 1,
                "newmsginterval", 60, "upmsginterval", 300, "newmsgfreight", a.idchecked == 1 ? 1 : 0, "newmsgcomment", 1, "mobile", a.mobile,
                "carauth", a.userType == 1 ? (a.idchecked == 1 ? 2 : 0) : -1, "carno", a.carno, "carname", a.carname,
                "carlen", a.carlen, "carload", a.carload, "cardir", "", "agentsite", a.site, "agenttel", a.agentTel,
                "loc_id", a.loc, "loc_name", locName, "loc_site", a.site, "loc_arrive", "",
                "reg", StubServer.dateTime(a.created), "token", token);
    }

    JsonObject searchItem(Message m, Account viewer) {
        Account owner = accounts.byName(m.owner);
        double[] a = centre(m.from), b = centre(m.to);
        int dist = a == null || b == null ? 0 : (int) Math.round(ShipperExtras.distanceKm(a[0], a[1], b[0], b[1]));
        int count;
        synchronized (this) {
            count = 0;
            for (Message x : messages.values()) if (x.owner.equals(m.owner)) count++;
        }
        // usrreg is the owner's registration day (yyyy-MM-dd), as the search rows read it
        return obj("id", m.id, "put", m.put, "cat", 2, "time", StubServer.dateTime(m.time), "from", m.from, "to", m.to,
                "toex", MpcNames.fullName(m.to), "content", m.content, "usridchecked", owner == null ? 0 : owner.idchecked,
                "distance", dist, "distance_motorway", (int) Math.round(dist * 1.2),
                "usrreg", owner == null ? "" : StubServer.dateTime(owner.created).substring(0, 10), "usrmsgcount", count);
    }

    synchronized Message publish(Account a, int put, int from, int to, String text, String mobile) {
        Message m = new Message();
        m.id = ++nextId;
        m.hash = (int) (Math.abs((text + m.id).hashCode()) % 1_000_000);
        m.owner = a.username;
        m.put = put;
        m.from = from;
        m.to = to;
        m.content = text;
        m.mobile = mobile;
        messages.put(m.id, m);
        return m;
    }

    /** Live messages that match a search, newest first. */
    List<Message> search(JsonObject q) {
        List<Message> out = new ArrayList<>();
        String key = s(q, "key", "");
        synchronized (this) {
            for (Message m : messages.values()) {
                if (m.state != 0) continue;
                if (!withinAny(m.from, q.get("from")) || !withinAny(m.to, q.get("to"))) continue;
                boolean keyOk = true;
                for (String k : key.split("[,，\\s]+")) if (!k.isEmpty() && !m.content.contains(k)) keyOk = false;
                if (keyOk) out.add(m);
            }
        }
        out.sort((x, y) -> Long.compare(y.id, x.id));
        return out;
    }

    synchronized String newSession(JsonObject q) {
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        sessions.put(id, q);
        return id;
    }

    JsonObject session(JsonObject args) throws ApiError {
        JsonObject q;
        synchronized (this) {
            q = sessions.get(s(args, "session", ""));
        }
        if (q == null) throw new ApiError(-3, "会话已过期，请重新搜索");
        return q;
    }

    JsonObject searchPage(JsonObject q, String session, Account viewer, boolean refresh) {
        List<Message> all = search(q);
        JsonArray items = new JsonArray();
        long newest = q.has("newest") ? q.get("newest").getAsLong() : 0;
        if (refresh) {
            for (Message m : all) if (m.id > newest) items.add(searchItem(m, viewer));
        } else {
            int offset = n(q, "offset");
            for (int i = offset; i < Math.min(all.size(), offset + PAGE); i++) items.add(searchItem(all.get(i), viewer));
            q.addProperty("offset", offset + items.size());
        }
        if (!all.isEmpty()) q.addProperty("newest", Math.max(newest, all.get(0).id));
        // recommended: the newest live messages from the viewer's own city, outside this search
        JsonArray push = new JsonArray();
        synchronized (this) {
            for (Message m : messages.values()) {
                if (m.state == 0 && within(m.from, viewer.site) && !all.contains(m) && push.size() < 3) push.add(searchItem(m, viewer));
            }
        }
        return ok("session", session, "items", items, "push", push.toString(), "total", all.size());
    }

    // ---- drivers ----

    JsonObject nearbyItem(Account d, double lat, double lng) {
        double dist = lat == 0 && lng == 0 ? 0 : ShipperExtras.distanceKm(lat, lng, d.lat, d.lng);
        // as the app's NearbyItem reads it: distance in metres, time in ms, the lines as place ids,
        // status 2 empty (the driver set idle 0, free), 1 loaded
        return obj("ident", d.userident, "name", d.realname, "username", d.username, "mobile", d.mobile,
                "tel", d.tels.isEmpty() ? d.mobile : d.tels, "nameauth", d.idchecked, "status", d.carIdle == 0 ? 2 : 1,
                "distance", Math.round(dist * 1000), "time", d.posTime == null ? 0 : d.posTime.getTime(),
                "extdir", StubServer.arr(new ArrayList<>(d.carLine)), "len", d.carlen, "load", d.carload,
                "carno", d.carno, "carname", d.carname, "xlng", d.lng, "ylat", d.lat);
    }

    List<JsonObject> nearby(JsonObject q) {
        double lat = d(q, "latitude"), lng = d(q, "longitude");
        double radius = n(q, "radius") <= 0 ? 500 : n(q, "radius");
        double len = d(q, "carLength"), load = d(q, "carLoad");
        int loc = n(q, "loc"), target = n(q, "target");
        List<Account> found = new ArrayList<>();
        synchronized (accounts) {
            for (Account a : accounts.accounts.values()) {
                if (a.userType != 1 || a.posTime == null) continue;
                if (len > 0 && a.carlen < len || load > 0 && a.carload < load) continue;
                // target: a city the car runs to (one of its lines lies in it, or it in a line)
                if (target != 0 && a.carLine.stream().noneMatch(l -> within(l, target) || within(target, l))) continue;
                if (lat != 0 || lng != 0) {
                    if (ShipperExtras.distanceKm(lat, lng, a.lat, a.lng) > radius) continue;
                } else if (loc != 0 && !within(a.loc, loc)) {
                    continue;
                }
                found.add(a);
            }
        }
        found.sort((x, y) -> Double.compare(ShipperExtras.distanceKm(lat, lng, x.lat, x.lng), ShipperExtras.distanceKm(lat, lng, y.lat, y.lng)));
        List<JsonObject> out = new ArrayList<>();
        for (Account a : found) out.add(nearbyItem(a, lat, lng));
        return out;
    }

    JsonObject nearbyPage(JsonObject q, String session) {
        List<JsonObject> all = nearby(q);
        int offset = n(q, "offset");
        JsonArray items = new JsonArray();
        for (int i = offset; i < Math.min(all.size(), offset + PAGE); i++) items.add(all.get(i));
        q.addProperty("offset", offset + items.size());
        return ok("session", session, "items", items, "total", all.size());
    }

    /** The wallet's vehicle search: type 4 finds cars near a point, type 3 gives one car's owner. */
    JsonObject vehicleSearch(int type, String remarks) throws ApiError {
        if (type == 3) {
            Account d = accounts.byName(remarks);
            if (d == null || d.userType != 1) throw new ApiError(0, "车辆不存在");
            JsonObject o = OldAppRoutes.money(1, "成功");
            o.addProperty("detail", obj("vid", d.userident, "vehicleno", d.carno, "vehicleOwnerName", d.realname,
                    "vehicleOwnerPhone", d.mobile).toString());
            return o;
        }
        Map<String, String> p = new LinkedHashMap<>();
        StubServer.parseForm(remarks == null ? "" : remarks.replace("%26", "&"), p);
        JsonObject q = obj("latitude", p.getOrDefault("lat", "0"), "longitude", p.getOrDefault("lon", "0"),
                "radius", 200, "carLength", p.getOrDefault("length", "0"));
        JsonArray cars = new JsonArray();
        // length and load in mm and kg, which FindCarActivity shows divided by 1000
        for (JsonObject x : nearby(q)) {
            Account d = accounts.byName(x.get("username").getAsString());
            cars.add(obj("vid", d.userident, "vno", d.carno, "vcltype", d.carname, "vehicleLength", Math.round(d.carlen * 1000),
                    "ratifyLoad", Math.round(d.carload * 1000), "img", "", "lon", d.lng, "lat", d.lat));
        }
        JsonObject o = OldAppRoutes.money(1, "成功");
        o.addProperty("data", cars.toString());
        return o;
    }

    // ---- the calls ----

    private void register() {
        mpc("Connect", (r, a) -> ok("server", "127.0.0.1:" + server.port()));

        mpc("UsrDevLogin", (r, a) -> {
            Account acc = accounts.byName(s(a, "username", null));
            if (acc == null) throw new ApiError(-22, "用户不存在");
            if (!acc.password.equals(s(a, "password", ""))) throw new ApiError(-23, "密码错误");
            String token = UUID.randomUUID().toString().replace("-", "");
            synchronized (this) {
                tokens.put(token, acc.username);
            }
            if (d(a, "latitude") != 0 || d(a, "longitude") != 0) {
                acc.lat = d(a, "latitude");
                acc.lng = d(a, "longitude");
                acc.posTime = new Date();
            }
            JsonObject o = user(acc, token);
            for (Map.Entry<String, JsonElement> e : ok().entrySet()) o.add(e.getKey(), e.getValue());
            return o;
        });

        mpc("Tick", (r, a) -> {
            Account me = me(r);
            int fresh = 0;
            synchronized (this) {
                for (Message m : messages.values()) if (m.state == 0 && within(m.from, me.site) && !m.owner.equals(me.username)) fresh++;
            }
            return ok("newmsg", fresh);
        });

        mpc("UsrSetPos", (r, a) -> {
            Account me = me(r);
            synchronized (accounts) {
                me.lat = d(a, "latitude");
                me.lng = d(a, "longitude");
                me.posTime = new Date();
                if (n(a, "loc") != 0) me.loc = n(a, "loc");
            }
            return ok();
        });

        mpc("MsgFilteEx", (r, a) -> {
            Account me = me(r);
            JsonObject q = obj("kind", "msg", "from", a.get("from"), "to", a.get("to"), "key", s(a, "key", ""), "offset", 0);
            return searchPage(q, newSession(q), me, false);
        });
        mpc("MsgFilteExRefresh", (r, a) -> {
            Account me = me(r);
            return searchPage(session(a), s(a, "session", ""), me, true);
        });
        mpc("MsgFilteExMore", (r, a) -> {
            Account me = me(r);
            return searchPage(session(a), s(a, "session", ""), me, false);
        });

        mpc("MsgGetExInfo", (r, a) -> {
            Account me = me(r);
            Message m;
            synchronized (this) {
                m = messages.get((long) d(a, "id"));
            }
            if (m == null || m.state != 0) throw new ApiError(1, "信息已失效或已被删除");
            Account owner = accounts.byName(m.owner);
            if (!m.owner.equals(me.username)) {
                synchronized (this) {
                    m.views.add(obj("username", me.username, "ident", me.userident, "mobile", me.mobile, "tel1", me.tels,
                            "time", System.currentTimeMillis(), "userxlng", me.lng, "userylat", me.lat,
                            "id", m.id, "content", m.content));
                }
            }
            JsonObject o = searchItem(m, me);
            for (Map.Entry<String, JsonElement> e : ok().entrySet()) o.add(e.getKey(), e.getValue());
            o.addProperty("user", owner.username);
            o.addProperty("tel", m.mobile == null || m.mobile.isEmpty() ? owner.mobile : m.mobile);
            o.addProperty("ident", owner.userident);
            o.addProperty("photoident", owner.idchecked == 1 ? owner.userident : "");
            return o;
        });

        mpc("GetUsrInfo", (r, a) -> {
            me(r);
            Account u = accounts.byName(s(a, "name", null));
            if (u == null) throw new ApiError(-22, "用户不存在");
            return ok("username", u.username, "realname", u.realname, "ident", u.userident, "company", u.company,
                    "address", u.address, "tel", u.tels, "mobile", u.mobile, "usridchecked", u.idchecked,
                    "usrreg", StubServer.dateTime(u.created), "site", u.site, "sitename", MpcNames.fullName(u.site));
        });

        mpc("JniUsrMsgNewF2", (r, a) -> {
            Account me = me(r);
            if (me.idchecked != 1) throw new ApiError(-1, "您没有发布货源的权限");
            String text = s(a, "text", "").trim();
            if (text.isEmpty()) throw new ApiError(-1, "信息内容不能为空");
            if (n(a, "from") == 0 || n(a, "to") == 0) throw new ApiError(-1, "请选择出发地和目的地");
            synchronized (this) {
                // the same text again within ten minutes is dropped: success with id 0
                for (Message m : messages.values()) {
                    if (m.owner.equals(me.username) && m.content.equals(text) && m.state == 0
                            && System.currentTimeMillis() - m.time.getTime() < 10 * 60_000L) {
                        return ok("id", 0, "hash", 0);
                    }
                }
            }
            Message m = publish(me, n(a, "put") == 0 ? me.site : n(a, "put"), n(a, "from"), n(a, "to"), text, s(a, "mobile", me.mobile));
            return ok("id", m.id, "hash", m.hash);
        });

        mpc("JniUsrMsgChg", (r, a) -> {
            Account me = me(r);
            Message m;
            synchronized (this) {
                m = messages.get((long) d(a, "id"));
            }
            if (m == null) throw new ApiError(-1, "信息不存在");
            if (!m.owner.equals(me.username) || m.hash != n(a, "hash")) throw new ApiError(-2, "无权修改该信息");
            synchronized (this) {
                m.state = n(a, "state");
            }
            return ok("id", m.id, "state", m.state);
        });

        mpc("MsgGetView", (r, a) -> {
            Account me = me(r);
            String session = s(a, "session", "");
            JsonObject q;
            if (session.isEmpty()) {
                q = obj("kind", "view", "id", (long) d(a, "id"), "offset", 0);
                session = newSession(q);
            } else {
                q = session(a);
            }
            Message m;
            synchronized (this) {
                m = messages.get(q.get("id").getAsLong());
            }
            if (m == null) throw new ApiError(-1, "信息不存在");
            if (!m.owner.equals(me.username)) throw new ApiError(-2, "只能查看自己信息的浏览记录");
            JsonArray items = new JsonArray();
            synchronized (this) {
                int offset = n(q, "offset");
                for (int i = offset; i < Math.min(m.views.size(), offset + PAGE); i++) items.add(m.views.get(m.views.size() - 1 - i));
                q.addProperty("offset", offset + items.size());
            }
            return ok("session", session, "items", items);
        });

        mpc("IdStSeekOrder", (r, a) -> {
            me(r);
            JsonObject q = a.deepCopy();
            q.addProperty("offset", 0);
            return nearbyPage(q, newSession(q));
        });
        mpc("IdStSeekMore", (r, a) -> {
            me(r);
            return nearbyPage(session(a), s(a, "session", ""));
        });

        mpc("IdStGet", (r, a) -> {
            me(r);
            Account u = accounts.byName(s(a, "identity", null));
            if (u == null) throw new ApiError(-22, "用户不存在");
            return ok("id", u.idNumber, "realname", u.realname, "realName", u.realname, "tel1", u.mobile,
                    "carNo", u.carno, "carType", u.carname, "carLength", u.carlen, "carLoad", u.carload,
                    "idchecked", u.idchecked, "time", StubServer.dateTime(u.created));
        });

        mpc("IdStGetFree", (r, a) -> {
            me(r);
            Account u = accounts.byName(s(a, "identity", null));
            if (u == null) throw new ApiError(-22, "用户不存在");
            return ok("username", u.username, "ident", u.userident, "tel1", u.mobile, "tel2", u.tels, "mobile", u.mobile,
                    "realname", u.realname, "usridchecked", u.idchecked, "usrreg", StubServer.dateTime(u.created),
                    "company", u.company, "address", u.address, "carno", u.carno, "carname", u.carname,
                    "carlen", u.carlen, "carload", u.carload, "xlng", u.lng, "ylat", u.lat,
                    "time", u.posTime == null ? 0 : u.posTime.getTime(),
                    // what the driver last set: car info, state (0 free, 1 busy), lines, car phone
                    "carsubmit", StubServer.obj("carname", u.carname, "carlen", u.carlen, "carload", u.carload,
                            "expdir", StubServer.arr(new ArrayList<>(u.carLine)), "idle", u.carIdle, "mobile", u.tels));
        });

        mpc("UsrCarSetInfo", (r, a) -> {
            Account me = me(r);
            String no = s(a, "carNumber", "").trim().toUpperCase();
            // the car screens send no number (""): the number on record stays
            if (!no.isEmpty() && !no.matches("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}")) throw new ApiError(-1, "车牌号格式不正确");
            synchronized (accounts) {
                if (!no.isEmpty()) me.carno = no;
                me.carlen = (float) d(a, "carLength");
                me.carload = (float) d(a, "carLoad");
                me.carname = s(a, "carType", "");
            }
            return ok();
        });

        mpc("UsrCarSetStat", (r, a) -> {
            Account me = me(r);
            synchronized (accounts) {
                me.carIdle = n(a, "carIdle");
                me.carLine.clear();
                JsonElement line = a.get("carLine");
                if (line != null && line.isJsonArray()) for (JsonElement e : line.getAsJsonArray()) me.carLine.add(e.getAsInt());
                if (a.has("carMobile")) me.tels = s(a, "carMobile", me.tels);
            }
            return ok();
        });
    }

    // ---- test-facing ----

    List<JsonObject> messageList() {
        List<JsonObject> out = new ArrayList<>();
        synchronized (this) {
            for (Message m : messages.values()) {
                JsonObject o = searchItem(m, accounts.byName(m.owner));
                o.addProperty("state", m.state);
                o.addProperty("owner", m.owner);
                out.add(o);
            }
        }
        return out;
    }

    /** Place names for the packed ids, as the client's offline table gives them. */
    static final class MpcNames {
        static String fullName(int loc) {
            if (loc == 0) return "";
            String code = code(loc);
            String prov = ShipperOrders.areaName(code.substring(0, 2) + "0000");
            String city = (loc & 0xFF00) != 0 ? ShipperOrders.areaName(code.substring(0, 4) + "00") : "";
            String county = (loc & 0xFF) != 0 ? ShipperOrders.areaName(code) : "";
            if (prov.equals(city)) prov = "";
            return prov + city + county;
        }
    }
}
