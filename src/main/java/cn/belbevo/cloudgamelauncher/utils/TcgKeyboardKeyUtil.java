/*
 * Holds a second set of key-code constants for letters, digits, Enter, Backspace, three modifier
 * keys and the function keys. Letters, digits, Enter, Backspace and F1 to F12 have the same values
 * as the matching KeyboardUtil constants. Shift, Control and Alt instead use single codes that do
 * not say which side was pressed.
 */
package cn.belbevo.cloudgamelauncher.utils;

public class TcgKeyboardKeyUtil {

    /**
     * A to Z run without gaps from 0x41 to 0x5a, equal to uppercase ASCII; for example, M is 0x41
     * + 12 = 0x4d.
     */
    public static final int KEYCODE_A = 0x41;
    public static final int KEYCODE_B = 0x42;
    public static final int KEYCODE_C = 0x43;
    public static final int KEYCODE_D = 0x44;
    public static final int KEYCODE_E = 0x45;
    public static final int KEYCODE_F = 0x46;
    public static final int KEYCODE_G = 0x47;
    public static final int KEYCODE_H = 0x48;
    public static final int KEYCODE_I = 0x49;
    public static final int KEYCODE_J = 0x4a;
    public static final int KEYCODE_K = 0x4b;
    public static final int KEYCODE_L = 0x4c;
    public static final int KEYCODE_M = 0x4d;
    public static final int KEYCODE_N = 0x4e;
    public static final int KEYCODE_O = 0x4f;
    public static final int KEYCODE_P = 0x50;
    public static final int KEYCODE_Q = 0x51;
    public static final int KEYCODE_R = 0x52;
    public static final int KEYCODE_S = 0x53;
    public static final int KEYCODE_T = 0x54;
    public static final int KEYCODE_U = 0x55;
    public static final int KEYCODE_V = 0x56;
    public static final int KEYCODE_W = 0x57;
    public static final int KEYCODE_X = 0x58;
    public static final int KEYCODE_Y = 0x59;
    public static final int KEYCODE_Z = 0x5a;

    // 	 回车键
    public static final int KEYCODE_ENTER = 0x0d;
    /**
     * Shift 0x10, Ctrl 0x11 and Alt 0x12 do not tell left from right, unlike the 0xA0 to 0xA5
     * sided codes in KeyboardUtil.
     */
    public static final int KEYCODE_SHIFT = 0x10;
    public static final int KEYCODE_CTRL = 0x11;
    public static final int KEYCODE_ALT = 0x12;
    /**
     * Backspace uses 0x08, the same value as KeyboardUtil's backspace constant.
     */
    public static final int KEYCODE_BACK = 0x08;
    /**
     * F1 to F12 fill 0x70 to 0x7b in order, so F12 is 0x70 + 11.
     */
    public static final int KEYCODE_F1 = 0x70;
    public static final int KEYCODE_F2 = 0x71;
    public static final int KEYCODE_F3 = 0x72;
    public static final int KEYCODE_F4 = 0x73;
    public static final int KEYCODE_F5 = 0x74;
    public static final int KEYCODE_F6 = 0x75;
    public static final int KEYCODE_F7 = 0x76;
    public static final int KEYCODE_F8 = 0x77;
    public static final int KEYCODE_F9 = 0x78;
    public static final int KEYCODE_F10 = 0x79;
    public static final int KEYCODE_F11 = 0x7a;
    public static final int KEYCODE_F12 = 0x7b;

    /**
     * Digits equal ASCII '0' to '9', so digit d is 0x30 + d; for example, 4 is 0x34.
     */
    public static final int KEYCODE_0 = 0x30;
    public static final int KEYCODE_1 = 0x31;
    public static final int KEYCODE_2 = 0x32;
    public static final int KEYCODE_3 = 0x33;
    public static final int KEYCODE_4 = 0x34;
    public static final int KEYCODE_5 = 0x35;
    public static final int KEYCODE_6 = 0x36;
    public static final int KEYCODE_7 = 0x37;
    public static final int KEYCODE_8 = 0x38;
    public static final int KEYCODE_9 = 0x39;


}
