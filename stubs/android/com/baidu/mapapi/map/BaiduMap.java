// Stand-in for the Baidu map SDK (com.baidu.mapapi, not served here), plain: a map without a
// renderer. It keeps the overlays, status and info window it is given; nothing is drawn, so no
// marker is ever tapped.
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final List<Overlay> overlays = new ArrayList<>();
    private OnMarkerClickListener markerClickListener;
    private MapStatus status;
    private InfoWindow infoWindow;

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = new Marker(options);
        overlays.add(overlay);
        return overlay;
    }

    public void clear() {
        overlays.clear();
        infoWindow = null;
    }

    public void setMapStatus(MapStatusUpdate update) {
        status = update.status;
    }

    public void showInfoWindow(InfoWindow window) {
        infoWindow = window;
    }
}
