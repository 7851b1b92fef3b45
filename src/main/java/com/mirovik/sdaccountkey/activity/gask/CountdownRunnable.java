package com.mirovik.sdaccountkey.activity.gask;

//每秒计数，超过30后关闭页面
final class CountdownRunnable implements Runnable {
    @Override
    public final void run() {
        // This check comes before the text update, so 30 is still shown. Finishing returns without
        // reposting, which stops the loop.
        if(activity.tickCount > 30) {
            activity.finish();
            return;
        }
        activity.headerText.setText("" + activity.tickCount);
        activity.tickCount++;
        activity.handler.postDelayed(activity.startTask, 1000);
    }
    
    CountdownRunnable(GAskAnimationActivity gaskanimationactivity) {
        super();
        activity = gaskanimationactivity;
    }

    final GAskAnimationActivity activity;
}
