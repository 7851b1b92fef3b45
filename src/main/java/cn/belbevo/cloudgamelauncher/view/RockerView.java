package cn.belbevo.cloudgamelauncher.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

import cn.belbevo.cloudgamelauncher.bean.KeyboardInfoBean;
import cn.belbevo.cloudgamelauncher.bean.TargetCoordinates;
import cn.belbevo.cloudgamelauncher.impl.WebSocketMessageListener;
import cn.belbevo.cloudgamelauncher.utils.GlobaVariableUtil;
import cn.belbevo.cloudgamelauncher.utils.PhoneInfoUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 虚拟摇杆：外圈区域和内圈摇杆头。游戏中把触摸交给 WebSocketMessageListener（以中心点为原点）；
 * 自定义键位时（canMove）整个摇杆可拖动，松手时发布 TargetCoordinates。
 */
public class RockerView extends View {
    private static final int DEFAULT_SIZE = 400;
    private final Paint areaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rockerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Point mCenterPoint = new Point();
    private final Point mRockerPosition = new Point();
    public float mAreaRadius;
    public float mRockerRadius;
    private int size = DEFAULT_SIZE;
    private boolean canMove;
    private boolean touchTop;
    private int keyboardId;
    private String modelType;
    private KeyboardInfoBean infoBean;
    private WebSocketMessageListener messageListener;
    private float downX, downY;

    public RockerView(Context context) {
        super(context);
        areaPaint.setColor(Color.argb(80, 255, 255, 255));
        rockerPaint.setColor(Color.argb(160, 255, 255, 255));
    }

    public void setInfoBean(KeyboardInfoBean infoBean) {
        this.infoBean = infoBean;
        this.keyboardId = infoBean.getId();
    }

    /**
     * 摇杆类型：rocker_keyboard（WASD）、rocker_mouse_no_click、其它为鼠标摇杆
     */
    public void setInternalImage(String modelType) {
        this.modelType = modelType;
        invalidate();
    }

    public String getModelType() {
        return modelType;
    }

    public void setDEFAULT_SIZE(int size) {
        this.size = size;
        requestLayout();
    }

    public void setMessageListener(WebSocketMessageListener listener) {
        this.messageListener = listener;
    }

    public void setCanMove(boolean canMove) {
        this.canMove = canMove;
    }

    public void setKeyboardId(int keyboardId) {
        this.keyboardId = keyboardId;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mCenterPoint.set(w / 2, h / 2);
        mAreaRadius = Math.min(w, h) / 2f;
        mRockerRadius = mAreaRadius / 3f;
        mRockerPosition.set(mCenterPoint.x, mCenterPoint.y);
        GlobaVariableUtil.setRockerViewCenterPoint(mCenterPoint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(mCenterPoint.x, mCenterPoint.y, mAreaRadius, areaPaint);
        rockerPaint.setAlpha(touchTop ? 230 : 160);
        canvas.drawCircle(mRockerPosition.x, mRockerPosition.y, mRockerRadius, rockerPaint);
    }

    /**
     * 外接手柄推动时高亮摇杆头
     */
    public void onTouchJoystickTop(boolean touched) {
        touchTop = touched;
        invalidate();
    }

    /**
     * 把摇杆头移到(x, y)，超出外圈时停在外圈上
     */
    public void moveRocker(float x, float y) {
        float dx = x - mCenterPoint.x, dy = y - mCenterPoint.y;
        float distance = (float) Math.sqrt(dx * dx + dy * dy);
        float max = mAreaRadius - mRockerRadius;
        if (distance > max && distance > 0) {
            dx = dx * max / distance;
            dy = dy * max / distance;
        }
        mRockerPosition.set((int) (mCenterPoint.x + dx), (int) (mCenterPoint.y + dy));
        invalidate();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return canMove ? drag(event) : rock(event);
    }

    private boolean rock(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                moveRocker(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveRocker(mCenterPoint.x, mCenterPoint.y);
                break;
            default:
                break;
        }
        if (messageListener != null) {
            messageListener.onTouchEventGame(this, infoBean, event);
        }
        return true;
    }

    private boolean drag(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int width = PhoneInfoUtil.getCloudGameWidth(getContext());
                int height = PhoneInfoUtil.getCloudGameHeight(getContext());
                int left = Math.max(0, Math.min((int) (getLeft() + event.getX() - downX), width - getWidth()));
                int top = Math.max(0, Math.min((int) (getTop() + event.getY() - downY), height - getHeight()));
                layout(left, top, left + getWidth(), top + getHeight());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                TargetCoordinates coordinates = new TargetCoordinates();
                coordinates.setKeyboardId(keyboardId);
                coordinates.setModelType(modelType);
                coordinates.setPercentX(getX() / PhoneInfoUtil.getCloudGameWidth(getContext()));
                coordinates.setPercentY(getY() / PhoneInfoUtil.getCloudGameHeight(getContext()));
                EventBus.getDefault().post(coordinates);
                break;
            default:
                break;
        }
        return true;
    }
}
