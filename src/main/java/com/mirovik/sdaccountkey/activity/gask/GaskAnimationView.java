/*
 * A SurfaceView whose drawing runs on a separate GaskAnimationThread. Each constructor loads the
 * same three dimension resources the activity uses, so its geometry matches the avatar layout.
 * startAnimation and stopAnimation control the thread through its running flag.
 */
package com.mirovik.sdaccountkey.activity.gask;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.SurfaceView;

public class GaskAnimationView extends SurfaceView {
    float circleSize;
    float avatarSize;
    float margin;

    private GaskAnimationThread animationThread;

    public GaskAnimationView(Context context) {
        super(context);
        loadDimensions();
    }

    public GaskAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadDimensions();
    }

    public GaskAnimationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadDimensions();
    }

    private void loadDimensions() {
        avatarSize = this.getResources().getDimension(2131165197);
        circleSize = this.getResources().getDimension(2131165195);
        margin = this.getResources().getDimension(2131165196);

    }

    /**
     * The view's context must be an Activity, since it is cast to reach the window manager.
     * Returns the text scale factor of the default display.
     */
    final float getDisplayScale() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.scaledDensity;
    }

    public void startAnimation() {
        // A new thread is created only when none exists or the last one is no longer running, so
        // repeated calls do not stack threads.
        if (animationThread == null || !animationThread.running) {
            animationThread = new GaskAnimationThread(this);
            animationThread.start();
        }
    }

    public void stopAnimation() {
        if (animationThread != null) {
            // This only clears the flag; the thread is neither joined nor interrupted here.
            animationThread.running = false;
        }
    }
}
