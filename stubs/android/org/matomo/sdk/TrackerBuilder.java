// Stand-in for the Matomo Android SDK (org.matomo.sdk, not served here), working: the settings of a
// Tracker: the tracking API address (e.g. https://host/piwik.php) and the site id.
package org.matomo.sdk;

public class TrackerBuilder {
    private final String apiUrl;
    private final int siteId;

    public TrackerBuilder(String apiUrl, int siteId) {
        this.apiUrl = apiUrl;
        this.siteId = siteId;
    }

    public static TrackerBuilder createDefault(String apiUrl, int siteId) {
        return new TrackerBuilder(apiUrl, siteId);
    }

    public Tracker build(Matomo matomo) {
        return new Tracker(matomo, apiUrl, siteId);
    }
}
