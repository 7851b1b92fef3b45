// Stand-in for the pull-to-refresh library (thirdpart.com.handmark.pulltorefresh), not the real library.
package thirdpart.com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Pull-to-refresh around a RecyclerView (a vertical list unless a layout manager is set). Also
 * reports, while scrolling, that the first or the last item has come into view.
 */
public class PullToRefreshRecyclerView extends PullToRefreshBase<RecyclerView> {

    public interface OnItemVisibleListener {
        void onItemVisible();
    }

    protected OnItemVisibleListener firstItemVisibleListener;
    protected OnItemVisibleListener lastItemVisibleListener;

    public PullToRefreshRecyclerView(Context context) {
        super(context);
        ensureLayoutManager();
    }

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ensureLayoutManager();
    }

    public PullToRefreshRecyclerView(Context context, Mode mode) {
        super(context, mode);
        ensureLayoutManager();
    }

    public PullToRefreshRecyclerView(Context context, Mode mode, AnimationStyle style) {
        super(context, mode, style);
        ensureLayoutManager();
    }

    private void ensureLayoutManager() {
        if (getRefreshableView().getLayoutManager() == null) {
            getRefreshableView().setLayoutManager(new LinearLayoutManager(getContext()));
        }
    }

    @Override
    protected RecyclerView createRefreshableView(Context context, AttributeSet attrs) {
        RecyclerView recyclerView = new RecyclerView(context, attrs);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (firstItemVisibleListener != null && isFirstItemVisible()) {
                    firstItemVisibleListener.onItemVisible();
                } else if (lastItemVisibleListener != null && isLastItemVisible()) {
                    lastItemVisibleListener.onItemVisible();
                }
            }
        });
        recyclerView.setId(android.R.id.list);
        return recyclerView;
    }

    public void setOnFirstItemVisibleListener(OnItemVisibleListener listener) {
        firstItemVisibleListener = listener;
    }

    public void setOnLastItemVisibleListener(OnItemVisibleListener listener) {
        lastItemVisibleListener = listener;
    }

    protected boolean isFirstItemVisible() {
        RecyclerView view = getRefreshableView();
        if (view.getChildCount() == 0) {
            return true;
        }
        return view.getChildAdapterPosition(view.getChildAt(0)) == 0;
    }

    protected boolean isLastItemVisible() {
        RecyclerView view = getRefreshableView();
        RecyclerView.Adapter<?> adapter = view.getAdapter();
        if (adapter == null || view.getChildCount() == 0) {
            return true;
        }
        View last = view.getChildAt(view.getChildCount() - 1);
        return view.getChildAdapterPosition(last) == adapter.getItemCount() - 1;
    }

    @Override
    protected boolean isReadyForPullStart() {
        return !getRefreshableView().canScrollVertically(-1);
    }

    @Override
    protected boolean isReadyForPullEnd() {
        return !getRefreshableView().canScrollVertically(1);
    }
}
