/*
 * Events from an on-screen keyboard: key clicks with code and name, shift, ctrl and alt press and
 * release, grouped key codes, mouse image clicks, and rocker moves with distance, direction and
 * angle, plus error, exit confirmation and back.
 */
package cn.belbevo.cloudgamelauncher.impl;

import cn.belbevo.cloudgamelauncher.view.RockerView;

import java.util.List;

public interface OnCustomKeyboardListener {
    void onClickView(int keyCode, String keyName, boolean isEasyKeyboard);
    void shiftDownOrUp(boolean isDown);
    void ctrlDownOrUp(boolean isDown);
    void altDownOrUp(boolean isDown);

    void exitConfirm();

    void onError(String errorInfo);

    void onGroupKeyClick(List<Integer> keyCodes);

    void onMouseImageClick(int mouseDown);

    void onRockerTouch(RockerView rockerView, int keyCode, int xDistance, int yDistance, int xDirection, int YDirection, int angel);

    /**
     * 返回键按下
     */
    void onBackHome();
}
