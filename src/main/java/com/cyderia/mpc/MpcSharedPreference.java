/*
 * Writes each field of a login to one private preferences file and rebuilds a login request from
 * it. The username also marks that a login was ever saved.
 */
package com.cyderia.mpc;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;

/**
 * Keeps the last good login (server, user, password, kind, position) so that the service can log
 * in again after it was restarted.
 */
public class MpcSharedPreference {
    private static final String NAME = "com.cyderia.mpc.login";
    private static final String KEY_SERVER = "server";
    private static final String KEY_USERNAME = "username";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_KIND = "kind";
    private static final String KEY_LOCATION = "location";

    public static void save(Context context, MpcData data) {
        SharedPreferences.Editor editor = context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit();
        editor.putString(KEY_SERVER, data.server);
        editor.putString(KEY_USERNAME, data.username);
        editor.putString(KEY_PASSWORD, data.password);
        editor.putInt(KEY_KIND, data.kind);
        // The position is kept as fastjson text. Putting null removes the key, so load then leaves
        // locationMessage null.
        editor.putString(KEY_LOCATION, data.locationMessage == null ? null : JSON.toJSONString(data.locationMessage));
        // commit writes synchronously, so the login is stored before save returns.
        editor.commit();
    }

    /**
     * The saved login, or null when there is none.
     */
    public static MpcData load(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        String username = preferences.getString(KEY_USERNAME, null);
        // No username means nothing was saved; the other keys are not checked.
        if (username == null) {
            return null;
        }
        MpcData data = new MpcData();
        // The rebuilt data is always a login request; save does not store the action.
        data.action = MpcServer.ACTION_LOGIN;
        data.server = preferences.getString(KEY_SERVER, "");
        data.username = username;
        data.password = preferences.getString(KEY_PASSWORD, "");
        data.kind = preferences.getInt(KEY_KIND, 0);
        String location = preferences.getString(KEY_LOCATION, null);
        data.locationMessage = location == null ? null : JSON.parseObject(location, LocationMessage.class);
        return data;
    }
}
