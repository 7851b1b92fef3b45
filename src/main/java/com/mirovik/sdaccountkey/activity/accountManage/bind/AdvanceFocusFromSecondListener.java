/*
 * Moves focus from the second security card input box to the third when the second box holds text,
 * so the user can type across the boxes without tapping each one.
 */
package com.mirovik.sdaccountkey.activity.accountManage.bind;

import com.mirovik.sdaccountkey.util.view.OnValueChangeListener;

/**
 * 输入第二个字符后，自动将焦点定位到第三个字符的监听类
 */
final class AdvanceFocusFromSecondListener extends OnValueChangeListener {

    final TXZEkeyLoginActivity activity;

    /**
     * 构造方法
     */
    AdvanceFocusFromSecondListener(TXZEkeyLoginActivity textViewActivity) {
        activity = textViewActivity;
    }

    @Override
    public final void OnValueChange() {
        // Focus moves only when the second box is non-empty, so clearing its text leaves focus
        // where it is; nothing happens while the third box is null.
        if (activity.ekeyInput2.getText().length() > 0 && activity.ekeyInput3 != null)
            activity.ekeyInput3.requestFocus();
    }
}
