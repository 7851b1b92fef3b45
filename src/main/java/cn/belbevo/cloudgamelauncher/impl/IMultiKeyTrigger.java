/*
 * Key-combination detector: timestamped keys are recorded and checked, and triggering is gated;
 * clearKeys resets.
 */
package cn.belbevo.cloudgamelauncher.impl;

public interface IMultiKeyTrigger {

    boolean checkKey(int keycode, long ts);

    boolean checkMultiKey();

    /**
     * 判断是否允许触发
     * 此方法用于适配多个监听器时，避免在一个按键触发监听事件后其他监听器在同一批按键中再次触发
     */
    boolean allowTrigger();
    void onTrigger();

    void clearKeys();
}
