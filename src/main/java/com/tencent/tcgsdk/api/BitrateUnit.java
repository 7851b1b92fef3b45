/*
 * Two bitrate units whose toString gives a short label such as "Mbps" instead of the constant
 * name.
 */
package com.tencent.tcgsdk.api;

import android.support.annotation.NonNull;

public enum BitrateUnit {
    MB {
        @Override
        @NonNull
        public final String toString() {
            return "Mbps";
        }
    },
    KB {
        @Override
        @NonNull
        public final String toString() {
            return "Kbps";
        }
    },
}
