package com.quararex.mcommon.xwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quararex.mcommon.util.ScreenUtil;

/**
 * 标题栏：左侧返回按钮、中间图标和标题、右侧按钮
 */
public class McTitleBar extends LinearLayout {

    private final Button leftButton;
    private final ImageView titleIcon;
    private final TextView titleView;
    private final Button rightButton;

    public McTitleBar(Context context) {
        this(context, null);
    }

    public McTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int iconSize = ScreenUtil.convertDipToPixel(context, 24);

        leftButton = new Button(context);
        leftButton.setText("返回");
        addView(leftButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        LinearLayout center = new LinearLayout(context);
        center.setGravity(Gravity.CENTER);
        titleIcon = new ImageView(context);
        titleIcon.setVisibility(GONE);
        center.addView(titleIcon, new LayoutParams(iconSize, iconSize));
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setSingleLine(true);
        center.addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(center, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        rightButton = new Button(context);
        addView(rightButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * 标题前的图标，默认隐藏，设置图片后由调用方设为可见
     */
    public ImageView getTitleIcon() {
        return titleIcon;
    }

    public void setLeftButtonClickListener(View.OnClickListener listener) {
        leftButton.setOnClickListener(listener);
    }

    public void setRightButtonVisibility(int visibility) {
        rightButton.setVisibility(visibility);
    }
}
