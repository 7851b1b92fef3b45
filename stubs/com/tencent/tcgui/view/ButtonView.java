// Stand-in for the Tencent cloud-gaming UI library, not the real library: a gamepad button, its normal or pressed
// picture with the button's name from the picture's (ui_pic_joystick_a: "A"), that reports its key pressed and
// released.
package com.tencent.tcgui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.tcgui.listener.ControllerEventListener;
import com.tencent.tcgui.model.ButtonViewModel;

import java.util.Locale;

public class ButtonView extends View {
    private static final String PICTURE_PREFIX = "ui_pic_joystick_";
    protected boolean isHover;
    protected ControllerEventListener eventListener;
    protected ButtonViewModel buttonModel;
    private final Paint label = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String name = "";

    public ButtonView(Context context) {
        this(context, null);
    }

    public ButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        label.setColor(Color.WHITE);
        label.setTextAlign(Paint.Align.CENTER);
    }

    public void init(ButtonViewModel viewModel) {
        buttonModel = viewModel;
        String picture = getResources().getResourceEntryName(viewModel.getNormalBmpResId());
        name = picture.startsWith(PICTURE_PREFIX) ? picture.substring(PICTURE_PREFIX.length()).toUpperCase(Locale.ENGLISH) : "";
    }

    public void setEventListener(ControllerEventListener listener) {
        eventListener = listener;
    }

    /** The value a press or a release reports. */
    protected float value(boolean down) {
        return down ? 1 : 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) return true;
        isHover = action == MotionEvent.ACTION_DOWN;
        invalidate();
        if (eventListener != null) eventListener.onKey(buttonModel.getKey(), value(isHover), isHover);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (buttonModel == null) return;
        Drawable picture = getResources().getDrawable(isHover ? buttonModel.getHoverBmpResId() : buttonModel.getNormalBmpResId(), null);
        picture.setBounds(0, 0, getWidth(), getHeight());
        picture.draw(canvas);
        label.setTextSize(getHeight() / 3f);
        canvas.drawText(name, getWidth() / 2f, (getHeight() + label.getTextSize() * 0.7f) / 2f, label);
    }
}
