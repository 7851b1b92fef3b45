/*
 * Shows an on-screen keyboard with three layouts loaded from XML: lowercase English, capital
 * English and symbols. The view registers itself as its own action listener, so key events from
 * the base class come back here. onKey switches layouts for the capital, symbol and back codes and
 * forwards every other code to an outside IKeyboardListener. onPress and onRelease skip only the
 * symbol and back codes, so the capital code still reaches the outside listener's press and
 * release calls. onDraw adds text for multi-character labels and selector backgrounds for a few
 * key codes.
 */
package com.tencent.tcgui.internal.keyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;

import com.tencent.tcgui.R;
import com.tencent.tcgui.keyboard.IKeyboardListener;

import java.util.List;

public class KeyboardViewImpl extends KeyboardViewInternal implements KeyboardViewInternal.OnKeyboardActionListener {

    public static final String                 TAG = "KeyboardView";

    private        Keyboard                    mEnglishKeyboard;
    private        Keyboard                    mSymbolKeyboard;
    private        Keyboard                    mEnglishCapKeyboard;

    private        IKeyboardListener           mKeyboardListener;
    private        Paint                       mPaint;
    /**
     * Kept while the symbol layout is shown, so the back code returns to the same English case;
     * only the capital code and resetKeyboard change it.
     */
    private        boolean                     mIsCap   = false;

    public static final int                    KEYCODE_ENGLISH_CAPITAL = 20;
    public static final int                    KEYCODE_GAME            = 9003;
    public static final int                    KEYCODE_SYMBOL          = 9004;
    public static final int                    KEYCODE_BACK_INPUT      = 9005;
    public static final int                    KEYCODE_INPUT_METHOD    = 9006;

    public KeyboardViewImpl(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public KeyboardViewImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public KeyboardViewImpl(Context context, AttributeSet attrs) {
        // Passes defStyleAttr 0 to the three-argument constructor, so init runs once per
        // construction.
        this(context, attrs, 0);
    }

    private void init(Context context){
        Log.d(TAG, "keyboard view init.");

        mEnglishKeyboard    = new Keyboard(context, R.xml.keyboard_en);
        mEnglishCapKeyboard = new Keyboard(context, R.xml.keyboard_en_cap);
        mSymbolKeyboard     = new Keyboard(context, R.xml.keyboard_symbol);
        // Without this, the base class would have no listener to call, and none of the overrides
        // below would run.
        setOnKeyboardActionListener(this);
        setEnabled(true);
        setPreviewEnabled(false);
        setKeyboard(mEnglishKeyboard);
    }

    public void resetKeyboard(){
        // Clearing the flag also makes a later back code from the symbol layout return to
        // lowercase.
        mIsCap = false;
        setKeyboard(mEnglishKeyboard);
    }

    public void setOnKeyboardListener(IKeyboardListener keyboardListener){
        this.mKeyboardListener = keyboardListener;
    }

    @Override
    public void onKey(Keyboard.Key key, int primaryCode, int[] keyCodes) {
        switch (primaryCode) {
            case KEYCODE_ENGLISH_CAPITAL:
                mIsCap = !mIsCap;
                setKeyboard( (mIsCap)?mEnglishCapKeyboard:mEnglishKeyboard);
                break;
            case KEYCODE_SYMBOL:
                setKeyboard(mSymbolKeyboard);
                break;
            case KEYCODE_BACK_INPUT :
                // Picks the English layout from mIsCap, restoring whichever case was active before
                // the symbol layout.
                setKeyboard( (mIsCap)?mEnglishCapKeyboard:mEnglishKeyboard);
                break;
            default:
                if( null != mKeyboardListener ) {
                    // Reached by every code other than the three layout codes, together with that
                    // key's modifier flag.
                    mKeyboardListener.onKey(primaryCode, key.modifier);
                }
                break;
        }
    }

    @Override
    public void onPress(int primaryCode) {
        if( KEYCODE_BACK_INPUT == primaryCode || primaryCode == KEYCODE_SYMBOL ) {
            return;
        }

        if( null != mKeyboardListener ) {
            // onPress gets no Key, so the flag is read through the base class's current key index,
            // and an index of -1 gives false.
            boolean isModifier = ((mCurrentKey != -1) && mKeys[mCurrentKey].modifier);
            mKeyboardListener.onPress(primaryCode, isModifier);
        }
    }

    @Override
    public void onRelease(Keyboard.Key key, int primaryCode) {
        if( KEYCODE_BACK_INPUT == primaryCode || primaryCode == KEYCODE_SYMBOL ) {
            return;
        }

        // A release with code -1 is not forwarded.
        if( null != mKeyboardListener && -1 != primaryCode) {
            mKeyboardListener.onRelease(primaryCode, key.modifier);
        }
    }

    @Override
    public void onText(CharSequence text) {

    }

    @Override
    public void swipeLeft() {

    }

    @Override
    public void swipeRight() {

    }

    @Override
    public void swipeDown() {

    }

    @Override
    public void swipeUp() {

    }

    private static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before truncating rounds to the nearest pixel for positive values; for
        // example, 16 sp at scaledDensity 2.0 gives 32.5, which becomes 32.
        return (int) (spValue * fontScale + 0.5f);
    }

    // Draws the custom background for the left, right, game and backspace keys
    private void drawKeyBackground( Keyboard.Key key, Canvas canvas ) {
        int bgResId = -1;
        // Only the first code of each key is checked, and a key that matches none of the branches
        // keeps -1 and gets no background.
        if( key.codes[0] == 37 ) {
            bgResId = R.drawable.key_left_selector;
        }
        else if( key.codes[0] == 39 ) {
            bgResId = R.drawable.key_right_selector;
        }
        else if( key.codes[0] == KEYCODE_GAME ) {
            bgResId = R.drawable.key_game_selector;
        }
        else if( key.codes[0] == 8 ) {
            // The backspace code gets a different selector depending on whether the symbol layout
            // is the current one.
            if( mSymbolKeyboard == getKeyboard() ) {
                bgResId = R.drawable.key_symbol_backspace_selector;
            }
            else{
                bgResId = R.drawable.key_en_backspace_selector;
            }
        }

        if( bgResId != -1 ) {
            Drawable drawable = getContext().getResources().getDrawable(bgResId);
            // Stretches the selector over the key's full rectangle.
            drawable.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
            drawable.draw(canvas);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Built lazily on the first draw and reused for all later draws.
        if ( null == mPaint ) {
            mPaint = new Paint();
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTextSize(sp2px(getContext(), 16));
            mPaint.setColor(Color.WHITE);
        }

        Keyboard keyboard = getKeyboard();
        List<Keyboard.Key> keys = keyboard.getKeys();
        for (Keyboard.Key key : keys) {

            // Labels of length 0 or 1 are not drawn by this loop.
            if (key.label != null && key.label.length() > 1) {
                String strText = key.label.toString();
                // Centered horizontally with its baseline at two thirds of the key height; for
                // example, a key at x 0, y 0, width 100, height 60 gets text at (50, 40).
                canvas.drawText(strText, (float) (key.x + key.width / 2.0),
                        (float) (key.y + key.height * 2 / 3.0), mPaint);
            }

            // Runs after drawText, so on keys that get a background, the background is painted
            // over that text.
            drawKeyBackground(key, canvas);
        }

    }
}
