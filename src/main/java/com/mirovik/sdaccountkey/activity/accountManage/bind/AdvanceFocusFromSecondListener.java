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
        if (activity.ekeyChar2Input.getText().length() > 0 && activity.ekeyChar3Input != null)
            activity.ekeyChar3Input.requestFocus();
    }
}
