/*
 * Shows the given view inside a full-screen popup over a half-transparent black background. The
 * view is placed in the pop_layout container of an inflated layout. Lifting a touch above that
 * container's top dismisses the popup.
 */
package com.quararex.whq.android.view.bottomPopupWindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.mirovik.sdaccountkey.R;

public class BottomPopupWindow extends PopupWindow {

    private View mMenuView = null;

    public BottomPopupWindow(Activity context, View view) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.bottom_popup_window, null);
        final LinearLayout popLayout = (LinearLayout) mMenuView.findViewById(R.id.pop_layout);
        // Only the supplied view stays in the container. Under Android rules it must not already
        // have a parent, or addView throws.
        popLayout.removeAllViews();
        popLayout.addView(view);

        this.setContentView(mMenuView);
        this.setWidth(LayoutParams.FILL_PARENT);
        this.setHeight(LayoutParams.FILL_PARENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x80000000);
        this.setBackgroundDrawable(dw);

        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // The container's top in the root view's coordinates; only an ACTION_UP above it
                // dismisses. Every touch is consumed.
                int height = popLayout.getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }
}
