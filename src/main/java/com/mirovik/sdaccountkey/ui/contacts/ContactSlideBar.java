/*
 * Draws a vertical strip of "#" and A–Z and scrolls a ListView to the section under the finger.
 * setListView sets the list and divides the given height into equal letter rows; setAdapter
 * supplies the section-to-position lookup and setHintTextView the popup letter. Touching darkens
 * the background and cancels any pending hide; releasing restores it and posts the hide runnable
 * after 200 ms.
 */
package com.mirovik.sdaccountkey.ui.contacts;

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
	private ListView listView;
	private ContactListAdapter mAdapter;

	private Runnable mHideRunnable;

	TextView mHintTextView;

	private Paint paint;

	/**
	 * Row height in pixels; 50 until setListView recomputes it.
	 */
	private int m_nItemHeight = 50;
	/**
	 * Normal and pressed backgrounds: nearly transparent black, slightly darker when pressed.
	 */
	private final int ColorNormal = 0x01000000;
	private final int ColorPressed = 0x13000000;

	public ContactSlideBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public ContactSlideBar(Context context, AttributeSet attrs) {
		super(context, attrs);

		init();
	}

	public ContactSlideBar(Context context) {
		super(context);

		init();
	}

	private void init() {
		String[] strLetters = new String[] { "#", "A", "B", "C", "D", "E", "F",
				"G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R",
				"S", "T", "U", "V", "W", "X", "Y", "Z" };
		letters = new char[strLetters.length];
		for (int i = 0; i < letters.length; i++) {
			letters[i] = strLetters[i].toCharArray()[0];
		}

		paint = new Paint();
		paint.setColor(0xEE959595);
		int textSize = getContext().getResources().getDimensionPixelSize(
				R.dimen.default_text_size_secondary);
		paint.setTextSize(textSize);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTypeface(Typeface.DEFAULT_BOLD);
		paint.setAntiAlias(true);

		mHideRunnable = new SlideBarHideRunnable(this);

		setBackgroundColor(ColorNormal);
	}

	/**
	 * 得到指定数组索引的值
	 */
	public Character getCharacter(int i) {
		return letters[i];
	}

	@Override
	protected void onDraw(Canvas canvas) {
		/**
		 * 获取组件宽度的一半
		 */
		int width = getMeasuredWidth() / 2;

		for (int i = 0; i < letters.length; i++) {
			// Letter i is centred horizontally with its baseline at (i + 1) row heights, so "#"
			// sits at the bottom of row 0.
			canvas.drawText(String.valueOf(letters[i]), width, m_nItemHeight
					+ (i * m_nItemHeight), paint);
		}

		super.onDraw(canvas);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		// The result of the base handling is ignored; returning true keeps receiving the whole
		// gesture.
		super.onTouchEvent(event);

		switch (event.getAction()) {
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP: {
			setBackgroundColor(ColorNormal);

			postDelayed(mHideRunnable, 200);

			break;
		}
		default: {
            setBackgroundColor(ColorPressed);
            
            // 取消隐藏
            removeCallbacks(mHideRunnable);
            
            /**
             * 获取到手指当前的位置的索引
             */
            int i = (int) event.getY();
            // With 40 px rows, y = 130 gives index 3, letter "C"; touches above or below the strip
            // are clamped to "#" or "Z".
            final int idx = i / m_nItemHeight;

            /**
             * 做边界限定
             */
            int nAdapterIdx;
            if (idx >= letters.length) {
                nAdapterIdx = letters.length - 1;
            } else if (idx < 0) {
                nAdapterIdx = 0;
            } else {
                nAdapterIdx = idx;
            }

            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {

                //获取相同前缀的第一个的索引
                int index = -1;
                if (mAdapter != null) {
                    // Without an adapter, index stays -1 and nothing scrolls or shows.
                    index = mAdapter.getPositionForSection(nAdapterIdx);
                }
                if (index != -1) {
                    mHintTextView.setVisibility(View.VISIBLE);
                    mHintTextView.setText(String.valueOf(letters[nAdapterIdx]));
                    
                    // Header views come before adapter rows, so their count is added to reach the
                    // section's first row.
                    if(listView.getHeaderViewsCount()>0)
                    	listView.setSelection(listView.getHeaderViewsCount() + index);
                    else
                    	listView.setSelection(index);
                }
            }
		}
			break;
		}

		return true;
	}

	/**
	 * 设置适配器
	 * 
	 * @param adapter
	 */
	public void setAdapter(ContactListAdapter adapter) {
		mAdapter = adapter;
	}

	/**
	 * 设置文字提示框
	 * 
	 * @param textView
	 */
	public void setHintTextView(TextView textView) {
		mHintTextView = textView;
	}

	/**
	 * 设置列表
	 * 
	 * @param listView
	 */
	public void setListView(ListView listView, int nSlideBarHeight) {
		this.listView = listView;
		// Integer division; a 1548 px bar gives 57 px rows and up to 9 px left unused at the
		// bottom.
		m_nItemHeight = nSlideBarHeight / letters.length;
	}
}
