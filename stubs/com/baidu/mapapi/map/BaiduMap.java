package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's map controller (not served): keeps the camera (centre and zoom) and
 * tells the status listener when it moves.
 */
public class BaiduMap {
    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);
        void onMapStatusChangeStart(MapStatus status, int reason);
        void onMapStatusChange(MapStatus status);
        void onMapStatusChangeFinish(MapStatus status);
    }

    private MapStatus status = new MapStatus(null, 12f);
    private OnMapStatusChangeListener statusListener;

    public MapStatus getMapStatus() {
        return status;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public void setMapStatus(MapStatusUpdate update) {
        status = new MapStatus(update.getTarget() != null ? update.getTarget() : status.target,
                update.getZoom() != null ? update.getZoom() : status.zoom);
        if (statusListener != null) statusListener.onMapStatusChangeFinish(status);
    }

    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }
}
