/*
 * Dialog button listener that puts focus back on the first security card input box, reaching the
 * box through the handler's activity.
 */
package com.mirovik.sdaccountkey.activity.accountManage.bind;

import android.content.DialogInterface;

/**
 * 点击对话框按钮后将焦点定位到第一个输入框
 */
final class FocusFieldOnClickListener implements DialogInterface.OnClickListener {

    final EkeyLoginHandler owner;

    /**
     * 构造方法
     */
    FocusFieldOnClickListener(EkeyLoginHandler bindHandler) {
        owner = bindHandler;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only focus changes here; the text already in the boxes is left as it is.
        owner.activity.ekeyInput1.requestFocus();
    }
}
