// Stand-in for the Baidu social SDK's position listener, not the real library: the device's position, or null when
// it has none.
package com.baidu.cloudsdk.social.core;

import android.location.Location;

public interface PositionManager$IPositionManagerListener {
    void onComplete(Location location);
}
