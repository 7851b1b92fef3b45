/*
 * Coordinates one SpannableEditText with an EmotionPanelWrapper so that the soft keyboard and the
 * emotion panel take turns below the input. keyboardIsShow is this class's own record of whether
 * it raised the keyboard. showInputKeyboard sets it; opening the panel, hiding the keyboard and
 * closePanel clear it. KeyboardLayoutListener reads it through isInputPanelOpen. setEditText has
 * to be called before any method that touches the edit text, emotion selection included.
 */
package com.mirovik.sdaccountkey.ui.common.util;

import com.mirovik.sdaccountkey.ui.common.widget.EmotionPanelWrapper;
import com.quararex.mcommon.util.KeyboardUtil;
import com.quararex.mcommon.util.ScreenUtil;
import com.quararex.mcommon.xwidget.emotionpanel.EmotionPanelStateChangeListener;
import com.quararex.mcommon.xwidget.emotionpanel.container.EmotionInfo;
import com.quararex.mcommon.xwidget.spannable.SpannableEditText;

/**
 * 布局工具类，定义输入框和EmotionPanel之间交互。
 */
public class EmotionPanelUtil {

    private boolean keyboardIsShow;
    private SpannableEditText editText;
    private EmotionPanelWrapper emotionPanelWrapper;
    private OnEmotionPanelVisiblityChangeListener visiblityChangeListener;
    private KeyboardUtil keyboardUtil;

    public EmotionPanelUtil(EmotionPanelWrapper emotionPanel, OnEmotionPanelVisiblityChangeListener visiblityChangeListener) {
        this.emotionPanelWrapper = emotionPanel;

        this.visiblityChangeListener = visiblityChangeListener;

        init();
    }

    /**
     * Selecting an emotion appends its name to the edit text, and the panel starts closed.
     */
    private void init() {
        keyboardUtil = new KeyboardUtil(this.emotionPanelWrapper.getContext());

        emotionPanelWrapper.setEmotionPanelStateChangeListener(new EmotionPanelStateChangeListener() {
            @Override
            public void onEmotionItemSelected(EmotionInfo emotionInfo) {
                editText.appendText(emotionInfo.getName());
            }

            @Override
            public void onPageChange(int currentPageIndex, int totalPageCount) {
            }
        });

        emotionPanelWrapper.close();
    }

    public void setEditText(SpannableEditText editText) {
        this.editText = editText;
    }

    public SpannableEditText getEditText() {
        return editText;
    }

    public boolean isInputPanelOpen() {
        return this.keyboardIsShow;
    }

    public CharSequence getInputValue() {
        return editText.getText();
    }

    /**
     * value must be non-null. The cursor ends after the last character, so a 5-character value
     * puts it at 5.
     */
    public void setInputValue(CharSequence value) {
        editText.setText(value);
        editText.setSelection(value.length());        // 移动光标到输入内容的最后
    }

    public void setInputValue2(CharSequence value) {
        editText.setText(value);
        editText.setSelection(value.length());        // 移动光标到输入内容的最后
        showInputKeyboard();
    }

    /**
     * 切换表情布局
     * 如果当前显示的是表情布局，则关闭表情布局。
     * 否则显示表情布局。
     */
    public void changeEmotionPanel() {
        if (emotionPanelWrapper.isEmotionPanelOpen())
            closeEmotionPanel();
        else
            showEmotionPanelView();
    }

    /**
     * 仅在两个布局之间切换
     * 如果当前显示的是表情布局，则改为显示输入法
     */
    public void changeBetweenEmotionAndInput() {
        if (emotionPanelWrapper.isEmotionPanelOpen())
            showInputKeyboard();
        else
            showEmotionPanelView();
    }

    /**
     * 表情布局已显示时关闭它并显示键盘，否则隐藏键盘并显示表情布局
     */
    public void changeEmotionPanel2() {
        // Closing the panel and then showing the keyboard notifies the listener with false twice.
        // The other branch opens the panel without notifying it.
        if (emotionPanelWrapper.isEmotionPanelOpen()) {
            closeEmotionPanel();
            showInputKeyboard();
        } else {
            keyboardIsShow = false;
            keyboardUtil.hideKeyboard(editText);
            emotionPanelWrapper.showEmotionPanel();
        }
    }


    // 显示表情布局，并隐藏键盘
    private void showEmotionPanelView() {
        visiblityChangeListener.onChange(true);
        // Both branches show the panel. Only when the keyboard was flagged as shown is the flag
        // cleared and the keyboard hidden.
        if (keyboardIsShow) {
            keyboardIsShow = false;
            emotionPanelWrapper.showEmotionPanel();
            keyboardUtil.hideKeyboard(editText);
        } else {
            emotionPanelWrapper.showEmotionPanel();
        }
    }

    /**
     * 隐藏表情布局
     */
    private void closeEmotionPanel() {
        visiblityChangeListener.onChange(false);
        emotionPanelWrapper.close();
    }

    /**
     * 设置输入法面板高度，并显示同高的空白布局
     */
    public void setInputPanelHeight(int height) {
        // Stores the height through EmotionPanelWrapper's static setter, then shows the blank
        // view.
        EmotionPanelWrapper.setInputPanelHeight(height);
        emotionPanelWrapper.showEmptyView();
    }

    /**
     * 强制关闭表情布局
     */
    public void close() {
        emotionPanelWrapper.close();
    }

    /**
     * 显示空白布局
     */
    public void showBlankView() {
        emotionPanelWrapper.showEmptyView();
    }

    /**
     * 输入框有焦点时标记键盘已关闭，表情布局未打开时再关闭面板
     */
    public void closePanel() {
        // Acts only while the edit text has focus. An open emotion panel is left in place, so a
        // keyboard that closes while the panel is open does not close the panel as well.
        if (editText != null && editText.isFocused()) {
            keyboardIsShow = false;
            if (!emotionPanelWrapper.isEmotionPanelOpen()) {
                closeEmotionPanel();
            }
        }

    }

    public void showInputKeyboard() {
        editText.requestFocus();
        keyboardIsShow = true;

        // The blank area uses a fixed 350 dp here, not the height recorded by
        // KeyboardLayoutListener.
        emotionPanelWrapper.showEmptyView(ScreenUtil.convertDipToPixel(emotionPanelWrapper.getContext(), 350.0F));

        keyboardUtil.showKeyboard(editText);
        visiblityChangeListener.onChange(false);
    }

    public void closeInputKeyboard() {
        // Leaves the emotion panel and the blank view as they are.
        this.keyboardIsShow = false;
        keyboardUtil.hideKeyboard(editText);
    }


    public interface OnEmotionPanelVisiblityChangeListener {

        /**
         * True when the emotion panel is being opened, false when it closes or the keyboard is
         * raised.
         */
        void onChange(boolean emotionPanelIsOpen);

    }
}
