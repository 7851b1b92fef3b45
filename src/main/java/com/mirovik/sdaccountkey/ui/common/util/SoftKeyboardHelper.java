/*
 * Keeps a chosen view visible above the soft keyboard by scrolling a container whenever its layout
 * changes.
 */
package com.mirovik.sdaccountkey.ui.common.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftKeyboardHelper {
    public static void addLayoutListener(final View mainView, final View toShowView) {
        mainView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        mainView.getWindowVisibleDisplayFrame(r);
                        int[] arr = new int[2];
                        mainView.getLocationInWindow(arr);
                        // rootView 底部超出窗体可视区域的高度
                        int roowVisibleHeight = arr[1] + mainView.getHeight() - r.bottom;
                        if (roowVisibleHeight > 0) {
                            toShowView.getLocationInWindow(arr);
                            final int move_distance = arr[1] + toShowView.getHeight() - r.bottom;
                            if (move_distance > 0)
                                mainView.scrollTo(0, move_distance);
                        } else {
                            // 恢复 rootView 的原始位置
                            mainView.scrollTo(0, 0);
                        }
                    }
                });
    }
}
