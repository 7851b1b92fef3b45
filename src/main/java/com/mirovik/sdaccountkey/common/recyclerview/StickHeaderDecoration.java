/*
 * Draws section headers between groups of RecyclerView rows, plus a pinned header at the top that
 * the next group's header pushes upward. GroupCallback supplies a title for each adapter position.
 * An item starts a group when it is position 0 or when its title differs from the previous
 * position's title. getItemOffsets reserves a gap one header high above each group start. onDraw
 * paints a band into those gaps, and onDrawOver paints the sticky copy on top of all children. The
 * sticky copy is for the first visible item and needs a LinearLayoutManager.
 */
package com.mirovik.sdaccountkey.common.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class StickHeaderDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint;
    private final int headerBg;
    private final int headerTextColor;
    //字体大小
    private final int mFontSize;
    //高度
    private int mHeaderHeight;
    //绘制区域
    private final Rect mBounds;

    private final GroupCallback mCallback;

    public StickHeaderDecoration(Context context, GroupCallback callback) {
        this(context, Color.parseColor("#F6F6F8"), Color.parseColor("#090909"), callback);
    }

    public StickHeaderDecoration(Context context, @ColorInt int headerBg,
                                 @ColorInt int headerTextColor, GroupCallback callback) {
        this.headerBg = headerBg;
        this.headerTextColor = headerTextColor;
        mCallback = callback;
        mBounds = new Rect();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.BLACK);
        // Converts dp to pixels with the display density and truncates the result. At density 2.0
        // the font is 30px and the header is 100px.
        mFontSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context
                .getResources().getDisplayMetrics());
        mPaint.setTextSize(mFontSize);
        mHeaderHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, context
                .getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // Example with titles A, A, B: positions 0 and 2 get a top offset of mHeaderHeight, and
        // position 1 gets none.
        if (position == 0 || !mCallback.getGroupTitle(position).equals(mCallback.getGroupTitle(position - 1))) {
            outRect.set(0, mHeaderHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
            // i == 0 also paints a band above the topmost attached child even when it does not
            // start a group. The sticky header drawn in onDrawOver covers that band.
            if (i == 0 || !mCallback.getGroupTitle(position).equals(mCallback.getGroupTitle(position - 1))) {
                mPaint.setColor(headerBg);
                c.drawRect(0, child.getTop() - mHeaderHeight, parent.getWidth(), child.getTop(), mPaint);
                mPaint.getTextBounds(mCallback.getGroupTitle(position), 0, mCallback.getGroupTitle(position).length(), mBounds);
                mPaint.setColor(headerTextColor);
                // The baseline sits (H/2 - textHeight/2) above the child top. With H=100 and a
                // 30px glyph height, the baseline is 35px above the child, which roughly centres
                // the text in the band.
                c.drawText(mCallback.getGroupTitle(position), mFontSize / 2, child.getTop() - (mHeaderHeight / 2 - mBounds.height() / 2), mPaint);
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (parent.getChildCount() <= 0) {
            return;
        }
        int position = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        RecyclerView.ViewHolder viewHolder = parent.findViewHolderForLayoutPosition(position);
        View child = viewHolder.itemView;
        c.save();
        // If the next position starts a new group and the first visible child's bottom is above
        // the header height, the canvas shifts up. With H=100, top=-60 and height=120, the bottom
        // is at 60, so the shift is -40. The pinned header then ends exactly where the next
        // group's gap begins.
        if (!mCallback.getGroupTitle(position).equals(mCallback.getGroupTitle(position + 1))) {
            if ((child.getHeight() + child.getTop()) < mHeaderHeight) {
                c.translate(0, child.getTop() + child.getHeight() - mHeaderHeight);
            }
        }
        mPaint.setColor(headerBg);
        c.drawRect(0, 0, parent.getWidth(), mHeaderHeight, mPaint);
        mPaint.getTextBounds(mCallback.getGroupTitle(position), 0, mCallback.getGroupTitle(position).length(), mBounds);
        mPaint.setColor(headerTextColor);
        c.drawText(mCallback.getGroupTitle(position), mFontSize / 2, mHeaderHeight - (mHeaderHeight / 2 - mBounds.height() / 2), mPaint);
        c.restore();
    }

    /**
     * Titles are compared with equals, so the callback must return non-null strings. onDrawOver
     * also asks for position + 1.
     */
    public interface GroupCallback {
        String getGroupTitle(int position);
    }
}
