/*
 * Draws a vertical strip of the letters A to Z plus # and turns touches on it into letter
 * selections. dispatchTouchEvent maps the touch height to one of the 27 equal slots and stores it
 * as the highlighted index. It tells the listener whenever the slot changes while the finger is
 * down or moving, and lifting the finger clears the highlight. onDraw paints every letter grey, or
 * blue for the highlighted one, using the same slot height so drawn rows match touch rows.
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

import com.mirovik.sdaccountkey.R;
import com.quararex.whq.android.util.DebugUtil;

public class SideBarUtilView extends View {
	private static final String TAG = SideBarUtilView.class.getSimpleName();
	private OnTouchingLetterChangedListener listener;
	/**
	 * Shared by all instances; its length fixes the slot count for both touch mapping and drawing.
	 */
	private static String[] sections;
	/**
	 * -1 means nothing is highlighted; it is set at construction and on release.
	 */
	private int selectedIndex;
	private Paint paint;
	private String logTag = null;
	Context context;
	static {
		sections = new String[] {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
				"O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
	}

	public SideBarUtilView(Context context) {
		super(context);
		selectedIndex = -1;
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.context = context;
	}

	public SideBarUtilView(Context context, AttributeSet attrs) {
		super(context, attrs);
		selectedIndex = -1;
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.context = context;
	}

	public SideBarUtilView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		selectedIndex = -1;
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.context = context;
	}

	public final void setListener(OnTouchingLetterChangedListener sectionlistener) {
		listener = sectionlistener;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		logTag = TAG + "::" + DebugUtil.getMethodName();
		// i keeps the index from before this event, so the listener fires only when the slot
		// actually changes.
		OnTouchingLetterChangedListener sectionlistener = listener;
		int i = selectedIndex;
		Log.d(logTag, "start");
		// Slot height is in whole pixels. With a measured height of 540 each slot is 20, so y 95
		// gives 95 / 20 = 4, the letter E. Results past either end are clamped to the first or
		// last slot.
		int sectionIndex = (int) event.getY() / (getMeasuredHeight() / sections.length);
		int choice;
		if (sectionIndex >= sections.length)
			choice = sections.length - 1;
		else if (sectionIndex < 0)
			choice = 0;
		else
			choice = sectionIndex;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			Log.d(logTag, "ACTION_DOWN | ACTION_MOVE action:" + event.getAction());
			Log.d(logTag, "section char:" + sections[choice]);
			if (i != choice) {
				if (choice >= 0 && choice < sections.length
						&& sectionlistener != null)
					sectionlistener.onLetterChanged(sections[choice]);
				selectedIndex = choice;
				invalidate();
			}
			setBackgroundResource(R.drawable.xiuxian_achievement_divider_divider);
			break;

		case MotionEvent.ACTION_UP:
			setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			selectedIndex = -1;
			Log.d(logTag, "ACTION_UP");
			invalidate();
			break;

		default:
			break;
		}
		// Returning true for every action, ACTION_DOWN included, keeps the following MOVE and UP
		// events of the gesture coming to this view.
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float height = getMeasuredHeight();
		// Half the width, in whole pixels, is both the text size and the horizontal centre: a
		// 40-pixel-wide bar draws 20-pixel letters centred at x 20.
		float increment1 = getMeasuredWidth() / 2;
		float increment2 = height / sections.length;

		paint.setTextSize(increment1);
		paint.setFakeBoldText(true);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setStyle(Paint.Style.FILL);
		for (int i = 0; i < sections.length; i++) {
			if (i == selectedIndex)
				paint.setColor(Color.parseColor("#3399ff"));
			else
				paint.setColor(Color.parseColor("#777777"));
			// Each baseline sits at the bottom of its slot, (i + 1) times the slot height, so with
			// 20-pixel slots A rests at y 20 and # at y 540.
			canvas.drawText(sections[i], increment1, (float) i * increment2
					+ increment2, paint);
		}

		invalidate();
		super.onDraw(canvas);
	}
}
