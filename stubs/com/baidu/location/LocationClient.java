package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Baidu location SDK's client (not served). The device's position comes from a
 * setting: system properties zallezo.location.latitude / .longitude (default 39.9087, 116.3975)
 * and, when the option asks for an address, zallezo.location.address / .province / .city /
 * .cityCode / .district / .street / .adCode. Fixes are given on the main thread: one after start, then one
 * every scan span (if 1000 ms or more) until stop; requestLocation asks for one more.
 */
public final class LocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable scan = new Runnable() {
        @Override
        public void run() {
            deliver();
            if (started && option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        if (!started) {
            started = true;
            handler.post(scan);
        }
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(scan);
    }

    public boolean isStarted() {
        return started;
    }

    /** 0: requested; 1: the client is not started. */
    public int requestLocation() {
        if (!started) return 1;
        handler.post(this::deliver);
        return 0;
    }

    /** Whether the current network is a mobile hotspot: there is none here. */
    public boolean requestHotSpotState() {
        return false;
    }

    public void enableAssistantLocation(WebView webView) {
    }

    public void disableAssistantLocation() {
    }

    public String getVersion() {
        return "9.6.4";
    }

    private void deliver() {
        BDLocation location = new BDLocation();
        location.setLocType(BDLocation.TypeGpsLocation);
        location.setLatitude(Double.parseDouble(System.getProperty("zallezo.location.latitude", "39.9087")));
        location.setLongitude(Double.parseDouble(System.getProperty("zallezo.location.longitude", "116.3975")));
        location.setCoorType(option.coorType);
        if (option.isNeedAddress) {
            location.setAddr(new Address.Builder()
                    .address(System.getProperty("zallezo.location.address", "北京市东城区东长安街"))
                    .province(System.getProperty("zallezo.location.province", "北京市"))
                    .city(System.getProperty("zallezo.location.city", "北京市"))
                    .cityCode(System.getProperty("zallezo.location.cityCode", "131"))
                    .district(System.getProperty("zallezo.location.district", "东城区"))
                    .street(System.getProperty("zallezo.location.street", "东长安街"))
                    .adcode(System.getProperty("zallezo.location.adCode", "110101"))
                    .build());
        }
        for (BDAbstractLocationListener listener : listeners) {
            listener.onReceiveLocation(location);
        }
    }
}
