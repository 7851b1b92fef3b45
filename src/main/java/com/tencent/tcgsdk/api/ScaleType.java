/*
 * Three video scaling modes whose toString returns a short lowercase label, while name() and
 * valueOf keep the ASPECT_ constant names.
 */
package com.tencent.tcgsdk.api;

import androidx.annotation.NonNull;

/**
 * 视频缩放模式.<br/>
 * <ul>
 * <li/>ASPECT_FIT: fit
 * <li/>ASPECT_FILL: fill
 * <li/>ASPECT_CROP: crop
 * </ul>
 */
public enum ScaleType {
    ASPECT_FIT {
        @Override
        @NonNull
        public final String toString() {
            return "fit";
        }
    },
    ASPECT_FILL {
        @Override
        @NonNull
        public final String toString() {
            return "fill";
        }
    },
    /**
     * valueOf("crop") throws, so a label is mapped back by comparing toString.
     */
    ASPECT_CROP {
        @Override
        @NonNull
        public final String toString() {
            return "crop";
        }
    },
}
