/*
 * A vertical index strip that draws the letters A to Z, plus a leading '!' slot when type is 2,
 * and scrolls a PinnedHeaderListView to the touched letter's section. The touch y is split into
 * equal bands, one per letter. The letter goes to the adapter's getPositionForLetter to find an
 * item, and that item's section is turned into a list position through the adapter as a
 * SectionIndexer. The background is highlighted while touching and cleared on release, and
 * setListView must be called first because touches read the list's CountryListAdapter.
 */
package com.mirovik.sdaccountkey.util.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.adapter.CountryListAdapter;
import com.mirovik.sdaccountkey.model.country.CountryItem;
import com.quararex.whq.android.util.DebugUtil;

public class SideBar extends View {

    private static final String TAG = SideBar.class.getSimpleName();
    private String CURR_TAG = null;

    private char[] letters;
    private SectionIndexer sectionIndexter = null;
    /**
     * Only 2 draws the '!' slot, and nothing in this class changes it from 1; the slot stays
     * touchable either way.
     */
    private int type = 1;
    private PinnedHeaderListView list;

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SideBar(Context context) {
        super(context);
        init();
    }

    private void init() {
        letters = new char[] { '!', 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O',
                'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z' };
    }

    public void setListView(PinnedHeaderListView _list) {
        list = _list;
    }

    public void setTextView(TextView mDialogText) {

    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#777777"));

        paint.setTextSize(getMeasuredWidth()/2);
        paint.setFakeBoldText(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStyle(Paint.Style.FILL);
        float widthCenter = getMeasuredWidth() / 2;
        if (letters.length > 0) {
            // Each letter gets an equal band and is drawn on its band's lower edge: at 540 px and
            // 27 letters, letter i sits at baseline (i+1)*20.
            float height = getMeasuredHeight() / letters.length;
            for (int i = 0; i < letters.length; i++) {
                if (i == 0 && type != 2)
                    continue;
                canvas.drawText(String.valueOf(letters[i]),
                        widthCenter, (i + 1) * height, paint);
            }
        }

        invalidate();
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        CURR_TAG = TAG + "::"  + DebugUtil.getCallerInfo();
        super.onTouchEvent(event);

        Log.d(CURR_TAG, "start");
        final float y = event.getY();

        // Uses the same banding as drawing, in integer pixels: at 540 px each band is 20, so y 85
        // maps to band 4, 'D'. Out-of-range y is clamped to the first or last letter.
        int  section = (int)y / (getMeasuredHeight() / letters.length);
        if (section >= letters.length)
            section = letters.length - 1;
        else if (section < 0)
            section = 0;

        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                Log.d(CURR_TAG, "ACTION_DOWN | ACTION_MOVE action:" + action);
                this.setBackgroundResource(R.drawable.sidebar_background);

                // The indexer is taken from the adapter once and reused for later touches.
                if (sectionIndexter == null) {
                    sectionIndexter = (SectionIndexer) list.getAdapter();
                }
                // Any exception from the casts or lookups drops this event, and true is still
                // returned so the strip keeps the gesture.
                try {
                    // There are two lookups: the letter gives an item position, and that item's
                    // section gives the list position to jump to; -1 means no jump.
                    CountryListAdapter adapter = (CountryListAdapter) list.getAdapter();
                    CountryItem ci = (CountryItem) list.getAdapter().getItem(adapter.getPositionForLetter(letters[section]));
                    int position = sectionIndexter.getPositionForSection(ci.getSection());

                    Log.d(CURR_TAG, "position:" + position);
                    if (position == -1) {
                        return true;
                    }
                    list.setSelection(position);
                } catch (Exception e) {
                    // 定位失败时忽略本次触摸
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                this.setBackgroundDrawable(new ColorDrawable(0x00000000));
                Log.d(CURR_TAG, "ACTION_UP");
                break;
        }

        // Every path returns true, so moves and the release keep arriving here.
        return true;
    }
}
