// Stand-in for the androidx data binding adapters class of this name (not the real library).
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

/** The value conversions the bindings call. */
public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
