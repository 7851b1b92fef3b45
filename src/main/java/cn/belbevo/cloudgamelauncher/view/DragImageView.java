/*
 * A draggable image that reports where it was dropped as a fraction of the cloud game area. On
 * touch-down it records the grab point. Each move shifts the view's layout by the finger's offset,
 * clamped so the view stays inside the cloud game width and height. On release or cancel it
 * divides the view's position by that area and posts a TargetCoordinates event on the default
 * EventBus. The event carries the keyboardId and modelType that were set on the view, so a
 * subscriber can tell which control moved.
 */
package cn.belbevo.cloudgamelauncher.view;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ImageView;

import cn.belbevo.cloudgamelauncher.R;
import cn.belbevo.cloudgamelauncher.bean.TargetCoordinates;
import cn.belbevo.cloudgamelauncher.utils.PhoneInfoUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 拖拽操作的自定义View
 */
public class DragImageView extends AppCompatImageView {

    /**
     * The view itself never uses these two values; they are copied into each TargetCoordinates
     * posted on release.
     */
    private String modelType;
    private int keyboardId;

    /**
     * Touch-down point in the view's own coordinates; ACTION_MOVE measures the finger's offset
     * from it.
     */
    private float downX;
    private float downY;

    public DragImageView(@NonNull Context context) {
        super(context);
        init();
    }

    public DragImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DragImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    public void setKeyboardId(int keyboardId) {
        this.keyboardId = keyboardId;
    }

    public int getKeyboardId() {
        return keyboardId;
    }

    public String getModelType() {
        return modelType;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        performClick();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                setPressed(false);
                // Dividing by the cloud game size makes the position independent of resolution: x
                // 960 over width 1920 gives 0.5. A cancelled gesture is reported the same way as a
                // release.
                float percentX = getX() / PhoneInfoUtil.getCloudGameWidth(getContext());
                float percentY = getY() / PhoneInfoUtil.getCloudGameHeight(getContext());
                Log.i("位置百分比：", percentX + ", Y=" + percentY);

                TargetCoordinates coordinates = new TargetCoordinates();
                coordinates.setKeyboardId(getKeyboardId());
                coordinates.setModelType(getModelType());
                coordinates.setPercentX(percentX);
                coordinates.setPercentY(percentY);
                EventBus.getDefault().post(coordinates);
                break;
            case MotionEvent.ACTION_MOVE:
                //获取图片将要移动的位置
                Log.e("kid", "ACTION_MOVE");
                // layout() below moves the view, so later event coordinates are relative to its
                // new place. The offset from the grab point is therefore only the drift since the
                // last move: grabbed at x=20 and now at x=35, left shifts by 15, keeping the same
                // spot under the finger.
                float offsetX = event.getX() - downX;
                float offsetY = event.getY() - downY;
                int left = (int) (getLeft() + offsetX);
                int right = left + getWidth();
                int top = (int) (getTop() + offsetY);
                int bottom = top + getHeight();

                //根据最新的位置来重新确定控件的位置
                if (left < 0) {
                    left = 0;
                    right = left + getWidth();
                } else if (right > PhoneInfoUtil.getCloudGameWidth(getContext())) {
                    right = PhoneInfoUtil.getCloudGameWidth(getContext());
                    left = right - getWidth();
                }
                if (top < 0) {
                    top = 0;
                    bottom = top + getHeight();
                } else if (bottom > PhoneInfoUtil.getCloudGameHeight(getContext())) {
                    bottom = PhoneInfoUtil.getCloudGameHeight(getContext());
                    top = bottom - getHeight();
                }
                layout(left, top, right, bottom);
                Log.e("RockerView位置：", "(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ")");
                break;
            default:
                break;
        }
        // Returning true for every action keeps the rest of a gesture's MOVE and UP events coming
        // to this view.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Types 1 to 4 pick the mouse left or right image in its normal or selected look; any other
     * value leaves the current image unchanged.
     */
    public void setBackground(int type) {
        switch (type) {
            case 1:
                setImageResource(R.mipmap.ic_mouse_left_nor);
                break;
            case 2:
                setImageResource(R.mipmap.ic_mouse_left_sel);
                break;
            case 3:
                setImageResource(R.mipmap.ic_mouse_right_nor);
                break;
            case 4:
                setImageResource(R.mipmap.ic_mouse_right_sel);
                break;
        }
    }
}
