package com.mirovik.sdaccountkey.common.device;

/** The device check under the name the widget uses. */
public class DeviceChecker extends com.mirovik.sdaccountkey.business.check.DeviceChecker {
    private DeviceChecker() {
        super(null);
    }
}
