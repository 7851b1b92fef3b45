/*
 * Click listener that hides the screen's dialog at once and then closes the security card login
 * screen, reaching both through the handler's activity.
 */
package com.mirovik.sdaccountkey.activity.accountManage.bind;

import android.view.View;

/**
 * 隐藏对话框并关闭页面的监听器类
 */
final class HideDialogAndFinishListener implements View.OnClickListener {

    final EkeyLoginHandler owner;

    /**
     * 构造方法
     */
    HideDialogAndFinishListener(EkeyLoginHandler bindHandler) {
        owner = bindHandler;
    }

    @Override
    public final void onClick(View v) {
        owner.activity.hideDialogNow();
        owner.activity.finish();
    }
}
