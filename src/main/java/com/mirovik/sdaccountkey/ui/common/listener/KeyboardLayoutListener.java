/*
 * Measures the soft keyboard as the part of a view's height that lies outside the window's visible
 * frame, and drives an EmotionPanelUtil from that height. Each global layout pass schedules the
 * same runnable 300 ms later through ThreadUtil. The runnable acts only when the height differs
 * from the previous measurement: a positive height is recorded in EmotionPanelWrapper and shows
 * the blank placeholder, and anything else closes the panel. previousKeyboardHeight is the only
 * state carried from one run to the next.
 */
package com.mirovik.sdaccountkey.ui.common.listener;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.blankj.utilcode.util.BarUtils;
import com.mirovik.sdaccountkey.ui.common.util.EmotionPanelUtil;
import com.mirovik.sdaccountkey.ui.common.widget.EmotionPanelWrapper;
import com.quararex.mcommon.util.ThreadUtil;

public class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private View view;
    private EmotionPanelUtil emotionPanelUtil;
    private int previousKeyboardHeight = 0;
    private boolean calculStatusBar = true;

    public KeyboardLayoutListener(View view, EmotionPanelUtil emotionPanelUtil) {
        this(view, emotionPanelUtil, true);
    }

    public KeyboardLayoutListener(View view, EmotionPanelUtil emotionPanelUtil, boolean calculStatusBar) {
        this.emotionPanelUtil = emotionPanelUtil;
        this.view = view;
        this.calculStatusBar = calculStatusBar;
    }

    @Override
    public void onGlobalLayout() {
        ThreadUtil.runOnUiThread(runnable, 300L);
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            Rect r = new Rect();
            //r will be populated with the coordinates of your view that area still visible.
            view.getWindowVisibleDisplayFrame(r);


            // 获取View可见区域的高度
            int visibleHeight = r.height();
            int totalHeight = view.getHeight();
            // 总高度减去可见高度即为键盘高度
            int keyboardHeight = totalHeight - visibleHeight;

            // With the flag set, the status bar height is also removed: a 2000 px view, a 1200 px
            // visible frame and a 60 px status bar give 740.
            if (calculStatusBar) keyboardHeight = keyboardHeight - BarUtils.getStatusBarHeight();

            if (previousKeyboardHeight != keyboardHeight) {
                if (keyboardHeight > 0) {
                    EmotionPanelWrapper.setInputPanelHeight(keyboardHeight);
                    if (emotionPanelUtil.isInputPanelOpen()) {
                        emotionPanelUtil.showBlankView();
                    }
                } else if (keyboardHeight <= 0) {
                    emotionPanelUtil.closePanel();
                }
            }
            // Updated on every run, so a repeated height makes no further calls.
            previousKeyboardHeight = keyboardHeight;
        }
    };

    public View getView() {
        return view;
    }

    /**
     * Lets a caller reset the baseline so the next measurement counts as a change even if the
     * height is the same.
     */
    public void setPreviousKeyboardHeight(int previousKeyboardHeight) {
        this.previousKeyboardHeight = previousKeyboardHeight;
    }
}
