package com.mirovik.sdaccountkey.prefs.device.devicedata.devicecore;

import android.content.Context;

/** Supplies the screens' {@link DeviceService} (their injected bean). */
public final class DeviceServiceProvider {

    public static DeviceService getInstance(Context context) {
        return new DeviceService(context);
    }
}
