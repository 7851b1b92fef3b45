// Stand-in for the Tencent cloud-gaming SDK, not the real library.
package com.tencent.tcgsdk.bean;

/** The remote screen: "portrait" or "landscape", and its size in pixels. */
public class ScreenConfig {
    public String orientation;
    public int width;
    public int height;

    public ScreenConfig(String orientation, int width, int height) {
        this.orientation = orientation;
        this.width = width;
        this.height = height;
    }
}
