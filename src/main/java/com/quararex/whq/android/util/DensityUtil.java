package com.quararex.whq.android.util;

import android.content.Context;

/** dp to pixels. */
public final class DensityUtil {

    private DensityUtil() {
    }

    /** dip dp at the given density, rounded to the nearest pixel. */
    public static int dip2px(float dip, float density) {
        return (int) (dip * density + 0.5F);
    }

    public static int dip2px(Context context, float dip) {
        return dip2px(dip, context.getResources().getDisplayMetrics().density);
    }
}
