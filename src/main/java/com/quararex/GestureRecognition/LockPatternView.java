package com.quararex.GestureRecognition;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A 3x3 lock pattern input. The user draws by touching cells in turn; a cell passed over between two
 * cells in a line is added too. A pattern is kept as a string of cell indexes (row * 3 + column).
 */
public class LockPatternView extends View {
	private final List<PatternCell> pattern = new ArrayList<>();
	private final boolean[][] drawn = new boolean[3][3];
	private final Paint mPathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint cellPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Path path = new Path();
	private PatternListener listener;
	private PatternDisplayMode displayMode = PatternDisplayMode.Correct;
	private boolean inputEnabled = true;
	private boolean inProgress;
	private float touchX, touchY;
	private Drawable btnTouched, circleGreen, circleRed;

	public LockPatternView(Context context) {
		this(context, null);
	}

	public LockPatternView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mPathPaint.setStyle(Paint.Style.STROKE);
		mPathPaint.setStrokeWidth(8);
		mPathPaint.setStrokeCap(Paint.Cap.ROUND);
		mPathPaint.setColor(Color.WHITE);
		cellPaint.setColor(Color.LTGRAY);
	}

	/** Square by default: a height left open (wrap_content) takes the width. */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
			height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST ? Math.min(width, height) : width;
		}
		setMeasuredDimension(width, height);
	}

	public static String patternToString(List<PatternCell> pattern) {
		if (pattern == null) {
			return "";
		}
		StringBuilder digits = new StringBuilder();
		for (PatternCell cell : pattern) {
			digits.append(cell.getRow() * 3 + cell.getColumn());
		}
		return digits.toString();
	}

	public static List<PatternCell> stringToPattern(String string) {
		List<PatternCell> result = new ArrayList<>();
		if (string == null) {
			return result;
		}
		for (int i = 0; i < string.length(); i++) {
			int index = string.charAt(i) - '0';
			result.add(PatternCell.of(index / 3, index % 3));
		}
		return result;
	}

	public void setOnPatternListener(PatternListener listener) {
		this.listener = listener;
	}

	public Paint getmPathPaint() {
		return mPathPaint;
	}

	public void setmBitmapBtnTouched(int resId) {
		btnTouched = ContextCompat.getDrawable(getContext(), resId);
		invalidate();
	}

	public void setmBitmapCircleGreen(int resId) {
		circleGreen = ContextCompat.getDrawable(getContext(), resId);
		invalidate();
	}

	public void setmBitmapCircleRed(int resId) {
		circleRed = ContextCompat.getDrawable(getContext(), resId);
		invalidate();
	}

	public void setDisplayMode(PatternDisplayMode mode) {
		displayMode = mode;
		invalidate();
	}

	public void clearPattern() {
		pattern.clear();
		for (boolean[] row : drawn) {
			Arrays.fill(row, false);
		}
		displayMode = PatternDisplayMode.Correct;
		invalidate();
	}

	public void enableInput() {
		inputEnabled = true;
	}

	public void disableInput() {
		inputEnabled = false;
	}

	private float cellWidth() {
		return (getWidth() - getPaddingLeft() - getPaddingRight()) / 3f;
	}

	private float cellHeight() {
		return (getHeight() - getPaddingTop() - getPaddingBottom()) / 3f;
	}

	private float centerX(int column) {
		return getPaddingLeft() + cellWidth() * (column + 0.5f);
	}

	private float centerY(int row) {
		return getPaddingTop() + cellHeight() * (row + 0.5f);
	}

	/** The cell whose inner circle (70% of the cell) holds the point, or null. */
	private PatternCell hit(float x, float y) {
		int column = (int) ((x - getPaddingLeft()) / cellWidth());
		int row = (int) ((y - getPaddingTop()) / cellHeight());
		if (x < getPaddingLeft() || y < getPaddingTop() || column > 2 || row > 2) {
			return null;
		}
		float r = Math.min(cellWidth(), cellHeight()) * 0.35f;
		float dx = x - centerX(column), dy = y - centerY(row);
		return dx * dx + dy * dy <= r * r ? PatternCell.of(row, column) : null;
	}

	private void add(PatternCell cell) {
		if (!pattern.isEmpty()) {
			PatternCell last = pattern.get(pattern.size() - 1);
			int dr = cell.getRow() - last.getRow(), dc = cell.getColumn() - last.getColumn();
			if ((Math.abs(dr) == 2 || dr == 0) && (Math.abs(dc) == 2 || dc == 0)) {
				PatternCell middle = PatternCell.of(last.getRow() + dr / 2, last.getColumn() + dc / 2);
				if (!drawn[middle.getRow()][middle.getColumn()]) {
					addCell(middle);
				}
			}
		}
		addCell(cell);
	}

	private void addCell(PatternCell cell) {
		drawn[cell.getRow()][cell.getColumn()] = true;
		pattern.add(cell);
		if (listener != null) {
			listener.onPatternCellAdded(new ArrayList<>(pattern));
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!inputEnabled || !isEnabled()) {
			return false;
		}
		touchX = event.getX();
		touchY = event.getY();
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				clearPattern();
				if (listener != null) {
					listener.onPatternCleared();
				}
				PatternCell first = hit(touchX, touchY);
				if (first != null) {
					inProgress = true;
					if (listener != null) {
						listener.onPatternStart();
					}
					add(first);
				}
				break;
			case MotionEvent.ACTION_MOVE:
				for (int h = 0; h < event.getHistorySize() + 1; h++) {
					float x = h < event.getHistorySize() ? event.getHistoricalX(h) : touchX;
					float y = h < event.getHistorySize() ? event.getHistoricalY(h) : touchY;
					PatternCell cell = hit(x, y);
					if (cell != null && !drawn[cell.getRow()][cell.getColumn()]) {
						if (!inProgress) {
							inProgress = true;
							if (listener != null) {
								listener.onPatternStart();
							}
						}
						add(cell);
					}
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (inProgress && !pattern.isEmpty() && listener != null) {
					inProgress = false;
					listener.onPatternDetected(new ArrayList<>(pattern));
				}
				inProgress = false;
				break;
			default:
				break;
		}
		invalidate();
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float radius = Math.min(cellWidth(), cellHeight()) * 0.35f;
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 3; j++) {
				Drawable d = !drawn[i][j] ? null : displayMode == PatternDisplayMode.Wrong ? circleRed : btnTouched != null ? btnTouched : circleGreen;
				if (d == null) {
					cellPaint.setColor(!drawn[i][j] ? Color.LTGRAY : displayMode == PatternDisplayMode.Wrong ? Color.RED : Color.GREEN);
					canvas.drawCircle(centerX(j), centerY(i), radius / 3, cellPaint);
				} else {
					d.setBounds((int) (centerX(j) - radius), (int) (centerY(i) - radius), (int) (centerX(j) + radius), (int) (centerY(i) + radius));
					d.draw(canvas);
				}
			}
		}
		if (pattern.isEmpty()) {
			return;
		}
		path.rewind();
		for (int k = 0; k < pattern.size(); k++) {
			PatternCell c = pattern.get(k);
			if (k == 0) {
				path.moveTo(centerX(c.getColumn()), centerY(c.getRow()));
			} else {
				path.lineTo(centerX(c.getColumn()), centerY(c.getRow()));
			}
		}
		if (inProgress) {
			path.lineTo(touchX, touchY);
		}
		canvas.drawPath(path, mPathPaint);
	}
}
