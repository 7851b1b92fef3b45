package com.mirovik.sdaccountkey.activity.deviceProtect;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * A device the user logged in from: id, name, type (1 trusted, 2 blacklisted), and where the list
 * shows it (position, section with its title and size, whether it is this device and on top).
 */
public class DeviceInfo implements Serializable {

    private String deviceId;
    private String deviceName;
    private int type;
    private int position;
    private int section;
    private int sectionCount;
    private String sectionTitle;
    private int onTop;
    private int current;

    public static DeviceInfo fromJson(JSONObject json) {
        DeviceInfo d = new DeviceInfo();
        d.deviceId = json.optString("deviceId");
        d.deviceName = json.optString("deviceName");
        d.type = json.optInt("type");
        return d;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getSection() {
        return section;
    }

    public void setSection(int section) {
        this.section = section;
    }

    public void setSectionCount(int sectionCount) {
        this.sectionCount = sectionCount;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    public void setOnTop(int onTop) {
        this.onTop = onTop;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }
}
