/*
 * A button for one on-screen key. It takes its id and modelType from a KeyboardInfoBean, and each
 * touch is forwarded with them to an OnKeyboardButtonViewTouchListener before normal button
 * handling. The button is placed from percentages of the cloud game area and sized in dp. Its
 * background comes either from a numbered style, which also picks a matching text color type, or
 * from an image URL loaded on a background thread. A shared request counter makes sure only the
 * last background request takes effect.
 */
package cn.belbevo.cloudgamelauncher.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;

import cn.belbevo.cloudgamelauncher.R;
import cn.belbevo.cloudgamelauncher.bean.KeyboardInfoBean;
import cn.belbevo.cloudgamelauncher.impl.OnKeyboardButtonViewTouchListener;
import cn.belbevo.cloudgamelauncher.utils.ImageUtil;
import cn.belbevo.cloudgamelauncher.utils.PhoneInfoUtil;

/**
 * 自定义键盘Button 按键
 */
public class KeyboardButtonView extends AppCompatButton {

    /**
     * 默认文字显示颜色
     */
    public static int TEXT_COLOR_DEFAULT_TOUCH;
    /**
     * Text color types passed to setTEXT_COLOR: TEXT_COLOR_DEFAULT_TOUCH is left at 0, which gives
     * the default selector; NOR (3) gives white and PRESS (4) gives default_press. These statics
     * are not final, so changing one affects every button.
     */
    public static int TEXT_COLOR_DEFAULT_NOR = 3;
    public static int TEXT_COLOR_DEFAULT_PRESS = 4;

    /**
     * 特殊按键背景图
     */
    public static int TYPE_BACKGROUND_SPECIAL_KEY_NORMAL = 4;
    public static int TYPE_BACKGROUND_SPECIAL_KEY_SELECT = 5;

    private OnKeyboardButtonViewTouchListener touchListener;
    private int keyboardId;
    private String modelType;
    private KeyboardInfoBean infoBean;

    /**
     * Last text color type applied, set in setTextColorForType.
     */
    private int TYPE_TEXT_COLOR = 0;
    /**
     * Incremented by every background request. A pending URL load applies its image only if no
     * other request came after it.
     */
    private int backgroundRequestId = 0;

    public KeyboardButtonView(@NonNull Context context) {
        this(context, null);
    }

    public KeyboardButtonView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyboardButtonView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initButtonView();
    }

    public void initButtonView() {
        setGravity(Gravity.CENTER);
        setClickable(true);
    }

    public void setKeyboardInfoBean(KeyboardInfoBean kBean){
        // kBean must be non-null; the id and modelType are cached for the touch callback.
        this.infoBean = kBean;
        this.keyboardId = kBean.getId();
        this.modelType = kBean.getModelType();
    }

    public int getKeyboardId() {
        return keyboardId;
    }

    public String getModelType() {
        return modelType;
    }

    public void setOnKeyboardButtonViewTouchListener(OnKeyboardButtonViewTouchListener lsn) {
        touchListener = lsn;
    }

    /**
     * 设置该view 在手机中显示的坐标位置(百分比)
     *
     * @param percentX X坐标（百分比）
     * @param percentY Y坐标（百分比）
     */
    public void setViewPoint(float percentX, float percentY) {
        // The inverse of the percentages DragImageView posts: 0.5 times a width of 1920 puts the
        // button's x at 960.
        float x = percentX * PhoneInfoUtil.getCloudGameWidth(getContext());
        float y = percentY * PhoneInfoUtil.getCloudGameHeight(getContext());
        setX(x);
        setY(y);
    }

    public void setViewWideHeight(int w, int h) {
        // w and h are in dp and are converted to pixels for this screen.
        setWidth(PhoneInfoUtil.dip2px(getContext(), w));
        setHeight(PhoneInfoUtil.dip2px(getContext(), h));
    }

    /**
     * 设置键盘 文本内容
     *
     * @param str       文本
     * @param textSizeW 文本size
     * @param color     文本颜色
     */
    public void setViewText(String str, int textSizeW, int color) {
        setText(str);
        setTextSize(textSizeW);
        setTextColorForType(color);
        invalidate();
    }

    public void setTextColorForType(int value){
        this.TYPE_TEXT_COLOR = value;
        setTEXT_COLOR(TYPE_TEXT_COLOR);
    }

    public void setTEXT_COLOR(int typeColor) {
        // Types 1 and 2 use color selectors, so the text color follows the pressed state; 3 and 4
        // are fixed colors. Type 0 and any unknown value use the default selector.
        switch (typeColor) {
            case 1:
                setTextColor(AppCompatResources.getColorStateList(getContext(), R.color.selector_keyboard_button_text_yellow));
                break;
            case 2:
                setTextColor(AppCompatResources.getColorStateList(getContext(), R.color.selector_keyboard_button_text_blue));
                break;
            case 3:
                setTextColor(getResources().getColor(R.color.white));
                break;
            case 4:
                setTextColor(getResources().getColor(R.color.default_press));
                break;
            case 0:
            default:
                setTextColor(AppCompatResources.getColorStateList(getContext(), R.color.selector_keyboard_button_text_default));
                break;
        }
    }

    /**
     * 设置技能图标背景
     * @param control true 该技能有 组合技能，false 没有组合技能
     */
    public void setSkillIconBackground(boolean control){
        // With control true the combination_ctrl icon is used, otherwise the skill icon. An empty
        // URL, or a missing bean or icon set, falls back to style 0.
        String url = "";
        if (infoBean != null && infoBean.getIconN() != null){
            if (control){
                url = infoBean.getIconN().getCombination_ctrl();
            } else {
                url = infoBean.getIconN().getSkill();
            }

            if ("".equals(url)){
                setBackground(0);
            } else {
                setBackgroundUrl(url);
            }
        } else {
            setBackground(0);
        }
    }

    /**
     * 设置背景样式
     *
     * @param type 0-默认 1-黄色 2-蓝色 3-红色 4-特殊按键未选中状态 5-特殊按键选中
     */
    public void setBackground(int type) {
        // Bumping the counter here also discards any URL load still in flight, so a style set
        // later is not replaced by an image that arrives afterwards.
        backgroundRequestId++;
        int color = 0;
        switch (type) {
            case 1:
                setBackgroundResource(R.drawable.selector_keyboard_button_yellow);
                // Styles 0 to 3 all take TEXT_COLOR_DEFAULT_TOUCH; special key style 5 takes PRESS
                // and style 4 takes NOR.
                color = TEXT_COLOR_DEFAULT_TOUCH;
                break;
            case 2:
                setBackgroundResource(R.drawable.selector_keyboard_button_blue);
                color = TEXT_COLOR_DEFAULT_TOUCH;
                break;
            case 3:
                setBackgroundResource(R.drawable.selector_keyboard_button_red);
                color = TEXT_COLOR_DEFAULT_TOUCH;
                break;
            case 0:
            default:
                setBackgroundResource(R.drawable.selector_keyboard_button);
                color = TEXT_COLOR_DEFAULT_TOUCH;
                break;
            case 5://特殊按键选中样式
                setBackgroundResource(R.mipmap.ic_keyboard_default_press);
                color = TEXT_COLOR_DEFAULT_PRESS;
                break;
            case 4://特殊按键未选中样式
                setBackgroundResource(R.mipmap.ic_keyboard_default_nor);
                color = TEXT_COLOR_DEFAULT_NOR;
                break;
        }
        setTextColorForType(color);
        invalidate();
    }

    public void setBackgroundUrl(String url){
        // Each call loads on its own thread. Only the most recent background request is applied.
        final int requestId = ++backgroundRequestId;
        new Thread(() -> {
            Drawable drawable = ImageUtil.loadImageFromNetwork(url);
            post(() -> {
                if (requestId == backgroundRequestId) {
                    // This is View's Drawable overload, not setBackground(int), so it does not
                    // change the counter.
                    setBackground(drawable);
                }
            });
        }).start();
    }

    /**
     * 设置 Button 界面透明度
     *
     * @param alpha 透明度
     */
    public void setTransparency(float alpha) {
        setAlpha(alpha);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The listener sees every event first, with this key's id and modelType; super still runs,
        // so pressed state and clicks work as usual.
        if (touchListener != null) {
            touchListener.onTouch(this, keyboardId, modelType, event);
        }
        return super.onTouchEvent(event);
    }
}
