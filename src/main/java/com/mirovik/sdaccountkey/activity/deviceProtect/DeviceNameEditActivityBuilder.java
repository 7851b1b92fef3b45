package com.mirovik.sdaccountkey.activity.deviceProtect;

import android.content.Context;
import android.content.Intent;

/** Starts {@link DeviceNameEditActivity_} for a device ("deviceBean"). */
public final class DeviceNameEditActivityBuilder {

    private final Context context;
    private final Intent intent;

    public DeviceNameEditActivityBuilder(Context context) {
        this.context = context;
        this.intent = new Intent(context, DeviceNameEditActivity_.class);
    }

    public DeviceNameEditActivityBuilder device(DeviceInfo device) {
        intent.putExtra("deviceBean", device);
        return this;
    }

    public void start() {
        context.startActivity(intent);
    }
}
