/*
 * Extends RecyclerView so that a two-finger pinch steps a text-size level up or down while normal
 * scrolling keeps working. Every touch event goes to a ScaleGestureDetector before the list
 * handles it. The detector records the latest scale factor. When the pinch ends, it reads the
 * current level and the level count through callbacks, asks for a zoom in or out, stores the new
 * level and shows a centred toast. All five callbacks must be set before the first pinch ends,
 * since they are called without null checks.
 */
package com.mirovik.sdaccountkey.ui.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.binding.zoomtorefreshrecyclerview.PullToRefreshZoomDetectCallbacks;

public class ZoomDetectRecyclerView extends RecyclerView {
    private Toast toast;
    private View toastRoot;
    private TextView textView;
    /**
     * Labels indexed by zoom level: six entries for levels 0 to 5.
     */
    private final String[] toastHint = {"小号", "中号", "大号", "超大", "巨大", "极大"};
    private PullToRefreshZoomDetectCallbacks.ZoomInCallback zoomInCallback;
    private PullToRefreshZoomDetectCallbacks.ZoomOutCallback zoomOutCallback;
    private PullToRefreshZoomDetectCallbacks.GetCurrentZoomRateCallback getCurrentZoomRateCallback;
    private PullToRefreshZoomDetectCallbacks.SetCurrentZoomRateCallback setCurrentZoomRateCallback;
    private PullToRefreshZoomDetectCallbacks.GetZoomRateCountCallback getZoomRateCountCallback;
    private int currentZoomRate;
    /**
     * Holds only the factor of the last scale step, since getScaleFactor is relative to the
     * previous event, not to the start of the pinch.
     */
    private float currentScaleFacotr;
    private int zoomRateCount;


    public ZoomDetectRecyclerView(Context context) {
        this(context, null);
    }

    public ZoomDetectRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomDetectRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initZoomToast();

        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.OnScaleGestureListener() {

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                currentScaleFacotr = detector.getScaleFactor();
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                currentZoomRate = getCurrentZoomRateCallback.GetCurrentZoomRate();
                zoomRateCount = getZoomRateCountCallback.GetZoomRateCount();
                // For example, at level 2 of 6 a spreading pinch calls ZoomIn, stores level 3 and
                // shows the label at index 3. At level 5, only the limit message appears. A factor
                // of exactly 1 does nothing.
                if (currentScaleFacotr > 1) {
                    if (currentZoomRate < zoomRateCount - 1) {
                        zoomInCallback.ZoomIn();
                        setCurrentZoomRateCallback.SetCurrentZoomRate(currentZoomRate + 1);
                        showZoomToast(toastHint[currentZoomRate + 1] + "字体");
                    }
                    else {
                        showZoomToast("不能更大了");
                    }
                }
                else if (currentScaleFacotr < 1) {
                    if (getCurrentZoomRateCallback.GetCurrentZoomRate() > 0) {
                        zoomOutCallback.ZoomOut();
                        setCurrentZoomRateCallback.SetCurrentZoomRate(currentZoomRate - 1);
                        showZoomToast(toastHint[currentZoomRate - 1] + "字体");
                    }
                    else {
                        showZoomToast("不能更小了");
                    }
                }
            }
        });
    }

    private ScaleGestureDetector scaleGestureDetector;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector only watches the event; its return value is ignored so the list still
        // scrolls and flings.
        scaleGestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    /**
     * One toast with a custom centred view is built once and reused; each message only replaces
     * its text before show.
     */
    private void initZoomToast() {
        toastRoot = LayoutInflater.from(getContext()).inflate(R.layout.zoom_toast_layout, null);
        textView = (TextView) toastRoot.findViewById(R.id.toast_text);
        toast = new Toast(getContext());
        toast.setView(toastRoot);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
    }

    private void showZoomToast(String message) {
        textView.setText(message);
        toast.show();
    }

    public void setZoomInCallback(PullToRefreshZoomDetectCallbacks.ZoomInCallback zoomInCallback) {
        this.zoomInCallback = zoomInCallback;
    }

    public void setZoomOutCallback(PullToRefreshZoomDetectCallbacks.ZoomOutCallback zoomOutCallback) {
        this.zoomOutCallback = zoomOutCallback;
    }

    public void setGetCurrentZoomRateCallback(PullToRefreshZoomDetectCallbacks.GetCurrentZoomRateCallback getCurrentZoomRateCallback) {
        this.getCurrentZoomRateCallback = getCurrentZoomRateCallback;
    }

    public void setSetCurrentZoomRateCallback(PullToRefreshZoomDetectCallbacks.SetCurrentZoomRateCallback setCurrentZoomRateCallback) {
        this.setCurrentZoomRateCallback = setCurrentZoomRateCallback;
    }

    public void setGetZoomRateCountCallback(PullToRefreshZoomDetectCallbacks.GetZoomRateCountCallback getZoomRateCountCallback) {
        this.getZoomRateCountCallback = getZoomRateCountCallback;
    }
}
