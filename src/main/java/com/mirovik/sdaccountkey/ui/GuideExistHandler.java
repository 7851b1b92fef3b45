package com.mirovik.sdaccountkey.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.mirovik.sdaccountkey.base.PreferenceUtil;

/** The existing-account guide's update check answered, as GuideFinishHandler (the guide's finish dismisses the progress). */
final class GuideExistHandler extends Handler {
    final AkLoadGuideExistFinishAcitivity activity;

    GuideExistHandler(AkLoadGuideExistFinishAcitivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.arg1 == 0) {
            PreferenceUtil.putBoolean("ak_account_update", true);
            activity.finishGuide();
            return;
        }
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
            AkLoadGuideExistFinishAcitivity.clearProgressDialog(activity);
        }
        Toast.makeText(activity, msg.obj != null ? msg.obj.toString() : "初始化失败[" + msg.arg1 + "]", Toast.LENGTH_SHORT).show();
    }
}
