package com.mirovik.sdaccountkey.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/**
 * One character place of the dynamic password: the image shows the character; on a roll the overlay keeps the
 * old character over it and slides away, one step per roll tick, until it is hidden.
 */
final class DigitSlot {
    static final int ROLL_STEPS = 10;
    final ImageView image;
    final ImageView overlay;
    final Context context;

    DigitSlot(ImageView image, ImageView overlay, Context context) {
        this.image = image;
        this.overlay = overlay;
        this.context = context;
    }

    void showDigit(Drawable digit) {
        image.setImageDrawable(digit);
        overlay.setVisibility(View.INVISIBLE);
    }

    void rollDigit(Drawable digit) {
        overlay.setImageDrawable(image.getDrawable());
        overlay.setTranslationY(0);
        overlay.setVisibility(View.VISIBLE);
        image.setImageDrawable(digit);
    }

    /** Moves the overlay one step (of ROLL_STEPS) up; past the last step it is hidden. */
    void rollStep(int step) {
        if (step >= ROLL_STEPS) {
            overlay.setVisibility(View.INVISIBLE);
        } else {
            overlay.setTranslationY(-overlay.getHeight() * step / (float) ROLL_STEPS);
        }
    }
}
