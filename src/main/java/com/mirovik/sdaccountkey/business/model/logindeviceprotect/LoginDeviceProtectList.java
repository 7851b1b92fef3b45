/*
 * Plain holder for a device list and a numeric device-protection status, with public fields and no
 * logic.
 */
package com.mirovik.sdaccountkey.business.model.logindeviceprotect;

import java.util.List;

public class LoginDeviceProtectList  {
    public List<DeviceBean> deviceList;
    public int protectDeviceStatus;
}
