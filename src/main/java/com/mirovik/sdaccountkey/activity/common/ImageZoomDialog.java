/*
 * Image viewer activity: the image in imageView is dragged and pinch-scaled through a Matrix, and
 * a long press opens a bottom menu to save the image. onTouch tracks a gesture mode and copies
 * matrix into savedMatrix when a gesture starts. Each move rebuilds matrix from that copy;
 * clampZoom then bounds the scale and center keeps the image in view. A tap with no drag, pinch or
 * long press finishes the activity. The zoomIn and zoomOut buttons scale a new bitmap instead of
 * the matrix.
 */
package com.mirovik.sdaccountkey.activity.common;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.FloatMath;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.activity.common.menu.BottomMenuItem;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * 显示放大显示的图片
 */

public class ImageZoomDialog extends BaseActivity implements View.OnClickListener, View.OnLongClickListener, View.OnTouchListener {
	
	Bitmap bitmap;
	Matrix matrix = new Matrix();
	/**
	 * 放大后的图
	 */
	private Bitmap zoomedBitmap;
	private Button zoomInBtn;
	private Button zoomOutBtn;
	/**
	 * 屏幕信息
	 */
	private DisplayMetrics dm;
	
	/**
	 * Captured on ACTION_DOWN and ACTION_POINTER_DOWN. Moves and pinches are applied to a copy of
	 * it, so each event sets the total change since the gesture began, not a step from the
	 * previous event.
	 */
	private Matrix savedMatrix = new Matrix();
	
	ImageLoader imageLoader = ImageLoader.getInstance();
	
	/**
	 * 显示图片的ImageView，可以触摸拖动和缩放
	 */
	protected ImageView imageView;
	
	protected ViewSwitcher imageSwitcher;
	
	protected String imagePath;
	
	protected String imageUrl;
	/**
	 * 第一个点
	 */
	private PointF point1 = new PointF();
	/**
	 * 两个点的中点
	 */
	private PointF point2 = new PointF();
	// The two fingers distance
	private float oldDist = 1f;
	// Size we want it to be:
	private float scalex = 1f;
	/**
	 * scalex and scaley hold the cumulative button-zoom factor. zoomIn multiplies it by 1.25 and
	 * zoomOut by 0.8, so one click of each returns to about 1.
	 */
	private float scaley = 1f;
	/**
	 * 滑动的方式。
	 * 0表示没有动，也表示双指离开屏幕。
	 * 1表示一指动。
	 * 2表示双指动。
	 * 3表示长按
	 */
	private int mode = 0;
	
	/***
	 * 用来区分点击、拖动以及长按事件
	 */
	private boolean ms = false;
	
	/**
	 * 最小缩放比例
	 */
	private float mNatrualScale;
	
	/***
	 * 用来缩放图片
	 * @param event
	 * @return
	 */
	private float spacing(MotionEvent event) {
		// Distance between pointers 0 and 1; for example, (0,0) and (30,40) give 50. The event
		// must carry at least two pointers.
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return FloatMath.sqrt(x * x + y * y);
	}
	
	/**
	 * 计算两个点的中点的坐标
	 * @param point2
	 * @param event
	 */
	private void calculateMid(PointF point2, MotionEvent event) {
		float x = event.getX(0) + event.getX(1);
		float y = event.getY(0) + event.getY(1);
		point2.set(x / 2, y / 2);
	}
	
	private void center(boolean horizontal, boolean vertical) {
	    // Maps the bitmap bounds through a copy of matrix to get the displayed rect, then picks a
	    // shift per axis. An image smaller than the screen is centred; otherwise the gap at an
	    // edge is closed. Example: width 600 on a 1080 screen with left 100 gives deltaX = 240 -
	    // 100 = 140.
	    Matrix m = new Matrix();
	    m.set(matrix);
	    RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
	    m.mapRect(rect);

	    float height = rect.height();
	    float width  = rect.width();

	    float deltaX = 0, deltaY = 0;

	    if (vertical) {
	        int screenHeight  = dm.heightPixels;

	        if (height < screenHeight) {

		        deltaY = (screenHeight - height)/2 - rect.top;
	        } else if (rect.top > 0) {
		        deltaY = -rect.top;
	        } else if (rect.bottom < screenHeight) {

		        deltaY = imageView.getHeight() - rect.bottom;
	        }
	    }

	    if (horizontal) {
	        int screenWidth  = dm.widthPixels;
	        if (width < screenWidth) {
	        	
		        deltaX = (screenWidth - width)/2 - rect.left;
	        } else if (rect.left > 0) {

		        deltaX = -rect.left;
	        } else if (rect.right < screenWidth) {
		        deltaX = screenWidth - rect.right;
	        }
	    }
	    // Applied as a post-translation, so the shift acts in screen pixels after any scaling.
	    matrix.postTranslate(deltaX, deltaY);
	}


	/**
	 * 保存图片
	 */
	final boolean saveImageToGallery(Context context, String fileName, String title) {
		ContentResolver resolver = context.getContentResolver();

		// 将图片插入媒体库
		String url;
		try {
			//保存图片
			url = MediaStore.Images.Media.insertImage(resolver, fileName, title, "G问保存图片");
			if (null == url) {
				// failed to insert the file
				return false;
			}

			//通知媒体库更新
			Intent request = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			request.setData(Uri.parse(url));
			context.sendBroadcast(request);

			return true;

		} catch (FileNotFoundException e) {
			return false;
		}
	}



	private void setupViews() {
		// Screen metrics are read only here. center and fitImageToScreen depend on dm, so they
		// need setupViews to have run first.
		dm = new DisplayMetrics();
		ImageZoomDialog.this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		imageView.setOnTouchListener(this);
		imageView.setOnLongClickListener(this);
	}
	
	private void saveImageAsync() {
		// The save runs on a started SaveImageThread; a progress object showing loadTip is handed
		// to it.
		String loadTip = getString(2131624017);
		SaveImageProgress progress = new SaveImageProgress(this, loadTip);
		new SaveImageThread(this, progress).start();
	}


	/**
	 * 防止缩小以使图片不会变得太小
	 * 最后还要调用recenterImage
	 */
	final void clampZoom() {
		// Acts only during a pinch (mode 2). Below the natural scale the matrix becomes a pure
		// scale of mNatrualScale, which drops any translation. Above 4x it reverts to the
		// gesture-start matrix, so a pinch past 4x snaps back. In every mode the image is
		// recentred afterwards.
		float[] values = new float[9];
		matrix.getValues(values);
		float scale;
		if (mode == 2) {
			if (values[Matrix.MSCALE_X] < mNatrualScale) {
				scale = mNatrualScale;
				matrix.setScale(scale, scale);
			}
			if (values[Matrix.MSCALE_X] > 4f) {
				matrix.set(savedMatrix);
			}
		}
        recenterImage();
	}


	/**
	 * 按屏幕宽度计算最小缩放比例，图片比屏幕宽时缩小
	 */
	final void fitImageToScreen() {
		float scale;
		// Example: a 2160-pixel-wide bitmap on a 1080-pixel screen gives 0.5. Widths up to the
		// screen width give 1, and the matrix is only scaled when the factor is below 1.
		if (bitmap.getWidth() < dm.widthPixels) {
			scale = 1.0f;
		} else {
			scale = (float) dm.widthPixels / (float) bitmap.getWidth();
		}
		mNatrualScale = scale;
		if (scale < 1) {
			matrix.postScale(scale, scale);
		}
	}
	
	private void recenterImage() {
		center(true, true);
	}

	/**
	 * 缩小图片
	 */
	private void zoomOut() {
		// Scales a new copy of the original bitmap by the cumulative factor instead of using the
		// touch matrix. Button zoom and pinch zoom are therefore tracked separately.
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		float width = scalex;
		float high = scaley;
		width *= 0.8;
		high *= 0.8;
		scalex = width;
		scaley = high;
		Matrix matrix = new Matrix();
		matrix.postScale(width, high);

		zoomedBitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
		imageView.setImageBitmap(zoomedBitmap);
	}
	
	/**
	 * 放大图片
	 */
	private void zoomIn() {
		try {
			int w = bitmap.getWidth();
			int h = bitmap.getHeight();
			float width = scalex;
			float high = scaley;
	
			// Example: two clicks starting from 1 give 1.25 × 1.25 = 1.5625.
			width *= 1.25;
			high *= 1.25;
			scalex = width;
			scaley = high;
	
			Matrix matrix = new Matrix();
			matrix.postScale(width, high);

			zoomedBitmap = Bitmap.createBitmap(this.bitmap, 0, 0, w, h, matrix,	true);
			imageView.setImageBitmap(zoomedBitmap);
		} catch (Exception e) {

		}
	}
	/**
	 * imageView must already be set, because setupViews attaches the touch and long-click
	 * listeners to it.
	 */
	public void initialize() {
		setupViews();
		saveImageAsync();
	}
	
	@Override
	public void onClick(View v) {
		if (v == zoomInBtn) { 
			zoomIn();
		} else if (v == zoomOutBtn) {
			zoomOut();
		} 
	}
	
	@Override
	public boolean onLongClick(View v) {
		// Mode 3 makes the next ACTION_UP reset the gesture state instead of finishing.
		mode = 3;
		List<BottomMenuItem> mdata = new ArrayList<BottomMenuItem>(0);
		BottomMenuItem bm = new BottomMenuItem();
		bm.setType(1);
		bm.setText("保存到手机");
		bm.setOnClickListener(new SaveImageMenuListener(this));
		mdata.add(bm);
		showBottomButtonPopupMenu(mdata);
		
		return true;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {//主要是处理图片移动的
		ImageView view = (ImageView) v;
		// ACTION_MASK strips the pointer index, so second-finger events match ACTION_POINTER_DOWN
		// and ACTION_POINTER_UP.
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
        case MotionEvent.ACTION_DOWN:
            savedMatrix.set(matrix);
            point1.set(event.getX(), event.getY());
            mode = 1;
            break;
        case MotionEvent.ACTION_UP:
            // A plain tap ends the viewer: no drag beyond 10 pixels, no pinch and no long press.
            if (ms || mode == 3) {
            	mode = 0;
            	ms = false;
            } else {
            	finish();
            }
            break;
        case MotionEvent.ACTION_POINTER_UP:
            mode = 0;
            break;
        case MotionEvent.ACTION_POINTER_DOWN:
            oldDist = spacing(event);
            // A pinch starts only when the fingers are more than 10 pixels apart, so the scale
            // ratio later never divides by a tiny distance.
            if (oldDist > 10f) {
                savedMatrix.set(matrix);
                calculateMid(point2, event);
                mode = 2;
                ms = true;
            }
            break;
        case MotionEvent.ACTION_MOVE:
            if (mode == 1) {
                matrix.set(savedMatrix);
                matrix.postTranslate(event.getX() - point1.x, event.getY() - point1.y);
                // Moves of 10 pixels or less on both axes still count as a tap.
                if((event.getX() - point1.x) > 10 || (event.getX() - point1.x) < -10 || (event.getY() - point1.y) > 10 || (event.getY() - point1.y) < -10)
					ms = true;
            } else if (mode == 2) {
                float newDist = spacing(event);
                if (newDist > 10f) {
                    matrix.set(savedMatrix);
                    // The scale is relative to the starting distance; for example, fingers going
                    // from 100 to 150 pixels apart give 1.5 around the midpoint.
                    float scale = newDist / oldDist;
                    matrix.postScale(scale, scale, point2.x, point2.y);
                }
                ms = true;
            }
            break;
        }
		 view.setImageMatrix(matrix);
		 clampZoom();
		
		// The return value comes from the activity's own onTouchEvent for this event.
		return super.onTouchEvent(event);
	}
}
