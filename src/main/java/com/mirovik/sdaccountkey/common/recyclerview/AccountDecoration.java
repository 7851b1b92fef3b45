/*
 * Draws a grey labelled header band above list items where account availability changes, using a
 * callback that reports whether the account at an adapter position is available. getItemOffsets
 * reserves the band's height as top space on the qualifying items, and onDraw paints the band and
 * its text into that same space, so both methods must keep the identical condition. A header
 * appears above item 0 when it is unavailable, and above any later item whose availability differs
 * from the item before it.
 */
package com.mirovik.sdaccountkey.common.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class AccountDecoration extends RecyclerView.ItemDecoration {


    private final Paint mPaint;
    private final Rect mBounds;
    private final String mHeaderText = "当前场景，部分账号不可用于登录";
    private final int mFontSize; //px 単位
    /**
     * Queried for each item's position and, past position 0, for the preceding one, so it must
     * answer for every adapter index.
     */
    private final AvailAbleCallback mCallback;
    private int mHeaderHeight;
    private final static int HEADER_BG = Color.parseColor("#F6F6F8");
    private final static int HEADER_TEXT_COLOR = Color.parseColor("#A1A1A1");

    private final int mLeftMargin;

    public interface AvailAbleCallback {
        boolean getAccountAvailable(int index);
    }

    public AccountDecoration(Context context, AvailAbleCallback callback) {
        super();
        mCallback = callback;
        mBounds = new Rect();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.BLACK);

        // dp become pixels here; at density 3 the 14dp font is 42px, the 36dp band 108px and the
        // 18dp margin 54px.
        mFontSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, context.getResources().getDisplayMetrics());
        mPaint.setTextSize(mFontSize);
        mHeaderHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, context.getResources().getDisplayMetrics());
        mLeftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int itemPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();

        // Example: availability [true, false, false, true] gives bands above positions 1 and 3,
        // while [false, false] gives one above position 0 only.
        if (itemPosition == 0 && !mCallback.getAccountAvailable(0)) {
            outRect.set(0, mHeaderHeight, 0, 0);
        } else if (itemPosition != 0 && mCallback.getAccountAvailable(itemPosition) != mCallback.getAccountAvailable(itemPosition - 1)) {
            outRect.set(0, mHeaderHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        for (int index = 0; index < parent.getChildCount(); index++) {
            View view = parent.getChildAt(index);
            int itemPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
            if (itemPosition == 0 && !mCallback.getAccountAvailable(0)) {
                drawTitle(c, parent, view);
            } else if (itemPosition != 0 && mCallback.getAccountAvailable(itemPosition) != mCallback.getAccountAvailable(itemPosition - 1)) {
                drawTitle(c, parent, view);
            }
        }
    }

    /**
     * 绘制header内容
     */
    private void drawTitle(Canvas c, RecyclerView parent, View itemView) {
        // The band spans the full list width and exactly the top offset reserved in
        // getItemOffsets, ending at the item's top edge.
        mPaint.setColor(HEADER_BG);
        //绘制Header背景
        c.drawRect(0, itemView.getTop() - mHeaderHeight, parent.getWidth(), itemView.getTop(), mPaint);
        //绘制文字
        mPaint.getTextBounds(mHeaderText, 0, mHeaderText.length(), mBounds);
        mPaint.setColor(HEADER_TEXT_COLOR);
        // The baseline sits half the band height minus half the text height above the item top,
        // centring the text; with a 108px band and 40px text bounds it lands 34px above the item
        // top.
        c.drawText(mHeaderText, mLeftMargin, itemView.getTop() - (mHeaderHeight / 2f - mBounds.height() / 2f), mPaint);
    }
}
