/*
 * Receives left stick positions as separate x and y floats.
 */
package cn.belbevo.cloudgamelauncher.impl;

public interface JoystickEventListener {
    void OnLeftStickEvent(float x, float y);
}
