// Stand-in for the Tencent cloud-gaming UI library, not the real library: Android's keyboard view, whose action
// listener is also told which key a code comes from (mKeys[mCurrentKey]: the key under the finger).
package com.tencent.tcgui.internal.keyboard;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class KeyboardViewInternal extends KeyboardView {
    public interface OnKeyboardActionListener {
        void onPress(int primaryCode);

        void onRelease(Keyboard.Key key, int primaryCode);

        void onKey(Keyboard.Key key, int primaryCode, int[] keyCodes);

        void onText(CharSequence text);

        void swipeLeft();

        void swipeRight();

        void swipeDown();

        void swipeUp();
    }

    /** The keys of the keyboard shown, and the index of the one pressed (-1: none). */
    protected Keyboard.Key[] mKeys = new Keyboard.Key[0];
    protected int mCurrentKey = -1;

    public KeyboardViewInternal(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleAttr == 0 && defStyleRes == 0 ? android.R.style.Widget_KeyboardView : defStyleRes);
    }

    /** Without a style of its own, the view takes Android's keyboard style. */
    public KeyboardViewInternal(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public void setOnKeyboardActionListener(final OnKeyboardActionListener listener) {
        super.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {
            @Override
            public void onPress(int primaryCode) {
                listener.onPress(primaryCode);
            }

            @Override
            public void onRelease(int primaryCode) {
                listener.onRelease(key(primaryCode), primaryCode);
            }

            @Override
            public void onKey(int primaryCode, int[] keyCodes) {
                listener.onKey(key(primaryCode), primaryCode, keyCodes);
            }

            @Override
            public void onText(CharSequence text) {
                listener.onText(text);
            }

            @Override
            public void swipeLeft() {
                listener.swipeLeft();
            }

            @Override
            public void swipeRight() {
                listener.swipeRight();
            }

            @Override
            public void swipeDown() {
                listener.swipeDown();
            }

            @Override
            public void swipeUp() {
                listener.swipeUp();
            }
        });
    }

    /** The key pressed, or else the first key of the code (Android's view also takes a key near the finger). */
    private Keyboard.Key key(int code) {
        if (mCurrentKey != -1 && mKeys[mCurrentKey].codes[0] == code) return mKeys[mCurrentKey];
        for (Keyboard.Key key : mKeys) if (key.codes[0] == code) return key;
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX() - getPaddingLeft();
        int y = (int) event.getY() - getPaddingTop();
        mCurrentKey = -1;
        for (int i = 0; i < mKeys.length && mCurrentKey == -1; i++) if (mKeys[i].isInside(x, y)) mCurrentKey = i;
        boolean handled = super.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP) mCurrentKey = -1;
        return handled;
    }

    @Override
    public void setKeyboard(android.inputmethodservice.Keyboard keyboard) {
        super.setKeyboard(keyboard);
        mKeys = keyboard.getKeys().toArray(new Keyboard.Key[0]);
    }

    @Override
    public Keyboard getKeyboard() {
        return (Keyboard) super.getKeyboard();
    }
}
