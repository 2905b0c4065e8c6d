/*
 * Keeps every account, wallet session, transaction, short link and other record in in-memory maps
 * on one instance, and the constructor seeds two test accounts before it registers the routes on
 * the shared StubServer. Accounts are looked up by byName, which tries the username key first and
 * then each account's mobile and userident. SMS codes are put in the server's smsCodes map, and
 * checkCode removes a code once it matches, so each code serves one call. Wallet requests are
 * unpacked by moneyBody and dispatched on their Act field by moneyAct. Apart from login,
 * sendMobileCode, transCheck, nList and cNewOrder, each handled Act needs a session id that login
 * put into moneySessions.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Raw;
import stubserver.StubServer.Req;

import static stubserver.StubServer.PLAIN;
import static stubserver.StubServer.obj;

/**
 * Stands in for the older app's servers (the logistics hosts behind CommonService, UserService
 * and MoneyService): the server list, startup, version and picture settings, SMS codes,
 * registration and the account calls, and the wallet ("money") calls. Absolute URLs of those
 * services arrive here with their host replaced, so each route is matched by its path. The
 * message platform (MPC) that the same accounts log in to is {@link OldAppMpc}.
 */
public final class OldAppRoutes {

    /** One account of the older app. */
    static final class Account {
        int userid;
        String username;
        String password;
        String userident;
        String mobile;
        /** As the app reads it: 1 car (driver), 2 goods station (consignor), 3 a CET member. */
        int userType;
        /** As User.isFreeUser reads it: 1 a VIP member, 3 a trial (体验) user, as every new account is. */
        String level = "3";
        int site;
        int loc;
        String realname = "";
        String idNumber = "";
        int idchecked;
        String company = "";
        String address = "";
        String tels = "";
        String agentTel = "0532-80000000";
        Date created = new Date();
        // car
        String carno = "";
        String carname = "";
        float carlen;
        float carload;
        int carIdle;
        List<Integer> carLine = new ArrayList<>();
        double lng, lat;
        Date posTime;
        // wallet, in fen
        long balance;
        String payPassword;
        JsonObject bankCard;
        String avatar;
        byte[] head;
        String invitedBy;
    }

    final StubServer server;
    final Random random = new Random();
    final Map<String, Account> accounts = new LinkedHashMap<>();
    int nextUserId = 5000;
    /** Money sessions: SID -> userident. */
    final Map<String, String> moneySessions = new LinkedHashMap<>();
    /** Money transactions by TNumber. */
    final Map<String, JsonObject> transactions = new LinkedHashMap<>();
    final List<JsonObject> feedback = new ArrayList<>();
    /** Usernames that applied for VIP membership (applyCET), in order. */
    final List<String> vipApplications = new ArrayList<>();
    final List<String> logs = new ArrayList<>();
    final Map<String, JsonObject> protocols = new LinkedHashMap<>();
    final OldAppMpc mpc;

    /** The test accounts: a shipper (goods) and a driver; password 123456 for both. */
    public static final String TEST_USER = "13800138001";
    public static final String TEST_DRIVER = "13900139002";
    public static final String TEST_PASSWORD = "123456";

    OldAppRoutes(StubServer server) {
        this.server = server;
        Account a = newAccount(TEST_USER, TEST_PASSWORD, 2, 0x250200);
        a.realname = "孙货主";
        a.idNumber = "370202198001010037";
        a.idchecked = 1;
        a.company = "青岛顺达物流";
        a.balance = 100_00;
        a.level = "1";
        Account d = newAccount(TEST_DRIVER, TEST_PASSWORD, 1, 0x250202);
        d.realname = "周司机";
        d.idNumber = "370203198502020011";
        d.carno = "鲁B66666";
        d.carname = "高栏";
        d.carlen = 9.6f;
        d.carload = 18f;
        d.level = "1";
        // no place yet: the driver's phone reports one (UsrSetPos, or a login with a fix)
        registerCommon();
        registerUsers();
        registerMoney();
        mpc = new OldAppMpc(server, this);
    }

    synchronized Account newAccount(String mobile, String password, int userType, int loc) {
        Account a = new Account();
        a.userid = ++nextUserId;
        a.username = mobile;
        a.mobile = mobile;
        a.password = password;
        a.userident = "YDT" + a.userid;
        a.userType = userType;
        a.loc = loc;
        a.site = (loc & 0xFF) != 0 ? loc & 0xFFFF00 : loc;
        accounts.put(a.username, a);
        return a;
    }

    synchronized Account byName(String name) {
        if (name == null) return null;
        Account a = accounts.get(name);
        if (a != null) return a;
        for (Account x : accounts.values()) if (name.equals(x.mobile) || name.equals(x.userident)) return x;
        return null;
    }

    static JsonObject apiResult(boolean ok, int code, String message) {
        return obj("code", code, "message", message, "status", ok, "session", null, "shortUrl", null);
    }

    private void plain(String path, StubServer.Handler h) {
        server.route(path, PLAIN, h);
    }

    // ---- CommonService: settings files, SMS, tools ----

    volatile int latestVersionCode = 166;
    volatile String latestVersionName = "1.2.66";

    /** Sets what the version files offer (a test makes an update appear). */
    public void setLatestVersion(int code, String name) {
        latestVersionCode = code;
        latestVersionName = name;
    }

    private void registerCommon() {
        // The server list: this server's own address is the one to use.
        plain("/wlapp/download/app/ip.htm", r -> {
            JsonArray a = new JsonArray();
            a.add(obj("url", "127.0.0.1:" + server.port(), "ip", "127.0.0.1", "port", server.port()));
            return a;
        });

        plain("/wlapp/download/app/qrcode/config.htm", r -> obj("picture", server.baseUrl() + "img/qrcode-bg.png",
                "begin", StubServer.dateTime(new Date(0)), "end", StubServer.dateTime(new Date(System.currentTimeMillis() + 365L * 86400_000L)),
                "codeX", 120, "codeY", 300, "codeSize", 240, "textOffset", 20, "textSize", 28, "textColor", "#333333"));
        // the poster: a plain light card with room for the code and the name under it
        plain("/img/qrcode-bg.png", r -> new Raw(200, "image/png", ShipperExtras.solidPng(480, 640, 0xFFF6E5)));

        plain("/wlapp/download/app/ad/android_ad.htm", r -> {
            JsonArray a = new JsonArray();
            a.add(obj("title", "一点通货运", "image", server.baseUrl() + "img/ad1.png", "url", server.baseUrl() + "#/h5/videoTutorial",
                    "date", StubServer.dateTime(new Date())));
            return a;
        });

        for (String who : new String[]{"driver", "consignor"}) {
            plain("/wlapp/download/app/" + who + "/android_notification.htm", r -> "");
            plain("/wlapp/download/app/" + who + "/startup/config.htm", r -> obj("image", "", "date",
                    StubServer.isoDate(new Date(System.currentTimeMillis() - 86400_000L)), "second", 0));
            plain("/wlapp/download/app/" + who + "/ad/config.htm", r -> new JsonArray());
            plain("/wlapp/download/app/" + who + "/android_version_info.htm", r -> obj("time", StubServer.dateTime(new Date()),
                    "version", latestVersionCode, "patchVer", 0, "versionName", latestVersionName, "log", "修复已知问题",
                    "patch", "", "url", server.baseUrl() + "download/ydt-" + latestVersionName + ".apk", "isShow", true,
                    "size", 0, "minVersion", "1.0.0"));
        }

        // Local notices for a city and a user (by numeric id): an XML list, empty when there are none.
        plain("/Service/XML_GetUserExtCfg.asp", r -> {
            Account a = null;
            synchronized (this) {
                for (Account x : accounts.values()) if (String.valueOf(x.userid).equals(r.str("user"))) a = x;
            }
            StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><notices>");
            if (a != null && a.payPassword == null) {
                b.append("<notice><id>1</id><title>设置支付密码</title><content>为了资金安全，请设置支付密码</content><city>")
                        .append(StubServer.GSON.toJson(r.str("city", ""))).append("</city></notice>");
            }
            return Raw.text(b.append("</notices>").toString());
        });

        plain("/sms/QueryIdCardForSoftware.asp", r -> {
            String id = r.any("idcard", "IdCard", "id", "sfz");
            return id != null && id.matches("\\d{17}[\\dXx]") ? "1" : "0";
        });

        // Fixed line and mobile checks: the user name registered with the number, empty if none.
        plain("/Service/SearchTel.asp", r -> {
            String tel = r.str("tel", "");
            synchronized (this) {
                for (Account a : accounts.values()) if (a.tels.contains(tel) && !tel.isEmpty()) return a.username;
            }
            return "";
        });
        plain("/Service/lookfor.asp", r -> {
            Account a = byName(r.str("tel"));
            return a == null ? "" : a.username;
        });

        // SMS codes (busiType: 1 register, 2 reset password, 3 bind, 8 a message to a number).
        plain("/users/sendSms", r -> {
            String mobile = r.str("mobile");
            if (mobile == null || !mobile.matches("1\\d{10}")) return apiResult(false, -1, "手机号格式不正确");
            if (r.has("content")) {
                synchronized (this) {
                    logs.add("sms to " + mobile + ": " + r.str("content"));
                }
                return apiResult(true, 1, "发送成功");
            }
            int busiType = r.integer("busiType", 1);
            Account a = byName(mobile);
            if (busiType == 1 && a != null) return apiResult(false, -2, "该手机号已注册");
            if (busiType == 2 && a == null) return apiResult(false, -3, "该手机号未注册");
            String code = String.format("%06d", random.nextInt(1000000));
            server.smsCodes.put(mobile, code);
            return apiResult(true, 1, "发送成功");
        });

        plain("/tool/writelog", r -> {
            synchronized (this) {
                logs.add(r.str("content", ""));
            }
            return "ok";
        });

        // Road distance between two places (km): straight-line distance of their centres.
        plain("/ws/getcitydist", r -> {
            double[] a = OldAppMpc.centre(r.integer("from", 0)), b = OldAppMpc.centre(r.integer("to", 0));
            if (a == null || b == null) return "0";
            return String.valueOf(Math.round(ShipperExtras.distanceKm(a[0], a[1], b[0], b[1]) * 1.2));
        });

        plain("/tool/getshorturl", r -> {
            String url = r.str("longUrl");
            if (url == null || !url.startsWith("http")) return apiResult(false, -1, "网址不正确");
            String key = Integer.toString(Math.abs(url.hashCode()), 36);
            synchronized (this) {
                shortUrls.put(key, url);
            }
            JsonObject o = apiResult(true, 1, "成功");
            o.addProperty("shortUrl", server.baseUrl() + "u/" + key);
            return o;
        });
        server.prefix("/u/", r -> {
            String to;
            synchronized (this) {
                to = shortUrls.get(r.path.substring(r.path.lastIndexOf('/') + 1));
            }
            return to == null ? new Raw(404, "text/plain", new byte[0]) : Raw.html(ShipperExtras.page("跳转", "<a href='" + ShipperExtras.esc(to) + "'>" + ShipperExtras.esc(to) + "</a>"));
        });

        plain("/MobileWeb/Json/ParkList.aspx", r -> {
            String key = r.str("search", "");
            JsonArray a = new JsonArray();
            for (Object[] p : PARKS) {
                if (!key.isEmpty() && !((String) p[1]).contains(key)) continue;
                if (r.has("cid") && r.integer("cid", 0) != 0 && ((Integer) p[2] & 0xFFFF00) != (r.integer("cid", 0) & 0xFFFF00)) continue;
                a.add(obj("id", p[0], "name", p[1], "cityId", p[2], "address", p[3], "tel", p[4]));
            }
            return a;
        });
        plain("/MobileWeb/Json/ParkDetails.aspx", r -> {
            JsonArray a = new JsonArray();
            for (Object[] p : PARKS) {
                if (String.valueOf(p[0]).equals(r.str("id"))) {
                    a.add(obj("id", p[0], "name", p[1], "cityId", p[2], "address", p[3], "tel", p[4],
                            "intro", p[1] + "，位于" + p[3]));
                }
            }
            return a;
        });

        plain("/feedback/Doaddfeedback.asp", r -> {
            JsonObject f = r.body.deepCopy();
            f.addProperty("time", StubServer.dateTime(new Date()));
            synchronized (this) {
                feedback.add(f);
            }
            return "1";
        });
    }

    final Map<String, String> shortUrls = new LinkedHashMap<>();
    /** Familiar trucks: owner userident -> driver key -> entry. */
    final Map<String, Map<String, JsonObject>> familiar = new LinkedHashMap<>();

    /** Logistics parks: id, name, city id, address, phone. */
    static final Object[][] PARKS = {
            {1, "青岛物流园", 0x250200, "青岛市黄岛区物流大道1号", "0532-86000001"},
            {2, "上海浦东物流园", 0x1f0100, "上海市浦东新区物流路2号", "021-58000002"},
    };

    // ---- UserService: registration, binding, profile ----

    void checkCode(String mobile, String code) throws ApiError {
        String sent = mobile == null ? null : server.smsCodes.get(mobile);
        if (sent == null || !sent.equals(code)) throw new ApiError(-5, "验证码错误");
        server.smsCodes.remove(mobile);
    }

    Account byIdent(Req r) throws ApiError {
        Account a = byName(r.any("userident", "uniqueKey", "username"));
        if (a == null) throw new ApiError(-22, "用户不存在");
        return a;
    }

    private void registerUsers() {
        plain("/users/register", r -> {
            String mobile = r.str("mobile");
            try {
                if (mobile == null || !mobile.matches("1\\d{10}")) throw new ApiError(-1, "手机号格式不正确");
                if (byName(mobile) != null) throw new ApiError(-2, "该手机号已注册");
                String pwd = r.str("password", "");
                if (pwd.length() < 6) throw new ApiError(-3, "密码至少6位");
                checkCode(mobile, r.str("checkCode"));
                int userType = r.integer("userType", 2);
                Account a = newAccount(mobile, pwd, userType == 1 ? 1 : 2, r.integer("location", 0));
                Account inviter = r.has("invitation") ? byName(r.str("invitation")) : null;
                if (inviter != null) a.invitedBy = inviter.userident;
                return obj("code", 1, "userName", a.username, "userPwd", a.password, "message", "注册成功");
            } catch (ApiError e) {
                return obj("code", e.code, "userName", null, "userPwd", null, "message", e.getMessage());
            }
        });

        plain("/users/upCityCode", r -> status(() -> {
            Account a = byIdent(r);
            int loc = r.integer("location", 0);
            if (loc == 0) throw new ApiError(-1, "请选择所在城市");
            a.loc = loc;
            a.site = (loc & 0xFF) != 0 ? loc & 0xFFFF00 : loc;
            return "修改成功";
        }));

        plain("/users/BDMobile", r -> status(() -> {
            Account a = byIdent(r);
            String mobile = r.str("mobile");
            Account other = byName(mobile);
            if (other != null && other != a) throw new ApiError(-2, "该手机号已绑定其他账号");
            checkCode(mobile, r.str("checkCode"));
            a.mobile = mobile;
            return "绑定成功";
        }));

        plain("/users/SnoBDMobile", r -> status(() -> {
            Account a = byName(r.str("username"));
            if (a == null) throw new ApiError(-22, "用户不存在");
            String mobile = r.str("mobile");
            checkCode(mobile, r.str("checkCode"));
            a.mobile = mobile;
            return "绑定成功";
        }));

        plain("/users/GetBDMobile", r -> status(() -> {
            Account a = byIdent(r);
            if (a.mobile == null || a.mobile.isEmpty()) throw new ApiError(206, "未绑定手机");
            return a.mobile;
        }));

        plain("/service/checkbdmobileno.asp", r -> {
            Account a = byName(r.str("Use_UniqueKey"));
            return a != null && a.mobile != null && !a.mobile.isEmpty() ? 1 : 0;
        });

        plain("/users/getDataInvi", r -> {
            Account a = byName(r.str("uniqueKey"));
            if (a == null) return obj("status", false, "code", -22, "message", "用户不存在");
            int size = Math.max(1, r.integer("length", 20)), page = Math.max(1, r.integer("cp", 1));
            List<JsonObject> invited = new ArrayList<>();
            int auth = 0;
            synchronized (this) {
                for (Account x : accounts.values()) {
                    if (!a.userident.equals(x.invitedBy)) continue;
                    if (x.idchecked == 1) auth++;
                    invited.add(obj("userName", x.username, "mobile", ShipperExtras.mask(x.mobile),
                            "createTime", StubServer.dateTime(x.created), "lastLogin", StubServer.dateTime(x.created),
                            "idCheck", x.idchecked, "userType", x.userType));
                }
            }
            List<JsonObject> items = StubServer.page(invited, page, size);
            return obj("status", true, "code", 1, "message", "成功", "total", invited.size(), "count", items.size(),
                    "authCount", auth, "data", StubServer.arr(items), "uniqueKey", a.userident, "userName", a.username,
                    "mobile", a.mobile, "createTime", StubServer.dateTime(a.created), "lastLogin", StubServer.dateTime(new Date()),
                    "idCheck", a.idchecked, "userType", a.userType);
        });

        plain("/users/upPwd", r -> status(() -> {
            String mobile = r.str("mobile");
            Account a = byName(mobile);
            if (a == null) throw new ApiError(-22, "该手机号未注册");
            String pwd = r.str("password", "");
            if (pwd.length() < 6) throw new ApiError(-3, "密码至少6位");
            checkCode(mobile, r.str("checkCode"));
            a.password = pwd;
            return "密码已重置";
        }));

        plain("/users/UpInfo", r -> status(() -> {
            Account a = byIdent(r);
            a.company = r.str("company", a.company);
            a.address = r.str("address", a.address);
            a.tels = r.str("mobile", a.tels);
            // the app keeps the answer as the user's numbers
            return a.tels;
        }));

        plain("/users/UpAuth", r -> status(() -> {
            Account a = byIdent(r);
            String name = r.str("realName"), id = r.str("idNumber");
            if (name == null || name.isEmpty()) throw new ApiError(-1, "请填写真实姓名");
            if (id == null || !id.matches("\\d{17}[\\dXx]")) throw new ApiError(-1, "身份证号格式不正确");
            a.realname = name;
            a.idNumber = id.toUpperCase();
            // the face score comes from the liveness check on the phone: it must pass
            if (r.dbl("score", 0) < 80) throw new ApiError(-4, "人脸比对未通过");
            a.idchecked = 1;
            return "认证已提交";
        }));

        plain("/service/applyCET.asp", r -> {
            Account a = byName(r.str("username"));
            if (a == null) return "用户不存在";
            synchronized (this) {
                vipApplications.add(a.username);
            }
            return "1";
        });

        plain("/service/sharecarsearch.asp", r -> {
            Account d = byName(r.str("mobileno"));
            if (d == null || d.userType != 1) return obj("status", 0, "msg", "未找到该司机");
            return obj("carplate", d.carno, "carType", d.carname, "carLong", d.carlen, "carWeight", d.carload,
                    "uniqueKey", d.userident, "checkState", d.idchecked, "realName", d.realname, "status", 1, "msg", "");
        });

        plain("/service/UserSearch.asp", r -> {
            Account a = byName(r.str("username"));
            if (a == null || !a.password.equals(r.str("pwd"))) return obj("status", 0, "msg", "用户名或密码错误");
            return obj("cityCode", a.site, "uniqueKey", a.userident, "status", 1, "msg", "", "agentTel", a.agentTel);
        });

        // Familiar trucks: Data is the request as URL-safe Base64 of its JSON ({act: add/del/get,
        // unique: the owner, driveruni/phone: the driver...}); get answers the list the same way.
        plain("/FamiliarTruck", r -> {
            JsonObject req;
            try {
                String json = new String(Base64.getUrlDecoder().decode(r.str("Data", "").trim()), java.nio.charset.StandardCharsets.UTF_8);
                req = JsonParser.parseString(json).getAsJsonObject();
            } catch (RuntimeException e) {
                return obj("state", "error", "msg", "数据格式错误").toString();
            }
            String act = f(req, "act"), owner = f(req, "unique");
            if (owner == null || byName(owner) == null) return obj("state", "error", "msg", "用户不存在").toString();
            synchronized (this) {
                Map<String, JsonObject> list = familiar.computeIfAbsent(owner, k -> new LinkedHashMap<>());
                String key = f(req, "driveruni") != null && !f(req, "driveruni").isEmpty() ? f(req, "driveruni") : f(req, "phone");
                if ("add".equals(act)) {
                    if (key == null || key.isEmpty()) return obj("state", "error", "msg", "缺少司机").toString();
                    JsonObject d = req.deepCopy();
                    d.remove("act");
                    d.addProperty("addtime", System.currentTimeMillis() / 1000);
                    list.put(key, d);
                    return obj("state", "ok").toString();
                } else if ("del".equals(act)) {
                    if (key == null || list.remove(key) == null) return obj("state", "error", "msg", "熟车不存在").toString();
                    return obj("state", "ok").toString();
                } else if ("get".equals(act)) {
                    String content = list.isEmpty() ? "" : Base64.getUrlEncoder()
                            .encodeToString(StubServer.arr(list.values()).toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
                    return obj("state", "ok", "content", content).toString();
                }
            }
            return obj("state", "error", "msg", "不支持的操作").toString();
        });

        plain("/guideIndex.asp", r -> {
            Account a = byName(r.str("ihone"));
            return a == null ? "" : a.username;
        });

        plain("/pp/set.php", r -> {
            Account a = byName(r.str("fuserid"));
            if (a == null) return new Raw(404, "text/plain", new byte[0]);
            a.avatar = server.baseUrl() + "pp/get.php?fuserid=" + a.userident;
            a.head = r.raw;
            return new Raw(200, "text/plain", new byte[0]);
        });

        plain("/pp/get.php", r -> {
            Account a = byName(r.str("fuserid"));
            if (a == null || a.head == null) return new Raw(404, "text/plain", new byte[0]);
            return new Raw(200, "image/jpeg", a.head);
        });
    }

    interface Action {
        String run() throws ApiError;
    }

    /** An APIResult answer: status true with the message the action gives, or its refusal. */
    JsonObject status(Action a) {
        try {
            String msg;
            synchronized (this) {
                msg = a.run();
            }
            return apiResult(true, 1, msg);
        } catch (ApiError e) {
            return apiResult(false, e.code, e.getMessage());
        }
    }

    // ---- MoneyService: the wallet ----

    /** The money body: form or JSON fields, or a Base64 (gb2312) JSON text. */
    static JsonObject moneyBody(Req r) {
        if (r.has("Act")) return r.body;
        String raw = r.rawText().trim();
        if (raw.startsWith("\"") && raw.endsWith("\"") && raw.length() > 1) raw = raw.substring(1, raw.length() - 1);
        if (raw.contains("=") && !raw.endsWith("=")) {
            // a form with one field holding the text
            for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
                if (e.getValue().isJsonPrimitive()) raw = e.getValue().getAsString();
            }
        }
        try {
            String json = new String(Base64.getMimeDecoder().decode(raw), Charset.forName("GBK"));
            JsonElement e = JsonParser.parseString(json);
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (RuntimeException ignored) {
            // not Base64 JSON
        }
        return r.body;
    }

    static String f(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int i(JsonObject o, String k) {
        try {
            String s = f(o, k);
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The merchant that recharge orders are paid to through WeChat pay. */
    static final String WX_APP_ID = "wx56888ydt0000001", WX_PARTNER_ID = "1900000109";

    /** What one ID check and one car owner's details cost, in fen. */
    static final int ID_CHECK_FEE = 100, CAR_INFO_FEE = 100;

    /** An 18-digit resident ID number with its check digit right (GB 11643). */
    static boolean idNumberValid(String id) {
        if (id == null || !id.matches("\\d{17}[\\dXx]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int k = 0; k < 17; k++) sum += (id.charAt(k) - '0') * w[k];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    /** The WeChat pay order for a transaction, as the phone hands it to WeChat. */
    String wxOrder(String tn) {
        String nonce = Long.toHexString(random.nextLong());
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        JsonObject pay = obj("appid", WX_APP_ID, "partnerid", WX_PARTNER_ID, "prepayid", tn,
                "package", "Sign=WXPay", "noncestr", nonce, "timestamp", time);
        // The sign here is the uppercase MD5 of the sorted fields alone, unlike WeChat Pay, whose
        // app-pay sign also appends the merchant's API key before hashing. The prepayid is this
        // stub's own transaction number, not one returned by WeChat's order call.
        pay.addProperty("sign", md5("appid=" + WX_APP_ID + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid="
                + WX_PARTNER_ID + "&prepayid=" + tn + "&timestamp=" + time).toUpperCase());
        return pay.toString();
    }

    static JsonObject money(int result, String info) {
        return obj("result", result, "info", info);
    }

    Account moneyUser(JsonObject b) throws ApiError {
        String sid = f(b, "SId");
        if (sid == null) sid = f(b, "SID");
        if (sid == null) sid = f(b, "sid");
        String ident;
        synchronized (this) {
            ident = sid == null ? null : moneySessions.get(sid);
        }
        Account a = ident == null ? null : byName(ident);
        if (a == null) throw new ApiError(-100, "登录已过期，请重新登录");
        return a;
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : d) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean md5Matches(String given, String password) {
        if (given == null) return false;
        String hex = md5(password);
        if (given.equalsIgnoreCase(hex)) return true;
        try {
            byte[] raw = MessageDigest.getInstance("MD5").digest(password.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return given.equals(Base64.getEncoder().encodeToString(raw));
        } catch (Exception e) {
            return false;
        }
    }

    static String yuan(long fen) {
        return String.format("%.2f", fen / 100.0);
    }

    synchronized String newTNumber() {
        return "TN" + new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (transactions.size() + 1);
    }

    JsonObject tx(String tNumber) throws ApiError {
        JsonObject t;
        synchronized (this) {
            t = tNumber == null ? null : transactions.get(tNumber);
        }
        if (t == null) throw new ApiError(0, "交易不存在");
        return t;
    }

    /** The transaction as the app's Order model reads it, seen by one party. */
    JsonObject orderView(JsonObject t, Account viewer) {
        boolean payer = viewer.userident.equals(f(t, "from"));
        return obj("TNumber", f(t, "TNumber"), "TContent", f(t, "content"), "TType", payer ? 2 : 1,
                "TAmount", i(t, "amount"), "TState", i(t, "state"),
                "TUserNameTo", payer ? f(t, "toName") : f(t, "fromName"), "TUniKeyTo", payer ? f(t, "to") : f(t, "from"),
                "AddTime", f(t, "time"), "TGradeState", 0, "TGrade", 0, "TGradeAddTime", "", "TRemarks", f(t, "remarks"),
                "PayModule", i(t, "state") >= 1 ? "余额支付" : "");
    }

    JsonObject moneyAct(JsonObject b) throws ApiError {
        String act = f(b, "Act");
        if (act == null) throw new ApiError(0, "参数错误");
        switch (act) {
            case "login": {
                Account a = byName(f(b, "UserName"));
                if (a == null || !md5Matches(f(b, "Pwd"), a.password)) throw new ApiError(0, "用户名或密码错误");
                String sid = java.util.UUID.randomUUID().toString().replace("-", "");
                synchronized (this) {
                    moneySessions.put(sid, a.userident);
                }
                JsonObject o = money(1, sid);
                o.addProperty("isPayPwd", a.payPassword != null);
                o.addProperty("rate", "0.006");
                return o;
            }
            case "sendMobileCode": {
                String m = f(b, "Mobile");
                if (m == null || !m.matches("1\\d{10}")) throw new ApiError(0, "手机号格式不正确");
                server.smsCodes.put(m, String.format("%06d", random.nextInt(1000000)));
                return money(1, "验证码已发送");
            }
            case "account": {
                Account a = moneyUser(b);
                // the app reads the balance from info, in fen
                JsonObject o = money(1, String.valueOf(a.balance));
                o.addProperty("account", yuan(a.balance));
                o.addProperty("accountLock", "0.00");
                o.addProperty("rate", "0.006");
                o.addProperty("isPayPwd", a.payPassword != null);
                return o;
            }
            case "gUserInfo": {
                moneyUser(b);
                Account x = byName(f(b, "UserName"));
                if (x == null) throw new ApiError(0, "用户不存在");
                JsonArray arr = new JsonArray();
                arr.add(obj("UserName", x.username, "RealName", x.realname, "UniKey", x.userident, "Mobile", x.mobile,
                        "IdCheck", x.idchecked));
                return money(1, arr.toString());
            }
            case "pPwd": {
                Account a = moneyUser(b);
                checkCode(f(b, "Mobile"), f(b, "AuthCode"));
                if (!f(b, "Mobile").equals(a.mobile)) throw new ApiError(0, "请使用账号绑定的手机号");
                a.payPassword = f(b, "PwdNew");
                return money(1, "支付密码已设置");
            }
            case "recharge": {
                Account a = moneyUser(b);
                int cny = i(b, "Cny");
                if (cny <= 0) throw new ApiError(0, "金额不正确");
                // the recharge order is recorded unpaid (state 0) until the payment channel confirms
                // it; the answer is the order for WeChat pay, which the phone hands to WeChat
                String tn = newTNumber();
                synchronized (this) {
                    transactions.put(tn, obj("TNumber", tn, "from", "WXPAY", "fromName", "微信支付", "to", a.userident,
                            "toName", a.username, "amount", cny, "state", 0, "content", "充值",
                            "msgId", null, "remarks", f(b, "App"), "time", StubServer.dateTime(new Date())));
                }
                return money(1, wxOrder(tn));
            }
            case "trans": {
                Account a = moneyUser(b);
                int cny = i(b, "Cny");
                if (cny <= 0) throw new ApiError(0, "金额不正确");
                Account to = byName(f(b, "UniKeyTo"));
                if (to == null) throw new ApiError(0, "收款人不存在");
                if (to == a) throw new ApiError(0, "不能向自己付款");
                String tn = newTNumber();
                JsonObject t = obj("TNumber", tn, "from", a.userident, "fromName", a.username, "to", to.userident,
                        "toName", to.username, "amount", cny, "state", 0, "content", f(b, "MsgContent"),
                        "msgId", f(b, "MsgId"), "remarks", f(b, "Remarks"), "time", StubServer.dateTime(new Date()));
                synchronized (this) {
                    transactions.put(tn, t);
                }
                return money(1, tn);
            }
            case "pay": {
                Account a = moneyUser(b);
                JsonObject t = tx(f(b, "TNumber"));
                if (!a.userident.equals(f(t, "from"))) throw new ApiError(0, "无权支付该交易");
                if (i(t, "state") != 0) throw new ApiError(0, "该交易已支付");
                // WeChat pay: the answer is the order for WeChat; the transaction stays unpaid
                // until the payment channel confirms it
                if (i(b, "PayType") == 2) return money(1, wxOrder(f(t, "TNumber")));
                if (a.payPassword == null) throw new ApiError(3, "请先设置支付密码");
                if (!a.payPassword.equals(f(b, "PayPwd"))) throw new ApiError(4, "支付密码错误");
                int amount = i(t, "amount");
                synchronized (this) {
                    if (a.balance < amount) throw new ApiError(5, "余额不足");
                    a.balance -= amount;
                    // paid: 2, in transport (the app's record states: 2 in transport, 3 completed,
                    // 4 refunding, 5 refunded, 7 cancelled)
                    t.addProperty("state", 2);
                }
                JsonObject o = money(1, "支付成功");
                o.addProperty("payInterfaceId", "0");
                return o;
            }
            case "transCheck": {
                // the app asks before any wallet login (no SId): the payer is named by UniKey
                if (byName(f(b, "UniKey")) == null) throw new ApiError(0, "用户不存在");
                String msgId = f(b, "MsgId");
                int state = 0;
                synchronized (this) {
                    for (JsonObject t : transactions.values()) {
                        if (msgId != null && msgId.equals(f(t, "msgId"))) state = Math.max(state, i(t, "state") >= 1 ? 1 : 2);
                    }
                }
                return money(state, state == 1 ? "此信息已成交" : "");
            }
            case "tList": {
                Account a = moneyUser(b);
                int type = i(b, "Type"), state = i(b, "State");
                List<JsonObject> list = new ArrayList<>();
                synchronized (this) {
                    List<JsonObject> all = new ArrayList<>(transactions.values());
                    java.util.Collections.reverse(all);
                    for (JsonObject t : all) {
                        boolean payer = a.userident.equals(f(t, "from")), payee = a.userident.equals(f(t, "to"));
                        if (!payer && !payee) continue;
                        if (type == 2 && !payer || type == 1 && !payee) continue;
                        if (state > 0 && i(t, "state") != state) continue;
                        list.add(orderView(t, a));
                    }
                }
                List<JsonObject> page = StubServer.page(list, i(b, "PNo"), i(b, "PSize"));
                JsonObject o = money(1, "成功");
                o.addProperty("count", list.size());
                o.addProperty("list", StubServer.arr(page).toString());
                return o;
            }
            case "transDetail": {
                Account a = moneyUser(b);
                JsonObject t = tx(f(b, "TNumber"));
                if (!a.userident.equals(f(t, "from")) && !a.userident.equals(f(t, "to"))) throw new ApiError(0, "无权查看该交易");
                JsonObject o = money(1, "成功");
                o.addProperty("detail", orderView(t, a).toString());
                return o;
            }
            case "upTState": {
                Account a = moneyUser(b);
                JsonObject t = tx(f(b, "TNumber"));
                int to = i(b, "TState");
                synchronized (this) {
                    int from = i(t, "state");
                    boolean payer = a.userident.equals(f(t, "from"));
                    if (!payer && !a.userident.equals(f(t, "to"))) throw new ApiError(0, "无权操作该交易");
                    // from transport (2): completed (3), refund asked (4), back in transport;
                    // a refund asked (4) is granted (5) or refused (back to 2) by the payee
                    if (from != 2 && !(from == 4 && (to == 5 || to == 2))) throw new ApiError(0, "当前交易状态不能修改");
                    Account payee = byName(f(t, "to")), payerAcc = byName(f(t, "from"));
                    if (i(b, "Refund") == 1 || to == 5) {
                        if (payer) throw new ApiError(0, "退款需由收款方操作");
                        payerAcc.balance += i(t, "amount");
                    } else if (to == 3) {
                        if (!payer) throw new ApiError(0, "确认收货需由付款方操作");
                        payee.balance += i(t, "amount");
                    }
                    t.addProperty("state", to);
                    t.addProperty("remarks", f(b, "Remarks"));
                }
                return money(1, "操作成功");
            }
            case "snoCheck": {
                // checks that a name and an ID number belong together, for a fee from the balance:
                // 3 a wrong pay password, 2 not enough money, 12 checked and not matching
                Account a = moneyUser(b);
                if (a.payPassword == null || !a.payPassword.equals(f(b, "PayPwd"))) throw new ApiError(3, "支付密码错误");
                synchronized (this) {
                    if (a.balance < ID_CHECK_FEE) throw new ApiError(2, "余额不足");
                    a.balance -= ID_CHECK_FEE;
                }
                String id = f(b, "IDCardNo"), name = f(b, "RealName");
                if (!idNumberValid(id)) throw new ApiError(12, "身份证号码无效");
                synchronized (this) {
                    for (Account x : accounts.values()) {
                        if (id.equalsIgnoreCase(x.idNumber) && !java.util.Objects.equals(x.realname, name)) throw new ApiError(12, "姓名与身份证号码不一致");
                    }
                }
                return money(1, "姓名与身份证号码一致");
            }
            case "gBankInfo": {
                Account a = moneyUser(b);
                JsonArray arr = new JsonArray();
                if (a.bankCard != null) arr.add(a.bankCard);
                return money(1, arr.toString());
            }
            case "uBankInfo": {
                Account a = moneyUser(b);
                String no = f(b, "BankNo");
                if (!cardNumberValid(no)) throw new ApiError(0, "银行卡号不正确");
                if (f(b, "BankMobile") == null || !f(b, "BankMobile").matches("1\\d{10}")) throw new ApiError(0, "预留手机号码不正确");
                if (!idNumberValid(f(b, "IDCardNo"))) throw new ApiError(0, "身份证号码不正确");
                a.bankCard = obj("BankName", f(b, "BankName"), "BankNo", no, "BankMobile", f(b, "BankMobile"),
                        "RealName", f(b, "BUserName"), "BankCode", f(b, "BankCode"), "BankFullName", f(b, "BankFullName"));
                return money(1, "绑定成功");
            }
            case "payBank": {
                Account a = moneyUser(b);
                int cny = i(b, "Cny");
                // result 5: no card to pay to yet (the app then opens the card binding)
                if (a.bankCard == null) return money(5, "请先绑定银行卡");
                if (a.payPassword == null || !a.payPassword.equals(f(b, "PayPwd"))) throw new ApiError(4, "支付密码错误");
                if (cny <= 0) throw new ApiError(0, "金额不正确");
                synchronized (this) {
                    if (a.balance < cny) throw new ApiError(0, "余额不足");
                    a.balance -= cny;
                    String tn = newTNumber();
                    transactions.put(tn, obj("TNumber", tn, "from", a.userident, "fromName", a.username, "to", "BANK",
                            "toName", f(a.bankCard, "BankName"), "amount", cny, "state", 2, "content", "提现",
                            "msgId", null, "remarks", "", "time", StubServer.dateTime(new Date())));
                }
                return money(1, "提现申请已提交");
            }
            case "nList": {
                Account a = byName(f(b, "UniKey"));
                if (a == null) throw new ApiError(0, "用户不存在");
                List<JsonObject> list = new ArrayList<>();
                synchronized (this) {
                    List<JsonObject> all = new ArrayList<>(transactions.values());
                    java.util.Collections.reverse(all);
                    for (JsonObject t : all) {
                        if (!a.userident.equals(f(t, "to"))) continue;
                        list.add(obj("id", f(t, "TNumber"), "title", "收到付款", "content",
                                f(t, "fromName") + " 付款 " + yuan(i(t, "amount")) + " 元", "time", f(t, "time"),
                                "TNumber", f(t, "TNumber")));
                    }
                }
                List<JsonObject> page = StubServer.page(list, i(b, "PNo"), i(b, "PSize"));
                JsonObject o = money(1, "成功");
                o.addProperty("count", list.size());
                o.addProperty("list", StubServer.arr(page).toString());
                return o;
            }
            case "vechSearch": {
                Account a = moneyUser(b);
                JsonObject o = mpc.vehicleSearch(i(b, "Type"), f(b, "Remarks"));
                // a car's owner (type 3) costs 1 yuan from the balance; without it, status 2017
                if (i(b, "Type") == 3) {
                    synchronized (this) {
                        if (a.balance < CAR_INFO_FEE) {
                            o = money(0, "余额不足1元");
                            o.addProperty("status", 2017);
                        } else {
                            a.balance -= CAR_INFO_FEE;
                        }
                    }
                }
                return o;
            }
            case "cNewOrder": {
                // new waybills: those paid to the user (online or carriage confirmed offline) and
                // still in transport (2), not yet completed, refunded or cancelled
                Account a = byName(f(b, "UniKey"));
                int n = 0;
                synchronized (this) {
                    for (JsonObject t : transactions.values()) if (a != null && a.userident.equals(f(t, "to")) && i(t, "state") == 2) n++;
                }
                JsonObject o = money(1, "成功");
                o.addProperty("count", n);
                return o;
            }
            default:
                throw new ApiError(0, "不支持的操作：" + act);
        }
    }

    private void registerMoney() {
        StubServer.Handler h = r -> {
            try {
                return moneyAct(moneyBody(r));
            } catch (ApiError e) {
                return money(e.code, e.getMessage());
            }
        };
        plain("/appsvr/busisvr.aspx", h);
        plain("/appsvr/usersvr.aspx", h);
        plain("/appsvr/datasvr.aspx", h);
        // postData answers as text (the same JSON)
        plain("/appsvr/toolsvr.aspx", r -> {
            JsonObject b = moneyBody(r);
            if ("sBankCode".equals(f(b, "Act"))) return bankCodes(b);
            try {
                return moneyAct(b).toString();
            } catch (ApiError e) {
                return money(e.code, e.getMessage()).toString();
            }
        });

        plain("/AppSvr/YdtContractInfo.aspx", r -> {
            try {
                Account a = moneyUser(r.body);
                JsonObject t = tx(r.str("TransNumber"));
                if (!a.userident.equals(f(t, "from")) && !a.userident.equals(f(t, "to"))) throw new ApiError(0, "无权查看该协议");
                JsonObject p;
                synchronized (this) {
                    p = protocols.get(f(t, "TNumber"));
                }
                if (p == null) {
                    p = obj("TransNumber", f(t, "TNumber"), "GoodsName", "", "Number", "", "Price", String.valueOf(i(t, "amount")),
                            "FromCity", "", "ToCity", "", "Remark", f(t, "remarks"), "FURece", "", "FUReceP", "");
                }
                return p.toString();
            } catch (ApiError e) {
                return money(e.code, e.getMessage()).toString();
            }
        });

        plain("/AppSvr/YdtPayContract.aspx", r -> {
            try {
                Account a = moneyUser(r.body);
                JsonObject t = tx(r.str("TransNumber"));
                if (!a.userident.equals(f(t, "from")) && !a.userident.equals(f(t, "to"))) throw new ApiError(0, "无权修改该协议");
                synchronized (this) {
                    JsonObject p = protocols.computeIfAbsent(f(t, "TNumber"), k -> obj("TransNumber", k));
                    for (String k : new String[]{"FromCity", "ToCity", "GoodsName", "Number", "Price", "Remark"}) {
                        if (r.has(k)) p.addProperty(k, r.str(k));
                    }
                    for (String k : r.files.keySet()) p.addProperty(k, server.baseUrl() + "upload/" + f(t, "TNumber") + "-" + k + ".jpg");
                }
                return money(1, "保存成功").toString();
            } catch (ApiError e) {
                return money(e.code, e.getMessage()).toString();
            }
        });

        // A payment made outside the wallet (cash), recorded as a finished transaction.
        plain("/AppSvr/YdtTrans.aspx", r -> {
            try {
                Account a = moneyUser(r.body);
                Account to = byName(r.str("TransToUserId"));
                if (to == null) throw new ApiError(0, "收款人不存在");
                String tn = newTNumber();
                synchronized (this) {
                    transactions.put(tn, obj("TNumber", tn, "from", a.userident, "fromName", a.username, "to", to.userident,
                            "toName", to.username, "amount", 0, "state", r.integer("TransState", 2),
                            "content", r.str("TransContent"), "msgId", null, "remarks", r.str("Remark"),
                            "time", StubServer.dateTime(new Date())));
                }
                return money(1, tn).toString();
            } catch (ApiError e) {
                return money(e.code, e.getMessage()).toString();
            }
        });
    }

    /** Bank branch lookup: branches of the card's bank in the named city. */
    /** Card number prefixes (BIN) of a few head banks, with each bank's code. */
    static final String[][] BANK_BINS = {
            {"622202", "中国工商银行", "102"}, {"622848", "中国农业银行", "103"}, {"621661", "中国银行", "104"},
            {"621700", "中国建设银行", "105"}, {"622700", "中国建设银行", "105"}, {"622262", "交通银行", "301"},
            {"622588", "招商银行", "308"}};

    /** A card number of 16 to 19 digits whose last digit checks (Luhn). */
    static boolean cardNumberValid(String no) {
        if (no == null || !no.matches("\\d{16,19}")) return false;
        int sum = 0;
        for (int k = 0; k < no.length(); k++) {
            int d = no.charAt(no.length() - 1 - k) - '0';
            if (k % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    /** The branches of a card's head bank in the card's city (the bank lookup of toolsvr). */
    static JsonObject bankCodes(JsonObject b) {
        String no = f(b, "BankNo");
        JsonArray rows = new JsonArray();
        if (!cardNumberValid(no)) return obj("ret", 1, "message", "银行卡号不正确", "data", obj("rows", rows));
        String[] bin = null;
        for (String[] x : BANK_BINS) if (no.startsWith(x[0])) bin = x;
        if (bin == null) return obj("ret", 1, "message", "无法识别的银行卡号", "data", obj("rows", rows));
        String city = f(b, "CityName") == null ? "" : f(b, "CityName");
        String[] branches = {city + "分行营业部", city + "分行"};
        for (int k = 0; k < branches.length; k++) {
            rows.add(obj("bank", bin[1] + "股份有限公司" + branches[k], "hbankname", bin[1],
                    "bankcode", bin[2] + String.format("%08d", Math.abs(city.hashCode() % 10_000_000)) + k,
                    "bankaccount", no, "bankcardtype", 1));
        }
        return obj("ret", 0, "message", bin[1], "data", obj("rows", rows));
    }

    // ---- test-facing readers ----

    /** The wallet balance (yuan) of an account. */
    public synchronized double balanceOf(String username) {
        Account a = byName(username);
        return a == null ? 0 : a.balance / 100.0;
    }

    /** The cargo messages published so far, as the search lists them. */
    public List<JsonObject> messages() {
        return mpc.messageList();
    }

    /** A consignor who registered on another phone and has not authenticated yet. */
    public synchronized void addConsignor(String mobile, String password) {
        newAccount(mobile, password, 2, 0x250200);
    }

    /** Approves an account's real-name authentication under a name, as the backend's review does. */
    public synchronized void verify(String username, String realname) {
        Account a = byName(username);
        a.realname = realname;
        a.idchecked = 1;
    }

    /**
     * A payment (fen) that one account made to another for a cargo on another phone, now in
     * transport (state 2), with the cargo message as its content. Returns its number.
     */
    public synchronized String addPayment(String from, String to, int fen, String content) {
        Account a = byName(from), b = byName(to);
        String tn = newTNumber();
        transactions.put(tn, obj("TNumber", tn, "from", a.userident, "fromName", a.username, "to", b.userident,
                "toName", b.username, "amount", fen, "state", 2, "content", content, "msgId", null, "remarks", "",
                "time", StubServer.dateTime(new Date())));
        return tn;
    }

    /** Where an account's uploaded head picture is, or null before one was uploaded. */
    public synchronized String avatarOf(String username) {
        Account a = byName(username);
        return a == null ? null : a.avatar;
    }

    /** The usernames that applied for VIP membership. */
    public synchronized List<String> vipApplications() {
        return new ArrayList<>(vipApplications);
    }

    /** Feedback the app sent. */
    public synchronized List<JsonObject> feedback() {
        return new ArrayList<>(feedback);
    }
}
