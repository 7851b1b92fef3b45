package com.quararex.whq.android.view.xlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A list that refreshes when pulled down past its top (the header says so and shows the last
 * refresh time) and loads more from its footer (tapped, or reached by scrolling to the end). The
 * listener is told once per pull or load; stopRefresh / stopLoadMore end them.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    /** Pixels the header must be pulled down to refresh on release. */
    private static final int PULL_TO_REFRESH = 120;
    /** Finger movement per pixel of header. */
    private static final float RESISTANCE = 1.8F;

    private final LinearLayout header;
    private final TextView headerText;
    private final TextView headerTime;
    private final TextView footer;
    private IXListViewListener listener;
    private boolean pullRefreshEnable = true;
    private boolean pullLoadEnable = true;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean footerAdded;
    private float lastY = -1;
    private int pulled;

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        header = new LinearLayout(context);
        header.setOrientation(LinearLayout.VERTICAL);
        header.setGravity(Gravity.CENTER);
        headerText = new TextView(context);
        headerText.setGravity(Gravity.CENTER);
        headerTime = new TextView(context);
        headerTime.setGravity(Gravity.CENTER);
        header.addView(headerText);
        header.addView(headerTime);
        header.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
        setHeaderHeight(0);
        // the list measures a header of height 0 at its natural size; inside a wrapping holder the 0 holds
        LinearLayout holder = new LinearLayout(context);
        holder.addView(header);
        addHeaderView(holder, null, false);
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        footer.setPadding(0, 30, 0, 30);
        footer.setOnClickListener(v -> startLoadMore());
        setOnScrollListener(this);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (!footerAdded) {
            footerAdded = true;
            addFooterView(footer, null, false);
        }
        showFooter();
        super.setAdapter(adapter);
    }

    public void setXListViewListener(IXListViewListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
        if (!enable) {
            setHeaderHeight(0);
        }
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
        showFooter();
    }

    /** Shown under the header text as "最近更新：time". */
    public void setRefreshTime(String time) {
        headerTime.setText("最近更新：" + time);
    }

    public void setHeaderViewBackgroupColor(int color) {
        header.setBackgroundColor(color);
    }

    public void stopRefresh() {
        refreshing = false;
        setHeaderHeight(0);
    }

    public void stopLoadMore() {
        loadingMore = false;
        showFooter();
    }

    private void showFooter() {
        footer.setVisibility(pullLoadEnable ? VISIBLE : GONE);
        footer.setText(loadingMore ? "正在加载..." : "查看更多");
    }

    private void setHeaderHeight(int height) {
        pulled = Math.max(0, height);
        header.getLayoutParams().height = pulled;
        header.requestLayout();
        headerText.setText(refreshing ? "正在刷新..." : pulled >= PULL_TO_REFRESH ? "松开刷新" : "下拉刷新");
    }

    private void startLoadMore() {
        if (pullLoadEnable && !loadingMore && !refreshing) {
            loadingMore = true;
            showFooter();
            if (listener != null) {
                listener.onLoadMore();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (lastY < 0) {
                    lastY = ev.getRawY();
                }
                float dy = (ev.getRawY() - lastY) / RESISTANCE;
                lastY = ev.getRawY();
                if (pullRefreshEnable && !refreshing && getFirstVisiblePosition() == 0 && (dy > 0 || pulled > 0)) {
                    setHeaderHeight(pulled + (int) dy);
                    setSelection(0);
                    if (pulled * RESISTANCE > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                        // a pull, not a tap: the list drops the press, so the release opens no row and no long press fires
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.onTouchEvent(cancel);
                        cancel.recycle();
                    }
                    return true;
                }
                break;
            default:
                lastY = -1;
                if (pullRefreshEnable && !refreshing && pulled >= PULL_TO_REFRESH) {
                    refreshing = true;
                    setHeaderHeight(PULL_TO_REFRESH);
                    if (listener != null) {
                        listener.onRefresh();
                    }
                } else if (!refreshing && pulled > 0) {
                    setHeaderHeight(0);
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && getAdapter() != null && getLastVisiblePosition() >= getAdapter().getCount() - 1) {
            startLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
