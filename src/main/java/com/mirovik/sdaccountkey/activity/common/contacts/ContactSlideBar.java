/*
 * Draws a vertical index of '#' and A to Z and scrolls a ListView to the first contact of the
 * touched letter. setListView sets the row height from the height it is given, setAdapter supplies
 * the letter-to-position lookup, and setHintTextView supplies the view that shows the touched
 * letter. While a finger is down the bar uses a darker background; on release it returns to normal
 * and posts HideHintRunnable after 200 ms.
 */
package com.mirovik.sdaccountkey.activity.common.contacts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;

public class ContactSlideBar extends View {
	private char[] letters;
	/**
	 * Replaced in setListView by the given height divided by the 27 letters.
	 */
	private int m_nItemHeight = 50;
	TextView mHintTextView;
	private Paint paint;
	private ListView list;
	private ContactListAdapter mAdapter;
	private Runnable mHideRunnable;
	
	public ContactSlideBar(Context context) {
		super(context);
		init();
	}

	public ContactSlideBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	public ContactSlideBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init(){
		letters = new char[] { '#', 'A', 'B', 'C', 'D', 'E' ,'F', 'G', 'H', 'I' ,'J', 'K', 'L', 'M',
		'N', 'O', 'P', 'Q', 'R' ,'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'};
		paint = new Paint();
		paint.setColor(0xEE959595);
		int nSlideBarTextHeight = getContext().getResources().getDimensionPixelSize(R.dimen.context_list_slide_bar_text_size);
		paint.setTextSize(nSlideBarTextHeight);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTypeface(Typeface.DEFAULT_BOLD);
		paint.setAntiAlias(true);
		mHideRunnable = new HideHintRunnable(this);
		setBackgroundColor(ColorNormal);
	}
	
	public Character getCharacter(int pos)
	{
		return letters[pos];
	}
	/**
	 * A nearly transparent background shown at rest; ColorPressed is a darker one used while
	 * touched.
	 */
	private final int ColorNormal = 0x01000000; 
	private final int ColorPressed = 0x13000000;
	
	@Override
	protected void onDraw(Canvas canvas) {
	
		
		int x = getMeasuredWidth() / 2;
		
		for (int i = 0; i < letters.length; i++) {
			// Each letter's baseline sits one row lower than the last, so letter i is drawn at (i
			// + 1) × row height.
			canvas.drawText(String.valueOf(letters[i]), x, m_nItemHeight
					+ (i * m_nItemHeight), paint);
		}
		super.onDraw(canvas);
	}
	


	@Override
	public boolean onTouchEvent(MotionEvent event) {
		super.onTouchEvent(event);
		switch(event.getAction())
		{
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:
			setBackgroundColor(ColorNormal);
			// Touch events that follow remove this pending hide, so the hint stays while the
			// finger moves.
			postDelayed(mHideRunnable, 200);
			break;
		default :
			setBackgroundColor(ColorPressed);
			int nOldHeight = (int) event.getY();
			removeCallbacks(mHideRunnable);			
			// With 40 px rows a touch at y = 130 gives section 3, 'C'; touches above or below the
			// bar are clamped to '#' or 'Z'.
			int section = nOldHeight / m_nItemHeight;
			if (section >= letters.length) {
				section = letters.length - 1;
			} else if (section < 0) {
				section = 0;
			}
			
			if (event.getAction() == MotionEvent.ACTION_DOWN
					|| event.getAction() == MotionEvent.ACTION_MOVE) {
				// A letter with no contacts gives -1 and leaves the list and hint unchanged.
				int firstIndex = mAdapter != null ? mAdapter.getPositionForSection(section) : -1;
				if (firstIndex != -1) {
					mHintTextView.setVisibility(View.VISIBLE);
					mHintTextView.setText(String.valueOf(letters[section]));
					// Header rows come before the adapter's items in the list, so their count is
					// added to the position.
					if(list.getHeaderViewsCount() > 0)
						list.setSelection(list.getHeaderViewsCount() + firstIndex);
					else
						list.setSelection(firstIndex);
				}
			}
			break;
		}
	
		return true;
	}

	public void setAdapter(ContactListAdapter mAdapter) {
		this.mAdapter = mAdapter;
	}

	public void setHintTextView(TextView mHintTextView) {
		this.mHintTextView = mHintTextView;
	}
	
	public void setListView(ListView list, int nSlideBarHeight)
	{
		this.list = list;
		// For example a height of 1080 gives 1080 / 27 = 40 px per letter.
		m_nItemHeight = nSlideBarHeight / letters.length;
	}
}
