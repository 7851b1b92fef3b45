/*
 * Builds a full-width popup menu from an inflated layout and adds a given number of buttons that
 * share one click listener. A cancel button and a touch listener on the content view both dismiss
 * it. Button ids run upward from baseId plus one, so callers map a clicked id back to its index
 * through getButtonId and set each label afterwards with setButtonText.
 */
package com.mirovik.sdaccountkey.ui.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.mirovik.sdaccountkey.R;

public final class MenuPopupWindow extends PopupWindow {

    public MenuPopupWindow(Activity baseContext, int buttonNum,
                           View.OnClickListener onClickListener, DisplayMetrics drm) {
        super(baseContext);

        baseId = 80000;
        buttonCount = buttonNum;

        contentView = baseContext.getLayoutInflater().inflate(R.layout.popup_window, null);
        buttonContainer = (LinearLayout) contentView.findViewById(R.id.mWindowContainer);

        // Sizes scale with density divided by 1.5, so at density 1.5 a button is 412 by 64 pixels
        // and at density 3.0 it is 824 by 128.
        final LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                (int) (412 * drm.density / 1.5f),
                (int) (64 * drm.density / 1.5f)
        );
        // The 20-pixel top margin is in raw pixels and is not scaled by density.
        buttonParams.setMargins(0, 20, 0, 0);

        for (int i = 0; i < buttonNum; i++) {

            Button button = new Button(baseContext);
            button.setOnClickListener(onClickListener);
            button.setId(80000 + i + 1);
            button.setLayoutParams(buttonParams);
            button.setGravity(Gravity.CENTER);
            button.setBackgroundResource(R.drawable.ic_popupwindow_btn);
            button.setTextColor(Color.WHITE);
            button.setText("80000");
            button.setTextSize(16.0F);
            // Button i lands at child index i + 1, behind the inflated layout's first child, so
            // positions 1 to buttonNum line up with both the ids and the index setButtonText
            // reads.
            buttonContainer.addView(button, i + 1);

        }

        Button cancelBtn = (Button) contentView.findViewById(R.id.mPopMenuCancelBtn);
        cancelBtn.setOnClickListener(new PopupDismissClickListener(this));

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setAnimationStyle(R.style.popwin_anim_style);
        contentView.setOnTouchListener(new PopupOutsideTouchListener(this));
    }

    public final int getButtonId(int btnIndex) {

        // Indices count from 1: with three buttons, index 1 gives 80001 and index 4 gives -1.
        if (btnIndex > buttonCount) {

            return -1;

        } else {

            return (baseId + btnIndex);

        }

    }

    public final void setButtonText(int btnIndex, String btnTxt) {
        Button tempButton = null;

        if (btnIndex > buttonCount) {
            tempButton = null;
        } else {
            if (buttonContainer != null) {
                // btnIndex is used directly as a child index, which matches the 1-based button
                // positions; an index above buttonCount leaves every label unchanged.
                tempButton = (Button) buttonContainer.getChildAt(btnIndex);
            } else {
                tempButton = null;
            }
        }

        if (tempButton != null) {
            tempButton.setText(btnTxt);
        }

    }

    private final int baseId;
    private int buttonCount;
    private LinearLayout buttonContainer;
    /**
     * Package-visible so PopupOutsideTouchListener can find the cancel layout inside it.
     */
    View contentView;
}
