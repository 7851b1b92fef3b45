/*
 * Puts a panel in its own small window through the Activity's WindowManager, lets the user drag
 * it, and snaps it to the left or right screen edge on release. Build it with the Activity
 * constructor, since initWindowManager and destroy read mActivity, then call initWindowManager,
 * which sizes the window to 180 by 240 pixels, adds the given view and hides it. Position updates
 * and removal act on this view itself, so the view added should be this one.
 */
package cn.belbevo.cloudgamelauncher.view;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import cn.belbevo.cloudgamelauncher.utils.LogUtil;

/**
 * 浮动控制菜单
 */
public class BaseFloatView extends RelativeLayout {

    /**
     * Finger offset inside the view at ACTION_DOWN; subtracting it from the raw position keeps the
     * same point of the view under the finger while dragging.
     */
    private float mTouchStartX;
    private float mTouchStartY;
    /**
     * Last raw screen position, refreshed on every event before the switch so the move handler
     * reads the current one.
     */
    private float x;
    private float y;
    private int wdpi;   // 控件宽度
    private int hdpi;   // 控件高度
    private int screenWidth;
    private int screenHeight;
    private WindowManager wm;
    private android.view.WindowManager.LayoutParams wmParams;
    public Activity mActivity;
    /**
     * Set once a move passes the drag threshold; from then every move repositions the window, and
     * ACTION_UP snaps and clears it.
     */
    private boolean isScroll;

    /**
     * Selectors for updateViewPosition(int); autoView passes only LEFT or RIGHT, while TOP and
     * BOTTOM would move y instead.
     */
    private static final int LEFT = 0;
    private static final int RIGHT = 1;
    private static final int TOP = 3;
    private static final int BOTTOM = 4;

    public BaseFloatView(Context context) {
        super(context);
    }

    public BaseFloatView(Activity context) {
        super(context);

        mActivity = context;
    }

    public void initWindowManager(View view) {
        wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);

        wdpi = 180;
        hdpi = 240;
        // Screen size is read once here and reused for every later snap and drag offset.
        screenWidth = wm.getDefaultDisplay().getWidth();
        screenHeight = wm.getDefaultDisplay().getHeight();

        wmParams = new android.view.WindowManager.LayoutParams();
        wmParams.type = android.view.WindowManager.LayoutParams.TYPE_APPLICATION;
        wmParams.format = 1;
        wmParams.gravity = Gravity.LEFT | Gravity.TOP;
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        wmParams.width = wdpi;
        wmParams.height = hdpi;
        // Subtraction binds tighter than the shift, so this centres the window vertically: (1920 -
        // 240) >> 1 = 840.
        wmParams.y = screenHeight - (wmParams.height) >> 1;

        // isDestroyed exists from API 17, so older versions add the view without that check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
            if (!mActivity.isDestroyed()) {
                wm.addView(view, wmParams);
            }
        }else{
            wm.addView(view, wmParams);
        }

        // 默认隐藏
        hide();
    }

    public void show() {
        if (isShown()) {
            return;
        }
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void destroy() {
        hide();
        // The view is always hidden first; removal from the window manager is skipped when the
        // Activity is already destroyed on API 17 and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 &&
                mActivity.isDestroyed()) {
            return;
        }
        wm.removeViewImmediate(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        Log.e("TAG", "onTouchEvent: " );
        x = event.getRawX();
        y = event.getRawY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mTouchStartX = event.getX();
                mTouchStartY = event.getY(); // y
                break;
            case MotionEvent.ACTION_MOVE:
                if (isScroll) {
                    updateViewPosition();
                } else {
                    // Threshold is a third of the window size, 60 px across or 80 px down from the
                    // touch start, so small jitters during a tap leave the window in place.
                    boolean offect = Math.abs(mTouchStartX - event.getX()) > (wdpi/3)
                            || Math.abs(mTouchStartY - event.getY()) > (hdpi/3);
                    if (offect) {
                        updateViewPosition();
                        isScroll = true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (isScroll) {
                    // Only a real drag snaps to an edge; a tap leaves the position as it was.
                    autoView();
                }
                isScroll = false;
                mTouchStartX = mTouchStartY = 0;
                break;
        }

        // Passing the event on lets child views still receive touches and clicks.
        return super.dispatchTouchEvent(event);
    }

    // 实现悬浮球靠边
    private void autoView() {
        int[] location = new int[2];
        getLocationOnScreen(location);

        int l = location[0];

        // On a 1080-wide screen with a 180-wide view the limit is 540 - 90 = 450, so a left edge
        // at 300 snaps to x = 0 and one at 600 to 1080 - 180 = 900.
        if (l < (wm.getDefaultDisplay().getWidth() / 2 - getWidth() / 2)) {
            l = LEFT;
            updateViewPosition(l);
        } else {
            l = RIGHT;
            updateViewPosition(l);
        }
    }

    // 贴边
    private void updateViewPosition(int l) {
        switch (l) {
            case LEFT:
                wmParams.x = 0;
                break;
            case RIGHT:
                wmParams.x = screenWidth - wdpi;
                break;
            case TOP:
                wmParams.y = 0;
                break;
            case BOTTOM:
                wmParams.y = screenHeight - hdpi;
                break;
            default:
                break;
        }

		LogUtil.LogD("float_view", "l: " + l);
		LogUtil.LogD("float_view","paramsX: " + wmParams.x + " paramsY: " + wmParams.y);

        wm.updateViewLayout(this, wmParams); // 刷新显示
    }

    // 随触摸移动
    private void updateViewPosition() {
        wmParams.x = (int) (x - mTouchStartX);
        // An extra screenHeight / 25 is taken off y: with height 1920 that is 76, so raw y 800 and
        // a start offset of 50 give 674.
        wmParams.y = (int) (y - mTouchStartY - this.screenHeight / 25);
        wm.updateViewLayout(this, wmParams);
    }

}
