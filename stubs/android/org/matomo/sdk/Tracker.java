// Stand-in for the Matomo Android SDK (org.matomo.sdk, not served here), working: queues each
// tracked event with the site id, visitor id and user id, and on dispatch() sends the queue in one
// HTTP POST to the tracking address in Matomo's bulk form ({"requests": ["?idsite=..&rec=1&..",
// ...]}); queued events are also sent on their own DISPATCH_INTERVAL_MS after the first of them.
// When the system property ydt.server is set (e.g. http://127.0.0.1:PORT/), the address's path is
// sent to that server instead. Events that fail to send stay queued for the next dispatch.
package org.matomo.sdk;

import android.net.Uri;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class Tracker {
    private static final String TAG = "MatomoTracker";
    private static final String PREF_VISITOR_ID = "tracker.visitorid";
    static final long DISPATCH_INTERVAL_MS = 120_000;

    /** Sees each event before it is queued; returning null drops the event. */
    public interface Callback {
        TrackMe onTrack(TrackMe trackMe);
    }

    private final Matomo matomo;
    private final String apiUrl;
    private final int siteId;
    private final String visitorId;
    private final List<Callback> callbacks = new ArrayList<>();
    private final List<TrackMe> queue = new ArrayList<>();
    private final ScheduledExecutorService sender =
            Executors.newSingleThreadScheduledExecutor(r -> {
                Thread t = new Thread(r, TAG);
                t.setDaemon(true);
                return t;
            });
    private String userId;
    private boolean dispatchScheduled;

    Tracker(Matomo matomo, String apiUrl, int siteId) {
        this.matomo = matomo;
        this.apiUrl = apiUrl;
        this.siteId = siteId;
        String id = matomo.getPreferences().getString(PREF_VISITOR_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            matomo.getPreferences().edit().putString(PREF_VISITOR_ID, id).apply();
        }
        visitorId = id;
    }

    public Matomo getMatomo() {
        return matomo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /** The base of screen URLs: https://<package name>/. */
    public String getApplicationBaseUrl() {
        return "https://" + matomo.getContext().getPackageName() + "/";
    }

    public void addTrackingCallback(Callback callback) {
        callbacks.add(callback);
    }

    /** Completes the event with the tracker's fields, runs the callbacks and queues it. */
    public void track(TrackMe trackMe) {
        trackMe.set("idsite", String.valueOf(siteId))
                .set("rec", "1")
                .set("apiv", "1")
                .set("_id", visitorId)
                .set("uid", userId)
                .set("rand", String.valueOf((int) (Math.random() * 100000)));
        if (trackMe.get("url") == null) {
            trackMe.set("url", getApplicationBaseUrl());
        }
        for (Callback callback : callbacks) {
            trackMe = callback.onTrack(trackMe);
            if (trackMe == null) {
                return;
            }
        }
        synchronized (queue) {
            queue.add(trackMe);
            if (!dispatchScheduled) {
                dispatchScheduled = true;
                sender.schedule(this::dispatch, DISPATCH_INTERVAL_MS, TimeUnit.MILLISECONDS);
            }
        }
    }

    /** Sends every queued event, in the background. */
    public void dispatch() {
        final List<TrackMe> batch;
        synchronized (queue) {
            dispatchScheduled = false;
            if (queue.isEmpty()) {
                return;
            }
            batch = new ArrayList<>(queue);
            queue.clear();
        }
        sender.execute(() -> {
            if (!send(batch)) {
                synchronized (queue) {
                    queue.addAll(0, batch);
                }
            }
        });
    }

    private boolean send(List<TrackMe> batch) {
        HttpURLConnection connection = null;
        try {
            JSONArray requests = new JSONArray();
            for (TrackMe trackMe : batch) {
                Uri.Builder query = new Uri.Builder();
                for (Map.Entry<String, String> e : trackMe.toMap().entrySet()) {
                    query.appendQueryParameter(e.getKey(), e.getValue());
                }
                requests.put(query.build().toString());
            }
            byte[] body = new JSONObject().put("requests", requests).toString()
                    .getBytes(StandardCharsets.UTF_8);
            connection = (HttpURLConnection) new URL(targetUrl()).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int code = connection.getResponseCode();
            return code >= 200 && code < 300;
        } catch (Exception e) {
            Log.w(TAG, "dispatch failed: " + e);
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private String targetUrl() {
        String server = System.getProperty("ydt.server");
        if (server == null || server.isEmpty()) {
            return apiUrl;
        }
        String path = Uri.parse(apiUrl).getEncodedPath();
        if (path == null) {
            path = "";
        }
        return server.replaceAll("/+$", "") + (path.startsWith("/") ? path : "/" + path);
    }
}
