/*
 * A button the user drags around inside the cloud game area; on lift or cancel it reports its
 * top-left position as fractions of that area, with its keyboard id and model type, by posting a
 * TargetCoordinates on the default EventBus. Style numbers given to setBackground pick a
 * background and a matching color type, which setTEXT_COLOR turns into a fixed color or a color
 * state list. Every constructor runs initButtonView, so text is centred and the view is clickable.
 */
package cn.belbevo.cloudgamelauncher.view;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;

import cn.belbevo.cloudgamelauncher.R;
import cn.belbevo.cloudgamelauncher.bean.TargetCoordinates;
import cn.belbevo.cloudgamelauncher.utils.PhoneInfoUtil;

import org.greenrobot.eventbus.EventBus;

public class DragButtonView extends AppCompatButton  {

    /**
     * Touch point relative to the view at ACTION_DOWN; because layout moves the view along with
     * the finger, each move's delta from here is only the step since the last move.
     */
    private float downX;
    private float downY;
    /**
     * Not used for drawing; keyboardId and modelType are copied into the TargetCoordinates posted
     * on release.
     */
    private int keyboardId;
    private String modelType;

    public DragButtonView(@NonNull Context context) {
        super(context);
        initButtonView();
    }

    public DragButtonView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initButtonView();
    }

    public DragButtonView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initButtonView();
    }

    public void initButtonView() {
        setGravity(Gravity.CENTER);
        //设置可点击
        setClickable(true);
    }

    public void setKeyboardId(int kid) {
        this.keyboardId = kid;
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

    /**
     * The size goes through setTextSize(float), so it is in sp; the color type is mapped by
     * setTEXT_COLOR.
     */
    public void setViewText(String text, int size, int textColorType) {
        setText(text);
        setTextSize(size);
        setTextColorForType(textColorType);
        invalidate();
    }

    public void setTextColorForType(int colorType) {
        setTEXT_COLOR(colorType);
    }

   /**
    * Color types for setTEXT_COLOR: TOUCH is 0, which has no case there and so gets the default
    * selector; NOR gives white and PRESS the default_press color.
    */
   public static int TEXT_COLOR_DEFAULT_TOUCH = 0;
   public static int TEXT_COLOR_DEFAULT_NOR = 3;
   public static int TEXT_COLOR_DEFAULT_PRESS = 4;

    /**
     * Types 1 and 2 set color state lists that follow the pressed state, 3 and 4 set one fixed
     * color, and anything else, including 0, gets the default selector.
     */
    public void setTEXT_COLOR(int colorType) {
        switch (colorType) {
            case 1:
                setTextColor(
                        AppCompatResources.getColorStateList(getContext(),
                                R.color.selector_keyboard_button_text_yellow));
                break;
            case 2:
                setTextColor(
                        AppCompatResources.getColorStateList(getContext(),
                                R.color.selector_keyboard_button_text_blue));
                break;

            case 3:
                setTextColor(getResources().getColor(R.color.white));
                break;
            case 4:
                setTextColor(getResources().getColor(R.color.default_press));
                break;
            default:
                setTextColor(
                        AppCompatResources.getColorStateList(getContext(),
                                R.color.selector_keyboard_button_text_default));
                break;
        }
    }

    /**
     * Takes a style number rather than a Drawable, and each style also resets the text color: 4
     * pairs the normal image with white, 5 the pressed image with default_press, every other style
     * a selector with type 0. Whichever of this and setViewText runs last decides the text color.
     */
    public void setBackground(int style) {
        int textColorType;
        switch (style) {
            case 1:
                setBackgroundResource(R.drawable.selector_keyboard_button_yellow);
                textColorType = TEXT_COLOR_DEFAULT_TOUCH;
                break;
            case 2:
                setBackgroundResource(R.drawable.selector_keyboard_button_blue);
                textColorType = TEXT_COLOR_DEFAULT_TOUCH;
                break;
            //红色
            case 3:
                setBackgroundResource(R.drawable.selector_keyboard_button_red);
                textColorType = TEXT_COLOR_DEFAULT_TOUCH;
                break;
            //设置默认的普通状态下
            case 4:
                setBackgroundResource(R.mipmap.ic_keyboard_default_nor);
                textColorType = TEXT_COLOR_DEFAULT_NOR;
                break;
            //设置默认的按下状态下
            case 5:
                setBackgroundResource(R.mipmap.ic_keyboard_default_press);
                textColorType = TEXT_COLOR_DEFAULT_PRESS;
                break;
            default:
                setBackgroundResource(R.drawable.selector_keyboard_button);
                textColorType = TEXT_COLOR_DEFAULT_TOUCH;
                break;
        }
        setTextColorForType(textColorType);
        invalidate();
    }

    /**
     * Does not call super and returns true for every event, so this view keeps the whole gesture
     * and manages its own pressed state.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Click listeners run once, when the finger is lifted.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                downX = event.getX(); //获取相对于自身的X坐标
                downY = event.getY(); //获取相对于自身的Y坐标
                break;

            case MotionEvent.ACTION_MOVE:
                Log.e("kid","ACTION_MOVE");
                //计算滑动的距离
                float disX = event.getX() - downX, disY = event.getY() - downY; //按上下左右移动的距离
                // New bounds are the current ones shifted by the finger's movement, keeping width
                // and height unchanged.
                int l = (int) (getLeft() + disX), t = (int) (getTop() + disY),
                        r = l + getWidth(), b = t + getHeight();

                //防止移动出CloudGame范围
                if (l < 0) {
                    l = 0;
                    r = getWidth();
                } else if (r > PhoneInfoUtil.getCloudGameWidth(getContext())) {
                    r = PhoneInfoUtil.getCloudGameWidth(getContext());
                    l = r - getWidth();
                }
                if (t < 0) {
                    t = 0;
                    b = getHeight();
                } else if (b > PhoneInfoUtil.getCloudGameHeight(getContext())) {
                    b = PhoneInfoUtil.getCloudGameHeight(getContext());
                    t = b - getHeight();
                }
                layout(l, t, r, b); //改变组件位置

                Log.e("RockerView位置：", "(left="+l+", top="+t+", right="+r+", bottom="+b+")");

                break;
            case MotionEvent.ACTION_UP:
            // A cancel is handled like a lift here, so it also posts coordinates, though
            // performClick above runs only on ACTION_UP.
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);

                //计算位置占CloudGame尺寸的百分比
                float percentX = getX()/ PhoneInfoUtil.getCloudGameWidth(getContext());
                float percentY = getY()/PhoneInfoUtil.getCloudGameHeight(getContext());

                Log.i("位置百分比：", percentX+", Y="+percentY);

                TargetCoordinates coordinates = new TargetCoordinates();
                coordinates.setKeyboardId(getKeyboardId());
                coordinates.setModelType(getModelType());
                coordinates.setPercentX(percentX);
                coordinates.setPercentY(percentY);
                //把位置百分比发送过去
                EventBus.getDefault().post(coordinates);
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {

        return super.performClick();
    }

}
