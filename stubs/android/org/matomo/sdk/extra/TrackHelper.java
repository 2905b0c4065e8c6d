// Stand-in for the Matomo Android SDK (org.matomo.sdk, not served here), working: builds screen,
// event and download events and hands them to a Tracker. One TrackHelper may start any number of
// events.
package org.matomo.sdk.extra;

import org.matomo.sdk.TrackMe;
import org.matomo.sdk.Tracker;

public class TrackHelper {

    public static TrackHelper track() {
        return new TrackHelper();
    }

    public Screen screen(String path) {
        return new Screen(path);
    }

    public EventBuilder event(String category, String action) {
        return new EventBuilder(category, action);
    }

    public Download download() {
        return new Download();
    }

    /** A screen view; a path that is not a URL is put under the tracker's application URL. */
    public static class Screen {
        private final String path;
        private String title;

        Screen(String path) {
            this.path = path;
        }

        public Screen title(String title) {
            this.title = title;
            return this;
        }

        public void with(Tracker tracker) {
            String url = path.contains("://") ? path : tracker.getApplicationBaseUrl()
                    + (path.startsWith("/") ? path.substring(1) : path);
            tracker.track(new TrackMe().set("url", url).set("action_name", title));
        }
    }

    public static class EventBuilder {
        private final String category;
        private final String action;

        EventBuilder(String category, String action) {
            this.category = category;
            this.action = action;
        }

        public void with(Tracker tracker) {
            tracker.track(new TrackMe().set("e_c", category).set("e_a", action));
        }
    }

    public static class Download {
        private DownloadTracker.Extra extra;

        public Download identifier(DownloadTracker.Extra extra) {
            this.extra = extra;
            return this;
        }

        public void with(Tracker tracker) {
            DownloadTracker.trackOnce(tracker, extra);
        }
    }
}
