/*
 * Base game view for mobile sessions that turns local touch events into remote touch coordinates
 * and keeps the video rotation in step with the device orientation. setSDK joins five SDK listener
 * lists and detaching from the window leaves them, and since touches go through mSDK, setSDK must
 * run before the first touch. send centres the view inside the renderer viewport. Outside
 * portrait, it swaps and mirrors the axes to match video rotated by 270 degrees. Subclasses only
 * choose the renderer.
 */
package com.tencent.tcgsdk.api.mobile;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.tencent.tcgsdk.TLog;
import com.tencent.tcgsdk.api.IViewRenderer;
import com.tencent.tcgsdk.api.SimpleGameView;

import java.util.Locale;

/**
 * MobileView
 */
public abstract class MobileView<T extends IViewRenderer> extends SimpleGameView<T> implements IDesktopListener {
    private static final String TAG = "SimpleGameView";
    protected ITcgMobileSdk mSDK;
    /**
     * Last applied orientation code; it selects the touch mapping and which video dimension counts
     * as the width.
     */
    int mCurrentOrientation = Configuration.ORIENTATION_PORTRAIT;

    public MobileView(Context context) {
        this(context, null);
    }

    public MobileView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Applies the device's current orientation during construction, so rotation and touch mapping
     * are correct before any configuration change arrives.
     */
    public MobileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupDebugView();
        final int orientation = context.getResources().getConfiguration().orientation;
        updateRotation(orientation);
    }

    /**
     * The orientation argument is ignored here; rotation follows the device configuration, not the
     * remote desktop.
     */
    @Override
    public void onDesktop(int x, int y, int width, int height, int orientation) {
        onDesktopUpdated(x, y, width, height);
    }

    /**
     * Takes Android's orientation value, whose portrait and landscape codes are 1 and 2, the same
     * as this package's constants. Portrait rotates the video by 0 and landscape by 270. Any other
     * value keeps the previous rotation but is still stored.
     */
    private void updateRotation(int orientationID) {
        TLog.i(TAG, "update rotation " + orientationID);
        if (orientationID == Configuration.ORIENTATION_PORTRAIT) {
            setVideoRotation(0);
        } else if (orientationID == Configuration.ORIENTATION_LANDSCAPE) {
            setVideoRotation(270);
        }
        // The layout update is queued on the view, so it runs after this call returns and sees the
        // new rotation.
        post(new Runnable() {
            @Override
            public void run() {
                updateSurfaceViewLayout();
            }
        });

        mCurrentOrientation = orientationID;
    }

    @Override
    public void onConfigurationChanged(android.content.res.Configuration newConfig) {
        updateRotation(newConfig.orientation);
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Leaves every listener list that setSDK joined, so a detached view gets no more callbacks; a
     * view whose SDK was never set skips this.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mSDK != null) {
            mSDK.unRegisterTcgListener(this);
            mSDK.unRegisterStatsListener(this);
            mSDK.unRegisterReconnectListener(this);
            mSDK.unRegisterRemoteDesktopChangeListener(this);
            mSDK.unRegisterResolutionChangeListener(this);
        }
    }

    /**
     * Down events, including extra pointers, become type 0 and up events become type 2, sent for
     * the pointer named in the action. A move resends every pointer as type 1. Other actions, such
     * as cancel, are logged and sent nowhere. The event is always consumed.
     */
    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        TLog.d(TAG, String.valueOf(event));
        final int action = event.getAction() & MotionEvent.ACTION_MASK;
        // For POINTER_DOWN and POINTER_UP, the action word also holds the index of the pointer
        // that changed; for example, 0x0105 gives action 5 and index 1.
        final int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        final int pointerId = event.getPointerId(pointerIndex);
        // remote event types: 0 down, 1 move, 2 up
        final int type;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                type = 0;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                type = 2;
                break;
            default:
                Log.d(TAG, "do not handle on touch event:" + event);
                // One move event carries all active pointers, so each is forwarded with its own
                // id, position and pressure.
                final int pointerCount = event.getPointerCount();
                final MotionEvent.PointerProperties pp = new MotionEvent.PointerProperties();
                for (int i = 0; i < pointerCount; i++) {
                    event.getPointerProperties(i, pp);
                    final float x, y, p;
                    if (pointerCount > i) {
                        x = event.getX(i);
                        y = event.getY(i);
                        p = event.getPressure(i);
                    } else {
                        x = event.getX();
                        y = event.getY();
                        p = event.getPressure();
                    }
                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_MOVE:
                            send(1, pp.id, x, y, event.getEventTime(), p);
                            break;
                    }
                }
                return true;
        }
        send(type, pointerId,
                event.getX(pointerIndex), event.getY(pointerIndex),
                event.getEventTime(), event.getPressure(pointerIndex));
        return true;
    }

    /**
     * Converts a view-local point into the remote frame, and drops it when the viewport is
     * unmeasured or the shifted point lies outside it. The offsets centre the view inside the
     * viewport: a 1080x2400 viewport in a 1080x2200 view gives offsets 0 and 100, so local (500,
     * 300) becomes (500, 400).
     */
    private void send(int action, int pointerId, float fx, float fy, long timestamp, float pressure) {
        final int localWidth = getViewPortWidth();
        final int localHeight = getViewPortHeight();
        if (localWidth == 0 || localHeight == 0) {
            TLog.e(TAG, String.format(Locale.ENGLISH,
                    "Cannot calculate remote coordinate! local[%d,%d]",
                    localWidth, localHeight));
            return;
        }

        // The truncated local coordinates are used only for the debug overlay.
        final int x = (int) fx;
        final int y = (int) fy;

        final int xOffset = (localWidth - getWidth()) / 2;
        final int yOffset = (localHeight - getHeight()) / 2;

        fx += xOffset;
        fy += yOffset;

        final int remoteW, remoteH;
        if (mCurrentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            remoteW = localWidth;
            remoteH = localHeight;
            if (fx >= 0 && fy >= 0 && fx <= localWidth && fy <= localHeight) {
                sendTouch(x, y, fx, fy, action, pointerId, remoteW, remoteH, timestamp, xOffset, yOffset);
            }
        } else {
            // Any non-portrait orientation turns the frame: width and height swap, x becomes
            // viewport height minus y, and y becomes x. With a 2400x1080 viewport and shifted
            // point (500, 400), the result is (680, 500) in a 1080x2400 remote frame.
            remoteW = localHeight;
            remoteH = localWidth;
            float tmp = fx;
            fx = localHeight - fy;
            fy = tmp;
            if (fx >= 0 && fy >= 0 && fy <= localWidth && fx <= localHeight) {
                sendTouch(x, y, fx, fy, action, pointerId, remoteW, remoteH, timestamp, xOffset, yOffset);
            }
        }

        TLog.v(TAG, "x:" + fx + ",y:" + fy + " offset[" + xOffset + "," + yOffset + "],local" +
                "[" + localWidth + "," + localHeight + "],parent[" + getWidth() + ","
                + getHeight() + "] orientation:" + mCurrentOrientation +
                " Renderer[" + getViewRendererLayoutWidth() + "," + getViewRendererLayoutHeight() + "]");
    }

    private void sendTouch(int x, int y, float remoteX, float remoteY,
                           int type, int pointerId, int remoteWidth, int remoteHeight, long timestamp,
                           int xOffset, int yOffset) {
        printTouchInfo(x, y, xOffset, yOffset, (int) remoteX, (int) remoteY);
        mSDK.sendTouch(remoteX, remoteY, type, pointerId, remoteWidth, remoteHeight, timestamp);
    }

    /**
     * Updates the overlay only when it exists and is visible.
     */
    private void printTouchInfo(int x, int y, int offsetX, int offsetY, int remoteX, int remoteY) {
        if (mDebugView != null && mDebugView.getVisibility() == View.VISIBLE) {
            String text = "local: " + x + "," + y + "\n";
            text += "remote: " + remoteX + "," + remoteY + "\n";
            text += "offset: " + offsetX + "," + offsetY + "\n";
            text += "orientation: " + orientation() + "\n";
            text += "video:" + mVideoWidth + "x" + mVideoHeight + "\n";
            text += "scale: " + mScaleType + "\n";
            mDebugView.setOtherText(text);
        }
    }

    /**
     * Readable orientation name for the debug overlay; unknown codes print as their number.
     */
    private String orientation() {
        switch (mCurrentOrientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                return "portrait";
            case Configuration.ORIENTATION_LANDSCAPE:
                return "landscape";
            default:
                return String.valueOf(mCurrentOrientation);
        }
    }

    /**
     * Joins the same five listener lists that onDetachedFromWindow later leaves.
     */
    public void setSDK(ITcgMobileSdk sdk) {
        this.mSDK = sdk;
        mSDK.registerStatsListener(this);
        mSDK.registerReconnectListener(this);
        mSDK.registerTcgListener(this);
        mSDK.registerRemoteDesktopChangeListener(this);
        mSDK.registerResolutionChangeListener(this);
    }

    /**
     * In landscape the video is drawn rotated, so its width and height are reported swapped.
     */
    @Override
    public int videoWidth() {
        if (mCurrentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            return mVideoHeight;
        }
        return mVideoWidth;
    }

    @Override
    public int videoHeight() {
        if (mCurrentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            return mVideoWidth;
        }
        return mVideoHeight;
    }

    /**
     * The cast requires the overlay's layout params to be RelativeLayout params; the rules pin the
     * overlay to the bottom-left corner.
     */
    @Override
    public void setupDebugView() {
        super.setupDebugView();

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mDebugView.getLayoutParams();
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        mDebugView.setLayoutParams(params);
    }
}
