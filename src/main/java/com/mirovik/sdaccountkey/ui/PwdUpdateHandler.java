package com.mirovik.sdaccountkey.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.mirovik.sdaccountkey.base.AccountInfoUtil;

import java.util.Timer;

/**
 * The dynamic password screen's messages: 1 countdown tick (a new 30-second step shows the new password),
 * 2 seed fetched (show it), 4 fetch failed (obj: the message), 5 start a roll, 6 a roll step, 7 close the
 * progress dialog.
 */
final class PwdUpdateHandler extends Handler {
    final AkDynamicPwdKeyActivity activity;
    private long lastStep = -1;

    PwdUpdateHandler(AkDynamicPwdKeyActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        AkDynamicPwdKeyActivity a = activity;
        if (a.context == null)
            return;
        switch (msg.what) {
        case 1: {
            long now = AccountInfoUtil.getCurrentTime();
            long step = now / 30000;
            int remaining = 30 - (int) (now / 1000 % 30);
            a.progressCircle.setMainProgress(remaining * 20 / 30);
            boolean newStep = lastStep != -1 && step != lastStep;
            lastStep = step;
            if (newStep)
                a.showDynamicPwd();
            break;
        }
        case 2:
            closeDialog(a);
            a.showDynamicPwd();
            break;
        case 4:
            closeDialog(a);
            Toast.makeText(a.context, String.valueOf(msg.obj), Toast.LENGTH_SHORT).show();
            break;
        case 5:
            if (a.autoRoll && a.rollTimer == null) {
                a.rollTask = new PwdRollTask(a);
                a.rollTimer = new Timer();
                a.rollTimer.schedule(a.rollTask, 0L, 50L);
            }
            break;
        case 6:
            a.rollIndex++;
            a.digitSlot0.rollStep(a.rollIndex);
            a.digitSlot1.rollStep(a.rollIndex);
            a.digitSlot2.rollStep(a.rollIndex);
            a.digitSlot3.rollStep(a.rollIndex);
            a.digitSlot4.rollStep(a.rollIndex);
            a.digitSlot5.rollStep(a.rollIndex);
            if (a.rollIndex >= DigitSlot.ROLL_STEPS && a.rollTask != null) {
                a.rollTask.cancel();
                a.rollTask = null;
                if (a.rollTimer != null)
                    a.rollTimer.cancel();
                AkDynamicPwdKeyActivity.clearRollTimer(a);
            }
            break;
        case 7:
            closeDialog(a);
            break;
        }
    }

    private static void closeDialog(AkDynamicPwdKeyActivity a) {
        if (a.progressDialog != null) {
            a.progressDialog.dismiss();
            AkDynamicPwdKeyActivity.clearProgressDialog(a);
        }
    }
}
