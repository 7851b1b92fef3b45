// Stand-in for the Tencent cloud-gaming UI library, not the real library: what the virtual gamepad's views report.
package com.tencent.tcgui.listener;

public interface ControllerEventListener {
    /** The left stick: axis and value from -1 to 1 (right and up positive), otherValue how far it is pushed (0 to 1). */
    void onLeftAxis(float axis, float value, float otherValue);

    void onLeftAxisReset();

    void onLeftAxisActionDown();

    void onLeftAxisActionUp();

    /** A button: value 1 pressed, 0 released; a d-pad direction keeps its sign; a trigger from 0 to 1. */
    void onKey(int keyCode, float value, boolean keyDown);

    void onRightAxis(float axis, float value, float otherValue);

    void onRightAxisReset();

    void onRightAxisActionDown();

    void onRightAxisActionUp();
}
