/*
 * Draws a fixed header bar with the ACCOUNT_LIST title on the left and the LOGIN_LOCK and
 * BALANCE_LOCK column labels on the right, plus grey 1px item dividers. Text bounds are measured
 * once in the constructor, at the size each label is drawn with, and reused for centring; the bar
 * height comes from the title's height. getItemOffsets reserves the bar above item 0 and a 1px gap
 * below every item, onDraw fills those gaps with dividers, and onDrawOver paints the bar last so
 * it covers rows scrolling under it.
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

public class LockHeaderDecoration extends RecyclerView.ItemDecoration {
    private final Paint mPaint;
    private final float mFontSize; //px 単位
    private final float mSmallFontSize; //px 単位
    private final float mPadding;
    private final float mTextWidth;
    private final int mItemDividerHeight = 1;
    private float mDividerLeftPadding;
    private final static String ACCOUNT_LIST = "账号列表";
    private final static String LOGIN_LOCK = "登录锁";
    private final static String BALANCE_LOCK = "点券锁";

    private final Rect mAccountListBounds;
    private final Rect mLoginBounds;
    private final Rect mBalanceBounds;

    private final int mHeight;

    /**
     * dividerLeftPadding is given in dp and converted to pixels for the dividers' left edge.
     */
    public LockHeaderDecoration(Context context,int dividerLeftPadding) {
        super();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);

        mFontSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        mSmallFontSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());

        mPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());
        // Width of each label column; each label is centred within its column.
        mTextWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 47, context.getResources().getDisplayMetrics());
        mDividerLeftPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerLeftPadding, context.getResources().getDisplayMetrics());

        mPaint.setTextSize(mFontSize);
        mAccountListBounds = new Rect();
        mLoginBounds = new Rect();
        mBalanceBounds = new Rect();
        mPaint.getTextBounds(ACCOUNT_LIST, 0, ACCOUNT_LIST.length(), mAccountListBounds);

        mPaint.setTextSize(mSmallFontSize);
        mPaint.getTextBounds(LOGIN_LOCK, 0, LOGIN_LOCK.length(), mLoginBounds);
        mPaint.getTextBounds(BALANCE_LOCK,0,BALANCE_LOCK.length(),mBalanceBounds);

        mHeight = (int) (mPadding * 2 + mAccountListBounds.height());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int itemPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();

        if (itemPosition == 0) {
            outRect.set(0, mHeight + mItemDividerHeight, 0, mItemDividerHeight);
        } else {
            outRect.set(0, 0, 0, mItemDividerHeight);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // 使用padding来绘制分割线
        for (int index = 0; index < parent.getChildCount(); index++) {
            View view = parent.getChildAt(index);
            // Each divider runs from the left inset to the full width, filling the 1px gap
            // getItemOffsets leaves under every child.
            mPaint.setColor(Color.GRAY);
            //画Item分隔线
            c.drawRect(mDividerLeftPadding, view.getBottom(), parent.getWidth(), view.getBottom() + mItemDividerHeight, mPaint);
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        mPaint.setColor(Color.WHITE);
        c.drawRect(0, 0, parent.getWidth(), mHeight, mPaint);

        mPaint.setColor(Color.BLACK);
        mPaint.setTextSize(mFontSize);
        c.drawText(ACCOUNT_LIST, mPadding, mHeight / 2 + mAccountListBounds.height() / 2, mPaint);

        mPaint.setColor(Color.parseColor("#888888"));
        mPaint.setTextSize(mSmallFontSize);
        // The login column's left edge is the width minus padding, two column widths and the large
        // font size; at density 3 on a 1080px view that is 1080-60-141-48-141 = 690, and a 108px
        // label starts at 690+16.5 = 706.5.
        c.drawText(LOGIN_LOCK,
                parent.getWidth() - mPadding - mTextWidth - mFontSize - mTextWidth + (mTextWidth - mLoginBounds.width()) / 2,
                mHeight / 2 + mLoginBounds.height() / 2
                , mPaint);

        // The balance column is the last 47dp before the right padding, starting at 1080-60-141 =
        // 879 in the same example.
        c.drawText(BALANCE_LOCK,
                parent.getWidth() - mPadding -mTextWidth + (mTextWidth - mBalanceBounds.width()) / 2,
                mHeight / 2 + mBalanceBounds.height() / 2
                , mPaint);
        // Drawn with the grey label paint still set, giving the bar a 1px bottom line.
        c.drawRect(0,  mHeight, parent.getWidth(), mHeight + mItemDividerHeight, mPaint);
    }
}
