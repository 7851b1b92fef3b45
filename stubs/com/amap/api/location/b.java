/*
 * A stand-in for the old AMap location proxy com.amap.api.location.b (absent from the served AMap location 6.5.1),
 * not the real library. It has no device access: the location comes from the setting (system property)
 * "amap.location" = "longitude,latitude,citycode"; when it is unset no fix is ever delivered.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class b {
    public static final String LOCATION_PROPERTY = "amap.location";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;

    public static b a(Context context) {
        return new b();
    }

    /** Requests updates from the provider; the set location, if any, is delivered once. */
    public void a(String provider, final AMapLocationListener l) {
        listener = l;
        String set = System.getProperty(LOCATION_PROPERTY);
        if (set == null || set.isEmpty()) {
            return;
        }
        String[] p = set.split(",");
        final AMapLocation fix = new AMapLocation(provider);
        fix.setLongitude(Double.parseDouble(p[0].trim()));
        fix.setLatitude(Double.parseDouble(p[1].trim()));
        Bundle extras = new Bundle();
        extras.putString("citycode", p.length > 2 ? p[2].trim() : "");
        extras.putString("desc", "");
        fix.setExtras(extras);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == l) {
                    l.onLocationChanged(fix);
                }
            }
        });
    }

    /** Removes the listener. */
    public void a(AMapLocationListener l) {
        if (listener == l) {
            listener = null;
        }
    }

    /** Releases the client. */
    public void a() {
        listener = null;
    }
}
