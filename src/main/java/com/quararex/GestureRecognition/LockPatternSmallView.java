/*
 * Draws a fixed 84 by 84 pixel preview of a 3x3 pattern, choosing a normal or pressed bitmap for
 * each cell from a boolean grid. setPattern clears the grid, marks each given cell and
 * invalidates. resetCells, refresh and setPattern do nothing while the flag set by
 * setIsRequireSmallatternChange is false, so the shown pattern stays frozen.
 */
package com.quararex.GestureRecognition;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * Displays a small preview of a 3x3 lock pattern.
 */
public class LockPatternSmallView extends View {
	private final static String TAG = LockPatternSmallView.class.getSimpleName();
	
	private Bitmap normalBitmap;
	private Bitmap pressedBitmap;
	private final Matrix matrix;

	// the states of the lock pattern. the index is [row, col]
	private boolean[][] cellStates = new boolean[3][3];

	/**
	 * Boxed, so passing null to the setter makes the later !enabled checks throw on unboxing.
	 */
	private Boolean enabled = true;
	
	public LockPatternSmallView(Context context) {
		this(context, null);
	}

	public LockPatternSmallView(Context context, AttributeSet attrs) {
		super(context, attrs);
		matrix = new Matrix();
		// The field initialiser has already set enabled to true, so this reset always runs.
		resetCells();

		normalBitmap = loadBitmap(R.drawable.v6_fig);
		pressedBitmap = loadBitmap(R.drawable.v6_fig_on);
	}

	private Bitmap loadBitmap(int resources) {
		return BitmapFactory.decodeResource(this.getContext().getResources(),
				resources);
	}

	private void drawCell(Canvas canvas, int tranX, int tranY, boolean isPress) {
		Bitmap destinationBmp = normalBitmap;
		destinationBmp = (isPress ? pressedBitmap : normalBitmap);
		matrix.setTranslate(tranX, tranY);
		canvas.drawBitmap(destinationBmp, matrix, new Paint());
	}

	/**
     * Clear any current pattern
     */
    public void resetCells() {
    	if(!enabled)
    		return;
    	for(int i = 0 ; i < 3 ; i++ ){
    		for(int j = 0; j < 3 ;j++){
    			this.cellStates[i][j] = false;
    		}
    	}
    }
  
    public void refresh(){
    	if(!enabled)
    		return;
    	this.invalidate();//force refresh
    }

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		int vPadding = getPaddingTop();
		int hPadding = getPaddingLeft();
		boolean[][] charStatus = this.cellStates;

		for (int i = 0; i < 3; i++) {
			// Cells sit 28 px apart, so rows 0, 1 and 2 start at padding plus 0, 28 and 56.
			float offsetY = vPadding + i * 28;
			for (int j = 0; j < 3; j++) {
				float offsetX = hPadding + j * 28;
				drawCell(canvas, (int) offsetX, (int) offsetY, charStatus[i][j]);
			}
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Ignores the parent's specs and always reports 84 = 3 × 28 pixels per side.
		setMeasuredDimension(MeasureSpec.makeMeasureSpec(84, MeasureSpec.EXACTLY), 
                			 MeasureSpec.makeMeasureSpec(84, MeasureSpec.EXACTLY));
	}
	
	public void setIsRequireSmallatternChange(Boolean enabled){
		this.enabled = enabled;
	}
	
	 /**
     * Restore the pattern data.
     */
    public void setPattern(List<PatternCell> pattern) {
    	if(!enabled)
    		return;
        // Clearing first stops cells from the previous pattern staying lit.
        this.resetCells();
        for (PatternCell p : pattern) {
            // Row and column must be 0 to 2 or this throws ArrayIndexOutOfBoundsException; a
            // repeated cell just stays true.
            this.cellStates[p.getRow()][p.getColumn()] = true;
        }
        invalidate();
    }
}
