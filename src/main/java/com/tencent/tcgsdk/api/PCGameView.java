/*
 * Turns Android input on a streamed game view into remote mouse, keyboard and gamepad messages
 * sent through mSDK, and keeps a local cursor view drawn over the stream. Single-finger touches
 * flow from handleMotion through mouseMove, which tracks per-pointer events, into doMouseAction,
 * where the cursor type and remote cursor visibility choose between absolute moves (movePosTo) and
 * relative deltas (moveRelativeToInner). Multi-finger touches go to doScalingView for pinch zoom
 * and panning. Tap, double-tap and long-press timing runs as messages on mTouchHandler. setSDK
 * registers listeners and restores the state that onDetachedFromWindow saved.
 */
package com.tencent.tcgsdk.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import com.tencent.tcgsdk.R;
import com.tencent.tcgsdk.TLog;
import com.tencent.tcgsdk.util.NumberUtil;
import com.tencent.tcgsdk.util.StringUtil;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Abstract base for views rendered by T; as a cursor-bitmap, desktop, cursor-position and
 * cursor-visibility listener it receives remote callbacks that update the local cursor image,
 * layout and last known position.
 */
public abstract class PCGameView<T extends IViewRenderer> extends SimpleGameView<T>
        implements ICursorBitmapListener, IDesktopListener,
        IRemoteCursorPosListener, IRemoteCursorVisibleListener {
    private static final String TAG = "GameView";
    /**
     * Upper bound, from the system tap timeout, on how long a RELATIVE_TOUCH press may last for
     * isConsideredTap to count it as a tap.
     */
    private static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();

    /**
     * Lower bound in milliseconds for a tap, compared with the difference of
     * System.currentTimeMillis stamps; a 10 ms press fails isConsideredTap even though it is under
     * TAP_TIMEOUT.
     */
    private static final int TAP_MIN_TIME = 20;
    /**
     * Latest MoveEvent per pointer id; mouseMove replaces the entry on every event and
     * doMouseAction removes it on TOUCH_END, so the next TOUCH_START finds no previous event.
     * handleMotion only ever passes pointer id 0.
     */
    private final Map<Integer, MoveEvent> mTouchEvents = new HashMap<>();
    /**
     * Start event of the current gesture per pointer, read by isMoved and causeTap. mouseMove
     * moves a TOUCH_START in here only when the next event for that pointer arrives, so it is
     * filled from the second event of a gesture onward.
     */
    private final Map<Integer, MoveEvent> mStartEvents = new HashMap<>();
    /**
     * Receives the start event displaced from mStartEvents by that swap, keyed by pointer id.
     */
    private final Map<Integer, MoveEvent> mLastStartEvents = new HashMap<>();
    // 移动的位移
    private float mAccumulatedX, mAccumulatedY;
    /**
     * True while the remote cursor is visible: touch positions are then sent as absolute remote
     * coordinates; when false they are sent as deltas. Changed by onCursorVisibility and
     * loadStatus.
     */
    private boolean mRemoteCursorShowing = true;
    /**
     * Touch mode deciding how touches become moves and clicks; changed by setCursorType and
     * loadStatus.
     */
    private CursorType mCursorType = CursorType.TOUCH;
    /**
     * Button pressed and released by clickDown and clickUp; any value other than MOUSE_LEFT means
     * the right button.
     */
    private CursorType.TouchClickKey mTouchKey = CursorType.TouchClickKey.MOUSE_LEFT;
    /**
     * Multiplier for relative moves; setMoveSensitivity keeps it within 0.01 to 10.
     */
    private float mMoveSensitivity = 1.0f;
    protected ITcgSdk mSDK;
    /**
     * -1 marks "not yet set": the first mouseMove uses half the view size as the initial movement,
     * then both become 0 for every later event with no previous event.
     */
    private int mInitMovementX = -1;
    private int mInitMovementY = -1;
    // 是否打开缩放功能
    private boolean mEnableScaling = true;
    /**
     * Clamp range for pinch zoom in doScalingView; enableScaling replaces both only when min > 0
     * and max > 1.
     */
    private float mMinScale = 1.0f;
    private float mMaxScale = 5.0f;
    /**
     * Local cursor view, created by updateCursorImg once a bitmap, remote height and viewport
     * height are all known; null until then, and every user of it checks for null.
     */
    private View mCursor;
    /**
     * True when setOnTouchListener was called from outside init; then handleMotion maps events
     * through the inverse of the view matrix before use.
     */
    private boolean mSetOnTouchListenerByUser;
    // 存放鼠标图像
    @Nullable
    private Bitmap mCursorBitmap;
    // 跳過事件下一次move
    private boolean mSkipMove = false;
    /**
     * Set when a second finger goes down; resetPressState clears it on pointer up or up.
     */
    private boolean mPressSecondFinger = false;
    /**
     * Finger positions captured at the second finger down; panning measures displacement from
     * these.
     */
    private float downX1 = 0, downX2 = 0, downY1 = 0, downY2 = 0;
    /**
     * Margins by which setSelfPivot lets the pivot go past the view bounds; an empty Rect allows
     * no overshoot on the right and bottom.
     */
    private Rect mPinchOffset = new Rect();
    /**
     * Distance between the two fingers when the second one went down; zoom is measured against it.
     */
    private float mSpacing;
    private IPinchZoomListener mPinchZoomListener;
    /**
     * Set when the second finger goes down at scale 1, so the first zoom-in places the pivot at
     * the finger midpoint once.
     */
    private boolean mNeedPivoted = false;
    /**
     * Once spacing has changed past the 100 px threshold this stays true, so every further
     * two-finger move rescales instead of panning until resetPressState.
     */
    private boolean mStartScaled = false;
    /**
     * Last d-pad, stick and trigger values sent; sendEvents compares new values with these and
     * sends only the ones that changed.
     */
    private float mDpadX = 0;
    private float mDpadY = 0;
    private float mAxisLx = 0;
    private float mAxisLy = 0;
    private float mAxisRx = 0;
    private float mAxisRY = 0;
    private float mLt = 0;
    private float mRt = 0;
    /**
     * Last known cursor position in view coordinates while the remote cursor is hidden; TOUCH
     * starts move by the distance from here. Updated by onCursorPos, resetRemoteCursorPos,
     * loadStatus and hidden-cursor drags.
     */
    private float mLastX;
    private float mLastY;
    /**
     * Last position passed to movePosTo; updateCursorPos() redraws the local cursor there when the
     * bitmap changes.
     */
    private float mLastMovePosToX;
    private float mLastMovePosToY;
    /**
     * Hotspot of the current cursor bitmap, subtracted by updateCursorPos so the hotspot, not the
     * top-left corner, sits on the pointer.
     */
    private int mHotSpotX;
    private int mHotSpotY;
    /**
     * Last key and generic-motion texts for the debug view, kept so printDispatchKeyText and
     * printGenericText can show both together.
     */
    private String mDispatchKeyText;
    private String mGenericText;
    /**
     * 记录按下的鼠标键
     */
    int mButtonState;
    /**
     * True while a single tap is pending in TOUCH or NO_CURSOR_TOUCH with a tap listener; a new
     * touch down while it is true is handled as a double tap.
     */
    private boolean mIsTapping = false;
    /**
     * Set when a finger drags during a pending tap, after the press has been sent at once; the
     * release is then queued with no delay.
     */
    private boolean mStopPendingTap = false;
    /**
     * Where the first tap of a possible double tap landed; a double tap moves the cursor back here
     * before notifying the listener.
     */
    private float mMarkX4doubleTap;
    private float mMarkY4doubleTap;
    /**
     * Set when the LONG_PRESS message fires; TOUCH_END in the relative modes then sends clickUp to
     * release the button the long press pressed.
     */
    private boolean mIsLongPressed = false;

    /**
     * Optional tap listener; when it is null, TOUCH and NO_CURSOR_TOUCH press and release the
     * mouse directly on touch down and up.
     */
    private IOnGameViewTapListener mTouchModeListener;
    /**
     * Optional listener told about long presses and taps in the relative modes.
     */
    private IOnGameViewTouchListener mRelativeTouchModeListener;

    // 使用Handler 保证事件的顺序性
    private final Handler mTouchHandler = new LongPressHandler(new Handler.Callback() {
        // The callback returns true for every message, so the handler's own handleMessage never
        // runs; LONG_PRESS presses the button and marks the long press, SINGLE_TAP_DOWN presses
        // and SINGLE_TAP_UP ends the pending tap and releases, each unless the tap listener
        // reports it handled the event.
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case LONG_PRESS:
                    mIsLongPressed = true;
                    TLog.d(TAG, "Long press.");
                    clickDown();
                    if (mRelativeTouchModeListener != null) {
                        mRelativeTouchModeListener.onLongPress();
                    }
                    break;
                case SINGLE_TAP_UP:
                    mIsTapping = false;
                    // A true return from onTapReleased means the listener took the release, so no
                    // mouse up is sent; mIsTapping is cleared either way.
                    if (!mTouchModeListener.onTapReleased()) {
                        clickUp();
                    }
                    break;
                case SINGLE_TAP_DOWN:
                    if (!mTouchModeListener.onTapPressed()) {
                        clickDown();
                    }
                    break;
                default:
                    TLog.d(TAG, String.format(Locale.ENGLISH, "do not handle Message for what:%d.", msg.what));
                    break;
            }
            return true;
        }
    });

    /**
     * Message codes for mTouchHandler; removeMessages and hasMessages use them to cancel or query
     * pending gestures.
     */
    private static final int LONG_PRESS = 1;
    private static final int SINGLE_TAP_DOWN = 2;
    private static final int SINGLE_TAP_UP = 3;

    public PCGameView(Context context) {
        this(context, null);
    }

    public PCGameView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor chains here; init runs after the superclass is built and installs the
     * internal touch listener.
     */
    public PCGameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Sends a full press-release click only when a start event exists and the press lasted between
     * TAP_MIN_TIME and TAP_TIMEOUT; a down at t=1000 and an end at t=1050 gives 50 ms, a tap
     * whenever TAP_TIMEOUT is at least 50. Distance moved plays no part here.
     */
    private void causeTap(@Nullable MoveEvent start, @NonNull MoveEvent end) {
        if (start != null && isConsideredTap(start, end)) {
            TLog.d(TAG, "Tap.");
            clickDown();
            clickUp();
            if (mRelativeTouchModeListener != null) {
                mRelativeTouchModeListener.onTap();
            }
        }
    }

    /**
     * Presses the button chosen by mTouchKey; does nothing but log when no SDK is set.
     */
    private void clickDown() {
        if (mSDK == null) {
            TLog.w(TAG, "sdk is null!");
            return;
        }

        if (mTouchKey == CursorType.TouchClickKey.MOUSE_LEFT) {
            TLog.d(TAG, "mouse left down");
            mSDK.sendMouseLeft(true);
        } else {
            TLog.d(TAG, "mouse right down");
            mSDK.sendMouseRight(true);
        }
    }

    /**
     * Releases the same button clickDown would press, so the two must be paired under one
     * mTouchKey setting.
     */
    private void clickUp() {
        if (mSDK == null) {
            TLog.w(TAG, "sdk is null!");
            return;
        }
        if (mTouchKey == CursorType.TouchClickKey.MOUSE_LEFT) {
            TLog.i(TAG, "mouse left up");
            mSDK.sendMouseLeft(false);
        } else {
            TLog.i(TAG, "mouse right up");
            mSDK.sendMouseRight(false);
        }
    }

    /**
     * Debug text for the cursor: its size when the remote cursor is showing and the view exists, "
     * null" when showing but not yet created, and "hide" when the remote cursor is hidden.
     */
    @NonNull
    private String cursorState() {
        return mRemoteCursorShowing
                ? mCursor != null ? "[" + mCursor.getWidth() + "," + mCursor.getHeight() + "]" : " null" : "hide";
    }

    /**
     * Applies one tracked touch event, with x and y already clamped to the view, as remote mouse
     * moves and clicks according to mCursorType and mRemoteCursorShowing; moveEvent carries the
     * movement since the previous event of the pointer.
     */
    private void doMouseAction(int pointId, @NonNull TouchEvent type, float x, float y,
                               @NonNull MoveEvent moveEvent) {
        switch (type) {
            // With the remote cursor hidden, TOUCH moves by the distance from the last known spot:
            // last (100,200) and a touch at (130,180) give a delta of (30,-20), so the cursor
            // jumps to the finger. Other types send no move at touch start in that case.
            case TOUCH_START:
                if (mRemoteCursorShowing) {
                    movePosTo(x, y);
                } else {
                    if (mCursorType == CursorType.TOUCH) {
                        float deltaX = x - mLastX;
                        float deltaY = y - mLastY;
                        TLog.d(TAG, String.format(Locale.ENGLISH, "current:(%f,%f),last:(%f,%f), delta[%f,%f]",
                                x, y, mLastX, mLastY, deltaX, deltaY));
                        moveRelativeTo(deltaX, deltaY);
                    }
                }

                mouseClickDownIfNeeded(x, y);

                // Only RELATIVE_TOUCH arms a long press; it is cancelled by moving past touch slop
                // or at TOUCH_END, and fires clickDown if it expires first.
                if (mCursorType == CursorType.RELATIVE_TOUCH) {
                    TLog.d(TAG, "pending long press in RELATIVE TOUCH");
                    mIsLongPressed = false;
                    mTouchHandler.sendEmptyMessageDelayed(LONG_PRESS, ViewConfiguration.getLongPressTimeout());
                }
                break;
            case TOUCH_MOVE:
                // Drags follow the same visible-or-hidden split, but a hidden cursor moves by the
                // per-event movement rather than by position.
                if (mRemoteCursorShowing) {
                    movePosTo(x, y);
                } else {
                    moveRelativeTo(moveEvent.movementX, moveEvent.movementY);
                }

                // If no start event is recorded yet, isMoved returns false, so the long press
                // stays armed.
                if (mCursorType == CursorType.RELATIVE_TOUCH && isMoved(mStartEvents.get(pointId), moveEvent)) {
                    TLog.v(TAG, "is moved from " + String.valueOf(mStartEvents.get(pointId)) + " to " + moveEvent);
                    mTouchHandler.removeMessages(LONG_PRESS);
                }
                // In TOUCH, dragging past slop while a tap is pending swaps the delayed
                // SINGLE_TAP_DOWN for an immediate one, so the button is held during the drag;
                // mStopPendingTap makes this happen once per gesture and later makes
                // mouseClickUpIfNeeded queue the release with no delay.
                if (mCursorType == CursorType.TOUCH && isMoved(mStartEvents.get(pointId), moveEvent)) {
                    TLog.v(TAG, "is moved from " + String.valueOf(mStartEvents.get(pointId)) + " to " + moveEvent);
                    // 如果在移动过程中，鼠标包含左键按下，说明是在在快速双击，仅仅触发名下，跳过抬起
                    if (mIsTapping && !mStopPendingTap) {
                        mStopPendingTap = true;
                        mTouchHandler.removeMessages(SINGLE_TAP_DOWN);
                        mTouchHandler.sendEmptyMessage(SINGLE_TAP_DOWN);
                    }
                    // With the remote cursor hidden, the finger position becomes the last known
                    // spot, so the next TOUCH_START delta is measured from where this drag left
                    // off.
                    if (!mRemoteCursorShowing) {
                        mLastX = x;
                        mLastY = y;
                        return;
                    }
                }
                break;
            case TOUCH_END:
                // TOUCH with a hidden cursor asks the SDK for the remote position, answered in
                // onCursorPos, then falls through to NO_CURSOR_TOUCH, which sets the accumulated
                // position to the lift point. RELATIVE_MOVE falls into RELATIVE_TOUCH, which
                // clamps the accumulated position into the view, cancels any long press and
                // releases the button if one fired.
                switch (mCursorType) {
                    case TOUCH:
                        if (!mRemoteCursorShowing && mSDK != null) {
                            TLog.d(TAG, "start check remote pos.");
                            mSDK.checkCursorPos(this);
                        }
                    case NO_CURSOR_TOUCH:
                        mAccumulatedX = x;
                        mAccumulatedY = y;
                        break;
                    case RELATIVE_MOVE:
                        mTouchHandler.removeMessages(LONG_PRESS);
                    case RELATIVE_TOUCH:
                        mAccumulatedX = Math.min(Math.max(mAccumulatedX, 0.0f), getWidth());
                        mAccumulatedY = Math.min(Math.max(mAccumulatedY, 0.0f), getHeight());

                        mTouchHandler.removeMessages(LONG_PRESS);
                        if (mIsLongPressed) {
                            clickUp();
                        }
                        break;
                    default:
                        TLog.d(TAG, String.format(Locale.ENGLISH, "do not handle mouse action for cursor type:%s", mCursorType));
                        break;
                }

                // Acts only for TOUCH and NO_CURSOR_TOUCH; the relative modes send their release
                // above or through causeTap.
                mouseClickUpIfNeeded();

                // In RELATIVE_TOUCH a short press counts as a tap by duration alone, measured from
                // the recorded start event to this end event.
                if (mCursorType == CursorType.RELATIVE_TOUCH) {
                    causeTap(mStartEvents.get(pointId), moveEvent);
                }

                // Clearing the pointer's entry makes the next TOUCH_START start with no previous
                // event, so its movement is the initial value set in mouseMove.
                mTouchEvents.remove(pointId);
                break;
            default:
                TLog.d(TAG, String.format(Locale.ENGLISH, "do not handle mouse action for touch type:%s", type));
                break;
        }
    }

    /**
     * Releases the remote button matching one Android button constant and returns true; any other
     * value, including 0 or a combined state, only logs and returns false so mouseClickUp can try
     * mButtonState.
     */
    private boolean doMouseClickUp(int buttonState) {
        switch (buttonState) {
            case MotionEvent.BUTTON_PRIMARY:
                mSDK.sendMouseLeft(false);
                break;
            case MotionEvent.BUTTON_TERTIARY:
                mSDK.sendMouseMiddle(false);
                break;
            case MotionEvent.BUTTON_SECONDARY:
                mSDK.sendMouseRight(false);
                break;
            default:
                TLog.d(TAG, String.format(Locale.ENGLISH, "do not handle mouse click up for state:%d", buttonState));
                return false;
        }
        return true;
    }

    /**
     * Handles two-finger gestures as pinch zoom or pan by changing this view's scale and pivot.
     * Returns true when the event belongs to a multi-finger gesture, including single-pointer
     * moves and ups that follow one while mSkipMove is set.
     */
    private boolean doScalingView(@NonNull MotionEvent event) {
        // POINTER_DOWN records the starting spacing and both finger positions; a scale within 1e-8
        // of 1 arms pivot placement for the first zoom-in.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_POINTER_DOWN:
                mPressSecondFinger = true;
                mSpacing = getSpacing(event);
                downX1 = event.getX(0);
                downX2 = event.getX(1);
                downY1 = event.getY(0);
                downY2 = event.getY(1);
                if (Math.abs(1f - getScaleX()) < 0.00000001) {
                    mNeedPivoted = true;
                }
                break;
            // Ending the second finger clears tracked touches and the scaling flag through
            // resetPressState; ACTION_UP also zeroes the saved finger positions.
            case MotionEvent.ACTION_POINTER_UP:
                if (resetPressState()) return true;
                break;
            case MotionEvent.ACTION_UP:
                downX1 = downY1 = downX2 = downY2 = 0;
                if (resetPressState()) return true;
                break;
            // Spacing change is divided by view width and added to the scale: width 1000 and
            // spacing going from 300 to 450 adds 0.15. Shrinking by more than 1% of width is sped
            // up by 1.5, so 450 to 300 subtracts 0.225. Scaling starts once spacing grows by over
            // 100 px, or shrinks by over 100 px while both scales exceed 1.1.
            case MotionEvent.ACTION_MOVE:
                if (mPressSecondFinger) {
                    mTouchHandler.removeMessages(LONG_PRESS);
                    float endSp = getSpacing(event);
                    float deltaSp = endSp - mSpacing;
                    deltaSp = deltaSp / getWidth();
                    //缩小时，调整缩小的速度
                    if (endSp - mSpacing < 0 && Math.abs(deltaSp) > 0.01) {
                        deltaSp *= 1.5;
                    }
                    float tempScale = deltaSp + getScaleX();
                    boolean canZoomIn = endSp - mSpacing > 100;
                    boolean canZoomOut = (endSp - mSpacing < -100 && getScaleX() > 1.1 && getScaleY() > 1.1);
                    if (canZoomIn || canZoomOut) {
                        mStartScaled = true;
                    }
                    if (mStartScaled) {
                        // Only the first zoom-in from scale 1 moves the pivot, to the midpoint of
                        // the two fingers; later zooms keep that pivot.
                        if (mNeedPivoted && (endSp - mSpacing > 100)) {
                            setPivot((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                            mNeedPivoted = false;
                        }
                        // Clamped to the configured range, so with the default range a computed
                        // 5.4 becomes 5.0 and 0.8 becomes 1.0.
                        tempScale = Math.min(Math.max(tempScale, mMinScale), mMaxScale);
                        setScale(tempScale, tempScale);
                    } else {
                        // When zoomed in but not scaling, two fingers pan: the average
                        // displacement since the second finger went down, negated, is added to the
                        // current pivot on every move event; both fingers moving right 40 px
                        // shifts the pivot by -40 each time.
                        if (getScaleX() > 1) {
                            float moveX = (event.getX(0) + event.getX(1) - downX1 - downX2) / 2;
                            float moveY = (event.getY(0) + event.getY(1) - downY1 - downY2) / 2;
                            setSelfPivot(-moveX, -moveY);
                        }
                    }
                    return true;
                }
                break;
            default:
                TLog.d(TAG, String.format(Locale.ENGLISH, "do not handle doScalingView for event:%s", event));
                break;
        }
        // Any multi-pointer event sets mSkipMove; while it stays set, single-pointer moves and ups
        // are also reported as consumed, and the first other single-pointer action clears it.
        if (event.getPointerCount() > 1) {
            mSkipMove = true;
            return true;
        } else if ((event.getActionMasked() == MotionEvent.ACTION_MOVE || event.getActionMasked() == MotionEvent.ACTION_UP) && mSkipMove) {
            return true;
        } else {
            mSkipMove = false;
        }
        return false;
    }

    /**
     * The touch modes in which touches can become clicks; RELATIVE_MOVE and NO_CURSOR are left
     * out.
     */
    private boolean enableTouchClick() {
        return mCursorType == CursorType.TOUCH || mCursorType == CursorType.NO_CURSOR_TOUCH || mCursorType == CursorType.RELATIVE_TOUCH;
    }

    /**
     * NO_CURSOR turns off all single-finger touch handling in handleMotion; multi-finger scaling
     * still runs.
     */
    private boolean enableTouchEvent() {
        return mCursorType != CursorType.NO_CURSOR;
    }

    /**
     * Euclidean distance between two points; (0,0) and (30,40) give 50.
     */
    private float getSpacing(float x, float x2, float y, float y2) {
        float x1 = x - x2;
        float y1 = y - y2;
        return (float) Math.sqrt(x1 * x1 + y1 * y1);
    }

    /**
     * Distance between the first two pointers, so the event must carry at least two.
     */
    private float getSpacing(@NonNull MotionEvent event) {
        float x = event.getX(0);
        float x2 = event.getX(1);
        float y = event.getY(0);
        float y2 = event.getY(1);
        return getSpacing(x, x2, y, y2);
    }

    /**
     * The internal listener routes every touch to handleMotion and consumes it. Because the
     * overridden setOnTouchListener marks the listener as user-set, the flag is reset afterwards
     * so only a later outside call sets it.
     */
    private void init() {
        TLog.d(TAG, "init GameView");
        setupDebugView();
        setFocusable(true);
        // 设置view可用
        setEnabled(true);
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                handleMotion(event);
                return true;
            }
        });
        mSetOnTouchListenerByUser = false;
    }

    /**
     * True when the time from down to up lies within [TAP_MIN_TIME, TAP_TIMEOUT], inclusive at
     * both ends.
     */
    private boolean isConsideredTap(@NonNull MoveEvent down, @NonNull MoveEvent up) {
        long deltaT = up.eventTime - down.eventTime;
        return deltaT <= TAP_TIMEOUT && deltaT >= TAP_MIN_TIME;
    }

    /**
     * Compares squared distance with the squared touch slop to avoid a square root, after
     * truncating deltas to int: with slop 8 the limit is 64, so a move of (6,6) gives 72 and
     * counts as moved while (5,5) gives 50 and does not. A null start throws inside the try and
     * ends as false.
     */
    private boolean isMoved(@NonNull MoveEvent start, @NonNull MoveEvent move) {
        int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        int touchSlopSquare = touchSlop * touchSlop;
        try {
            int deltaX = (int) (start.x - move.x);
            int deltaY = (int) (start.y - move.y);
            int delta = deltaX * deltaX + deltaY * deltaY;
            if (delta > touchSlopSquare) {
                return true;
            }
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * True when any tracked pointer's latest event is still its TOUCH_START, meaning a finger is
     * down but has produced no further event.
     */
    private boolean isPressDown() {
        for (Map.Entry<Integer, MoveEvent> entry : mTouchEvents.entrySet()) {
            if (entry.getValue().type == TouchEvent.TOUCH_START) {
                return true;
            }
        }
        return false;
    }

    /**
     * Readable name of a gamepad key code for log text; unknown codes log an error and give an
     * empty string.
     */
    @NonNull
    private String key2char(int code) {
        switch (code) {
            case KeyEvent.KEYCODE_BUTTON_A:
                return "BUTTON_A";
            case KeyEvent.KEYCODE_BUTTON_X:
                return "BUTTON_X";
            case KeyEvent.KEYCODE_BUTTON_Y:
                return "BUTTON_Y";
            case KeyEvent.KEYCODE_BUTTON_B:
                return "BUTTON_B";
            case KeyEvent.KEYCODE_BUTTON_R1:
                return "BUTTON_R1";
            case KeyEvent.KEYCODE_BUTTON_L1:
                return "BUTTON_L1";
            case KeyEvent.KEYCODE_BUTTON_R2:
                return "BUTTON_R2";
            case KeyEvent.KEYCODE_BUTTON_L2:
                return "BUTTON_L2";
            case KeyEvent.KEYCODE_BUTTON_THUMBR:
                return "BUTTON_THUMBR";
            case KeyEvent.KEYCODE_BUTTON_THUMBL:
                return "BUTTON_THUMBL";
            case KeyEvent.KEYCODE_BUTTON_SELECT:
                return "BUTTON_SELECT";
            case KeyEvent.KEYCODE_BUTTON_START:
                return "BUTTON_START";
            case KeyEvent.KEYCODE_BACK:
                return "BACK";
            case KeyEvent.KEYCODE_HOME:
                return "HOME";
            default:
                TLog.e(TAG, String.format(Locale.ENGLISH, "No key define for keycode:%d", code));
        }
        return "";
    }

    /**
     * Uses the bundled cursor drawable with hotspot (0,0) only while the remote cursor is showing
     * and no bitmap has arrived; onCursorVisibility calls it one second after the cursor turns
     * visible.
     */
    private void loadLocalCursor() {
        if (mRemoteCursorShowing && mCursorBitmap == null) {
            TLog.i(TAG, "cannot get remote cursor, load local cursor.");
            onGetCursor(BitmapFactory.decodeResource(getResources(), R.drawable.cursor), 0, 0);
        }
    }

    /**
     * Restores a saved snapshot: fields are set at once, while the steps needing layout and the
     * SDK are posted to run later on the view's thread. Saved cursor margins are top-left
     * positions, so the hotspot is added back before updateCursorPos subtracts it again. Finally
     * one small move is sent, absolute or as a delta to match visibility.
     */
    private void loadStatus(@NonNull final GameViewStatus obj) {
        TLog.d(TAG, "loadStatus:" + String.valueOf(obj));
        mRemoteCursorShowing = obj.remoteCursorShowing;
        mCursorType = obj.cursorType;
        mScaleType = obj.scaleType;
        mTouchKey = obj.touchKey;
        mMoveSensitivity = obj.moveSensitivity;
        mRemoteWidth = obj.remoteWidth;
        mRemoteHeight = obj.remoteHeight;
        mRemoteTop = obj.remoteTop;
        mRemoteLeft = obj.remoteLeft;
        mLastX = obj.lastX;
        mLastY = obj.lastY;
        enableDebugView(obj.enableDebugView);

        post(new Runnable() {
            @Override
            public void run() {
                if (mSDK == null) {
                    TLog.w(TAG, "sdk is null!");
                    return;
                }
                updateSurfaceViewLayout();
                onGetCursor(obj.cursorBitmap, obj.hotSpotX, obj.hotSpotY);
                updateCursorPos(obj.cursorX + obj.hotSpotX, obj.cursorY + obj.hotSpotY);
                if (mRemoteCursorShowing) {
                    mSDK.mouseMove(1, 1);
                } else {
                    mSDK.mouseDeltaMove(1, 1);
                }
            }
        });
    }

    /**
     * Presses the remote button for a captured-pointer button press and records it in mButtonState
     * for the release fallback; mSDK must be non-null, which onCapturedPointerEvent checks first.
     */
    private void mouseClickDown(@NonNull MotionEvent event) {
        TLog.d(TAG, "mouse click down:" + event.getButtonState());
        // Only the button this press names is recognized; other values are logged, and mButtonState
        // keeps its old value.
        switch (event.getActionButton()) {
            case MotionEvent.BUTTON_PRIMARY:
                mSDK.sendMouseLeft(true);
                mButtonState = MotionEvent.BUTTON_PRIMARY;
                break;
            case MotionEvent.BUTTON_TERTIARY:
                mButtonState = MotionEvent.BUTTON_TERTIARY;
                mSDK.sendMouseMiddle(true);
                break;
            case MotionEvent.BUTTON_SECONDARY:
                mButtonState = MotionEvent.BUTTON_SECONDARY;
                mSDK.sendMouseRight(true);
                break;
            default:
                TLog.d(TAG, String.format(Locale.ENGLISH, "do not handle mouse click down for button state:%d",
                        event.getButtonState()));
                break;
        }
    }

    /**
     * With a tap listener, a first down records the spot and queues SINGLE_TAP_DOWN after the
     * double-tap timeout; a second down while that tap is pending cancels the queued press and, if
     * it had not run yet, the queued release, moves the cursor back to the first spot and reports
     * a double tap without sending a click. Without a listener the button is pressed at once.
     */
    private void mouseClickDownIfNeeded(float x, float y) {
        if (enableTouchClick()) {
            switch (mCursorType) {
                case TOUCH:
                case NO_CURSOR_TOUCH:
                    mStopPendingTap = false;
                    if (mTouchModeListener != null) {
                        if (mIsTapping) {
                            TLog.i(TAG, "cause double tap.");
                            // The pending state must be read before removeMessages clears it; it
                            // tells whether the first tap ever pressed the button.
                            boolean downPending = mTouchHandler.hasMessages(SINGLE_TAP_DOWN);
                            mTouchHandler.removeMessages(SINGLE_TAP_DOWN);
                            if (downPending) {
                                mTouchHandler.removeMessages(SINGLE_TAP_UP);
                            }
                            mIsTapping = false;
                            movePosTo(mMarkX4doubleTap, mMarkY4doubleTap);
                            mTouchModeListener.onDoubleTap();
                        } else {
                            TLog.i(TAG, "pending single tap down.");
                            mIsTapping = true;
                            // position
                            mMarkX4doubleTap = x;
                            mMarkY4doubleTap = y;
                            mTouchHandler.sendEmptyMessageDelayed(SINGLE_TAP_DOWN, ViewConfiguration.getDoubleTapTimeout());
                        }
                    } else {
                        clickDown();
                    }
                    break;
                default:
                    TLog.d(TAG, String.format(Locale.ENGLISH, "do not handle mouse click down for cursor type:%s", mCursorType));
                    break;
            }
        }
    }

    /**
     * Tries the button named by the release event first, then the one recorded at press time.
     */
    private void mouseClickUp(@NonNull MotionEvent event) {
        TLog.d(TAG, "mouse click up:" + event.getButtonState());
        if (!doMouseClickUp(event.getActionButton())) {
            doMouseClickUp(mButtonState);
        }
    }

    /**
     * With a tap listener, a pending tap gets SINGLE_TAP_UP after the double-tap timeout, or at
     * once if a drag already sent the press; after a double tap mIsTapping is false, so nothing is
     * queued. Without a listener the button is released immediately.
     */
    private void mouseClickUpIfNeeded() {
        if (enableTouchClick()) {
            switch (mCursorType) {
                case NO_CURSOR_TOUCH:
                case TOUCH:
                    if (mTouchModeListener != null) {
                        if (mIsTapping) {
                            TLog.i(TAG, "pending single tap up.");
                            mTouchHandler.sendEmptyMessageDelayed(SINGLE_TAP_UP,
                                    mStopPendingTap ? 0 : ViewConfiguration.getDoubleTapTimeout());
                        }
                    } else {
                        clickUp();
                    }
                    break;
                default:
                    TLog.d(TAG, String.format(Locale.ENGLISH, "do not handle mouse click up for cursor type:%s", mCursorType));
                    break;
            }
        }
    }

    /**
     * Records a touch event for a pointer, works out its movement since that pointer's previous
     * event, turns it into a position (accumulated in the relative modes), clamps it to the view
     * and hands it to doMouseAction.
     */
    private void mouseMove(int pointId, @NonNull TouchEvent type, float x, float y) {
        if (mInitMovementX == -1 || mInitMovementY == -1) {
            mInitMovementX = getWidth() / 2;
            mInitMovementY = getHeight() / 2;
        }

        final MoveEvent moveEvent = new MoveEvent(type, x, y, mInitMovementX, mInitMovementY, System.currentTimeMillis());
        // After the first event ever, an event with no previous one for its pointer carries zero
        // movement.
        mInitMovementX = mInitMovementY = 0;
        MoveEvent temp = mTouchEvents.get(pointId);
        // Movement is the change from the pointer's previous event: from (100,100) to (110,95)
        // gives (10,-5).
        if (temp != null) {
            moveEvent.movementX = x - temp.x;
            moveEvent.movementY = y - temp.y;
            TLog.d(TAG, "movement movementX:" + moveEvent.movementX + " movementY:" + moveEvent.movementY + " (" + x + "," + y + ") last(" + temp.x + "," + temp.y);

            temp = mTouchEvents.remove(pointId);
            // The TOUCH_START becomes the gesture's start only now, and the start it replaces
            // moves to mLastStartEvents.
            if (temp.type == TouchEvent.TOUCH_START) {
                mLastStartEvents.remove(pointId);
                // swap
                mLastStartEvents.put(pointId, mStartEvents.remove(pointId));
                mStartEvents.put(pointId, temp);
            }
        }
        mTouchEvents.put(pointId, moveEvent);

        // Relative modes add scaled movement to an accumulated position kept inside the view: at
        // 500 with movement 10 and sensitivity 2 it becomes 520. A TOUCH_START uses sensitivity 1,
        // so the very first event places the position at the view centre regardless of
        // sensitivity.
        if (relativeMove()) {
            float sensitivity = type == TouchEvent.TOUCH_START ? 1.0f : mMoveSensitivity;
            mAccumulatedX += moveEvent.movementX * sensitivity;
            mAccumulatedY += moveEvent.movementY * sensitivity;

            mAccumulatedX = Math.min(Math.max(mAccumulatedX, 0.0f), getWidth());
            mAccumulatedY = Math.min(Math.max(mAccumulatedY, 0.0f), getHeight());
            x = mAccumulatedX;
            y = mAccumulatedY;
        }

        // Absolute coordinates are clamped to the view, so x = -3 becomes 0 and x past the width
        // becomes the width.
        if (x < 0) x = 0;
        if (x > getWidth()) {
            TLog.d(TAG, "x:" + x + " parent width:" + getWidth());
            x = getWidth();
        }
        if (y < 0) y = 0;
        if (y > getHeight()) {
            TLog.d(TAG, "y:" + y + " parent height:" + getHeight());
            y = getHeight();
        }

        TLog.d(TAG, "mouse " + (relativeMove() ? "relative move" : "absolute move") + " to (" + x + "," + y + ") remote cursor " + cursorState());

        doMouseAction(pointId, type, x, y, moveEvent);
    }

    /**
     * Captured-pointer moves report relative motion in x and y; with the remote cursor visible
     * they accumulate into an absolute position, otherwise they are sent as deltas.
     */
    private void mouseMove(@NonNull MotionEvent event) {
        if (mRemoteCursorShowing) {
            moveDelta(event.getX(), event.getY());
        } else {
            moveRelativeTo(event.getX(), event.getY());
        }
    }

    /**
     * The vertical scroll axis is truncated to int, so 1.0 sends 1 and 0.5 sends 0.
     */
    private void mouseScroll(@NonNull MotionEvent event) {
        TLog.d(TAG, "mouseScroll:" + event);
        mSDK.sendMouseScroll((int) event.getAxisValue(MotionEvent.AXIS_VSCROLL));
    }

    /**
     * Scales a local delta by remote size over viewport size and by sensitivity, then truncates
     * toward zero: remote width 1920, viewport 960, dx 10 and sensitivity 1 send 20, while a
     * result of 0.4 sends 0. A zero-sized viewport sends nothing.
     */
    private void moveRelativeToInner(float dx, float dy) {
        int viewWidth = getViewPortWidth();
        int viewHeight = getViewPortHeight();
        if (viewWidth == 0 || viewHeight == 0) {
            TLog.e(TAG, String.format(Locale.ENGLISH, "Cannot calculate move relative to pos, viewport:[%d,%d]",
                    viewWidth, viewHeight));
            return;
        }

        float x = ((float) mRemoteWidth) * dx / viewWidth * mMoveSensitivity;
        float y = ((float) mRemoteHeight) * dy / viewHeight * mMoveSensitivity;

        int deltaX = (int) x;
        int deltaY = (int) y;

        TLog.d(TAG, "move calculated delta (" + deltaX + "," + deltaY + ")");
        printTouchInfo((int) dx, (int) dy, deltaX, deltaY);

        if (mSDK != null) {
            mSDK.mouseDeltaMove(deltaX, deltaY);
        } else {
            TLog.e(TAG, "tcgsdk is null!");
        }
    }

    /**
     * Stores the key text and shows it above the last generic-motion text, so the debug view keeps
     * both.
     */
    private void printDispatchKeyText(String msg) {
        mDispatchKeyText = msg;
        String s = mDispatchKeyText
                + (StringUtil.isEmpty(mGenericText) ? "" : "\n" + mGenericText);
        printKeyText(s);
    }

    /**
     * Stores the generic-motion text and shows it below the last key text.
     */
    private void printGenericText(String text) {
        mGenericText = text;
        String s = (StringUtil.isEmpty(mDispatchKeyText) ? "" : mDispatchKeyText + "\n") + mGenericText;
        printKeyText(s);
    }

    /**
     * Writes to the debug view only while it exists and is visible.
     */
    private void printKeyText(String msg) {
        if (mDebugView != null && mDebugView.getVisibility() == VISIBLE) {
            mDebugView.setKeyText(msg);
        }
    }

    /**
     * Shows local and remote coordinates with cursor mode details in the debug view, only while it
     * is visible.
     */
    private void printTouchInfo(int x, int y, int movex, int movey) {
        if (mDebugView != null && mDebugView.getVisibility() == VISIBLE) {
            String s = "local: " + x + "," + y + "\n";
            s += "remote: " + movex + "," + movey + "\n";
            s += "cursor type:" + mCursorType + "\n";
            s += "cursor view: " + cursorState() + "\n";
            s += "remove cursor:" + (mRemoteCursorShowing ? "visible" : "gone")
                    + "\n";
            s += "scale: " + mScaleType + "\n";
            mDebugView.setOtherText(s);
        }
    }

    /**
     * Recycles only the copy handleMotion obtained; a null means the caller's own event was used
     * and is left alone.
     */
    private void recycleMotionEvent(MotionEvent event) {
        if (event != null) {
            event.recycle();
        }
    }

    /**
     * The two modes in which touch movement accumulates into a cursor position instead of
     * following the finger.
     */
    private boolean relativeMove() {
        return mCursorType == CursorType.RELATIVE_TOUCH || mCursorType == CursorType.RELATIVE_MOVE;
    }

    /**
     * Centres the local cursor; while the view has no size yet it re-posts itself and tries again
     * on each later pass until both dimensions are non-zero.
     */
    private void resetCursorPos() {
        if (getWidth() == 0 || getHeight() == 0) {
            post(new Runnable() {
                @Override
                public void run() {
                    resetCursorPos();
                }
            });
        } else {
            updateCursorPos(getWidth() / 2, getHeight() / 2);
        }
    }

    /**
     * Returns whether a second finger was down and, if so, clears tracked touch and start events
     * and the scaling flag so single-finger handling starts fresh.
     */
    private boolean resetPressState() {
        boolean state = mPressSecondFinger;
        mPressSecondFinger = false;
        if (state) {
            mTouchEvents.clear();
            mStartEvents.clear();
            mStartScaled = false;
            return state;
        }
        return false;
    }

    /**
     * With viewport 960x540, remote 1920x1080 and sensitivity 1, the remote cursor gets deltas
     * (-1920,-1080) then (960,540); other sensitivities scale both steps. A zero-sized viewport
     * leaves everything unchanged.
     */
    private void resetRemoteCursorPos() {
        int viewWidth = getViewPortWidth();
        int viewHeight = getViewPortHeight();
        if (viewWidth == 0 || viewHeight == 0) {
            TLog.e(TAG, String.format(Locale.ENGLISH, "Cannot reset remote cursor pos, viewport:[%d,%d]", viewWidth, viewHeight));
            return;
        }
        TLog.d(TAG, "Reset remote cursor pos.");
        // Moving back by a whole viewport spans the full remote size in one step. The second move
        // then goes to the viewport centre, which mLastX/Y record in view coordinates.
        moveRelativeToInner(-viewWidth, -viewHeight);
        moveRelativeToInner(viewWidth / 2f, viewHeight / 2f);
        mLastX = getWidth() / 2f;
        mLastY = getHeight() / 2f;
    }

    /**
     * Snapshot of cursor, mode and remote geometry for onDetachedFromWindow to store with the SDK;
     * cursorX and cursorY are the cursor view's margins, its top-left after hotspot subtraction,
     * and stay 0 when no cursor view exists.
     */
    @NonNull
    private GameViewStatus saveStatus() {
        final GameViewStatus obj = new GameViewStatus();
        obj.enableDebugView = mEnableDebugView;
        obj.remoteCursorShowing = mRemoteCursorShowing;
        obj.cursorType = mCursorType;
        obj.touchKey = mTouchKey;
        obj.moveSensitivity = mMoveSensitivity;
        obj.cursorBitmap = mCursorBitmap;
        obj.hotSpotX = mHotSpotX;
        obj.hotSpotY = mHotSpotY;
        obj.scaleType = mScaleType;
        obj.remoteLeft = mRemoteLeft;
        obj.remoteTop = mRemoteTop;
        obj.remoteWidth = mRemoteWidth;
        obj.remoteHeight = mRemoteHeight;
        obj.lastX = mLastX;
        obj.lastY = mLastY;
        if (mCursor != null) {
            obj.cursorX = ((RelativeLayout.LayoutParams) mCursor.getLayoutParams()).leftMargin;
            obj.cursorY = ((RelativeLayout.LayoutParams) mCursor.getLayoutParams()).topMargin;
        }
        return obj;
    }

    /**
     * Sends a gamepadkey press or release with the key value sendEvents uses for positive d-pad Y;
     * sendUp, sendLeft and sendRight differ only in that value.
     */
    private void sendDown(boolean down) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("type", "gamepadkey");
        json.put("key", 2);
        json.put("down", down);
        mSDK.sendRawEvent(json.toString());
    }

    /**
     * Converts gamepad axis readings into raw messages, sending each group only when it differs
     * from the last sent value.
     */
    private void sendEvents(float dpadx, float dpady, float axislx, float axisly, float axisrx, float axisry, float lt, float rt) throws JSONException {
        if (mSDK == null) {
            TLog.w(TAG, "sdk is null!");
            return;
        }

        // D-pad X moving from zero presses the direction of the new value; moving from non-zero
        // releases the direction of the old one. So 0 to 1 presses right and 1 to 0 releases
        // right, while 1 to -1 takes the release branch only, since the stored value was non-zero.
        if (NumberUtil.isNoEqual(dpadx, mDpadX)) {
            if (NumberUtil.isZero(mDpadX)) {
                if (dpadx > 0) {
                    sendRight(true);
                } else {
                    sendLeft(true);
                }
            } else {
                if (mDpadX > 0) {
                    sendRight(false);
                } else {
                    sendLeft(false);
                }
            }
            mDpadX = dpadx;
        }

        if (NumberUtil.isNoEqual(dpady, mDpadY)) {
            if (NumberUtil.isZero(mDpadY)) {
                if (dpady > 0) {
                    sendDown(true);
                } else {
                    sendUp(true);
                }
            } else {
                if (mDpadY > 0) {
                    sendDown(false);
                } else {
                    sendUp(false);
                }
            }
            mDpadY = dpady;
        }

        // Stick values are scaled by 32767 with Y negated and sent as a pair whenever either
        // changes: x 0.5 and y -1 send 16383 and 32767.
        if (NumberUtil.isNoEqual(axislx, mAxisLx) || NumberUtil.isNoEqual(axisly, mAxisLy)) {
            mAxisLx = axislx;
            mAxisLy = axisly;
            JSONObject json = new JSONObject();
            json.put("type", "axisleft");
            json.put("x", (int) (mAxisLx * 32767));
            json.put("y", (int) (-mAxisLy * 32767));
            mSDK.sendRawEvent(json.toString());
        }

        if (NumberUtil.isNoEqual(axisrx, mAxisRx) || NumberUtil.isNoEqual(axisry, mAxisRY)) {
            mAxisRx = axisrx;
            mAxisRY = axisry;
            JSONObject json = new JSONObject();
            json.put("type", "axisright");
            json.put("x", (int) (mAxisRx * 32767));
            json.put("y", (int) (-mAxisRY * 32767));
            mSDK.sendRawEvent(json.toString());
        }

        // Trigger values are scaled by 255 and flagged down for any positive value: 0.5 sends 127
        // with down true.
        if (NumberUtil.isNoEqual(lt, mLt)) {
            mLt = lt;
            JSONObject json = new JSONObject();
            json.put("type", "lt");
            json.put("x", (int) (mLt * 255));
            json.put("down", mLt > 0);
            mSDK.sendRawEvent(json.toString());
        }

        if (NumberUtil.isNoEqual(rt, mRt)) {
            mRt = rt;
            JSONObject json = new JSONObject();
            json.put("type", "rt");
            json.put("x", (int) (mRt * 255));
            json.put("down", mRt > 0);
            mSDK.sendRawEvent(json.toString());
        }
    }

    private void sendLeft(boolean down) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("type", "gamepadkey");
        json.put("key", 4);
        json.put("down", down);
        mSDK.sendRawEvent(json.toString());
    }

    private void sendRight(boolean down) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("type", "gamepadkey");
        json.put("key", 8);
        json.put("down", down);
        mSDK.sendRawEvent(json.toString());
    }

    private void sendUp(boolean down) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("type", "gamepadkey");
        json.put("key", 1);
        json.put("down", down);
        mSDK.sendRawEvent(json.toString());
    }

    /**
     * Applies the pivot to this view and passes it on to the pinch listener, if any.
     */
    private void setPivot(float x, float y) {
        setPivotX(x);
        setPivotY(y);
        if (mPinchZoomListener != null) {
            mPinchZoomListener.onPivot(x, y);
        }
    }

    /**
     * Forwards the enum's int value to the SDK; does nothing without an SDK.
     */
    private void setRemoteCursorType(@NonNull PCGameView.RemoteCursorType type) {
        if (mSDK == null) {
            TLog.w(TAG, "sdk is null!");
            return;
        }
        TLog.d(TAG, "set Remote Cursor type " + type);
        mSDK.setRemoteCursorType(type.value);
    }

    /**
     * Applies the scale to this view and passes it on to the pinch listener, if any.
     */
    private void setScale(float scaleX, float scaleY) {
        setScaleX(scaleX);
        setScaleY(scaleY);
        if (mPinchZoomListener != null) {
            mPinchZoomListener.onScale(scaleX, scaleY);
        }
    }

    /**
     * Moves the pivot by a delta and clamps it by quadrant using mPinchOffset: with width 1000 and
     * a right offset of 50, a target x of 1200 becomes 1050. setPivot is called only on a real
     * change, so the listener hears no repeated values.
     */
    private void setSelfPivot(float deltaX1, float deltaY1) {
        float tempx = getPivotX() + deltaX1;
        float tempy = getPivotY() + deltaY1;
        int maxx = getWidth() + mPinchOffset.right;
        int maxy = getHeight() + mPinchOffset.bottom;
        if (tempx < 0 && tempy < 0) {
            tempx = Math.max(-mPinchOffset.left, tempx);
            tempy = Math.max(-mPinchOffset.top, tempy);
        } else if (tempx > 0 && tempy < 0) {
            tempy = Math.max(-mPinchOffset.top, tempy);
            tempx = Math.min(maxx, tempx);
        } else if (tempx < 0 && tempy > 0) {
            tempx = Math.min(Math.max(-mPinchOffset.left, tempx), 0);
            tempy = Math.min(maxy, tempy);
        } else {
            tempx = Math.min(maxx, tempx);
            tempy = Math.min(maxy, tempy);
        }
        if (!(tempx == getPivotX() && tempy == getPivotY())) {
            setPivot(tempx, tempy);
        }
    }

    /**
     * The image step may create the cursor view, so it runs before visibility and position are
     * applied to it.
     */
    private void updateCursor() {
        updateCursorImg();
        updateCursorVisibility(mCursorType);
        updateCursorPos();
    }

    /**
     * Shifts the cursor view's bounds directly by a local delta; this leaves the margins that
     * updateCursorPos sets unchanged.
     */
    private void updateCursorBy(float deltaX, float deltaY) {
        if (mCursor != null) {
            mCursor.setLeft((int) (mCursor.getLeft() + deltaX));
            mCursor.setTop((int) (mCursor.getTop() + deltaY));
        }
    }

    /**
     * Sizes the cursor square to the bitmap height scaled from remote to viewport height: a 32 px
     * bitmap, remote height 1080 and viewport height 540 give 16 px. A missing bitmap or a zero
     * height skips the update; the first successful call creates and centres the view.
     */
    private void updateCursorImg() {
        int viewHeight = getViewPortHeight();
        if (mCursorBitmap == null) {
            TLog.w(TAG, "cursor img is empty, cannot update.");
            return;
        }
        if (mRemoteHeight == 0) {
            TLog.w(TAG, "remote height is zero, cannot update.");
            return;
        }
        if (viewHeight == 0) {
            TLog.w(TAG, "view port height is zero, cannot update.");
            return;
        }
        int algnSize = (int) (mCursorBitmap.getHeight() * 1.0 / mRemoteHeight * viewHeight);
        if (mCursor == null) {
            TLog.d(TAG, "add Cursor to GameView[" + algnSize + "]");
            mCursor = new View(getContext());
            mCursor.setLayoutParams(new RelativeLayout.LayoutParams(algnSize, algnSize));
            resetCursorPos();
            addView(mCursor);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mCursor.getLayoutParams();
            layoutParams.width = algnSize;
            layoutParams.height = algnSize;
            mCursor.setLayoutParams(layoutParams);
        }
        mCursor.setBackgroundDrawable(new BitmapDrawable(mCursorBitmap));
    }

    /**
     * Redraws at the last movePosTo position only when both coordinates are positive; before any
     * absolute move both are 0 and nothing happens.
     */
    private void updateCursorPos() {
        if (mLastMovePosToX > 1e-7 && mLastMovePosToY > 1e-7) {
            updateCursorPos(mLastMovePosToX, mLastMovePosToY);
        }
    }

    /**
     * Places the cursor view's top-left at the pointer minus the hotspot: pointer (200,150) with
     * hotspot (4,2) gives margins (196,148).
     */
    private void updateCursorPos(float x, float y) {
        float posX = x - mHotSpotX;
        float posY = y - mHotSpotY;
        if (mCursor != null) {
            ((RelativeLayout.LayoutParams) mCursor.getLayoutParams()).leftMargin = (int) posX;
            ((RelativeLayout.LayoutParams) mCursor.getLayoutParams()).topMargin = (int) posY;
            mCursor.setLayoutParams(mCursor.getLayoutParams());
        }
    }

    /**
     * Pointer modes show the cursor only while the remote cursor is visible; the two no-cursor
     * modes always hide it. Nothing happens before the cursor view exists.
     */
    private void updateCursorVisibility(@NonNull CursorType type) {
        if (mCursor != null) {
            switch (type) {
                case TOUCH:
                case RELATIVE_MOVE:
                case RELATIVE_TOUCH:
                    mCursor.setVisibility(mRemoteCursorShowing ? VISIBLE : GONE);
                    break;
                case NO_CURSOR_TOUCH:
                case NO_CURSOR:
                    mCursor.setVisibility(View.GONE);
                    break;
                default:
                    TLog.d(TAG, String.format(Locale.ENGLISH, "do not update cursor visibility for mode:%s", type));
                    break;
            }
        }
    }

    /**
     * Mouse-source back keys are swallowed and non-gamepad keys go to the superclass. Each listed
     * gamepad button becomes a gamepadkey message with its own key value and down flag; L2, R2 and
     * unlisted codes leave the object empty and it is still sent. Gamepad keys always return true,
     * even when sending throws.
     */
    @Override
    public boolean dispatchKeyEvent(@NonNull KeyEvent event) {
        String text;
        if (mSDK == null) {
            TLog.e(TAG, "tcgsdk is null!");
            return false;
        }

        if ((event.getSource() == InputDevice.SOURCE_MOUSE
                || event.getSource() == InputDevice.SOURCE_MOUSE_RELATIVE)
                && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        if (KeyEvent.isGamepadButton(event.getKeyCode())) {
            text = String.format(
                    Locale.ENGLISH,
                    "Key:%d(%s) Action:%d)",
                    event.getKeyCode(),
                    key2char(event.getKeyCode()),
                    event.getAction());
            TLog.d(TAG, text);
        } else {
            TLog.d(TAG, "dispatchKeyEvent->" + event + "\n" + event.getRepeatCount());
            return super.dispatchKeyEvent(event);
        }

        try {
            JSONObject os = new JSONObject();
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BUTTON_A:
                    os.put("type", "gamepadkey");
                    os.put("key", 4096);
                    os.put("down", event.getAction() == KeyEvent.ACTION_DOWN);
                    break;

                case KeyEvent.KEYCODE_BUTTON_Y:
                    os.put("type", "gamepadkey");
                    os.put("key", 32768);
                    os.put("down", event.getAction() == KeyEvent.ACTION_DOWN);
                    break;

                case KeyEvent.KEYCODE_BUTTON_X:
                    os.put("type", "gamepadkey");
                    os.put("key", 16384);
                    os.put("down", event.getAction() == KeyEvent.ACTION_DOWN);
                    break;

                case KeyEvent.KEYCODE_BUTTON_B:
                    os.put("type", "gamepadkey");
                    os.put("key", 8192);
                    os.put("down", event.getAction() == KeyEvent.ACTION_DOWN);
                    break;

                case KeyEvent.KEYCODE_BUTTON_L1:
                    os.put("type", "gamepadkey");
                    os.put("key", 256);
                    os.put("down", event.getAction() == KeyEvent.ACTION_DOWN);
                    break;

                case KeyEvent.KEYCODE_BUTTON_L2:
                    break;

                case KeyEvent.KEYCODE_BUTTON_R1:
                    os.put("type", "gamepadkey");
                    os.put("key", 512);
                    os.put("down", event.getAction() == KeyEvent.ACTION_DOWN);
                    break;

                case KeyEvent.KEYCODE_BUTTON_R2:
                    break;

                case KeyEvent.KEYCODE_BUTTON_THUMBL:
                    os.put("type", "gamepadkey");
                    os.put("key", 64);
                    os.put("down", event.getAction() == KeyEvent.ACTION_DOWN);
                    break;

                case KeyEvent.KEYCODE_BUTTON_THUMBR:
                    os.put("type", "gamepadkey");
                    os.put("key", 128);
                    os.put("down", event.getAction() == KeyEvent.ACTION_DOWN);
                    break;

                case KeyEvent.KEYCODE_BUTTON_START:
                    os.put("type", "gamepadkey");
                    os.put("key", 16);
                    os.put("down", event.getAction() == KeyEvent.ACTION_DOWN);
                    break;

                case KeyEvent.KEYCODE_BUTTON_SELECT:
                    os.put("type", "gamepadkey");
                    os.put("key", 32);
                    os.put("down", event.getAction() == KeyEvent.ACTION_DOWN);
                    break;

                case KeyEvent.KEYCODE_BACK:
                case KeyEvent.KEYCODE_HOME:
                    break;
                default:
                    TLog.w(TAG, "event is not handled:" + event);
                    break;
            }
            ((TcgSdk2) mSDK).sendRawEvent(os.toString(), null);
        } catch (Exception e) {
            TLog.e(TAG, e.getMessage());
        }
        return true;
    }

    /**
     * Keeps the default range of 1 to 5 for the zoom clamp.
     */
    public void enableScaling(boolean enable) {
        enableScaling(enable, 1.0f, 5.0f);
    }

    /**
     * Bounds are replaced only when min > 0 and max > 1, while the enable flag is always applied:
     * (0, 3) keeps the old bounds but still switches scaling.
     */
    public void enableScaling(boolean enable, float min, float max) {
        TLog.i(TAG, "enable scaling [" + min + "," + max + "]");
        if (min > 0.0f && max > 1.f) {
            mMinScale = min;
            mMaxScale = max;
        }
        mEnableScaling = enable;
    }

    public CursorType getCurrentCursorType() {
        return mCursorType;
    }

    public float getMoveSensitivity() {
        return mMoveSensitivity;
    }

    public boolean getRemoteCursorVisibility() {
        return mRemoteCursorShowing;
    }

    /**
     * Entry point for all touches. With an outside listener and scaling on, the event is copied
     * and mapped through the inverse view matrix into unscaled coordinates, and the copy is
     * recycled on every exit path. Multi-pointer events go to scaling; otherwise only pointer 0 is
     * used, second-pointer actions are ignored, and any action other than down and move is treated
     * as TOUCH_END.
     */
    public void handleMotion(MotionEvent event) {
        MotionEvent event1 = null;
        if (mSetOnTouchListenerByUser && mEnableScaling) {
            event = MotionEvent.obtain(event);
            Matrix matrix = new Matrix();
            getMatrix().invert(matrix);// 获得逆矩阵
            event.transform(matrix);
            event1 = event;
        }
        if (mEnableScaling && event.getPointerCount() > 1) {
            // 触发缩放
            doScalingView(event);
        } else {
            if (!enableTouchEvent()) {
                recycleMotionEvent(event1);
                return;
            }
            // The default covers ACTION_UP, ACTION_CANCEL and any other unlisted action, all of
            // which end the touch.
            TouchEvent type = TouchEvent.TOUCH_END;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    type = TouchEvent.TOUCH_START;
                    break;
                case MotionEvent.ACTION_MOVE:
                    type = TouchEvent.TOUCH_MOVE;
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                case MotionEvent.ACTION_POINTER_UP:
                    recycleMotionEvent(event1);
                    return;
                default:
                    TLog.d(TAG, String.format(Locale.ENGLISH, "do not handle event for event:%d", event.getActionMasked()));
                    break;
            }
            float x = event.getX(0);
            float y = event.getY(0);
            TLog.d(TAG, "touch:" + event + " [" + getWidth() + "," + getHeight() + "] accumulate:[" + mAccumulatedX + "," + mAccumulatedY + "]" + "move pointerID:0 (" + x + ","
                    + y + ") type:" + type);
            mouseMove(0, type, x, y);
        }

        recycleMotionEvent(event1);
    }

    /**
     * Needs both the gamepad and joystick source bits; a device reporting only the gamepad bit
     * returns false.
     */
    boolean isGamepad(@Nullable InputDevice event) {
        if (event == null) {
            return false;
        }
        int flag = event.getSources();
        return (flag & (InputDevice.SOURCE_GAMEPAD | InputDevice.SOURCE_JOYSTICK))
                == (InputDevice.SOURCE_GAMEPAD | InputDevice.SOURCE_JOYSTICK);
    }

    /**
     * Adds scaled deltas to the accumulated position without clamping it here, then moves there
     * absolutely; movePosTo clamps the remote coordinate.
     */
    public void moveDelta(float deltaX, float deltaY) {
        mAccumulatedX += deltaX * mMoveSensitivity;
        mAccumulatedY += deltaY * mMoveSensitivity;
        movePosTo(mAccumulatedX, mAccumulatedY);
    }

    /**
     * Maps a view coordinate to remote pixels with the viewport centred on the view: offset is
     * half the extra viewport size. Viewport width 1200, view width 1000 and remote width 1920
     * give offset 100, so x 400 maps to (100+400)/1200*1920 = 800. The result is clamped to [0,
     * remote-1] and shifted by the remote left and top.
     */
    protected void movePosTo(float x, float y) {
        int viewPortWidth = getViewPortWidth();
        int viewPortHeight = getViewPortHeight();
        if (viewPortWidth == 0 || viewPortHeight == 0) {
            TLog.e(TAG, String.format(Locale.ENGLISH, "Cannot calculate remote pos, viewport:[%d,%d]", viewPortWidth,
                    viewPortHeight));
            return;
        }

        mLastMovePosToX = x;
        mLastMovePosToY = y;
        updateCursorPos(x, y);

        // remote cursor pos on view port
        int offsetWidth = (viewPortWidth - getWidth()) / 2;
        int offsetHeight = (viewPortHeight - getHeight()) / 2;

        float remoteX = ((float) mRemoteWidth) * (offsetWidth + x) / viewPortWidth;
        float remoteY = ((float) mRemoteHeight) * (offsetHeight + y) / viewPortHeight;

        TLog.d(TAG, "x:" + remoteX + ",y:" + remoteY + " old(" + x + "," + y + ")" + "offset[" + offsetWidth + ","
                + offsetHeight + "] remote[" + mRemoteWidth + "," + mRemoteHeight + "],local[" + viewPortWidth + ","
                + viewPortHeight + "],parent[" + getWidth() + "," + getHeight() + "]");

        float posX = Math.min(Math.max(0.0f, remoteX), mRemoteWidth - 1);
        float posY = Math.min(Math.max(0.0f, remoteY), mRemoteHeight - 1);

        posX = (int) (posX + mRemoteLeft);
        posY = (int) (posY + mRemoteTop);

        TLog.d(TAG, "remote left " + mRemoteLeft + " remote top " + mRemoteTop + " hotspot[" + mHotSpotX + ","
                + mHotSpotY + "] calculated:(" + posX + "," + posY + ")");

        int remotePosX = (int) posX;
        int remotePosY = (int) posY;

        TLog.d(TAG, "move to calculated (" + remotePosX + "," + remotePosY + "),origin:[" + x + "," + y + "]offset:["
                + offsetWidth + "," + offsetHeight + "]");
        printTouchInfo((int) x, (int) y, remotePosX, remotePosY);
        if (mSDK != null) {
            mSDK.mouseMove(remotePosX, remotePosY);
        } else {
            TLog.e(TAG, "tcgsdk is null!");
        }
    }

    /**
     * Sends the scaled delta to the remote cursor and moves the local cursor view by the unscaled
     * local delta.
     */
    protected void moveRelativeTo(float dx, float dy) {
        moveRelativeToInner(dx, dy);
        updateCursorBy(dx, dy);
    }

    /**
     * Routes captured mouse input: moves, button presses, releases and scrolls; without an SDK
     * every event is consumed and dropped.
     */
    @Override
    public boolean onCapturedPointerEvent(@NonNull MotionEvent event) {
        if (mSDK == null) return true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                mouseMove(event);
                break;
            case MotionEvent.ACTION_BUTTON_PRESS:
                mouseClickDown(event);
                break;
            case MotionEvent.ACTION_BUTTON_RELEASE:
            case MotionEvent.ACTION_UP:
                mouseClickUp(event);
                break;
            case MotionEvent.ACTION_SCROLL:
                mouseScroll(event);
                break;
            default:
                TLog.d(TAG, String.format(Locale.ENGLISH, "do not handle capture pointer event action:%d",
                        event.getAction()));
                break;
        }
        return true;
    }

    /**
     * After connecting, asks the remote side for cursor type REMOTE_SRC and posts a remote cursor
     * reset so it runs once layout has sized the viewport.
     */
    @Override
    public void onConnectionSuccess() {
        super.onConnectionSuccess();

        setRemoteCursorType(RemoteCursorType.REMOTE_SRC);
        post(new Runnable() {
            @Override
            public void run() {
                if (mSDK != null) {
                    resetRemoteCursorPos();
                }
            }
        });
    }

    /**
     * Reverses the movePosTo mapping, without the remote left and top, into mLastX/mLastY: remote
     * x 800, width 1920 and viewport 1200 give 500, minus offset 100 gives 400. Only the stored
     * spot changes; the cursor view is not moved.
     */
    @Override
    public void onCursorPos(double x, double y) {
        int viewPortWidth = getViewPortWidth();
        int viewPortHeight = getViewPortHeight();

        if (viewPortWidth == 0 || viewPortHeight == 0) {
            TLog.e(TAG, String.format(Locale.ENGLISH, "Cannot update cursor pos, view:[%d,%d],viewport:[%d,%d]",
                    getViewRendererLayoutWidth(), getViewRendererLayoutHeight(), viewPortWidth, viewPortHeight));
            return;
        }
        mLastX = (float) (viewPortWidth * x / mRemoteWidth);
        mLastY = (float) (viewPortHeight * y / mRemoteHeight);

        int offsetWidth = (viewPortWidth - getWidth()) / 2;
        int offsetHeight = (viewPortHeight - getHeight()) / 2;
        mLastX -= offsetWidth;
        mLastY -= offsetHeight;

        TLog.i(TAG, "on remote pos:(" + x + "," + y + ") local pos:(" + mLastX + "," + mLastY + ")");
    }

    /**
     * Stores the visibility and updates the cursor view; when it turns visible, loadLocalCursor
     * runs one second later to supply a cursor if none has arrived.
     */
    @Override
    public void onCursorVisibility(boolean bit) {
        mRemoteCursorShowing = bit;
        updateCursorVisibility(mCursorType);
        if (bit) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadLocalCursor();
                }
            }, 1000);
        }
    }

    /**
     * Forwards the desktop rectangle to the superclass update; the boolean argument is not used
     * here.
     */
    @Override
    public void onDesktop(int x, int y, int w, int h, boolean bit) {
        onDesktopUpdated(x, y, w, h);
    }

    /**
     * Unregisters this view from every SDK callback and stores a status snapshot under TAG, so a
     * later setSDK can restore it through loadStatus.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mSDK != null) {
            mSDK.unRegisterResolutionChangeListener(this);
            mSDK.unRegisterTcgListener(this);
            mSDK.unRegisterStatsListener(this);
            mSDK.unRegisterCursorVisibilityChangeListener(this);
            mSDK.unRegisterCursorVisibilityChangeListener(this);
            mSDK.unRegisterCursorBitmapListener(this);
            mSDK.unRegisterReconnectListener(this);
            mSDK.unRegisterRemoteCursorPosListener(this);
            mSDK.unRegisterRemoteDesktopChangeListener(this);
            mSDK.setObj(TAG, saveStatus());
        }
    }

    /**
     * Asks the SDK for the remote cursor visibility, which arrives through onCursorVisibility.
     */
    @Override
    public void onDrawFirstFrame() {
        if (mSDK == null) {
            TLog.w(TAG, "sdk is null!");
            return;
        }
        mSDK.checkCursorVisibility();
    }

    /**
     * Gamepad devices have eight axes read, shown in the debug view and sent as changes, returning
     * true even if sending throws; other devices, or an event whose device cannot be read, go to
     * the superclass.
     */
    @Override
    public boolean onGenericMotionEvent(@NonNull MotionEvent event) {
        InputDevice device = null;
        String text;
        try {
            device = event.getDevice();
        } catch (Exception e) {
            TLog.d(TAG, e.getMessage());
        }
        if (mSDK == null) {
            TLog.e(TAG, "tcgsdk is null!");
            return false;
        }
        if (device == null) {
            TLog.e(TAG, "Cannot get device from MotionEvent: " + String.valueOf(event));
        } else {
            TLog.i(TAG, "event:" + event + " isGamepad:" + isGamepad(device) + "　source:"
                    + device.getSources());
            if (isGamepad(device)) {
                try {
                    float dpadx = event.getAxisValue(MotionEvent.AXIS_HAT_X);
                    float dpady = event.getAxisValue(MotionEvent.AXIS_HAT_Y);
                    float axislx = event.getAxisValue(MotionEvent.AXIS_X);
                    float axisly = event.getAxisValue(MotionEvent.AXIS_Y);
                    float axisrx = event.getAxisValue(MotionEvent.AXIS_Z);
                    float axisry = event.getAxisValue(MotionEvent.AXIS_RZ);
                    float lt = event.getAxisValue(MotionEvent.AXIS_BRAKE);
                    float rt = event.getAxisValue(MotionEvent.AXIS_GAS);
                    text = String.format(Locale.ENGLISH, "dpadx:%f dpady:%f%n" +
                                    "axislx:%f axisly:%f%naxisrx:%f axisry:%f%nlt:%f rt:%f",
                            dpadx, dpady, axislx, axisly, axisrx, axisry, lt, rt);

                    printGenericText(text);
                    TLog.d(TAG, text);
                    sendEvents(dpadx, dpady, axislx, axisly, axisrx, axisry, lt, rt);
                } catch (Exception e) {
                    TLog.e(TAG, e.getMessage());
                }
                return true;
            } else {
                return super.onGenericMotionEvent(event);
            }
        }
        return super.onGenericMotionEvent(event);
    }

    /**
     * Stores the hotspot and bitmap and refreshes the cursor; a null bitmap keeps the previous
     * cursor and hotspot.
     */
    @Override
    public void onGetCursor(@Nullable Bitmap bitmap, int x, int y) {
        if (bitmap != null) {
            TLog.v(TAG, "get cursor[" + bitmap.getHeight() + "," + bitmap.getHeight() + "] hotspot(" + x + "," + y + ")");
            mHotSpotX = x;
            mHotSpotY = y;
            mCursorBitmap = bitmap;
            updateCursor();
        } else {
            TLog.e(TAG, "bitmap is null!!!");
        }
    }

    /**
     * A mouse-source back key is swallowed before the SDK check. Any other key whose source is
     * exactly SOURCE_MOUSE sends a right-button press; other keys are sent as keyboard events with
     * the Android key code and then passed to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        TLog.d(TAG, "onKeyDown->" + event);
        if ((event.getSource() == InputDevice.SOURCE_MOUSE
                || event.getSource() == InputDevice.SOURCE_MOUSE_RELATIVE)
                && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        if (mSDK == null) {
            TLog.e(TAG, "tcgsdk is null!");
            return false;
        }
        if (event.getSource() == InputDevice.SOURCE_MOUSE) {
            String obj = "{\"type\":\"mouseright\", \"down\":true}";
            ((TcgSdk2) mSDK).sendRawEvent(obj, null);
            return true;
        }
        sendKey(keyCode, true);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Mirrors onKeyDown for releases, but without the mouse back-key check, so a mouse back
     * release sends a right-button release.
     */
    @Override
    public boolean onKeyUp(int keyCode, @NonNull KeyEvent event) {
        TLog.d(TAG, "onKeyUp->" + event);
        if (mSDK == null) {
            TLog.e(TAG, "tcgsdk is null!");
            return false;
        }
        if (event.getSource() == InputDevice.SOURCE_MOUSE) {
            String obj = "{\"type\":\"mouseright\", \"down\":false}";
            ((TcgSdk2) mSDK).sendRawEvent(obj, null);
            return true;
        }
        sendKey(keyCode, false);
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Empties the pinch offset while the scale returns to 1, then puts back the caller's rect so
     * later panning clamps with it again.
     */
    public void resetScaling() {
        Rect backup = mPinchOffset;
        setPinchOffset(new Rect());
        setScale(1.0f, 1.0f);
        mPinchOffset = backup;
    }

    /**
     * Sends the Android key code unchanged with its down flag; send errors are only logged.
     */
    public void sendKey(int keyCode, boolean down) {
        if (mSDK == null) {
            TLog.e(TAG, "tcgsdk is null!");
            return;
        }
        try {
            JSONObject os = new JSONObject();
            os.put("type", "keyboard");
            os.put("key", keyCode);
            os.put("down", down);
            ((TcgSdk2) mSDK).sendRawEvent(os.toString(), null);
        } catch (Exception e) {
            TLog.e(TAG, "mouseDown->" + e.getMessage());
        }
    }

    /**
     * Choosing the current type again does nothing. Visibility is updated for the new type before
     * it is stored; switching to TOUCH while the remote cursor is hidden first recentres the
     * remote cursor. The throw is reached only for a type the switch does not list.
     */
    public void setCursorType(@NonNull CursorType type) {
        TLog.i(true, TAG, "set Cursor type " + type);
        if (type != mCursorType) {
            updateCursorVisibility(type);
            switch (type) {
                case NO_CURSOR_TOUCH:
                case RELATIVE_MOVE:
                case RELATIVE_TOUCH:
                case NO_CURSOR:
                    break;
                case TOUCH:
                    if (!mRemoteCursorShowing) {
                        resetRemoteCursorPos();
                    }
                    break;
                default:
                    throw new IllegalArgumentException(String.format(Locale.ENGLISH, "CursorType:%s is no exists.", type));
            }
            mCursorType = type;
            if (mDebugView != null && mDebugView.getVisibility() == VISIBLE) {
                mDebugView.setOtherText("cursor:" + mCursorType);
            }
        }
    }

    /**
     * Clamps to 0.01 through 10, so 20 becomes 10 and 0 becomes 0.01; the log shows the requested
     * value.
     */
    public void setMoveSensitivity(float sensitivity) {
        mMoveSensitivity = (float) Math.max(0.01, Math.min(10.0, sensitivity));
        TLog.d(TAG, " set move sensitivity " + sensitivity);
    }

    public void setOnGameViewTapListener(IOnGameViewTapListener listener) {
        mTouchModeListener = listener;
    }

    public void setOnGameViewTouchListener(IOnGameViewTouchListener listener) {
        mRelativeTouchModeListener = listener;
    }

    public void setOnPinchZoomListener(IPinchZoomListener listener) {
        mPinchZoomListener = listener;
    }

    /**
     * Any call, including the one from init, marks the listener as user-set; init clears the flag
     * after its own call.
     */
    @Override
    public void setOnTouchListener(OnTouchListener l) {
        mSetOnTouchListenerByUser = true;
        super.setOnTouchListener(l);
    }

    /**
     * The rect is kept as given, so later changes the caller makes to it affect pivot clamping.
     */
    public void setPinchOffset(Rect rect) {
        mPinchOffset = rect;
    }

    /**
     * Registers this view for SDK callbacks and, if the SDK holds a snapshot under TAG, restores
     * it; passing null only clears the reference.
     */
    public void setSDK(ITcgSdk sdk) {
        mSDK = sdk;
        if (mSDK != null) {
            mSDK.registerStatsListener(this);
            mSDK.registerReconnectListener(this);
            mSDK.registerCursorVisibilityChangeListener(this);
            mSDK.registerCursorBitmapListener(this);
            mSDK.registerTcgListener(this);
            mSDK.registerRemoteDesktopChangeListener(this);
            mSDK.registerResolutionChangeListener(this);
            Object obj = mSDK.getObj(TAG);
            if (obj != null) {
                loadStatus((GameViewStatus) obj);
            }
        }
    }

    /**
     * Takes effect on the next clickDown and clickUp; changing it between a press and its release
     * releases a different button.
     */
    public void setTouchClickKey(CursorType.TouchClickKey key) {
        TLog.d(TAG, "set touch click key " + key);
        mTouchKey = key;
    }

    /**
     * Resizes the cursor image for the new desktop geometry, then recentres the cursor.
     */
    @Override
    protected void updateViewAccordingRemoteDesktop() {
        updateCursor();
        resetCursorPos();
    }

    /**
     * Remote cursor modes; setRemoteCursorType forwards the int value to the SDK.
     */
    enum RemoteCursorType {
        NONE(-1),
        LOCAL(0),
        REMOTE_SRC(1),
        REMOTE_DRAW(2);

        public final int value;

        RemoteCursorType(int value) {
            this.value = value;
        }
    }

    /**
     * Touch phases used by MoveEvent; the padded names keep log columns aligned.
     */
    enum TouchEvent {
        TOUCH_START {
            @NonNull
            @Override
            public final String toString() {
                return "Touch Start";
            }
        },
        TOUCH_MOVE {
            @NonNull
            @Override
            public final String toString() {
                return "Touch Move ";
            }
        },
        TOUCH_END {
            @NonNull
            @Override
            public final String toString() {
                return "Touch End  ";
            }
        },
    }

    /**
     * Snapshot of view state held by the SDK between onDetachedFromWindow and a later setSDK; its
     * private constructor limits creation to the enclosing class.
     */
    static class GameViewStatus {
        public int cursorX;
        public int cursorY;
        public float moveSensitivity;
        public float lastX;
        public float lastY;
        public int remoteWidth;
        public int remoteHeight;
        public int remoteTop;
        public int remoteLeft;
        public int hotSpotX;
        public int hotSpotY;
        public boolean enableDebugView;
        public boolean remoteCursorShowing;
        public CursorType cursorType;
        @Nullable
        public Bitmap cursorBitmap;
        public CursorType.TouchClickKey touchKey;
        public ScaleType scaleType;

        private GameViewStatus() {
        }

        @Override
        @NonNull
        public String toString() {
            return "GameViewStatus{" +
                    "enableDebugView=" + enableDebugView +
                    ", remoteCursorShowing=" + remoteCursorShowing +
                    ", cursorType=" + cursorType +
                    ", cursorBitmap=" + cursorBitmap +
                    ", cursorX=" + cursorX +
                    ", cursorY=" + cursorY +
                    ", touchKey=" + touchKey +
                    ", moveSensitivity=" + moveSensitivity +
                    ", hotSpotX=" + hotSpotX +
                    ", hotSpotY=" + hotSpotY +
                    ", scaleType=" + scaleType +
                    ", remoteLeft=" + remoteLeft +
                    ", remoteTop=" + remoteTop +
                    ", remoteWidth=" + remoteWidth +
                    ", remoteHeight=" + remoteHeight +
                    '}';
        }
    }

    /**
     * One tracked touch: movementX/Y is the change from the same pointer's previous event, or the
     * initial value set in mouseMove; eventTime is wall-clock milliseconds used for tap timing.
     */
    static class MoveEvent {

        TouchEvent type;
        float x;
        float y;
        float movementX;
        float movementY;
        long eventTime;

        MoveEvent(TouchEvent type, float x, float y, float movementX,
                  float movementY, long eventTime) {
            this.type = type;
            this.x = x;
            this.y = y;
            this.movementX = movementX;
            this.movementY = movementY;
            this.eventTime = eventTime;
        }

        @NonNull
        @Override
        public String toString() {
            return type.toString() +
                    "(" + x + "," + y + ")" +
                    "[" + movementX + "," + movementY + "]" + eventTime;
        }
    }

    /**
     * Handler subclass that passes its callback straight to Handler, so the callback in
     * mTouchHandler handles every message.
     */
    static class LongPressHandler extends Handler {

        LongPressHandler(Callback callback) {
            super(callback);
        }
    }
}
