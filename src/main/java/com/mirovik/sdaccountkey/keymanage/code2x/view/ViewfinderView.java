/*
 * Draws the overlay that sits above the camera preview. It shows a square framing box centred on
 * the rectangle from CameraFrameManager and darkens the screen around it. It adds instruction text
 * whose placement depends on the static playBeep and vibrate flags of Code2xScan, a pulsing red
 * centre cross, and the candidate points reported through addPossibleResultPoint. Each onDraw
 * swaps out the point set, so a point is drawn large for one frame and small for the next.
 * drawResultBitmap replaces the live box with a still image until drawViewfinder clears it, and
 * while no bitmap is set onDraw schedules its own redraw every 100 ms, which drives the animation.
 */
package com.mirovik.sdaccountkey.keymanage.code2x.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.keymanage.code2x.Code2xScan;
import com.mirovik.sdaccountkey.keymanage.code2x.camera.CameraFrameManager;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

/**
 * This view is overlaid on top of the camera preview. It adds the viewfinder rectangle and partial
 * transparency outside it, as well as the laser scanner animation and result points.
 * 
 */
public final class ViewfinderView extends View {

  private static final String tag = "private static final";
  
  /**
   * Laser alpha values that ramp up to fully opaque and back down. onDraw takes one entry per
   * frame, so at the 100 ms redraw interval a full pulse of all 8 entries lasts about 800 ms.
   */
  private static final int[] SCANNER_ALPHA = {0, 64, 128, 192, 255, 192, 128, 64};
  private static final long ANIMATION_DELAY = 100L;
  private static final int OPAQUE = 0xFF;
  
  private int scanOffset = 0;

  private final Paint paint;
  /**
   * Fixed ARGB colours: opaque blue fills the mask while a result bitmap is shown, green is the
   * frame border, red is the centre cross, and yellow is the candidate points. Only the mask
   * colour comes from resources.
   */
  private final int resultColor;
  private final int frameColor;
  private final int laserColor;
  private final int resultPointColor;
  private final int maskColor;
  /**
   * Index into SCANNER_ALPHA, advanced modulo its length on every live frame.
   */
  private int scannerAlpha;
  /**
   * Points added since the last draw. onDraw moves this set into lastPossibleResultPoints and puts
   * a fresh empty set in its place.
   */
  private Collection possibleResultPoints;
  private Collection lastPossibleResultPoints;
  private Bitmap resultBitmap;

  // This constructor is used when the class is built from an XML resource.
  public ViewfinderView(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Initialize these once for performance rather than calling them every
    // time in onDraw().
    paint = new Paint();
    Resources resources = getResources();
    maskColor = resources.getColor(R.color.viewfinder_mask);
    resultColor = 0xFF0000FF;
    frameColor = 0xFF00FF00;
    laserColor = 0xFFFF0000;
    resultPointColor = 0xFFFFFF00;
    scannerAlpha = 0;
    possibleResultPoints = new HashSet(5);
  }

  @Override
  public final void onDraw(Canvas canvas) {
	  // All layout is derived from the canvas size. For a 720x1280 canvas, step is 720/20 = 36, so
	  // the text size is capped at 20. For a 300x400 canvas, step is 15, so size is 14.
	  int width1 = canvas.getWidth();
	  int height1 = canvas.getHeight();
	  
	  // The int arithmetic truncates before the value is widened to float.
	  float step = ((width1<height1) ? width1:height1) * 1 / 20;
	  
	  float size = (step<20) ? step - 1 : 20;
	  
    Rect frame = CameraFrameManager.get().getFramingRect();
    // Without a framing rectangle there is no position to draw against, so nothing at all is drawn
    // this frame.
    if (frame == null) {
      return;
    }
    
    int w = frame.width();
    int h = frame.height();
    // w and h are half-sizes: w is 2/5 of the smaller canvas side, so the box spans 4/5 of it. A
    // 720-wide portrait canvas gives w = 288 and a 576-pixel square.
    w = height1 * 2 / 5;
    
	if(width1 < height1){
		w = width1 * 2 / 5;
	}
    h = w;
    
    // cx cy 重新计算
    int cy = frame.top + frame.height()/2;
    int cx = frame.left + frame.width()/2;
    
    // The rectangle's edges are overwritten to form the square of half-size w around the centre.
    // Every later mask, bitmap and point position uses these new edges.
    frame.top = cy-h;
    frame.left = cx-w;
    frame.bottom = cy+h;
    frame.right = cx+w;
    
	int screenwidth = canvas.getWidth();
	//用于平行打印文字类型的paint
	Paint textpaint = new Paint();
	textpaint.setColor(Color.WHITE);
	paint.setColor(Color.WHITE);
	//条码下方文字
	String statusString = "本服务需要您的手机处于联网状态";
	String statusString_2 = "如果无法联网，请选择其他的登录方式";
	String scanString = "请将图像置于方形框中央，软件会自动识别。";
	String scanString_2 = "请自行调整拍摄距离";
	

	Path path_status = new Path(); //第一行状态文字
	Path path_statu_sub = new Path(); //第二行状态文字
	Path path_scan = new Path();	
	Path path_scan_sub = new Path();
	
	
	// paint_line is the same object as paint, so this alignment and text size stay set for the
	// rectangles drawn later. Only the colour and alpha are changed again below.
	Paint paint_line = paint;
	paint_line.setTextAlign(Align.CENTER);
	paint_line.setTextSize(size);
	

	// With playBeep set, the two text pairs run horizontally along the top and bottom edges.
	// Otherwise they run vertically beside the box. In each case vibrate picks the direction of
	// the paths, and drawTextOnPath follows that direction, so reversed paths render the text
	// rotated.
	if(Code2xScan.playBeep){
		if(Code2xScan.vibrate){
			// The paths run from right to left, so the scan hint sits near the bottom edge drawn
			// upside down. The network notice is drawn along the top.
			path_scan.moveTo(canvas.getWidth(),canvas.getHeight()-size+2);
			path_scan.lineTo(0,canvas.getHeight()-size+2);
			path_scan_sub.moveTo(canvas.getWidth(), canvas.getHeight() - 2*size +2);
			path_scan_sub.lineTo(0, canvas.getHeight() -2*size+2);		
			canvas.drawTextOnPath(scanString, path_scan, 0, 0, paint_line);
			canvas.drawTextOnPath(scanString_2, path_scan_sub, 0, 0, paint_line);

			path_status.moveTo(canvas.getWidth(),size);
			path_status.lineTo(0,size);		
			path_statu_sub.moveTo(canvas.getWidth(), 0);
			path_statu_sub.lineTo(0, 0);
			canvas.drawTextOnPath(statusString, path_status, 0, 0, paint_line);
			canvas.drawTextOnPath(statusString_2, path_statu_sub, 0, 0, paint_line);
		}else{
			path_scan.moveTo(0,size);
			path_scan.lineTo(canvas.getWidth(),size);
			
			path_scan_sub.moveTo(0, 2*size);
			path_scan_sub.lineTo(canvas.getWidth(), 2*size);
		
			canvas.drawTextOnPath(scanString, path_scan, 0, 0, paint_line);
			canvas.drawTextOnPath(scanString_2, path_scan_sub, 0, 0, paint_line);

			path_status.moveTo(0,canvas.getHeight()-size-2);
			path_status.lineTo(canvas.getWidth(),canvas.getHeight()-size-2);		
			path_statu_sub.moveTo(0, canvas.getHeight() - 2);
			path_statu_sub.lineTo(canvas.getWidth(), canvas.getHeight() -2);
			canvas.drawTextOnPath(statusString, path_status, 0, 0, paint_line);
			canvas.drawTextOnPath(statusString_2, path_statu_sub, 0, 0, paint_line);
		}
	}else{
		if(Code2xScan.vibrate){
			// These paths are vertical lines to the right and left of the box, running top to
			// bottom. The status lines are offset by one and two text sizes from frame.left.
			path_scan.moveTo(frame.right+size+4,0);
			path_scan.lineTo(frame.right+size+4, canvas.getHeight());						
			path_scan_sub.moveTo(frame.right+4,0);
			path_scan_sub.lineTo(frame.right+4, canvas.getHeight());

			canvas.drawPath(path_scan, textpaint);
			canvas.drawTextOnPath(scanString, path_scan, 0, 0, paint_line);
			canvas.drawTextOnPath(scanString_2, path_scan_sub, 0, 0, paint_line);


			path_status.moveTo(frame.left-size,0);
			path_status.lineTo(frame.left-size,canvas.getHeight());						
			path_statu_sub.moveTo(frame.left-2*size,0);
			path_statu_sub.lineTo(frame.left-2*size, canvas.getHeight());
			
			canvas.drawTextOnPath(statusString, path_status, 0, 0, paint_line);
			canvas.drawTextOnPath(statusString_2, path_statu_sub, 0, 0, paint_line);
		}else{
			path_scan.moveTo(frame.left-size-4,canvas.getHeight());
			path_scan.lineTo(frame.left-size-4, 10);						
			path_scan_sub.moveTo(frame.left-4,canvas.getHeight());
			path_scan_sub.lineTo(frame.left-4, 10);

			canvas.drawPath(path_scan, textpaint);
			canvas.drawTextOnPath(scanString, path_scan, 0, 0, paint_line);
			canvas.drawTextOnPath(scanString_2, path_scan_sub, 0, 0, paint_line);

			path_status.moveTo(frame.right+size+2,canvas.getHeight());
			path_status.lineTo(frame.right+size+2,0);						
			path_statu_sub.moveTo(frame.right+2*size+2,canvas.getHeight());
			path_statu_sub.lineTo(frame.right+2*size+2, 0);
			canvas.drawTextOnPath(statusString, path_status, 0, 0, paint_line);
			canvas.drawTextOnPath(statusString_2, path_statu_sub, 0, 0, paint_line);			
		}	
	}

    // Draw the exterior (i.e. outside the framing rect) darkened
    paint.setColor(resultBitmap != null ? resultColor : maskColor);
    canvas.drawRect(0, 0, width1, frame.top, paint);
    canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
    canvas.drawRect(frame.right + 1, frame.top, width1, frame.bottom + 1, paint);
    canvas.drawRect(0, frame.bottom + 1, width1, height1, paint);

    if (resultBitmap != null) {
      // Draw the opaque result bitmap over the scanning rectangle
      paint.setAlpha(OPAQUE);
      canvas.drawBitmap(resultBitmap, frame.left, frame.top, paint);
    } else {
      // Draw the frame and a red cross in the middle to show decoding is active
      paint.setColor(frameColor);
      // Four 2-pixel strips outline the box along its top, left, bottom and right edges.
      canvas.drawRect(cx - w, cy - h, cx + w, cy - h + 2, paint);
      canvas.drawRect(cx - w, cy - h, cx - w + 2, cy + h, paint);
      canvas.drawRect(cx - w, cy + h, cx + w, cy + h + 2, paint);
      canvas.drawRect(cx + w, cy - h, cx + w + 2, cy + h, paint);
      
      paint.setColor(laserColor);
      paint.setAlpha(SCANNER_ALPHA[scannerAlpha]);
      scannerAlpha = (scannerAlpha + 1) % SCANNER_ALPHA.length;
      // The cross is 20 pixels long and 2 pixels thick in each direction, centred on cx and cy.
      canvas.drawRect(cx - 10, cy-1, cx + 10, cy+1, paint);
      canvas.drawRect(cx - 1, cy-10, cx+1, cy+10, paint);

      Collection currentPossible = possibleResultPoints;
      Collection currentLast = lastPossibleResultPoints;
      // When nothing new arrived, the previous points are still drawn once this frame from
      // currentLast and then forgotten. Otherwise the current set becomes last and new points
      // collect in a fresh set.
      if (currentPossible.isEmpty()) {
        lastPossibleResultPoints = null;
      } else {
        possibleResultPoints = new HashSet(5);
        lastPossibleResultPoints = currentPossible;
        paint.setAlpha(OPAQUE);
        paint.setColor(resultPointColor);
        for (Iterator i = currentPossible.iterator(); i.hasNext(); ) {
          ResultPoint point = (ResultPoint) i.next();
          // Point coordinates are offsets from the box's top-left corner.
          canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), 6.0f, paint);
        }
      }
      if (currentLast != null) {
        // Points from the previous frame are drawn at half alpha (127) and half radius.
        paint.setAlpha(OPAQUE / 2);
        paint.setColor(resultPointColor);
        for (Iterator i = currentLast.iterator(); i.hasNext(); ) {
          ResultPoint point = (ResultPoint) i.next();
          canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), 3.0f, paint);
        }
      }

      // Request another update at the animation interval: the whole canvas while scanning,
      // otherwise only the framing rect.
      if(Code2xScan.isScanning){
        // While Code2xScan.isScanning is set, the whole canvas is redrawn so the text is refreshed
        // as well. Otherwise only the box area is redrawn.
        postInvalidateDelayed(ANIMATION_DELAY, 0, 0, 
        		canvas.getWidth(),
        		canvas.getHeight());
      }else{
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);      	
      }
    }
  }

  public final void drawViewfinder() {
    // Clearing the bitmap returns onDraw to the live frame, cross and points, and restarts the
    // self-scheduled redraws.
    resultBitmap = null;
    invalidate();
  }

  /**
   * Draw a bitmap with the result points highlighted instead of the live scanning display.
   * 
   * @param barcode An image of the decoded barcode.
   */
  public final void drawResultBitmap(Bitmap barcode) {
    // While this bitmap is set, onDraw draws it instead of the frame and schedules no further
    // redraws.
    resultBitmap = barcode;
    invalidate();
  }

  public final void addPossibleResultPoint(ResultPoint point) {
    // The point is kept only until the next onDraw, which moves the whole set to the
    // previous-frame slot.
    possibleResultPoints.add(point);
  }

}
