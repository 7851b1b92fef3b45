// A stand-in for the SlidingMenu library's SlidingMenu (not the real library): a plain view laid over the
// activity's content that holds the menu layout and is shown or hidden; no sliding, shadow or fading.
package com.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
    private int behindWidthPercent = 100;

    public SlidingMenu(Context context) {
        super(context);
        setVisibility(View.GONE);
        setClickable(true);
    }

    /** Whether the menu may open; toggle does nothing while it may not. */
    public void a(boolean enabled) {
        setEnabled(enabled);
    }

    /** Menu side; the stand-in has one side. */
    public void b(int mode) {
    }

    /** Touch mode; the stand-in opens only through toggle. */
    public void c(int touchMode) {
    }

    /** Shadow drawable; the stand-in draws none. */
    public void d(int resId) {
    }

    public void i() {
    }

    public void j() {
    }

    /** How much of the content stays visible beside the open menu (0.35 leaves 35%). */
    public void a(float offset) {
        behindWidthPercent = Math.round((1f - offset) * 100);
    }

    /** Lays the menu over the activity's content. */
    public void a(Activity activity, int slideStyle) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The menu's layout. */
    public void a(int layoutResId) {
        removeAllViews();
        View menu = LayoutInflater.from(getContext()).inflate(layoutResId, this, false);
        int width = getResources().getDisplayMetrics().widthPixels * behindWidthPercent / 100;
        addView(menu, new LayoutParams(width, LayoutParams.MATCH_PARENT));
    }

    /** Whether the menu is open. */
    public boolean g() {
        return getVisibility() == View.VISIBLE;
    }

    /** Closes the menu, showing the content. */
    public void f() {
        setVisibility(View.GONE);
    }

    public void toggle() {
        if (isEnabled()) {
            setVisibility(g() ? View.GONE : View.VISIBLE);
        }
    }
}
