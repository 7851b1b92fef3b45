/*
 * Groups integer codes for input events into three nested constant holders: mouse actions (press,
 * release, move), mouse events (buttons and wheel steps) and keyboard actions (press, release).
 * The mouse and keyboard action holders give press and release the same values, 0 and 1.
 */
package cn.belbevo.cloudgamelauncher.utils;

public class MouseEventAction {
    static public class MouseAction {
        public static final int UBGC_KEY_DOWN = 0;
        public static final int UBGC_KEY_UP = 1;
        public static final int UBGC_KEY_MOVE = 2;
    }

    static public class MouseEvent {
        public static final int UBGC_MOUSE_MOVE = 0;
        public static final int UBGC_MOUSE_LBUTTON = 1;
        public static final int UBGC_MOUSE_RBUTTON = 2;
        /**
         * The button codes 1, 2 and 4 are distinct single bits, while the wheel and TCG values are
         * plain numbers.
         */
        public static final int UBGC_MOUSE_MBUTTON = 4;
        public static final int UBGC_MOUSE_MWHEELUP = 10;
        public static final int UBGC_MOUSE_MWHEELDOWN = 11;
        public static final int TCG_MOUSE_LEFT = 32;
        public static final int TCG_MOUSE_RIGHT = 34;
    }

    static public class KeyboardAction {
        public static final int UBGC_KEY_DOWN = 0;
        public static final int UBGC_KEY_UP = 1;
    }
}
