// Stand-in for the Matomo Android SDK (org.matomo.sdk, not served here), working: reports the app's
// installation once per version code (remembered in Matomo's preferences), with an optional extra
// identifier.
package org.matomo.sdk.extra;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import org.matomo.sdk.TrackMe;
import org.matomo.sdk.Tracker;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public class DownloadTracker {

    /** Something that identifies this build of the app. */
    public abstract static class Extra {
        /** The identifier, or null when there is none. */
        public abstract String buildExtraIdentifier();

        /** The MD5 of the installed APK file. */
        public static class ApkChecksum extends Extra {
            private final Context context;

            public ApkChecksum(Context context) {
                this.context = context;
            }

            @Override
            public String buildExtraIdentifier() {
                try (InputStream in = new FileInputStream(context.getPackageCodePath())) {
                    MessageDigest md5 = MessageDigest.getInstance("MD5");
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        md5.update(buffer, 0, n);
                    }
                    StringBuilder hex = new StringBuilder();
                    for (byte b : md5.digest()) {
                        hex.append(String.format("%02x", b));
                    }
                    return hex.toString();
                } catch (Exception e) {
                    return null;
                }
            }
        }
    }

    /** Tracks the download unless this version was tracked before. */
    static void trackOnce(Tracker tracker, Extra extra) {
        Context context = tracker.getMatomo().getContext();
        long version;
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            version = info.versionCode;
        } catch (Exception e) {
            version = 0;
        }
        SharedPreferences preferences = tracker.getMatomo().getPreferences();
        String key = "downloaded:" + context.getPackageName() + ":" + version;
        if (preferences.getBoolean(key, false)) {
            return;
        }
        String identifier = extra == null ? null : extra.buildExtraIdentifier();
        String url = "https://" + context.getPackageName() + ":" + version
                + (identifier == null ? "" : "/" + identifier);
        tracker.track(new TrackMe()
                .set("url", url)
                .set("download", url)
                .set("action_name", "application/downloaded"));
        preferences.edit().putBoolean(key, true).apply();
    }
}
