/*
 * Plain holder for a page-view record made of a page name, a type and a page_time, all public and
 * also reachable through getters and setters. The one-argument constructor sets type and page_time
 * to 0.
 */
package com.mirovik.sdaccountkey.business;

public class PvLogInfo {
    public String pvName;
    public int type;
    public int page_time;

    public PvLogInfo(String pvName) {
        this.pvName = pvName;
        this.type = 0;
        this.page_time = 0;
    }

    public PvLogInfo(String pvName, int type, int page_time) {
        this.pvName = pvName;
        this.type = type;
        this.page_time = page_time;
    }

    public String getPvName() {
        return pvName;
    }

    public void setPvName(String pvName) {
        this.pvName = pvName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPage_time() {
        return page_time;
    }

    public void setPage_time(int page_time) {
        this.page_time = page_time;
    }
}
