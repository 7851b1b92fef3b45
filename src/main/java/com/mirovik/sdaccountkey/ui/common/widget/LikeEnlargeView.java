package com.mirovik.sdaccountkey.ui.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Like icon. Its image is a state list (android:src): selected = liked. The value is the item's
 * like state: above 0 liked, 0 not liked, -1 an inactive item, which shows no icon. Turning to
 * liked makes the icon swell once.
 */
public class LikeEnlargeView extends AppCompatImageView {
    private int value;

    public LikeEnlargeView(Context context) {
        super(context);
    }

    public LikeEnlargeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setValue(int value) {
        show(value, 1.4f);
    }

    /** The same for the big icon of the detail page, which swells further. */
    public void setBigValue(int value) {
        show(value, 1.8f);
    }

    private void show(int newValue, float scale) {
        boolean becameLiked = newValue > 0 && value <= 0 && isAttachedToWindow();
        value = newValue;
        setVisibility(newValue < 0 ? INVISIBLE : VISIBLE);
        setSelected(newValue > 0);
        if (becameLiked) {
            animate().cancel();
            animate().scaleX(scale).scaleY(scale).setDuration(150)
                    .withEndAction(() -> animate().scaleX(1f).scaleY(1f).setDuration(150).start())
                    .start();
        }
    }
}
