package com.cyderia.ydt.library.net.oss;

import com.cyderia.ydt.library.net.APIBuilder;

/**
 * Stores whose objects the app names by key. wrap turns a key into the URL it is fetched from; a
 * full URL or a local path passes unchanged. Like the API base URLs, the store's address is
 * replaced by the {@code ydt.server} setting when set.
 */
public enum OtherScheme {
    /** The picture store that uploads go to (avatars, ID cards, QR code icons). */
    OSS("https://oss.example/", "upload/");

    private final String mBaseUrl;
    private final String mServerPath;

    OtherScheme(String baseUrl, String serverPath) {
        mBaseUrl = baseUrl;
        mServerPath = serverPath;
    }

    public String wrap(String key) {
        if (key == null || key.isEmpty() || key.contains("://") || key.startsWith("/")) {
            return key;
        }
        String server = System.getProperty(APIBuilder.SERVER_PROPERTY);
        if (server != null && !server.isEmpty()) {
            return (server.endsWith("/") ? server : server + "/") + mServerPath + key;
        }
        return mBaseUrl + key;
    }
}
