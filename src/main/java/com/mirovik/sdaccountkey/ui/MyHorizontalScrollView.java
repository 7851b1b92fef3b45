/*
 * Turns a horizontal scroll into a slide-out side menu: scrolling to x = 0 reveals the left menu,
 * and scrolling to the left menu's width shows the content. menuWidth holds the next scroll
 * target. clickLeftButton sets it and menuAnima scrolls there, while onScrollChanged resets it to
 * the nearer end whenever the plugin is open. onTouchEvent turns a finger lift inside an edge
 * strip into that toggle. initViews must run before any scroll or touch, since those paths read
 * leftMenu and rightMenu.
 */
package com.mirovik.sdaccountkey.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;

public class MyHorizontalScrollView extends HorizontalScrollView {
    private final String tag = "MyHorizontalScrollView";
    private View leftMenu;
    private View rightMenu;
    private GestureDetector mGestureDetector;
    /**
     * Next scroll target in pixels: 0 opens the left menu, and the menu's width closes it.
     */
    private int menuWidth = 0;
    /**
     * Last scroll offset seen while the plugin was open; onTouchEvent compares it with 0 and with
     * scrollToViewPos.
     */
    private int current_left = 0;
    int scrollToViewPos = 0;
    MyHorizontalScrollView me;
    public static boolean isClickMenu = false;
    private boolean leftMenuOut = false;
    /**
     * Width in pixels of the left-edge strip where touches are taken while the content is shown.
     */
    public static final int ENLARGE_WIDTH = 70;
    private int lastMove_x = 0;
    private int lastMove_y = 0;

    private int lastUp_x = 0;
    private int lastUp_y = 0;

    private boolean bHScroll = false;
    private boolean bVScroll = false;

    public int tabID;

    public MyHorizontalScrollView(final Context context) {
        super(context);
        init(context);
    }

    public MyHorizontalScrollView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyHorizontalScrollView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * When the menu is hidden the target becomes 0, so menuAnima opens it; when it is shown the
     * target becomes the menu width, so it closes.
     */
    public void clickLeftButton() {
        if (!leftMenuOut) {
            menuWidth = 0;
        } else {
            menuWidth = leftMenu.getWidth();
        }
        menuAnima();
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    void init(final Context context) {
        this.setHorizontalFadingEdgeEnabled(false);
        this.setVerticalFadingEdgeEnabled(false);
        this.me = this;
        // Starts hidden, and nothing in this class makes it visible again.
        me.setVisibility(View.INVISIBLE);
        mGestureDetector = new GestureDetector(new MenuGestureListener(this));
    }

    public void initPosition() {
        lastMove_x = 0;
        lastMove_y = 0;

        lastUp_x = 0;
        lastUp_y = 0;

        bHScroll = false;
        bVScroll = false;
    }

    public void initViews(final View[] tabViews, final ScrollLayoutCallback callback, final View leftMenu,
            final View rightMenu) {
        this.leftMenu = leftMenu;
        this.rightMenu = rightMenu;
        // Expects the single ViewGroup child a HorizontalScrollView holds; its old children are
        // replaced by the tab views, each added hidden.
        final ViewGroup tabContainer = (ViewGroup) getChildAt(0);
        tabContainer.removeAllViews();
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setVisibility(View.INVISIBLE);
            tabContainer.addView(tabViews[i]);
        }
        final ViewTreeObserver viewTreeObserver = getViewTreeObserver();
        // The listener gets the container, tabs and callback and runs after layout passes, when
        // measured widths are known.
        viewTreeObserver.addOnGlobalLayoutListener(new MenuLayoutListener(this, tabContainer, tabViews, callback));
    }

    public boolean isLeftShown() {
        return this.leftMenuOut;
    }

    public void menuAnima() {
        if (menuWidth == 0) {
            showLeftMenu();
            leftMenuOut = true;
            // 左菜单显示时，右边的内容可触发
            rightMenu.setClickable(true);
        } else {
            leftMenuOut = false;
            rightMenu.setClickable(false);
        }
        me.smoothScrollTo(menuWidth, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        // Returning false leaves touches with the children, so onTouchEvent sees only events no
        // child consumed.
        return false;
    }

    @Override
    protected void onScrollChanged(final int l, final int t, final int oldl, final int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        Log.d(tag, "l:" + l + ",leftMenu-width:" + leftMenu.getWidth());
        if (AkMainTabActivity.isPluginOpened()) {
            // Snaps the target to the nearer end: with a 300-pixel menu, l = 120 is under 150, so
            // the target becomes 0.
            if (l < leftMenu.getWidth() / 2) {
                menuWidth = 0;
                showLeftMenu();
            } else {
                menuWidth = leftMenu.getWidth();
                showLeftMenu();
            }
            current_left = l;
            Log.d(tag, "current_left:" + current_left + ",leftMenu-width:" + leftMenu.getWidth());
        }
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        boolean ret = true;
        int cur_x = (int) event.getRawX();
        Log.d(tag, "onTouchEvent(current_left:" + current_left + ",scrollToViewPos:" + scrollToViewPos + "rawX:" + cur_x
                + ")");

        if (AkMainTabActivity.isPluginOpened()) {
            // Touches outside the edge strip of the current position are not handled here
            if ((current_left == 0 && cur_x < scrollToViewPos) || (current_left == scrollToViewPos && cur_x > ENLARGE_WIDTH)) {
                Log.d(tag, "onTouchEvent:false");
                ret = false;
            } else {
                Log.d(tag, "onTouchEvent:true");
                // Only a finger lift toggles the menu. The down is claimed so the lift arrives; other actions report unhandled.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.d(tag, "ACTION_UP");
                    clickLeftButton();
                } else if (event.getAction() != MotionEvent.ACTION_DOWN) {
                    ret = false;
                }
            }
        } else {
            ret = false;
        }
        return ret;
    }

    /**
     * Only ever shows the menu; this class hides it from view by scrolling, not by visibility.
     */
    public void showLeftMenu() {
        if (!leftMenu.isShown()) {
            leftMenu.setVisibility(View.VISIBLE);
        }
    }
}
