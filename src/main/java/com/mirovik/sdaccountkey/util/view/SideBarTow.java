/*
 * A vertical letter index that maps a touch to one of its section labels, reports each change of
 * letter to OnTouchingLetterChangedListener and mirrors it in an optional TextView.
 * dispatchTouchEvent handles every action itself and returns true, and choose holds the
 * highlighted index between events. onMeasure fixes the width to one 'M' plus a dimension and
 * keeps the given height. onDraw splits that height into equal slots.
 */
package com.mirovik.sdaccountkey.util.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;

public class SideBarTow extends View {
	private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
	/**
	 * The default letters; setSections replaces them for this bar only.
	 */
	public static String[] b = { "#", "A", "B", "C", "D", "E", "F", "G",
			"H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T",
			"U", "V", "W", "X", "Y", "Z" };
	private String[] sections = b;
	/**
	 * Index of the highlighted label, or -1 when none; it is compared with each new index so the
	 * listener fires only on a change.
	 */
	private int choose = -1;
	private Paint paint = new Paint();

	private TextView mTextDialog;

	private Context mContext;
	private int mWidth;
	private int mHeight;

	public void setTextView(TextView mTextDialog) {
		this.mTextDialog = mTextDialog;
	}

	public SideBarTow(Context context) {
		this(context, null);
	}

	public SideBarTow(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SideBarTow(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		this.mContext = context;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		String[] b = sections;
		final int action = event.getAction();
		final float y = event.getY();
		final int oldChoose = choose;

		final OnTouchingLetterChangedListener listener = onTouchingLetterChangedListener;
		// Proportional mapping: at height 540 with 27 labels, y 100 gives (int)(100/540*27) = 5,
		// 'E'. The cast truncates toward zero, so a y just above the top still gives 0, and a y at
		// or past the bottom fails the range check below.
		final int c = (int) (y / getHeight() * b.length);

		switch (action) {
		case MotionEvent.ACTION_UP:
			setBackgroundDrawable(new ColorDrawable(0x00000000));
			// Clearing choose means the next touch reports its letter again, even if it is the
			// same one as before.
			choose = -1;
			invalidate();
			if (mTextDialog != null) {
				mTextDialog.setVisibility(View.INVISIBLE);
			}
			break;

		default:
			// Every action except up, including down and move, counts as touching.
			setBackgroundResource(R.drawable.scroll_item_bg);
			if (oldChoose != c) {
				if (c >= 0 && c < b.length) {
					if (listener != null) {
						listener.onTouchingLetterChanged(b[c]);
					}
					if (mTextDialog != null) {
						mTextDialog.setText(b[c]);
						mTextDialog.setVisibility(View.VISIBLE);
					}

					choose = c;
					invalidate();
				}
			}

			break;
		}
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		String[] b = sections;
		if (b == null || b.length == 0) {
			return;
		}
		// mHeight comes from onMeasure; each label's baseline is the bottom of its slot, so at 540
		// px and 27 labels, label 2 sits at 60.
		int singleHeight = mHeight / b.length;
		if (b != null) {
			for (int i = 0; i < b.length; i++) {
				paint.setColor(Color.rgb(30, 155, 234));
				paint.setAntiAlias(true);
				final int defaultSize = mContext.getResources()
						.getDimensionPixelSize(R.dimen.px_24);
				paint.setTextSize(defaultSize);
				if (i == choose) {
					paint.setColor(Color.parseColor("#3399ff"));
					paint.setFakeBoldText(true);
				}
				float xPos = mWidth / 2 - paint.measureText(b[i]) / 2;
				float yPos = singleHeight * i + singleHeight;
				canvas.drawText(b[i], xPos, yPos, paint);
				// Reset after each label so the chosen label's color and bold do not carry over to
				// the next one.
				paint.reset();
			}
		}

	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Measured with the shared paint at its default text size, since onDraw resets it after
		// each label, rather than at the px_24 size used for drawing.
		mWidth = (int) paint.measureText("M")
				+ (int) mContext.getResources().getDimension(R.dimen.px_16);
		mHeight = MeasureSpec.getSize(heightMeasureSpec);

		setMeasuredDimension(MeasureSpec.makeMeasureSpec(mWidth,
				MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(mHeight,
				MeasureSpec.EXACTLY));
	}

	public void setOnTouchingLetterChangedListener(
			OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
		this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
	}

	/**
	 * The listener and the dialog report strings from this array, and a null or empty array makes
	 * onDraw draw nothing.
	 */
	public void setSections(String[] b) {
		sections = b;
	}

	public interface OnTouchingLetterChangedListener {
		public void onTouchingLetterChanged(String s);
	}
}
