/*
 * Two cursor sizes, each overriding toString with its own label, while name() and valueOf still
 * use the constant names NORMAL and HUGE.
 */
package com.tencent.tcgsdk.api;

import android.support.annotation.NonNull;

/**
 * 光标样式.<br/>
 * <ul>
 * <li/>NORMAL: 标准尺寸
 * <li/>HUGE: 大尺寸
 * </ul>
 */
public enum CursorStyle {
    NORMAL {
        @Override
        @NonNull
        public final String toString() {
            return "standard";
        }
    },
    HUGE {
        @Override
        @NonNull
        public final String toString() {
            return "default_huge";
        }
    }
}
