/*
 * Extends the SmartRefresh layout so that touches in a band at its top are not handled here.
 * dispatchTouchEvent returns false for those touches, and setTouchPassHeight sets the band's
 * height in pixels.
 */
package com.mirovik.sdaccountkey.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout {

    /**
     * At the default of 0 the band is empty, and every touch inside the view reaches the normal
     * dispatch.
     */
    private int passHeight = 0;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // getY() is measured from this view's top edge. With a height of 200, a touch at y=150
        // returns false, while one at y=250 goes to super.
        if (ev.getY() < passHeight) {
            return false;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    /**
     * 顶部小于该高度的触摸事件不在此处分发，交还给父布局处理
     */
    public void setTouchPassHeight(int height){
        passHeight = height;
    }
}
