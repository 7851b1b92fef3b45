/*
 * Holds the remote screen's orientation code and pixel size as public fields, and clone gives
 * listeners a separate snapshot of them.
 */
package com.tencent.tcgsdk.api.mobile;

import android.support.annotation.NonNull;

/**
 * Configuration
 */
public class Configuration implements Cloneable {
    /**
     * Orientation codes, where 0 means the server sent no value or a value that was not
     * recognized.
     */
    public static final int ORIENTATION_PORTRAIT = 1;
    public static final int ORIENTATION_LANDSCAPE = 2;
    public static final int ORIENTATION_UNSPECIFIED = 0;

    /**
     * A width or height of 0 means the size was not given.
     */
    public int orientation = ORIENTATION_UNSPECIFIED; // 0:undefined,1: vertical,2: landscape
    public int width;
    public int height;

    @Override
    @NonNull
    protected Configuration clone() throws CloneNotSupportedException {
        // Every field is a primitive, so super.clone already copies them and the assignments below
        // repeat that copy.
        final Configuration clone = (Configuration) super.clone();
        clone.orientation = orientation;
        clone.width = width;
        clone.height = height;
        return clone;
    }

    @Override
    @NonNull
    public String toString() {
        return "Configuration{" +
                "orientation=" + orientation +
                ", width=" + width +
                ", height=" + height +
                '}';
    }
}
