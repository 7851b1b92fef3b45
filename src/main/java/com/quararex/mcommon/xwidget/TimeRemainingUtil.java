package com.quararex.mcommon.xwidget;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/**
 * 在 TextView 上倒计时，每秒显示 String.format(format, 剩余秒数)
 */
public class TimeRemainingUtil {

    public interface TimeoutListener {
        /** 倒计时结束 */
        void onTimeout();

        /** 倒计时被 stop */
        void onCancel();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView textView;
    private final String format;
    private final boolean disableWhileCounting;
    private final boolean restoreText;
    private CharSequence originalText;
    private boolean counting;
    private TimeoutListener listener;
    private int remaining;

    /**
     * @param format               显示格式，%s 处为剩余秒数
     * @param disableWhileCounting 倒计时期间 TextView 不可点击，结束后恢复
     * @param restoreText          结束时恢复开始前的文字
     */
    public TimeRemainingUtil(TextView textView, String format, boolean disableWhileCounting, boolean restoreText) {
        this.textView = textView;
        this.format = format;
        this.disableWhileCounting = disableWhileCounting;
        this.restoreText = restoreText;
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (remaining <= 0) {
                finish();
                if (listener != null) listener.onTimeout();
                return;
            }
            textView.setText(String.format(format, remaining));
            remaining--;
            handler.postDelayed(this, 1000);
        }
    };

    public void start(int seconds, TimeoutListener listener) {
        handler.removeCallbacks(tick);
        this.listener = listener;
        this.remaining = seconds;
        if (!counting) this.originalText = textView.getText();
        counting = true;
        if (disableWhileCounting) textView.setEnabled(false);
        tick.run();
    }

    public void stop() {
        handler.removeCallbacks(tick);
        finish();
        if (listener != null) listener.onCancel();
    }

    private void finish() {
        counting = false;
        if (disableWhileCounting) textView.setEnabled(true);
        if (restoreText) textView.setText(originalText);
    }
}
