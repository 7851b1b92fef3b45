// Stand-in for the Tencent cloud-gaming UI library, not the real library: virtual keyboard keys.
package com.tencent.tcgui.keyboard;

public interface IKeyboardListener {
    void onKey(int keycode, boolean isShifted);

    void onPress(int code, boolean isShifted);

    void onRelease(int code, boolean isShifted);
}
