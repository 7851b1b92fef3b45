package com.mirovik.sdaccountkey.business.model.logindeviceprotect;

import java.io.Serializable;

/**
 * One login device of the account. deviceId, deviceName, deviceModel and trustStatus (1 = trusted,
 * 2 = blacklisted) come from the server; the rest is filled in locally to lay out the sections.
 */
public class DeviceBean implements Serializable {
    private String deviceId;
    private String deviceName;
    private String deviceModel;
    private int trustStatus;

    /** 1 marks the current device */
    private int displayType;
    private int deviceType;
    private int position;
    /** number of rows in this row's section */
    private int count;
    /** 0 trusted devices, 1 blacklist */
    private int section;
    private String sectionTitle;

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public int getTrustStatus() {
        return trustStatus;
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getSection() {
        return section;
    }

    public void setSection(int section) {
        this.section = section;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }
}
