/*
 * Plain holder of an int app id, an app name and an area id string.
 */
package com.mirovik.sdaccountkey.model;

public class ScanCodeResult {

    public int app_id;
    public String app_name;
    public String area_id;

}
