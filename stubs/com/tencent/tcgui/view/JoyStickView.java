// Stand-in for the Tencent cloud-gaming UI library, not the real library: a stick. A finger pushes its ball within
// the pad's radius; the stick reports its axes (right and up positive, -1 to 1) as the left or the right stick, by
// its role, and draws the pad, the ball and, where given, a picture pointing where it is pushed.
package com.tencent.tcgui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.tcgui.listener.ControllerEventListener;
import com.tencent.tcgui.model.JoyStickViewModel;
import com.tencent.tcgui.model.PadLocationType;
import com.tencent.tcgui.model.PadStyle;

public class JoyStickView extends View {
    protected JoyStickViewModel model;
    private ControllerEventListener listener;
    private PadLocationType role = PadLocationType.LEFT_BOT;
    /** The pad's centre, and the ball's offset from it. */
    protected float centreX;
    protected float centreY;
    private float ballX;
    private float ballY;
    private boolean touched;

    public JoyStickView(Context context) {
        super(context);
    }

    public void init(JoyStickViewModel viewModel) {
        model = viewModel;
        role = viewModel.getLocation();
    }

    public void setListener(ControllerEventListener listener) {
        this.listener = listener;
    }

    /** FIXED, the only style, keeps the pad where it is. */
    public void setPadStyle(PadStyle style) {
    }

    public PadLocationType getStickRole() {
        return role;
    }

    public void setStickRole(PadLocationType role) {
        this.role = role;
    }

    /** Puts the pad's centre for a touch that starts at (x, y): a fixed pad stays in the middle of the view. */
    protected void placePad(float x, float y) {
        centreX = getWidth() / 2f;
        centreY = getHeight() / 2f;
    }

    /** Whether the pad shows while nobody touches it. */
    protected boolean showsIdlePad() {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean left = role == PadLocationType.LEFT_BOT;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                placePad(event.getX(), event.getY());
                touched = true;
                if (listener != null) {
                    if (left) listener.onLeftAxisActionDown();
                    else listener.onRightAxisActionDown();
                }
                push(event.getX(), event.getY(), left);
                break;
            case MotionEvent.ACTION_MOVE:
                push(event.getX(), event.getY(), left);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touched = false;
                ballX = ballY = 0;
                invalidate();
                if (listener != null) {
                    if (left) {
                        listener.onLeftAxisReset();
                        listener.onLeftAxisActionUp();
                    } else {
                        listener.onRightAxisReset();
                        listener.onRightAxisActionUp();
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void push(float x, float y, boolean left) {
        float radius = Math.max(1, model.getBgRadius());
        float dx = x - centreX;
        float dy = y - centreY;
        float distance = (float) Math.hypot(dx, dy);
        float inside = distance > radius ? radius / distance : 1;
        ballX = dx * inside;
        ballY = dy * inside;
        invalidate();
        if (listener == null) return;
        float strength = Math.min(distance, radius) / radius;
        if (left) listener.onLeftAxis(ballX / radius, -ballY / radius, strength);
        else listener.onRightAxis(ballX / radius, -ballY / radius, strength);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (model == null || !touched && !showsIdlePad()) return;
        if (!touched) placePad(0, 0);
        float padding = model.getRoundBgPadding();
        draw(canvas, model.getPadResId(), centreX, centreY, model.getPadWidth() / 2 - padding, model.getPadHeight() / 2 - padding);
        float ball = model.getBallRadius();
        draw(canvas, model.getBallResId(), centreX + ballX, centreY + ballY, ball, ball);
        if (model.getDirectionPicResId() != 0 && (ballX != 0 || ballY != 0)) {
            canvas.save();
            canvas.rotate((float) Math.toDegrees(Math.atan2(ballY, ballX)), centreX + ballX, centreY + ballY);
            draw(canvas, model.getDirectionPicResId(), centreX + ballX, centreY + ballY, ball, ball);
            canvas.restore();
        }
    }

    private void draw(Canvas canvas, int resId, float x, float y, float halfWidth, float halfHeight) {
        Drawable picture = getResources().getDrawable(resId, null);
        picture.setBounds((int) (x - halfWidth), (int) (y - halfHeight), (int) (x + halfWidth), (int) (y + halfHeight));
        picture.draw(canvas);
    }
}
