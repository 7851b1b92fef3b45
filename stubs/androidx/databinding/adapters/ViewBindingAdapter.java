// Stand-in for the androidx data binding adapters class of this name (not the real library).
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/** The View setters the bindings call. */
public class ViewBindingAdapter {
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    public static void setOnClick(View view, View.OnClickListener clickListener, boolean clickable) {
        view.setOnClickListener(clickListener);
        view.setClickable(clickable);
    }

    public static void setPaddingRight(View view, float paddingRight) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), Math.round(paddingRight),
                view.getPaddingBottom());
    }
}
