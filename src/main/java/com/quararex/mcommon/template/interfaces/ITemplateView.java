/*
 * Base contract for a single template field view. It exposes its Android View, holds one string
 * value through getValue and setValue, and shows a plain or HTML tip. Edits are reported through a
 * ValueChangedListener, and a ProgressWithTextBar can be injected. Enabling takes an int flag
 * rather than a boolean.
 */
package com.quararex.mcommon.template.interfaces;

import android.view.View;

import com.quararex.mcommon.template.listener.ValueChangedListener;
import com.quararex.mcommon.xwidget.ProgressWithTextBar;

/**
 *<p>
 * description :基本布局
 *<p>
 */
public interface ITemplateView {

    View getView();

    CharSequence getText();

    void setText(String text);

    String getValue();

    void setValue(String key);

    void setEnable(int enableFlag);

    void setFocus(View v);

    void setTip(String tip);

    void setHtmlTip(String tip);

    void setProgressWithTextBar(
            ProgressWithTextBar progressWithTextBar); // 注入进度条

    void setValueChangedListener(
            ValueChangedListener valueChangedListener);
}
