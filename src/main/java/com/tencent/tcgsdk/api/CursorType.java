/*
 * Five touch modes, each returning a readable label from toString, plus a nested enum for which
 * mouse button a tap stands for.
 */
package com.tencent.tcgsdk.api;

import androidx.annotation.NonNull;

/**
 * 触控模式.<br/>
 * <ul>
 * <li/>NO_CURSOR: 飞行模式
 * <li/>NO_CURSOR_TOUCH: 无光标触屏模式
 * <li/>TOUCH: 触屏模式
 * <li/>RELATIVE_TOUCH: 相对位置触屏模式
 * <li/>RELATIVE_MOVE: 相对位置移动模式
 * </ul>
 */
public enum CursorType {
    /**
     * Labels differ from constant names, so valueOf("Touch") throws; a label is mapped back by
     * comparing toString.
     */
    NO_CURSOR {
        @Override
        @NonNull
        public final String toString() {
            return "No Cursor";
        }
    },
    NO_CURSOR_TOUCH {
        @Override
        @NonNull
        public final String toString() {
            return "No Cursor Touch";
        }
    },
    TOUCH {
        @Override
        @NonNull
        public final String toString() {
            return "Touch";
        }
    },
    RELATIVE_TOUCH {
        @Override
        @NonNull
        public final String toString() {
            return "Relative Touch";
        }
    },
    RELATIVE_MOVE {
        @Override
        @NonNull
        public final String toString() {
            return "Relative Move";
        }
    };

    /**
     * 点击按键.
     * 触屏点击对应鼠标左键和右键
     */
    public enum TouchClickKey {
        /**
         * These keep the default toString, printing MOUSE_LEFT and MOUSE_RIGHT.
         */
        MOUSE_LEFT,
        MOUSE_RIGHT,
    }
}
