package com.mirovik.sdaccountkey.ui.common.pinnedheaderlistview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * List of a SectionedBaseAdapter that keeps the header of the section at the top pinned over the
 * rows; the next header pushes it out as it scrolls up.
 */
public class PinnedHeaderListView extends ListView implements AbsListView.OnScrollListener {
    private SectionedBaseAdapter sectionedAdapter;
    private OnScrollListener onScrollListener;
    private View headerView;
    private int headerSection = -1;
    private float headerOffset;

    public PinnedHeaderListView(Context context) {
        super(context);
        super.setOnScrollListener(this);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(this);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setOnScrollListener(this);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        sectionedAdapter = adapter instanceof SectionedBaseAdapter ? (SectionedBaseAdapter) adapter : null;
        headerView = null;
        headerSection = -1;
        super.setAdapter(adapter);
    }

    @Override
    protected void handleDataChanged() {
        super.handleDataChanged();
        headerSection = -1;
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        onScrollListener = listener;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (onScrollListener != null) {
            onScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (onScrollListener != null) {
            onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
        updateHeader(firstVisibleItem - getHeaderViewsCount());
    }

    private void updateHeader(int firstPosition) {
        if (sectionedAdapter == null || firstPosition < 0 || sectionedAdapter.getCount() == 0) {
            headerView = null;
            return;
        }
        int section = sectionedAdapter.getSectionForPosition(firstPosition);
        if (section != headerSection || headerView == null) {
            headerView = sectionedAdapter.getSectionHeaderView(section, headerSection < 0 ? null : headerView, this);
            headerSection = section;
            measureHeader();
        }
        headerOffset = 0;
        // the next row that is a header pushes the pinned one up
        for (int i = 1; i < getChildCount(); i++) {
            int position = firstPosition + i;
            if (position < sectionedAdapter.getCount() && sectionedAdapter.isSectionHeader(position)) {
                View next = getChildAt(i);
                if (next.getTop() < headerView.getMeasuredHeight()) {
                    headerOffset = next.getTop() - headerView.getMeasuredHeight();
                }
                break;
            }
        }
        invalidate();
    }

    private void measureHeader() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        headerView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (headerView != null) {
            measureHeader();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (headerView != null && headerView.getVisibility() == VISIBLE && getChildCount() > 0) {
            int saveCount = canvas.save();
            canvas.translate(getPaddingLeft(), headerOffset);
            canvas.clipRect(0, 0, headerView.getWidth(), headerView.getMeasuredHeight());
            headerView.draw(canvas);
            canvas.restoreToCount(saveCount);
        }
    }
}
