// Stand-in for the Tencent cloud-gaming SDK's game view, not the real library: a plain view that
// shows the frames of the stand-in session, turns taps into mouse clicks and moves into cursor
// positions.
package com.tencent.tcgsdk.api;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class TextureGameView extends FrameLayout {
    private final IViewRenderer renderer = this::setBackgroundColor;
    private ITcgSdk sdk;
    private IOnGameViewTapListener tapListener;
    private CursorType.TouchClickKey clickKey = CursorType.TouchClickKey.MOUSE_LEFT;
    private float cursorX, cursorY;

    public TextureGameView(Context context) { this(context, null); }

    public TextureGameView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public TextureGameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public IViewRenderer getViewRenderer() { return renderer; }

    public void setSDK(ITcgSdk sdk) { this.sdk = sdk; }

    public void setScaleType(ScaleType scaleType) { }

    public void setCursorType(CursorType cursorType) { }

    public void setTouchClickKey(CursorType.TouchClickKey key) { clickKey = key; }

    public void setPinchOffset(Rect offset) { }

    public void enableDebugView(boolean enable) { }

    public void setOnGameViewTapListener(IOnGameViewTapListener l) { tapListener = l; }

    public void movePosTo(float x, float y) {
        cursorX = x;
        cursorY = y;
        if (sdk instanceof TcgSdk2) ((TcgSdk2) sdk).sendMousePosition(cursorX, cursorY);
    }

    public void moveRelativeTo(float dx, float dy) { movePosTo(cursorX + dx, cursorY + dy); }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_UP) return true;
        boolean down = action == MotionEvent.ACTION_DOWN;
        if (down) movePosTo(event.getX(), event.getY());
        if (tapListener != null && (down ? tapListener.onTapPressed() : tapListener.onTapReleased())) return true;
        if (sdk == null) return true;
        if (clickKey == CursorType.TouchClickKey.MOUSE_RIGHT) sdk.sendMouseRight(down, null);
        else sdk.sendMouseLeft(down);
        return true;
    }
}
