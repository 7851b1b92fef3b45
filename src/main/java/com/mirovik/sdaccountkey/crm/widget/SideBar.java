/*
 * A vertical index strip drawing '!' followed by A–Z. Touching or dragging it turns the finger's y
 * position into a letter and scrolls the attached PinnedHeaderListView to that letter's section.
 * The strip is highlighted while pressed and cleared on release. setListView must be called before
 * the first touch.
 */
package com.mirovik.sdaccountkey.crm.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.crm.adapter.CountrySectionAdapter;
import com.mirovik.sdaccountkey.util.model.SectionItem;
import com.mirovik.sdaccountkey.ui.view.PinnedHeaderListView;
import com.quararex.whq.android.util.DebugUtil;

public class SideBar extends View {

	private static final String TAG = SideBar.class.getSimpleName();

	private char[] letters;

	Context context;
	private TextView mDialogText;
	private PinnedHeaderListView list;
	private Object mCountrylist;
	private String CURR_TAG = null;
	private SectionIndexer sectionIndexter = null;
	private int type = 1;
	private int color = -8024940;

	Bitmap mbitmap;

	public SideBar(Context context) {
		super(context);
		init(context);
	}

	public SideBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public SideBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		this.context = context;
		// 27 entries, so each letter owns one twenty-seventh of the view's height in both drawing
		// and touch mapping.
		letters = new char[] { '!', 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H',
				'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T',
				'U', 'V', 'W', 'X', 'Y', 'Z' };
		mbitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.icon_mail_dropdown);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		DisplayMetrics dm = new DisplayMetrics();
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.parseColor("#777777"));
		paint.setTextSize(getMeasuredWidth() / 2);
		paint.setFakeBoldText(true);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setStyle(Paint.Style.FILL);
		int offsetW = getMeasuredWidth() / 2;
		if (letters.length > 0) {
			// The int division happens before the conversion to float; at a height of 540 each
			// slot is 20px, and 'A' (i=1) gets its baseline at 40.
			float space = getMeasuredHeight() / letters.length;
			for (int i = 0; i < letters.length; i++) {
				// the first entry is drawn only when type is 2
				if (i == 0 && type != 2) {
					continue;
				}
				canvas.drawText(String.valueOf(letters[i]), offsetW,
						space * (i + 1), paint);
			}
		}
		invalidate();
		super.onDraw(canvas);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The log tag is rebuilt on every touch with caller information from DebugUtil.
		CURR_TAG = TAG + "::" + DebugUtil.getCallerInfo();

		super.onTouchEvent(event);
		Log.d(CURR_TAG, "start");
		int i = (int) event.getY();
		// For example, at a height of 540 the slot is 20, so y=45 gives idx 2, which is 'B';
		// values outside the strip are clamped to the range 0 to 26.
		int idx = i / (getMeasuredHeight() / letters.length);
		idx = idx >= letters.length ? letters.length - 1 : (idx < 0 ? 0 : idx);
		int action = event.getAction();
		if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
			Log.d(CURR_TAG, "ACTION_DOWN | ACTION_MOVE action:" + action);
			this.setBackgroundResource(R.drawable.side_bar_accent);
			// setListView must have been called first. The adapter must be both a SectionIndexer
			// and a CountrySectionAdapter. The indexer is cached on first touch, so a later adapter swap
			// is not seen.
			if (sectionIndexter == null) {
				sectionIndexter = (SectionIndexer) list.getAdapter();
			}
			SectionItem currentItem = null;
			try {
				// The letter is mapped to a section by the adapter, that section's item gives its
				// section index, and the indexer turns that index into a list position.
				currentItem = (SectionItem) list.getAdapter().getItem(
						((CountrySectionAdapter) list.getAdapter()).getSectionByChar(letters[idx]));
				int position = sectionIndexter.getPositionForSection(currentItem
						.getSectionIndex());
				Log.d(CURR_TAG, "position:" + position);
				// A position of -1 means no row matches, so the list is left where it is.
				if (position == -1) {
					return true;
				}
				list.setSelection(position);
			} catch (Exception e) {
				// Any failure in the lookup chain is swallowed and the event is still consumed,
				// leaving the list unchanged.
				return true;
			}

		}
		if (action == MotionEvent.ACTION_UP) {
			this.setBackgroundDrawable(new ColorDrawable(0x00000000));
			Log.d(CURR_TAG, "ACTION_UP");
		}
		// Every path returns true, so this view consumes the whole gesture and receives the MOVE
		// and UP events that follow.
		return true;
	}

	public void setListView(PinnedHeaderListView _list) {
		list = _list;
	}

	public void setTextView(TextView mDialogText) {
		this.mDialogText = mDialogText;
	}

}
