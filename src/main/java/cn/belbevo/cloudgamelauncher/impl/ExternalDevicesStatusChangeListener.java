/*
 * Receives the whole current external device list each time it changes.
 */
package cn.belbevo.cloudgamelauncher.impl;

import cn.belbevo.cloudgamelauncher.bean.ExternalDevice;

import java.util.List;

/**
 * 外接设备列表状态改变监听
 */

public interface ExternalDevicesStatusChangeListener {
    void onChange(List<ExternalDevice> externalDevices);
}
