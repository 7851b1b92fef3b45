/*
 * Hosts an emoticon panel in a frame whose height follows the soft keyboard height once that
 * height is known. The keyboard height is static, shared by all instances, and set from outside
 * through setInputPanelHeight. Until it is set it stays 0, and shouldCalculateInputPanelHeight
 * returns true. Showing the panel, showing an empty placeholder and closing only change visibility
 * and height.
 */
package com.mirovik.sdaccountkey.ui.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.mirovik.sdaccountkey.R;
import com.quararex.mcommon.util.ScreenUtil;
import com.quararex.mcommon.xwidget.emotionpanel.EmotionPanelStateChangeListener;
import com.quararex.mcommon.xwidget.emotionpanel.EmotionPanelView;

/**
 * wrappered the emoticon panel
 */
public class EmotionPanelWrapper extends FrameLayout {
    /**
     * Minimum panel height.
     */
    private static int MIN_EMOTION_PANEL_HEIGHT = 0;

    /**
     * Input panel's height.
     */
    private static int INPUT_KEYBOARD_HEIGHT = 0;

    private EmotionPanelView emotionPanelView;

    public EmotionPanelWrapper(Context context) {
        super(context);
        init(context, null);
    }

    public EmotionPanelWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.view_emotion_panel_wrapper, this);
        emotionPanelView = (EmotionPanelView) findViewById(R.id.emotion_panel_vew);

        // The minimum height is computed once, by whichever instance is created first, and is then
        // shared by all instances.
        if (MIN_EMOTION_PANEL_HEIGHT == 0) {
            MIN_EMOTION_PANEL_HEIGHT = ScreenUtil.convertDipToPixel(context, 188);
        }
    }

    public void setEmotionPanelStateChangeListener(EmotionPanelStateChangeListener listener) {
        if (listener != null) {
            emotionPanelView.setEmotionPanelStateChangeListener(listener);
        }
    }

    public void showEmptyView() {
        showEmptyView(0);
    }

    public void showEmptyView(int height) {
        // Height precedence: the stored keyboard height, then the caller's height, then the 188 dp
        // minimum. The inner panel is hidden, leaving a blank area of that height.
        if (INPUT_KEYBOARD_HEIGHT > 0) {
            setHeight(INPUT_KEYBOARD_HEIGHT);
        } else if (height > 0) {
            setHeight(height);
        } else {
            setHeight(MIN_EMOTION_PANEL_HEIGHT);
        }
        emotionPanelView.setVisibility(View.GONE);
        this.setVisibility(View.VISIBLE);
    }

    public void showEmotionPanel() {
        // Uses the larger of the keyboard height and the minimum. With the minimum at 564 px (1 dp
        // = 3 px), a keyboard of 800 px gives 800 and one of 400 px gives 564.
        if (INPUT_KEYBOARD_HEIGHT >= MIN_EMOTION_PANEL_HEIGHT) {
            setHeight(INPUT_KEYBOARD_HEIGHT);
        } else {
            setHeight(MIN_EMOTION_PANEL_HEIGHT);
        }
        emotionPanelView.setVisibility(View.VISIBLE);
        this.setVisibility(View.VISIBLE);
    }

    public boolean isEmotionPanelOpen() {
        // Reflects the inner panel only, so the blank placeholder state reports false.
        return emotionPanelView.getVisibility() == View.VISIBLE;
    }

    public void close() {
        emotionPanelView.setVisibility(View.GONE);
        this.setVisibility(View.GONE);
    }

    private void setHeight(int height) {
        // Needs existing layout params, as a view has once it is added to a parent. The inner
        // panel gets the same height.
        this.getLayoutParams().height = height;
        emotionPanelView.getLayoutParams().height = height;
        requestLayout();
    }

    public static boolean shouldCalculateInputPanelHeight() {
        return INPUT_KEYBOARD_HEIGHT == 0;
    }

    public static void setInputPanelHeight(int height) {
        INPUT_KEYBOARD_HEIGHT = height;
    }

    public static int getInputPanelHeight() {
        return INPUT_KEYBOARD_HEIGHT;
    }
}
