/*
 * Pins a white title bar showing ACCOUNT_LIST over the top of the list and separates items with
 * 1px gaps. The constructor measures the title once to fix the bar height; getItemOffsets pushes
 * item 0 down by that height plus a 1px divider and leaves 1px below every item. onDrawOver paints
 * the bar after the items, so it stays on top while content scrolls beneath it.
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

public class GameLockHeaderDecoration extends RecyclerView.ItemDecoration {
    private final Paint mPaint;
    private final float mFontSize; //px 単位
    private final float mSmallFontSize; //px 単位
    private final float mPadding;
    private final int mItemDividerHeight = 1;
    private final static String ACCOUNT_LIST = "账号列表";

    private final Rect mAccountListBounds;

    private final int mHeight;

    public GameLockHeaderDecoration(Context context) {
        super();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);

        mFontSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        mSmallFontSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());

        mPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());

        mPaint.setTextSize(mFontSize);
        mAccountListBounds = new Rect();
        mPaint.getTextBounds(ACCOUNT_LIST, 0, ACCOUNT_LIST.length(), mAccountListBounds);

        mPaint.setTextSize(mSmallFontSize);

        // Height is the title's measured text height plus 20dp of padding above and below; at
        // density 3 with 44px text that is 60*2+44 = 164px.
        mHeight = (int) (mPadding * 2 + mAccountListBounds.height());
    }



    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int itemPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();

        if (itemPosition == 0) {
            // Item 0 also gets a 1px gap on top, under the 1px line drawn at the bar's bottom
            // edge.
            outRect.set(0, mHeight + mItemDividerHeight, 0, mItemDividerHeight);
        } else {
            outRect.set(0, 0, 0, mItemDividerHeight);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        mPaint.setColor(Color.WHITE);
        c.drawRect(0, 0, parent.getWidth(), mHeight, mPaint);

        mPaint.setColor(Color.BLACK);
        mPaint.setTextSize(mFontSize);
        // Integer division places the baseline half the text height below the bar's centre; with a
        // 164px bar and 44px text it is 82+22 = 104.
        c.drawText(ACCOUNT_LIST, mPadding, mHeight / 2 + mAccountListBounds.height() / 2, mPaint);

        mPaint.setColor(Color.parseColor("#d2d2d2"));
        mPaint.setTextSize(mSmallFontSize);

        // A 1px line on the bar's bottom edge, in the colour set just above.
        c.drawRect(0,  mHeight, parent.getWidth(), mHeight + 1, mPaint);
    }
}
