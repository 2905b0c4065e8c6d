package com.cyderia.mpc;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Stands in for the MPC client, once a native library (message platform: device login, position,
 * cargo message search and publishing, nearby users, car settings). This Java replacement sends
 * each call to the MPC server over HTTP and returns the server's JSON answer as the native client
 * did: an object with success (non-zero when it worked), errcode, errmsg and the call's fields.
 *
 * <p>Wire form: POST http://SERVER/mpc/NAME with a JSON object of the named arguments; after a
 * login the session token goes along in the header Mpc-Token. SERVER is the address given to
 * Connect ("host:port"); an empty one means the client's own default server, which the system
 * property ydt.server (e.g. http://127.0.0.1:8080/) replaces when set. A server that cannot be
 * reached gives errcode -12, as the native client did.
 */
public class MpClnt {
    private static final String DEFAULT_SERVER = "mpc.logistics.example:8000";
    private static final int TIMEOUT = 10 * 1000;

    private static String baseUrl;
    private static String token;

    public static String Init(Context context, String config) {
        baseUrl = null;
        token = null;
        return ok();
    }

    public static String Connect(String server) {
        if (server == null || server.length() == 0) {
            String property = System.getProperty("ydt.server");
            baseUrl = property != null && property.length() > 0 ? property : "http://" + DEFAULT_SERVER + "/";
        } else {
            baseUrl = (server.startsWith("http") ? server : "http://" + server) + (server.endsWith("/") ? "" : "/");
        }
        token = null;
        return call("Connect", new JSONObject());
    }

    public static String ConnectPart() {
        return call("Connect", new JSONObject());
    }

    public static String UsrDevLogin(String username, String password, int kind, double longitude, double latitude, int src, int type) {
        String result = call("UsrDevLogin", args("username", username, "password", password, "kind", kind,
                "longitude", longitude, "latitude", latitude, "src", src, "type", type));
        try {
            JSONObject answer = new JSONObject(result);
            if (answer.optInt("success", 0) != 0 && answer.has("token")) {
                token = answer.getString("token");
            }
        } catch (Exception ignored) {
        }
        return result;
    }

    public static String Tick() {
        return call("Tick", new JSONObject());
    }

    public static String UsrSetPos(int loc, int site, int reserved, double longitude, double latitude, int src, int type) {
        return call("UsrSetPos", args("loc", loc, "site", site, "longitude", longitude, "latitude", latitude, "src", src, "type", type));
    }

    public static String MsgFilteEx(int cat, int[] from, int[] to, String key) {
        return call("MsgFilteEx", args("cat", cat, "from", array(from), "to", array(to), "key", key));
    }

    public static String MsgFilteExRefresh(String session) {
        return call("MsgFilteExRefresh", args("session", session));
    }

    public static String MsgFilteExMore(String session) {
        return call("MsgFilteExMore", args("session", session));
    }

    public static String MsgGetExInfo(long id, String key) {
        return call("MsgGetExInfo", args("id", id, "key", key));
    }

    public static String GetUsrInfo(String name) {
        return call("GetUsrInfo", args("name", name));
    }

    public static String JniUsrMsgNewF2(int put, int from, int to, String text, String mobile, int interval, int count) {
        return call("JniUsrMsgNewF2", args("put", put, "from", from, "to", to, "text", text, "mobile", mobile,
                "interval", interval, "count", count));
    }

    public static String JniUsrMsgChg(long id, int hash, int state) {
        return call("JniUsrMsgChg", args("id", id, "hash", hash, "state", state));
    }

    public static String MsgGetView(String session, long id) {
        return call("MsgGetView", args("session", session, "id", id));
    }

    public static String IdStSeekOrder(int cat, int loc, int radius, double longitude, double latitude, int type,
                                       float carLength, float carLoad, int target, int orderBy) {
        return call("IdStSeekOrder", args("cat", cat, "loc", loc, "radius", radius, "longitude", longitude,
                "latitude", latitude, "type", type, "carLength", carLength, "carLoad", carLoad, "target", target, "orderBy", orderBy));
    }

    public static String IdStSeekMore(String session) {
        return call("IdStSeekMore", args("session", session));
    }

    public static String IdStGet(String identity) {
        return call("IdStGet", args("identity", identity));
    }

    public static String IdStGetFree(String identity) {
        return call("IdStGetFree", args("identity", identity));
    }

    public static String UsrCarSetInfo(String carNumber, float carLength, int reserved1, int reserved2, int reserved3, float carLoad, String carType) {
        return call("UsrCarSetInfo", args("carNumber", carNumber, "carLength", carLength, "carLoad", carLoad, "carType", carType));
    }

    public static String UsrCarSetStat(int carIdle, int[] carLine, String carMobile) {
        return call("UsrCarSetStat", args("carIdle", carIdle, "carLine", array(carLine), "carMobile", carMobile));
    }

    private static JSONArray array(int[] values) {
        JSONArray array = new JSONArray();
        if (values != null) {
            for (int value : values) {
                array.put(value);
            }
        }
        return array;
    }

    private static JSONObject args(Object... pairs) {
        JSONObject object = new JSONObject();
        try {
            for (int i = 0; i + 1 < pairs.length; i += 2) {
                Object value = pairs[i + 1];
                if (value instanceof Float) {
                    value = ((Float) value).doubleValue();
                }
                object.put((String) pairs[i], value == null ? JSONObject.NULL : value);
            }
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
        return object;
    }

    private static String ok() {
        return "{\"success\":1,\"errcode\":0,\"errmsg\":\"\"}";
    }

    private static String error(int code, String message) {
        try {
            return new JSONObject().put("success", 0).put("errcode", code).put("errmsg", message).toString();
        } catch (Exception e) {
            return "{\"success\":0,\"errcode\":" + code + "}";
        }
    }

    private static synchronized String call(String name, JSONObject body) {
        if (baseUrl == null) {
            return error(-2, "未初始化连接");
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(baseUrl + "mpc/" + name).openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            if (token != null) {
                connection.setRequestProperty("Mpc-Token", token);
            }
            OutputStream out = connection.getOutputStream();
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            out.close();
            int status = connection.getResponseCode();
            if (status != 200) {
                return error(-12, "服务器错误(" + status + ")");
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                bytes.write(buffer, 0, n);
            }
            in.close();
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return error(-12, "连接服务器失败");
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
