/*
 * A plain view that consumes every touch event it receives, so touches landing on it stop here
 * instead of reaching views beneath it.
 */
package cn.belbevo.cloudgamelauncher.view;

import android.content.Context;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 屏蔽事件View
 */
public class NoEventDeliveryView extends View {

    public NoEventDeliveryView(Context context) {
        super(context);
    }

    public NoEventDeliveryView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoEventDeliveryView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning true without calling super claims the whole gesture, and View's own click handling
     * never runs.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
