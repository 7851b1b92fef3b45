/*
 * Shows the activity's animationCount in its title on each call and posts the activity's
 * animationRunnable again after 1000 ms; once the count exceeds 30 it finishes the activity
 * instead.
 */
package com.mirovik.sdaccountkey.activity.gask;

//每秒计数，超过30后关闭页面
final class CountdownRunnable implements Runnable {
    @Override
    public final void run() {
        if(activity.animationCount > 30) {
            activity.finish();
            return;
        }
        activity.titleText.setText("" + activity.animationCount);
        activity.animationCount++;
        activity.handler.postDelayed(activity.animationRunnable, 1000);
    }
    
    CountdownRunnable(GAskAnimationActivity gaskanimationactivity) {
        super();
        activity = gaskanimationactivity;
    }

    final GAskAnimationActivity activity;
}
