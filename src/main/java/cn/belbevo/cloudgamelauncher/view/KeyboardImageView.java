package cn.belbevo.cloudgamelauncher.view;

import android.content.Context;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import android.widget.ImageView;

import cn.belbevo.cloudgamelauncher.R;
import cn.belbevo.cloudgamelauncher.utils.PhoneInfoUtil;

/**
 * 自定义鼠标点击事件 图片view
 */
public class KeyboardImageView extends AppCompatImageView {

    /**
     * These values match the cases of setBackground.
     */
    public static int TYPE_IMAGE_MOUSE_LEFT = 1;
    public static int TYPE_IMAGE_MOUSE_LEFT_SELECT = 2;
    public static int TYPE_IMAGE_MOUSE_RIGHT = 3;
    public static int TYPE_IMAGE_MOUSE_RIGHT_SELECT = 4;

    private String modelType;

    public String getModelType() {
        return modelType;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    /**
     * With only this constructor, the view cannot be inflated from XML.
     */
    public KeyboardImageView(@NonNull Context context) {
        super(context);
        init();
    }

    private void init() {
        setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    public void setXY(float percentX, float percentY) {
        // Percent of the cloud game area to pixels for the top-left corner.
        float x = percentX * PhoneInfoUtil.getCloudGameWidth(getContext());
        float y = percentY * PhoneInfoUtil.getCloudGameHeight(getContext());
        setX(x);
        setY(y);
    }

    public void setWideHeight(int w, int h) {
        // The layout size keeps w by h through later measure passes; the measured size alone holds
        // only until the next one, and ImageView applies the max width and height only when
        // adjustViewBounds is set.
        ViewGroup.LayoutParams params = getLayoutParams() == null ? new ViewGroup.LayoutParams(w, h) : getLayoutParams();
        params.width = w;
        params.height = h;
        setLayoutParams(params);
        setMeasuredDimension(w, h);
        setMaxWidth(w);
        setMaxHeight(h);
    }

    /**
     * 设置背景 鼠标左键/右键 点击效果
     *
     * @param type 1 鼠标左键默认状态 2 鼠标左键点击效果 3 鼠标右键默认状态 4 鼠标右键点击效果
     */
    public void setBackground(int type) {
        // Values outside 1 to 4 leave the current image unchanged.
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
