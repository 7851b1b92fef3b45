// Stand-in for the Baidu social SDK's position manager, not the real library: the last position the device's
// location providers know (null when none knows one), handed to the listener on the main thread.
package com.baidu.cloudsdk.social.core;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class PositionManager {
    @SuppressWarnings("MissingPermission")
    public static void requestLocation(Context context, final PositionManager$IPositionManagerListener listener) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location found = null;
        for (String provider : manager.getProviders(true)) {
            Location l = manager.getLastKnownLocation(provider);
            if (l != null && (found == null || l.getTime() > found.getTime())) {
                found = l;
            }
        }
        final Location location = found;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(location);
            }
        });
    }
}
