/*
 * Moves focus from the first security card input box to the second when the first box holds text,
 * so the user can type across the boxes without tapping each one.
 */
package com.mirovik.sdaccountkey.activity.accountManage.bind;

import com.mirovik.sdaccountkey.util.view.OnValueChangeListener;

/**
 * 输入第一个字符后，自动将焦点定位到第二个字符的监听类
 */
final class AdvanceFocusFromFirstListener extends OnValueChangeListener {

    final TXZEkeyLoginActivity activity;

    /**
     * 构造方法
     */
    AdvanceFocusFromFirstListener(TXZEkeyLoginActivity textViewActivity) {
        activity = textViewActivity;
    }

    @Override
    public final void OnValueChange() {
        // Focus moves only when the first box is non-empty, so clearing its text leaves focus
        // where it is; nothing happens while the second box is null.
        if (activity.ekeyInput1.getText().length() > 0 && activity.ekeyInput2 != null)
            activity.ekeyInput2.requestFocus();
    }
}
