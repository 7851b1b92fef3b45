package com.mirovik.sdaccountkey.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * The Ak message list: a header row that a downward drag past it refreshes, and paging: when the last row shows, the
 * page nCurrentPages is asked for (once at a time) until setLastPage marks the end. nCurrentPages is the page a
 * load-more asks for; a page's result is handled while it is still that number, onLoadMoreComplete then moves on
 * (after a load-more's page, or a first page no other answer has moved on from).
 */
public class DragRefreshListView extends ListView implements AbsListView.OnScrollListener {

    /** Called when the list is dragged down from its top. */
    public interface OnRefreshListener {
        void onRefresh();
    }

    /** Called when the last row comes into view and more pages may follow. */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public int nCurrentPages = 1;
    private int lastPage = 0;
    private boolean loadingMore;
    private boolean refreshing;
    private float downY = -1;
    private final TextView header;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    public DragRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        header = new TextView(context);
        header.setText("下拉刷新");
        addHeaderView(header, null, false);
        setOnScrollListener(this);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /** Paging starts over at page 1 with no last page known. */
    public void reset() {
        nCurrentPages = 1;
        lastPage = 0;
        loadingMore = false;
    }

    public int getCurrentPage() {
        return nCurrentPages;
    }

    public void setLastPage(int page) {
        lastPage = page;
    }

    public void stopLoadingMore() {
        loadingMore = false;
    }

    /** The page shown: the next load-more asks for the page after it, unless it was the last. */
    public void onLoadMoreComplete() {
        if (lastPage == 0 && (loadingMore || nCurrentPages == 1)) {
            nCurrentPages++;
        }
        loadingMore = false;
    }

    public void onRefreshComplete() {
        refreshing = false;
        header.setText("下拉刷新");
    }

    /** Asks for the next page when the last row shows, no load is running and the last page is not reached. */
    public void loadMore() {
        if (loadMoreListener != null && !loadingMore && lastPage == 0 && getAdapter() != null
                && getAdapter().getCount() > getHeaderViewsCount() + getFooterViewsCount()) {
            loadMoreListener.onLoadMore();
            loadingMore = true;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisible, int visibleCount, int totalCount) {
        if (visibleCount > 0 && firstVisible + visibleCount >= totalCount) {
            loadMore();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = getFirstVisiblePosition() == 0 ? ev.getY() : -1;
        } else if (ev.getAction() == MotionEvent.ACTION_UP && downY >= 0) {
            if (ev.getY() - downY > header.getHeight() + 40 && !refreshing && refreshListener != null) {
                refreshing = true;
                header.setText("正在刷新…");
                refreshListener.onRefresh();
            }
            downY = -1;
        }
        return super.onTouchEvent(ev);
    }
}
