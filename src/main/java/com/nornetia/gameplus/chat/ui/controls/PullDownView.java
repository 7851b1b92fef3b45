package com.nornetia.gameplus.chat.ui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.nornetia.gameplus.chat.ui.util.ResourceHelper;

/**
 * A list that loads older items when pulled down at its top: a pull further than 60dp shows a
 * progress bar and calls onRefresh until notifyDidRefresh or notifyDidDataLoad. With auto fetch
 * on, reaching the bottom calls onLoadMore.
 */
public class PullDownView extends LinearLayout {
    public interface OnPullDownListener {
        void onRefresh();

        void onLoadMore();
    }

    private ListView listView;
    private final ProgressBar header;
    private OnPullDownListener listener;
    private boolean autoFetchMore;
    private boolean refreshing;
    private float downY = -1;

    public PullDownView(Context context) {
        this(context, null);
    }

    public PullDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        header = new ProgressBar(context);
        header.setVisibility(GONE);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        addView(header, 0, lp);
    }

    /** Uses the child list with this "R.id.name"; without one a list is added. */
    public void setListId(String idName) {
        View view = findViewById(ResourceHelper.getId(getContext(), idName));
        if (view instanceof ListView) {
            listView = (ListView) view;
        }
    }

    public ListView getListView() {
        if (listView == null) {
            listView = new ListView(getContext());
            addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        return listView;
    }

    public void enableAutoFetchMore(boolean enable, int index) {
        autoFetchMore = enable;
        getListView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (autoFetchMore && listener != null && scrollState == SCROLL_STATE_IDLE
                        && view.getLastVisiblePosition() == view.getCount() - 1) {
                    listener.onLoadMore();
                }
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
            }
        });
    }

    public void setOnPullDownListener(OnPullDownListener listener) {
        this.listener = listener;
    }

    public void notifyDidRefresh(boolean hasMore) {
        done();
    }

    public void notifyDidDataLoad(boolean hasMore) {
        done();
    }

    private void done() {
        refreshing = false;
        header.setVisibility(GONE);
    }

    private boolean atTop() {
        ListView list = getListView();
        return list.getFirstVisiblePosition() == 0 && (list.getChildCount() == 0 || list.getChildAt(0).getTop() >= 0);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = atTop() ? ev.getY() : -1;
                break;
            case MotionEvent.ACTION_UP:
                float pull = downY < 0 ? 0 : ev.getY() - downY;
                downY = -1;
                if (!refreshing && listener != null
                        && pull > 60 * getResources().getDisplayMetrics().density && atTop()) {
                    refreshing = true;
                    header.setVisibility(VISIBLE);
                    listener.onRefresh();
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
