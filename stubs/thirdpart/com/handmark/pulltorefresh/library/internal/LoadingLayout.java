// Stand-in for the pull-to-refresh library (thirdpart.com.handmark.pulltorefresh), not the real library.
package thirdpart.com.handmark.pulltorefresh.library.internal;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The header (or footer) shown while a list is pulled: a label and a spinner. The app may give a
 * layout of its own for each (setHeaderVerticalLayoutResId / setFooterVerticalLayoutResId); its
 * first TextView then takes the label and its first ProgressBar the spinner.
 */
public class LoadingLayout extends FrameLayout {
    private static int headerVerticalLayoutResId;
    private static int footerVerticalLayoutResId;

    private final boolean header;
    private TextView label;
    private ProgressBar spinner;

    public static void setHeaderVerticalLayoutResId(int layoutResId) {
        headerVerticalLayoutResId = layoutResId;
    }

    public static void setFooterVerticalLayoutResId(int layoutResId) {
        footerVerticalLayoutResId = layoutResId;
    }

    public LoadingLayout(Context context, boolean header) {
        super(context);
        this.header = header;
        int layoutResId = header ? headerVerticalLayoutResId : footerVerticalLayoutResId;
        if (layoutResId != 0) {
            View content = LayoutInflater.from(context).inflate(layoutResId, this, false);
            addView(content);
            label = find(content, TextView.class);
            spinner = find(content, ProgressBar.class);
        }
        if (label == null) {
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            label = new TextView(context);
            label.setGravity(Gravity.CENTER);
            label.setPadding(0, padding, 0, padding);
            addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        reset();
    }

    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void show(String text, boolean spinning) {
        label.setText(text);
        if (spinner != null) {
            spinner.setVisibility(spinning ? VISIBLE : INVISIBLE);
        }
    }

    public final void reset() {
        pullToRefresh();
    }

    public final void pullToRefresh() {
        show(header ? "下拉刷新" : "上拉加载更多", false);
    }

    public final void releaseToRefresh() {
        show(header ? "松开刷新" : "松开加载更多", false);
    }

    public final void refreshing() {
        show(header ? "正在刷新..." : "正在加载...", true);
    }
}
