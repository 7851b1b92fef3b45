/*
 * Moves focus from the third security card input box to the fourth when the third box holds text,
 * so the user can type across the boxes without tapping each one.
 */
package com.mirovik.sdaccountkey.activity.accountManage.bind;

import com.mirovik.sdaccountkey.util.view.OnValueChangeListener;

/**
 * 输入第三个字符后，自动将焦点定位到第四个字符的监听类
 */
final class AdvanceFocusFromThirdListener extends OnValueChangeListener {

    final TXZEkeyLoginActivity activity;

    /**
     * 构造方法
     */
    AdvanceFocusFromThirdListener(TXZEkeyLoginActivity textViewActivity) {
        activity = textViewActivity;
    }

    @Override
    public final void OnValueChange() {
        // Focus moves only when the third box is non-empty, so clearing its text leaves focus
        // where it is; nothing happens while the fourth box is null.
        if (activity.ekeyInput3.getText().length() > 0 && activity.ekeyInput4 != null)
            activity.ekeyInput4.requestFocus();
    }
}
