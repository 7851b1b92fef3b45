package com.mirovik.sdaccountkey.util.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.mirovik.sdaccountkey.R;

/**
 * Slide-to-confirm track: a grey rounded track, a blue fill from the left edge up to the knob
 * centre mX, and a bitmap knob on top. Releasing right of the midline calls the listener.
 */
public class SlidButton extends View {

	/**
	 * Inset in pixels between the grey track and the blue fill and knob, on every side.
	 */
	private static final int padding = 5;
	// the left bounds;
	private float mLeftEdge;
	// the right bounds;
	private float mRightEdge;
	// the left grey bounds;
	private RectF mGrayLeftCircle = new RectF();
	// the right grey bounds;
	private RectF mGrayRightCircle = new RectF();
	// the middle grey bounds;
	private RectF mGrayMiddle = new RectF();
	// special paint for gray part;
	private Paint mGrayPaint = new Paint();

	// for center string;
	private Paint mTextPaint = new Paint();
	private float textHeight, textWidth;
	private String tip;

	// the left blue bounds;
	private RectF mBlueLeftCircle = new RectF();
	// the right blue bounds;
	private RectF mBlueRightCircle = new RectF();
	// the middle blue bounds;
	private RectF mBlueMiddle = new RectF();
	// special paint for blue part;
	private Paint mBluePaint = new Paint();

	private int mFrontgroundColor;
	private int mBackgroundColor;

	// diameter of the arc
	private int diameter;

	private RectF slidRect = new RectF();

	private Bitmap slidBack;

	/**
	 * Horizontal centre of the knob. While dragging it is clamped to mLeftEdge..mRightEdge, and it
	 * starts at padding + diameter / 2.
	 */
	private float mX;

	private boolean isAttached;

	private int mHeight;

	private int mWidth;

	private Scroller mScroller;

	private onSlipListener mOnSlipListener;

	/** The states OnSlipListener hears: let go past the middle (open) or, after a drag, short of it (close). */
	public static final int SLID_BUTTON_STATUS_OPEN = 1;
	public static final int SLID_BUTTON_STATUS_CLOSE = 0;

	private OnSlipListener mStatusListener;

	private boolean isEnable = true;

	public SlidButton(Context context) {
		this(context, null);
	}

	public SlidButton(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SlidButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SlidingView, defStyle, 0);
		mBackgroundColor = a.getColor(0, Color.TRANSPARENT);
		mFrontgroundColor = a.getColor(1, Color.TRANSPARENT);
		a.recycle();
		init(context);
	}

	private void drawBlue(Canvas canvas) {
		// The fill ends at the knob centre. Its rounded right cap is re-centred on mX every frame
		// so it stays under the knob.
		mBlueMiddle.right = mX;
		mBlueRightCircle.right = mX + diameter / 2;
		mBlueRightCircle.left = mX - diameter / 2;

		// Start -270 sweeping 180 clockwise draws the left half circle. Start -90 sweeping 180
		// draws the right half.
		canvas.drawArc(mBlueLeftCircle, -270, 180, true, mBluePaint);
		canvas.drawRect(mBlueMiddle, mBluePaint);
		canvas.drawArc(mBlueRightCircle, -90, 180, true, mBluePaint);
	}

	private void drawGray(Canvas canvas) {
		canvas.drawArc(mGrayLeftCircle, -270, 180, true, mGrayPaint);
		canvas.drawRect(mGrayMiddle, mGrayPaint);
		canvas.drawArc(mGrayRightCircle, -90, 180, true, mGrayPaint);
	}

	private void init(Context context) {
		mGrayPaint.setAntiAlias(true);
		mGrayPaint.setColor(mBackgroundColor);

		mBluePaint.setAntiAlias(true);
		mBluePaint.setColor(mFrontgroundColor);

		mTextPaint.setAntiAlias(true);
		// You can change the size of string by modify the value in xml file.
		mTextPaint.setTextSize(context.getResources().getDimension(R.dimen.tip_text_size));

		mTextPaint.setColor(Color.argb(0xff, 0xec, 0xec, 0xec));
		tip = "滑动闪电登录";
		// get the length of the string
		textWidth = mTextPaint.measureText(tip);
		Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
		textHeight = (int) Math.ceil(metrics.descent - metrics.top);

		slidBack = BitmapFactory.decodeResource(getResources(), R.drawable.icon_selected);

		// The view height follows the knob bitmap. A 40px bitmap gives mHeight 50 and diameter 40,
		// so the knob fills the track height minus the padding.
		mHeight = slidBack.getHeight() + 2 * padding;
		// according the height to set the diameter
		diameter = mHeight - 2 * padding;
		mScroller = new Scroller(context);
		// default position;
		mX = padding + diameter / 2;

	}

	/**
	 * set the bounds for all view when the widthMessage is ready
	 */
	private void setBounds() {
		// Range of the knob centre. With padding 5, diameter 40 and width 300 it runs from 25 to
		// 275.
		mLeftEdge = padding + diameter / 2;
		mRightEdge = mWidth - padding - diameter / 2;

		// Left Grey Bound
		mGrayLeftCircle.left = 0;
		mGrayLeftCircle.top = 0;
		mGrayLeftCircle.right = diameter;
		mGrayLeftCircle.bottom = mHeight;
		// Middle Grey Bound
		mGrayMiddle.left = diameter / 2;
		mGrayMiddle.top = 0;
		mGrayMiddle.right = mWidth - diameter / 2;
		mGrayMiddle.bottom = mHeight;
		// Right Grey Bound
		mGrayRightCircle.left = mWidth - diameter;
		mGrayRightCircle.top = 0;
		mGrayRightCircle.right = mWidth;
		mGrayRightCircle.bottom = mHeight;
		// Left Blue Bound
		mBlueLeftCircle.left = padding;
		mBlueLeftCircle.top = padding;
		mBlueLeftCircle.right = diameter + padding;
		mBlueLeftCircle.bottom = mHeight - padding;
		// Middle Blue Bound
		mBlueMiddle.left = diameter / 2 + padding;
		mBlueMiddle.top = padding;
		mBlueMiddle.right = diameter / 2 + padding;
		mBlueMiddle.bottom = mHeight - padding;
		// Right Blue Bound
		mBlueRightCircle.left = padding;
		mBlueRightCircle.top = padding;
		mBlueRightCircle.right = diameter + padding;
		mBlueRightCircle.bottom = mHeight - padding;

		slidRect.left = padding;
		slidRect.top = padding;
		slidRect.right = diameter + padding;
		slidRect.bottom = diameter + padding;
	}

	@Override
	public void computeScroll() {
		// The Scroller tracks the knob's left edge, so half the diameter is added back to get the
		// centre.
		if (mScroller.computeScrollOffset()) {
			mX = mScroller.getCurrX() + diameter / 2;
			invalidate();
		}
	}

	public boolean isEnable() {
		return isEnable;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		drawGray(canvas);
		// draw the string center the view
		canvas.drawText(tip, (mWidth - textWidth) / 2, (diameter + textHeight) / 2, mTextPaint);
		// draw the blue part
		drawBlue(canvas);
		// draw the slidRect

		// 矫正左右偏移
		slidRect.left = mX - diameter / 2;
		slidRect.right = mX + diameter / 2;

		canvas.drawBitmap(slidBack, null, slidRect, new Paint());

	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// get the width
		mWidth = MeasureSpec.getSize(widthMeasureSpec);
		// Bounds depend on the measured width, so they are rebuilt on every measure. The height is
		// always the bitmap-based mHeight, whatever the parent's spec.
		setBounds();
		setMeasuredDimension(MeasureSpec.makeMeasureSpec(mWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(mHeight, MeasureSpec.EXACTLY));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// While disabled, every touch is consumed and ignored.
		if (!isEnable)
			return true;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Only a press that lands on the knob starts a drag.
			if (slidRect.contains((int) event.getX(), (int) event.getY())) {
				isAttached = true;
				return true;
			}
			// a press outside the slider is handled like a move
		case MotionEvent.ACTION_MOVE:
			// mX takes the raw finger x. It is clamped and redrawn only while the knob is
			// attached.
			mX = event.getX();
			if (isAttached) {
				if (mX <= mLeftEdge) {
					mX = mLeftEdge;
				}
				if (mX >= mRightEdge) {
					mX = mRightEdge;
				}
				invalidate();
			}
			break;
		case MotionEvent.ACTION_UP:
			boolean dragged = isAttached;
			isAttached = false;
			// A release at or left of the midline animates the knob back until its left edge is at
			// padding.
			if (mX <= mWidth / 2) {
				mScroller.startScroll((int) mX - diameter / 2, (int) event.getY(), padding - (int) mX + diameter / 2, 0);
				if (dragged && mStatusListener != null) {
					mStatusListener.onSlip(getId(), SLID_BUTTON_STATUS_CLOSE);
				}
			} else {
				// dx is chosen so the left edge ends at mWidth - padding - diameter. With width
				// 300, diameter 40, padding 5 and mX 275: start 255, dx 0. open() fires at
				// release, before the animation finishes.
				mScroller.startScroll((int) mX - diameter / 2, (int) event.getY(), mWidth - padding - diameter - (int) mX + diameter / 2, 0);
				if (mOnSlipListener != null) {
					mOnSlipListener.open();
				}
				if (mStatusListener != null) {
					mStatusListener.onSlip(getId(), SLID_BUTTON_STATUS_OPEN);
				}
			}
			invalidate();
			break;
		}
		return super.onTouchEvent(event);
	}

	public void resetBtn() {
		mX = padding + diameter / 2;
		invalidate();
	}

	@Override
	public void setEnabled(boolean flag) {
		// The knob is reset only when the enabled state actually changes.
		if (flag != isEnable()) {
			isEnable = flag;
			resetBtn();
		}
	}

	public void setOnSlipListener(onSlipListener onSlipListener) {
		mOnSlipListener = onSlipListener;
	}

	/**
	 * Text metrics are recomputed so onDraw keeps the new tip centred.
	 */
	public void setTip(String tip) {
		this.tip = tip;
		// get the length of the string
		textWidth = mTextPaint.measureText(tip);
		Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
		textHeight = (int) Math.ceil(metrics.descent - metrics.top);
		invalidate();
	}

	public void setOnSlipListener(OnSlipListener listener) {
		mStatusListener = listener;
	}

	public interface onSlipListener {
		public void open();
	}

	/** Hears where the knob was let go: whichChanged is this view's id, status open or close. */
	public interface OnSlipListener {
		void onSlip(int whichChanged, int status);
	}
}
