/*
 * Receives keyboard touch events with their rocker view, key info and motion event, plus mouse
 * event types.
 */
package cn.belbevo.cloudgamelauncher.impl;

import android.view.MotionEvent;

import cn.belbevo.cloudgamelauncher.bean.KeyboardInfoBean;
import cn.belbevo.cloudgamelauncher.view.RockerView;

public interface WebSocketMessageListener {
    //键盘触摸事件
    void onTouchEventGame(RockerView rockerView, KeyboardInfoBean keyboardInfoBean, MotionEvent eventType);

    void mouseEvent(int eventType);
}
