// Stand-in for the Baidu social SDK's drawable helper, not the real library: sizes are given for a 720 px wide screen,
// and the SDK's pictures (which this app does not ship) are plain colours, one per picture name.
package com.baidu.cloudsdk.assets;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public class DrawableUtils {
    /** The size px of a 720 px wide screen on this one. */
    public static int fix720px(Context context, int px) {
        return Math.round(px * context.getResources().getDisplayMetrics().widthPixels / 720f);
    }

    public static Drawable getDrawable(Context context, String name) {
        switch (name) {
            case "button_share":
                return new ColorDrawable(0xFF3B8CE3);
            case "button_cancel":
                return new ColorDrawable(0xFFD8D8D8);
            case "button_click_mask":
                return new ColorDrawable(0x40000000);
            case "tips_background":
                return new ColorDrawable(0xCC333333);
            case "titlebar_background":
                return new ColorDrawable(0xFFEDEDED);
            default:
                return new ColorDrawable(0xFFFFFFFF);
        }
    }
}
