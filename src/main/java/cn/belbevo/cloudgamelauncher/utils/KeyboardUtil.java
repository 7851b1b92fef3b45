/*
 * Defines integer key codes, one per keyboard key, for the launcher's own keyboard event scheme.
 * The class holds only compile-time constants and no behaviour, so callers send or compare these
 * values directly. The values follow the Windows virtual-key layout: letters and digits equal the
 * ASCII codes of their uppercase characters, and Shift, Control and Alternate are split into left
 * and right variants.
 */
package cn.belbevo.cloudgamelauncher.utils;

public class KeyboardUtil {

    // Virtual Key Codes
    public static final int UBGC_KEYBOARD_BACKSPACE = 0x08;
    /**
     * Tab 0x09 and Enter 0x0D sit in the control-character range and equal the ASCII tab and
     * carriage return.
     */
    public static final int UBGC_KEYBOARD_TAB = 0x09;
    public static final int UBGC_KEYBOARD_ENTER = 0x0D;
    public static final int UBGC_KEYBOARDGCRCMC_PAUSE = 0x13;
    public static final int UBGC_KEYBOARD_CAPLOCK = 0x14;
    public static final int UBGC_KEYBOARD_ESCAPE = 0x1B;
    public static final int UBGC_KEYBOARD_SPACE = 0x20;

    /**
     * Page Up through Down run without gaps from 0x21 to 0x28: Page Up, Page Down, End, Home, then
     * the arrows in left, up, right, down order, so Left 0x25 plus 2 is Right 0x27.
     */
    public static final int UBGC_KEYBOARD_PAGEUP = 0x21;

    public static final int UBGC_KEYBOARD_PAGEDOWN = 0x22;

    public static final int UBGC_KEYBOARD_END = 0x23;

    public static final int UBGC_KEYBOARD_HOME = 0x24;

    public static final int UBGC_KEYBOARD_LEFT = 0x25;

    public static final int UBGC_KEYBOARD_UP = 0x26;

    public static final int UBGC_KEYBOARD_RIGHT = 0x27;

    public static final int UBGC_KEYBOARD_DOWN = 0x28;

    public static final int UBGC_KEYBOARD_PRINT = 0x2A;

    public static final int UBGC_KEYBOARD_INSERT = 0x2D;

    public static final int UBGC_KEYBOARD_DELETE = 0x2E;
    /**
     * Top-row digits equal the ASCII codes of '0' to '9', so digit d is 0x30 + d; for example, 7
     * gives 0x37.
     */
    public static final int UBGC_KEYBOARD_0 = 0x30;
    public static final int UBGC_KEYBOARD_1 = 0x31;
    public static final int UBGC_KEYBOARD_2 = 0x32;
    public static final int UBGC_KEYBOARD_3 = 0x33;
    public static final int UBGC_KEYBOARD_4 = 0x34;
    public static final int UBGC_KEYBOARD_5 = 0x35;
    public static final int UBGC_KEYBOARD_6 = 0x36;
    public static final int UBGC_KEYBOARD_7 = 0x37;
    public static final int UBGC_KEYBOARD_8 = 0x38;
    public static final int UBGC_KEYBOARD_9 = 0x39;
    /**
     * Letters run without gaps from A at 0x41 to Z at 0x5A, matching uppercase ASCII, so the
     * letter n places after A is 0x41 + n; for example, M is 0x41 + 12 = 0x4D.
     */
    public static final int UBGC_KEYBOARD_A = 0x41;
    public static final int UBGC_KEYBOARD_B = 0x42;
    public static final int UBGC_KEYBOARD_C = 0x43;
    public static final int UBGC_KEYBOARD_D = 0x44;
    public static final int UBGC_KEYBOARD_E = 0x45;
    public static final int UBGC_KEYBOARD_F = 0x46;
    public static final int UBGC_KEYBOARD_G = 0x47;
    public static final int UBGC_KEYBOARD_H = 0x48;
    public static final int UBGC_KEYBOARD_I = 0x49;
    public static final int UBGC_KEYBOARD_J = 0x4A;
    public static final int UBGC_KEYBOARD_K = 0x4B;
    public static final int UBGC_KEYBOARD_L = 0x4C;
    public static final int UBGC_KEYBOARD_M = 0x4D;
    public static final int UBGC_KEYBOARD_N = 0x4E;
    public static final int UBGC_KEYBOARD_O = 0x4F;
    public static final int UBGC_KEYBOARD_P = 0x50;
    public static final int UBGC_KEYBOARD_Q = 0x51;
    public static final int UBGC_KEYBOARD_R = 0x52;
    public static final int UBGC_KEYBOARD_S = 0x53;
    public static final int UBGC_KEYBOARD_T = 0x54;
    public static final int UBGC_KEYBOARD_U = 0x55;
    public static final int UBGC_KEYBOARD_V = 0x56;
    public static final int UBGC_KEYBOARD_W = 0x57;
    public static final int UBGC_KEYBOARD_X = 0x58;
    public static final int UBGC_KEYBOARD_Y = 0x59;
    public static final int UBGC_KEYBOARD_Z = 0x5A;
    /**
     * The sided modifiers fill 0xA0 to 0xA5 in pairs, left before right: Shift 0xA0 and 0xA1,
     * Control 0xA2 and 0xA3, Alternate 0xA4 and 0xA5. They are declared here out of numeric order.
     */
    public static final int UBGC_KEYBOARD_LALTERNATE = 0xA4;
    public static final int UBGC_KEYBOARD_RALTERNATE = 0xA5;

    public static final int UBGC_KEYBOARD_LSHIFT = 0xA0;

    public static final int UBGC_KEYBOARD_RSHIFT = 0xA1;

    public static final int UBGC_KEYBOARD_LCONTROL = 0xA2;

    public static final int UBGC_KEYBOARD_RCONTROL = 0xA3;

    /**
     * Numpad digits 0x60 to 0x69 are separate from the top-row digits, so numpad 5 is 0x65 while
     * top-row 5 is 0x35. The numpad operators follow: multiply 0x6A, add 0x6B, subtract 0x6D and
     * divide 0x6F.
     */
    public static final int UBGC_KEYBOARD_NUMPAD0 = 0x60;
    public static final int UBGC_KEYBOARD_NUMPAD1 = 0x61;
    public static final int UBGC_KEYBOARD_NUMPAD2 = 0x62;
    public static final int UBGC_KEYBOARD_NUMPAD3 = 0x63;
    public static final int UBGC_KEYBOARD_NUMPAD4 = 0x64;
    public static final int UBGC_KEYBOARD_NUMPAD5 = 0x65;
    public static final int UBGC_KEYBOARD_NUMPAD6 = 0x66;
    public static final int UBGC_KEYBOARD_NUMPAD7 = 0x67;
    public static final int UBGC_KEYBOARD_NUMPAD8 = 0x68;
    public static final int UBGC_KEYBOARD_NUMPAD9 = 0x69;
    public static final int UBGC_KEYBOARD_MULTIPLY = 0x6A;
    public static final int UBGC_KEYBOARD_ADD = 0x6B;
    public static final int UBGC_KEYBOARD_SUBTRACT = 0x6D;

    public static final int UBGC_KEYBOARD_DIVIDE = 0x6F;

    /**
     * F1 to F12 run without gaps from 0x70, so Fn is 0x70 + n - 1; for example, F10 is 0x79.
     */
    public static final int UBGC_KEYBOARD_F1 = 0x70;
    public static final int UBGC_KEYBOARD_F2 = 0x71;
    public static final int UBGC_KEYBOARD_F3 = 0x72;
    public static final int UBGC_KEYBOARD_F4 = 0x73;
    public static final int UBGC_KEYBOARD_F5 = 0x74;
    public static final int UBGC_KEYBOARD_F6 = 0x75;
    public static final int UBGC_KEYBOARD_F7 = 0x76;
    public static final int UBGC_KEYBOARD_F8 = 0x77;
    public static final int UBGC_KEYBOARD_F9 = 0x78;
    public static final int UBGC_KEYBOARD_F10 = 0x79;
    public static final int UBGC_KEYBOARD_F11 = 0x7A;
    public static final int UBGC_KEYBOARD_F12 = 0x7B;
    public static final int UBGC_KEYBOARD_NUMLOCK = 0x90;
    public static final int UBGC_KEYBOARD_SCROLL = 0x91;
    /**
     * Punctuation codes lie between 0xBA and 0xDE and are not listed in numeric order. Semicolon,
     * equal, comma, minus, period and slash take 0xBA to 0xBF, tilde takes 0xC0, and left bracket,
     * backslash, right bracket and quote take 0xDB to 0xDE.
     */
    public static final int UBGC_KEYBOARD_LSBRACKET = 0xDB;

    public static final int UBGC_KEYBOARD_RSBRACKET = 0xDD;

    public static final int UBGC_KEYBOARD_BACKSLASH = 0xDC;
    public static final int UBGC_KEYBOARD_SEMICOLON = 0xBA;
    public static final int UBGC_KEYBOARD_DQUOTE = 0xDE;
    public static final int UBGC_KEYBOARD_COMMA = 0xBC;
    public static final int UBGC_KEYBOARD_PERIOD = 0xBE;
    public static final int UBGC_KEYBOARD_SLASH = 0xBF;
    public static final int UBGC_KEYBOARD_TILDE = 0xC0;
    public static final int  UBGC_KEYBOARD_EQUAL = 0xBB;
    public static final int  UBGC_KEYBOARD_MINUS = 0xBD;
}
