/*
 * Builds an on-screen gamepad inside a RelativeLayout and turns touches on it into JSON gamepad
 * packets. The two-argument constructor fits the container to the screen and records physicScale,
 * which the create methods multiply into design-size dimension resources. createViews adds a
 * full-screen background TouchView first, then the left joystick, shoulder buttons, triggers,
 * thumb buttons, face buttons and D-pad, and finally wires one internal ControllerEventListener
 * into all of them. That listener encodes each event for outerPackEventListener and then forwards
 * the raw call to outerEventListener. Both fields are read at event time, so they may be set
 * before or after createViews.
 */
package com.tencent.tcgui.controller;

import android.content.Context;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.tencent.tcgui.R;
import com.tencent.tcgui.listener.ControllerEventListener;
import com.tencent.tcgui.listener.PackEventListener;
import com.tencent.tcgui.model.ButtonViewModel;
import com.tencent.tcgui.model.JoyStickViewModel;
import com.tencent.tcgui.model.PadLocationType;
import com.tencent.tcgui.model.PadStyle;
import com.tencent.tcgui.view.ButtonView;
import com.tencent.tcgui.view.DpadView;
import com.tencent.tcgui.view.JoyStickView;
import com.tencent.tcgui.view.TouchView;
import com.tencent.tcgui.view.TriggerView;

import java.util.LinkedList;
import java.util.ListIterator;

import org.json.JSONObject;

/**
 - @Description: 游戏手柄控制器，用来初始化view，并初始化各个view的characteristic
 - */
public class VirtualGameController implements IGameController {
    private final static String TAG = "VirtualGameController";
    private final Context ctx;
    /**
     * Parent of every view created here. The two-argument constructor resizes and centers it, and
     * each create method appends its view, so views added later draw above earlier ones.
     */
    private final RelativeLayout containerView;
    /**
     * Full-screen view added first so that it sits beneath every button. switchLeftRightStick
     * gives it the stick role opposite to the left stick.
     */
    private TouchView backgroundTouchView;
    private JoyStickView leftControlJoyStickView;
    /**
     * Assigned only by createRightControlTouchView. Every use of it in this class checks it for
     * null first.
     */
    private JoyStickView rightControlJoyStickView;

    // stick监听事件
    private ControllerEventListener outerEventListener;
    /**
     * The create methods read this when they build joystick models. setPadStyle also pushes later
     * changes to sticks that already exist.
     */
    private PadStyle padStyle;
    // 物理尺寸/设计尺寸的比例
    private float physicScale;
    // Trigger view 第二次触发按键的间隔时间
    private int triggerInterval = 500;

    // 自定义数据包监听事件
    private PackEventListener outerPackEventListener;

    /**
     * Holds every button, trigger and D-pad view. Each view is pushed at the head, so iteration
     * runs from the last created view to the first. The list is null until createViews builds it.
     */
    private LinkedList<ButtonView> buttonViews;

    /**
     * Sets only the three fields, so physicScale keeps its default of zero. Only the two-argument
     * constructor computes physicScale, and every scaled size in the create methods is multiplied
     * by it.
     */
    public VirtualGameController(Context context, RelativeLayout view, PadStyle style) {
        ctx = context;
        containerView = view;
        padStyle = style;
    }


    /**
     * Delegates with PadStyle.FIXED, then fits the design-size container onto the display. It
     * keeps the design aspect ratio and centers the result with equal margins on opposite sides.
     */
    public VirtualGameController(Context context, RelativeLayout view) {
        this(context, view, PadStyle.FIXED);
        int originW = ctx.getResources().getDimensionPixelSize(R.dimen.ui_container_width);
        int originH = ctx.getResources().getDimensionPixelSize(R.dimen.ui_container_height);
        // A zero design size would make the integer divisions by originW or originH below throw.
        // Returning here leaves physicScale at zero and the container's layout params unchanged.
        if (originW == 0 || originH == 0) {
            Log.e(TAG, "cannot get width or height for init");
            return;
        }
        int fixW;
        int fixH;
        float marginW = 0;
        float marginH = 0;
        int physicW = ctx.getResources().getDisplayMetrics().widthPixels;
        int physicH = ctx.getResources().getDisplayMetrics().heightPixels;

        // 方案：尽量保持宽高比
        // 宽度比
        float widthRatio = originW * 1.0F / physicW;
        // 高度比
        float heightRatio = originH * 1.0F / physicH;
        // 按比例更大的一边适配，以保证另一边可见
        if (widthRatio > heightRatio) {
            // Example: a 1920x1080 design on a 1080x1920 display gives widthRatio 1.78 > 0.5625.
            // So fixW = 1080, fixH = 1080*1080/1920 = 607 after integer truncation, and marginH =
            // (1920 - 607) / 2 = 656.5.
            fixW = physicW;
            fixH = originH * physicW / originW;
            marginH = (physicH - fixH) / 2.0F;
        } else {
            fixW = physicH * originW / originH;
            fixH = physicH;
            marginW = (physicW - fixW) / 2.0F;
        }

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(fixW, fixH);
        params.width = fixW;
        params.height = fixH;
        // The casts drop any half pixel, so 656.5 becomes a 656 margin at both top and bottom.
        params.setMargins((int) marginW, (int) marginH, (int) marginW, (int) marginH);
        view.setLayoutParams(params);
        // Derived from the width only. The other side was computed from the same ratio, so the
        // height scale matches up to integer truncation. The portrait example gives 1080/1920 =
        // 0.5625, and the landscape example gives 1.0.
        physicScale = (float) (fixW * 1.0 / originW);
        Log.d(TAG, "physicScale: " + physicScale + ", width=" + originW + ", originW=" + physicW + ", fixW=" + fixW);
    }


    @Override
    public void createViews() {
        // The background TouchView must be added first so that every view added afterwards lies
        // above it in the container's drawing order.
        createTouchView();
        createLeftControlTouchView();
        // The list must exist before the create calls below push into it, and before
        // setEventListenerInternal iterates it at the end.
        buttonViews = new LinkedList<>();

        // LB
        createButtonView(R.drawable.ui_pic_joystick_lb, R.drawable.ui_pic_joystick_lb_hover, KeyEvent.KEYCODE_BUTTON_L1,
                R.dimen.ui_joystick_lb_left, R.dimen.ui_joystick_lb_top, R.dimen.ui_joystick_lb_width, R.dimen.ui_joystick_lb_height);
        // RB
        createButtonView(R.drawable.ui_pic_joystick_rb, R.drawable.ui_pic_joystick_rb_hover, KeyEvent.KEYCODE_BUTTON_R1,
                R.dimen.ui_joystick_rb_left, R.dimen.ui_joystick_rb_top, R.dimen.ui_joystick_rb_width, R.dimen.ui_joystick_rb_height);
        // LT
        createTriggerView(R.drawable.ui_pic_joystick_lt, R.drawable.ui_pic_joystick_lt_hover, MotionEvent.AXIS_LTRIGGER,
                R.dimen.ui_joystick_lt_left, R.dimen.ui_joystick_lt_top, R.dimen.ui_joystick_lt_width, R.dimen.ui_joystick_lt_height);
        // RT
        createTriggerView(R.drawable.ui_pic_joystick_rt, R.drawable.ui_pic_joystick_rt_hover, MotionEvent.AXIS_RTRIGGER,
                R.dimen.ui_joystick_rt_left, R.dimen.ui_joystick_rt_top, R.dimen.ui_joystick_rt_width, R.dimen.ui_joystick_rt_height);
        // Left Pad
        createButtonView(R.drawable.ui_pic_joystick_l3, R.drawable.ui_pic_joystick_l3_hover, KeyEvent.KEYCODE_BUTTON_THUMBL,
                R.dimen.ui_joystick_l_left, R.dimen.ui_joystick_l_top, R.dimen.ui_joystick_l_width, R.dimen.ui_joystick_l_height);
        // Right pad
        createButtonView(R.drawable.ui_pic_joystick_r3, R.drawable.ui_pic_joystick_r3_hover, KeyEvent.KEYCODE_BUTTON_THUMBR,
                R.dimen.ui_joystick_r_left, R.dimen.ui_joystick_r_top, R.dimen.ui_joystick_r_width, R.dimen.ui_joystick_r_height);
        // Start
        createButtonView(R.drawable.ui_pic_joystick_start, R.drawable.ui_pic_joystick_start_hover, KeyEvent.KEYCODE_BUTTON_START,
                R.dimen.ui_joystick_start_left, R.dimen.ui_joystick_start_top, R.dimen.ui_joystick_start_width, R.dimen.ui_joystick_start_height);
        // Select
        createButtonView(R.drawable.ui_pic_joystick_select, R.drawable.ui_pic_joystick_select_hover, KeyEvent.KEYCODE_BUTTON_SELECT,
                R.dimen.ui_joystick_select_left, R.dimen.ui_joystick_select_top, R.dimen.ui_joystick_select_width, R.dimen.ui_joystick_select_height);
        // X
        createButtonView(R.drawable.ui_pic_joystick_x, R.drawable.ui_pic_joystick_x_hover, KeyEvent.KEYCODE_BUTTON_X,
                R.dimen.ui_joystick_x_left, R.dimen.ui_joystick_x_top, R.dimen.ui_joystick_x_width, R.dimen.ui_joystick_x_height);
        // Y
        createButtonView(R.drawable.ui_pic_joystick_y, R.drawable.ui_pic_joystick_y_hover, KeyEvent.KEYCODE_BUTTON_Y,
                R.dimen.ui_joystick_y_left, R.dimen.ui_joystick_y_top, R.dimen.ui_joystick_y_width, R.dimen.ui_joystick_y_height);
        // A
        createButtonView(R.drawable.ui_pic_joystick_a, R.drawable.ui_pic_joystick_a_hover, KeyEvent.KEYCODE_BUTTON_A,
                R.dimen.ui_joystick_a_left, R.dimen.ui_joystick_a_top, R.dimen.ui_joystick_a_width, R.dimen.ui_joystick_a_height);
        // B
        createButtonView(R.drawable.ui_pic_joystick_b, R.drawable.ui_pic_joystick_b_hover, KeyEvent.KEYCODE_BUTTON_B,
                R.dimen.ui_joystick_b_left, R.dimen.ui_joystick_b_top, R.dimen.ui_joystick_b_width, R.dimen.ui_joystick_b_height);
        // Dpad up（15：上下方向键，负值为上）
        createDpadView(R.drawable.ui_pic_joystick_up, R.drawable.ui_pic_joystick_up_hover,
                15, R.dimen.ui_joystick_up_left, R.dimen.ui_joystick_up_top,
                R.dimen.ui_joystick_up_width, R.dimen.ui_joystick_up_height, -1);
        // Dpad down
        createDpadView(R.drawable.ui_pic_joystick_down, R.drawable.ui_pic_joystick_down_hover,
                15, R.dimen.ui_joystick_down_left, R.dimen.ui_joystick_down_top,
                R.dimen.ui_joystick_down_width, R.dimen.ui_joystick_down_height, 1);
        // Dpad left（16：左右方向键，负值为左）
        createDpadView(R.drawable.ui_pic_joystick_left, R.drawable.ui_pic_joystick_left_hover,
                16, R.dimen.ui_joystick_left_left, R.dimen.ui_joystick_left_top,
                R.dimen.ui_joystick_left_width, R.dimen.ui_joystick_left_height, -1);
        // Dpad right
        createDpadView(R.drawable.ui_pic_joystick_right, R.drawable.ui_pic_joystick_right_hover,
                16, R.dimen.ui_joystick_right_left, R.dimen.ui_joystick_right_top,
                R.dimen.ui_joystick_right_width, R.dimen.ui_joystick_right_height, 1);

        // One listener is shared by all created views. Each handler that produces a packet first
        // builds it and hands it to outerPackEventListener if one is set. Only then does it
        // forward the original call to outerEventListener. A JSON failure is logged and does not
        // stop the forward.
        ControllerEventListener myEventListener = new ControllerEventListener() {
            @Override
            public void onLeftAxis(float axis, float value, float otherValue) {
                Log.d(TAG, "onLeftAxis->" + axis + ":" + value + ":" + otherValue);
                try {
                    JSONObject json = new JSONObject();
                    json.put("type", "axisleft");
                    // Floats are scaled to the signed 16-bit range and truncated toward zero: 0.5
                    // gives 16383 and -1.0 gives -32767. The first argument fills x and the second
                    // fills y. The third is only logged and forwarded, never packed.
                    json.put("x", (int) (32767 * axis));
                    json.put("y", (int) (32767 * value));
                    if (outerPackEventListener != null) {
                        outerPackEventListener.onPackEventData(json.toString());
                    }
                } catch (Exception e) {
                    Log.e(TAG, "onLeftAxis raise exception: " + e.getMessage());
                }
                if (outerEventListener != null) {
                    outerEventListener.onLeftAxis(axis, value, otherValue);
                }
            }

            @Override
            public void onLeftAxisReset() {
                try {
                    JSONObject json = new JSONObject();
                    json.put("type", "axisleft");
                    // Sends an explicit zero position so the receiver sees the left stick back at
                    // center.
                    json.put("x", 0);
                    json.put("y", 0);
                    if (outerPackEventListener != null) {
                        outerPackEventListener.onPackEventData(json.toString());
                    }
                } catch (Exception e) {
                    Log.e(TAG, "onLeftAxisReset raise exception: " + e.getMessage());
                }
                if (outerEventListener != null) {
                    outerEventListener.onLeftAxisReset();
                }
            }

            @Override
            public void onLeftAxisActionDown() {
                // Touch down and up on the stick produce no packet; they are only forwarded.
                if (outerEventListener != null) {
                    outerEventListener.onLeftAxisActionDown();
                }
            }

            @Override
            public void onLeftAxisActionUp() {
                if (outerEventListener != null) {
                    outerEventListener.onLeftAxisActionUp();
                }
            }

            @Override
            public void onKey(int keyCode, float value, boolean keyDown) {
                try {
                    JSONObject json = new JSONObject();
                    json.put("type", "gamepadkey");
                    json.put("down", keyDown);
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BUTTON_A:
                            json.put("key", 1 << 12);
                            break;
                        case KeyEvent.KEYCODE_BUTTON_B:
                            json.put("key", 1 << 13);
                            break;
                        case KeyEvent.KEYCODE_BUTTON_Y:
                            json.put("key", 1 << 15);
                            break;
                        case KeyEvent.KEYCODE_BUTTON_X:
                            json.put("key", 1 << 14);
                            break;
                        // createDpadView passes 15 with value -1 for up and 1 for down. Any value
                        // that is not negative, including 0, selects the down bit.
                        case 15:
                            // 上：1，下：2
                            json.put("key", value < 0 ? 1 << 0 : 1 << 1);
                            break;
                        // Left uses value -1 and right uses 1. As with up and down, a value of 0
                        // selects the right bit.
                        case 16:
                            // 左：4，右：8
                            json.put("key", value < 0 ? 1 << 2 : 1 << 3);
                            break;
                        case KeyEvent.KEYCODE_BUTTON_START:
                            // START also emits a separate gamepadconnect packet inside this case.
                            // The receiver therefore gets the connect packet before the START key
                            // packet that is sent after the switch.
                            json.put("key", 1 << 4);
                            try {
                                JSONObject jsonConnect = new JSONObject();
                                jsonConnect.put("type", "gamepadconnect");
                                if (outerPackEventListener != null) {
                                    outerPackEventListener.onPackEventData(jsonConnect.toString());
                                }
                            } catch (Exception e) {
                                Log.e(TAG, "gamepadconnect raise exception: " + e.getMessage());
                            }
                            break;
                        case KeyEvent.KEYCODE_BUTTON_SELECT:
                            json.put("key", 1 << 5);
                            break;
                        case KeyEvent.KEYCODE_BUTTON_THUMBR:
                            json.put("key", 1 << 7);
                            break;
                        case KeyEvent.KEYCODE_BUTTON_THUMBL:
                            json.put("key", 1 << 6);
                            break;
                        case KeyEvent.KEYCODE_BUTTON_L1:
                            json.put("key", 1 << 8);
                            break;
                        case KeyEvent.KEYCODE_BUTTON_R1:
                            json.put("key", 1 << 9);
                            break;
                        case MotionEvent.AXIS_LTRIGGER:
                            // Trigger codes are MotionEvent axis constants from createTriggerView.
                            // They overwrite type, so the packet keeps the down flag but carries
                            // an analog x of 255 * value with no key field. For example, 1.0 gives
                            // 255.0, left unrounded.
                            json.put("type", "lt");
                            json.put("x", 255 * value);
                            break;
                        case MotionEvent.AXIS_RTRIGGER:
                            json.put("type", "rt");
                            json.put("x", 255 * value);
                            break;
                        default:
                            // The send after the switch runs for every case. An unmapped code
                            // therefore still produces a gamepadkey packet holding only type and
                            // down.
                            Log.d(TAG, "do not handle on key:" + keyCode + " value:" + value + " down:" + keyDown);
                            break;
                    }
                    if (outerPackEventListener != null) {
                        outerPackEventListener.onPackEventData(json.toString());
                    }
                } catch (Exception e) {
                    Log.e(TAG, "onKey raise exception: " + e.getMessage());
                }
                // Runs even when building the packet threw, so the outer listener sees every key
                // event.
                if (outerEventListener != null) {
                    outerEventListener.onKey(keyCode, value, keyDown);
                }
            }

            @Override
            public void onRightAxis(float axis, float value, float otherValue) {
                try {
                    JSONObject json = new JSONObject();
                    json.put("type", "axisright");
                    // Uses the same 32767 scaling and truncation as the left stick. The third
                    // argument is again forwarded only.
                    json.put("x", (int) (32767 * axis));
                    json.put("y", (int) (32767 * value));
                    if (outerPackEventListener != null) {
                        outerPackEventListener.onPackEventData(json.toString());
                    }
                } catch (Exception e) {
                    Log.e(TAG, "onRightAxis raise exception: " + e.getMessage());
                }
                if (outerEventListener != null) {
                    outerEventListener.onRightAxis(axis, value, otherValue);
                }
            }

            @Override
            public void onRightAxisReset() {
                try {
                    JSONObject json = new JSONObject();
                    json.put("type", "axisright");
                    // Sends an explicit zero position so the receiver sees the right stick back at
                    // center.
                    json.put("x", 0);
                    json.put("y", 0);
                    if (outerPackEventListener != null) {
                        outerPackEventListener.onPackEventData(json.toString());
                    }
                } catch (Exception e) {
                    Log.e(TAG, "onRightAxisReset raise exception: " + e.getMessage());
                }
                if (outerEventListener != null) {
                    outerEventListener.onRightAxisReset();
                }
            }

            @Override
            public void onRightAxisActionDown() {
                // No packet is built for right-stick touch down or up; these are only forwarded.
                if (outerEventListener != null) {
                    outerEventListener.onRightAxisActionDown();
                }
            }

            @Override
            public void onRightAxisActionUp() {
                if (outerEventListener != null) {
                    outerEventListener.onRightAxisActionUp();
                }
            }
        };

        // Installed after all views exist, because it is applied to each existing view one by one.
        setEventListenerInternal(myEventListener);
    }


    @Override
    public void showViews(boolean backgroundChoice) {
        // Clears any animation attached to each stick before making it visible. Button views and
        // the backgroundChoice argument are not used here.
        if (leftControlJoyStickView != null) {
            leftControlJoyStickView.clearAnimation();
            leftControlJoyStickView.setVisibility(View.VISIBLE);
        }
        if (rightControlJoyStickView != null) {
            rightControlJoyStickView.clearAnimation();
            rightControlJoyStickView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 创建左手控制的摇杆 View
     */
    private void createLeftControlTouchView() {
        // Every size here is a design dimension multiplied by physicScale, so the stick scales
        // together with the fitted container.
        JoyStickViewModel joyStickViewModel = new JoyStickViewModel(
                R.drawable.ui_pic_joystick_pad, R.drawable.ui_pic_joystick_ball);
        joyStickViewModel.setWholeViewSize(
                ctx.getResources().getDimensionPixelSize(R.dimen.ui_joystick_whole_field_width) * physicScale,
                ctx.getResources().getDimensionPixelSize(R.dimen.ui_joystick_whole_field_height) * physicScale);
        joyStickViewModel.setPadSize(
                ctx.getResources().getDimensionPixelSize(R.dimen.ui_joystick_pad_size) * physicScale,
                ctx.getResources().getDimensionPixelSize(R.dimen.ui_joystick_pad_size) * physicScale);
        int bgRadius = (int) (ctx.getResources().getDimensionPixelSize(R.dimen.ui_joystick_round_bg_radius) * physicScale);
        // The inner size uses integer division: a scaled radius of 100 gives 33.
        joyStickViewModel.setContentSize(bgRadius, bgRadius / 3);
        // Takes the controller's current padStyle and the LEFT_BOT role. switchLeftRightStick can
        // change this role later.
        joyStickViewModel.setStyle(padStyle, PadLocationType.LEFT_BOT);
        joyStickViewModel.setRoundBgPadding(0);

        leftControlJoyStickView = new JoyStickView(ctx);
        leftControlJoyStickView.init(joyStickViewModel);
        // The layout params repeat the scaled field size. The pad_left and pad_top dimens, also
        // scaled, position the stick from the container's top-left corner.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                (int) (ctx.getResources().getDimensionPixelSize(R.dimen.ui_joystick_whole_field_width)
                        * physicScale),
                (int) (ctx.getResources().getDimensionPixelSize(R.dimen.ui_joystick_whole_field_height)
                        * physicScale));
        params.width = (int) (ctx.getResources()
                .getDimensionPixelSize(R.dimen.ui_joystick_whole_field_width) * physicScale);
        params.height = (int) (ctx.getResources()
                .getDimensionPixelSize(R.dimen.ui_joystick_whole_field_height) * physicScale);
        params.setMargins((int) (ctx.getResources().getDimensionPixelSize(R.dimen.ui_joystick_pad_left)
                * physicScale), (int) (ctx.getResources()
                .getDimensionPixelSize(R.dimen.ui_joystick_pad_top) * physicScale), 0, 0);
        leftControlJoyStickView.setLayoutParams(params);
        containerView.addView(leftControlJoyStickView);
    }


    /**
     * 创建右手控制的摇杆 View
     */
    private void createRightControlTouchView() {
        // Unlike the left stick, these sizes are raw dimension pixels with no physicScale applied.
        JoyStickViewModel joyStickViewModel = new JoyStickViewModel(
                R.drawable.ui_pic_joystick_pad, R.drawable.ui_pic_joystick_ball);
        joyStickViewModel.setWholeViewSize(
                ctx.getResources().getDimensionPixelSize(R.dimen.ui_joystick_whole_field_width),
                ctx.getResources().getDimensionPixelSize(R.dimen.ui_joystick_whole_field_height));
        joyStickViewModel.setPadSize(
                ctx.getResources().getDimensionPixelSize(R.dimen.ui_joystick_pad_size),
                ctx.getResources().getDimensionPixelSize(R.dimen.ui_joystick_pad_size));
        int bgRadius = ctx.getResources().getDimensionPixelSize(R.dimen.ui_joystick_round_bg_radius);
        // bgRadius / 3.5 is a double that the cast truncates: a radius of 90 gives 25.
        joyStickViewModel.setContentSize(bgRadius, (int) (bgRadius / 3.5));
        // 设置右手边的摇杆图片为方向图片
        joyStickViewModel.setDirectionPicResId(R.drawable.ui_pic_joystick_arrow);
        joyStickViewModel.setStyle(padStyle, PadLocationType.RIGHT_BOT);
        // 设置圆形背景的内边距
        joyStickViewModel.setRoundBgPadding(
                ctx.getResources().getDimensionPixelSize(R.dimen.ui_joystick_circle_bg_padding));

        rightControlJoyStickView = new JoyStickView(ctx);
        rightControlJoyStickView.init(joyStickViewModel);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ctx.getResources().getDimensionPixelSize(R.dimen.ui_joystick_whole_field_width),
                ctx.getResources().getDimensionPixelSize(R.dimen.ui_joystick_whole_field_height));
        // 右下
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // Placed with alignment rules at the container's bottom-right corner rather than with
        // margins, so it follows the container's size.
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rightControlJoyStickView.setLayoutParams(params);
        containerView.addView(rightControlJoyStickView);
    }


    /**
     * Scales the four dimension resources by physicScale and stores them with the key code in a
     * ButtonViewModel. The view is positioned by top-left margins, with the float sizes and
     * offsets truncated to int for the layout params.
     */
    private void createButtonView(int normalPic, int hoverPic, int key,
                                  int dimenLeft, int dimenTop, int dimenWidth, int dimenHeight) {
        ButtonViewModel buttonViewModel = new ButtonViewModel(normalPic, hoverPic);
        buttonViewModel.setHoverBmpResId(hoverPic);
        buttonViewModel.setNormalBmpResId(normalPic);
        buttonViewModel.setHeight(ctx.getResources().getDimensionPixelSize(dimenHeight) * physicScale);
        buttonViewModel.setWidth(ctx.getResources().getDimensionPixelSize(dimenWidth) * physicScale);
        buttonViewModel.setTop(ctx.getResources().getDimensionPixelSize(dimenTop) * physicScale);
        buttonViewModel.setLeft(ctx.getResources().getDimensionPixelSize(dimenLeft) * physicScale);
        // This code reaches onKey in the shared listener, which turns it into a key-mask bit.
        buttonViewModel.setKey(key);
        ButtonView buttonView = new ButtonView(ctx);
        buttonView.init(buttonViewModel);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                (int) buttonViewModel.getWidth(), (int) (buttonViewModel.getHeight()));
        params.width = (int) (buttonViewModel.getWidth());
        params.height = (int) (buttonViewModel.getHeight());
        params.setMargins((int) buttonViewModel.getLeft(), (int) buttonViewModel.getTop(), 0, 0);
        buttonView.setLayoutParams(params);
        // Registered in the list before being added to the container, so setEventListenerInternal
        // can reach it later.
        buttonViews.push(buttonView);
        containerView.addView(buttonView);
    }


    /**
     * Trigger 类型的 View 适用于响应速度很快的按钮，例如 LT RT 需要第二次按，不需要释放 Reset 即可再次触发
     */
    private void createTriggerView(int normalPic, int hoverPic, int key,
                                   int dimenLeft, int dimenTop, int dimenWidth, int dimenHeight) {
        // Lays the view out exactly like createButtonView but builds a TriggerView. The key passed
        // in is a MotionEvent trigger axis, which onKey turns into an lt or rt packet.
        ButtonViewModel buttonViewModel = new ButtonViewModel(normalPic, hoverPic);
        buttonViewModel.setHoverBmpResId(hoverPic);
        buttonViewModel.setNormalBmpResId(normalPic);
        buttonViewModel.setHeight(ctx.getResources().getDimensionPixelSize(dimenHeight) * physicScale);
        buttonViewModel.setWidth(ctx.getResources().getDimensionPixelSize(dimenWidth) * physicScale);
        buttonViewModel.setTop(ctx.getResources().getDimensionPixelSize(dimenTop) * physicScale);
        buttonViewModel.setLeft(ctx.getResources().getDimensionPixelSize(dimenLeft) * physicScale);
        buttonViewModel.setKey(key);
        // triggerInterval is copied into the model at this point, so setTriggerInterval only
        // affects triggers created after it is called.
        buttonViewModel.setTriggerInterval(triggerInterval);
        TriggerView buttonView = new TriggerView(ctx);
        buttonView.init(buttonViewModel);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                (int) buttonViewModel.getWidth(), (int) (buttonViewModel.getHeight()));
        params.width = (int) (buttonViewModel.getWidth());
        params.height = (int) (buttonViewModel.getHeight());
        params.setMargins((int) buttonViewModel.getLeft(), (int) buttonViewModel.getTop(), 0, 0);
        buttonView.setLayoutParams(params);
        buttonViews.push(buttonView);
        containerView.addView(buttonView);
    }

    /**
     * key is 15 or 16 and value is the direction sign, both passed from createViews and decoded by
     * onKey. The trigger interval is copied here as well.
     */
    private void createDpadView(int normalPic, int hoverPic, int key, int dimenLeft, int dimenTop,
                                int dimenWidth, int dimenHeight, int value) {
        ButtonViewModel buttonViewModel = new ButtonViewModel(normalPic, hoverPic);
        buttonViewModel.setHoverBmpResId(hoverPic);
        buttonViewModel.setNormalBmpResId(normalPic);
        buttonViewModel.setHeight(ctx.getResources().getDimensionPixelSize(dimenHeight) * physicScale);
        buttonViewModel.setWidth(ctx.getResources().getDimensionPixelSize(dimenWidth) * physicScale);
        buttonViewModel.setTop(ctx.getResources().getDimensionPixelSize(dimenTop) * physicScale);
        buttonViewModel.setLeft(ctx.getResources().getDimensionPixelSize(dimenLeft) * physicScale);
        buttonViewModel.setKey(key);
        buttonViewModel.setTriggerInterval(triggerInterval);
        buttonViewModel.setValue(value);
        DpadView buttonView = new DpadView(ctx);
        buttonView.init(buttonViewModel);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                (int) buttonViewModel.getWidth(), (int) (buttonViewModel.getHeight()));
        params.width = (int) (buttonViewModel.getWidth());
        params.height = (int) (buttonViewModel.getHeight());
        params.setMargins((int) buttonViewModel.getLeft(), (int) buttonViewModel.getTop(), 0, 0);
        buttonView.setLayoutParams(params);
        buttonViews.push(buttonView);
        containerView.addView(buttonView);
    }

    /**
     * 创建背景的 TouchView
     */
    public void createTouchView() {
        // Builds the same scaled model as the left stick, also with the LEFT_BOT role, for the
        // full-screen background view.
        JoyStickViewModel joyStickViewModel = new JoyStickViewModel(
                R.drawable.ui_pic_joystick_pad, R.drawable.ui_pic_joystick_ball);
        joyStickViewModel.setWholeViewSize(
                ctx.getResources().getDimensionPixelSize(R.dimen.ui_joystick_whole_field_width) * physicScale,
                ctx.getResources().getDimensionPixelSize(R.dimen.ui_joystick_whole_field_height) * physicScale);
        joyStickViewModel.setPadSize(
                ctx.getResources().getDimensionPixelSize(R.dimen.ui_joystick_pad_size) * physicScale,
                ctx.getResources().getDimensionPixelSize(R.dimen.ui_joystick_pad_size) * physicScale);
        int bgRadius = (int) (ctx.getResources().getDimensionPixelSize(R.dimen.ui_joystick_round_bg_radius) * physicScale);
        joyStickViewModel.setContentSize(bgRadius, bgRadius / 3);
        joyStickViewModel.setStyle(padStyle, PadLocationType.LEFT_BOT);
        joyStickViewModel.setRoundBgPadding(0);

        backgroundTouchView = new TouchView(ctx);
        backgroundTouchView.init(joyStickViewModel);
        // Sized to the whole display in pixels rather than to the fitted container, and placed at
        // the container's origin with zero margins.
        int phyW = ctx.getResources().getDisplayMetrics().widthPixels;
        int phyH = ctx.getResources().getDisplayMetrics().heightPixels;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(phyW, phyH);
        params.width = phyW;
        params.height = phyH;
        params.setMargins(0, 0, 0, 0);
        backgroundTouchView.setLayoutParams(params);
        containerView.addView(backgroundTouchView);
    }


    /**
     * 设置左手侧的监听事件
     *
     * @param listener stick listener
     */
    private void setLeftTouchViewListener(ControllerEventListener listener) {
        if (leftControlJoyStickView != null) {
            leftControlJoyStickView.setListener(listener);
        }
    }

    /**
     * 设置右手侧的监听事件
     *
     * @param listener stick listener
     */
    private void setRightTouchViewListener(ControllerEventListener listener) {
        if (rightControlJoyStickView != null) {
            rightControlJoyStickView.setListener(listener);
        }
    }

    /**
     * 给所有 View 设置监听事件
     */
    private void setEventListenerInternal(ControllerEventListener listener) {
        // buttonViews must already exist, so this runs only after createViews has filled it. The
        // null checks cover stick views that were never created.
        if (backgroundTouchView != null) {
            backgroundTouchView.setEventListener(listener);
        }
        setLeftTouchViewListener(listener);
        setRightTouchViewListener(listener);
        ListIterator<ButtonView> it = buttonViews.listIterator();
        while (it.hasNext()) {
            it.next().setEventListener(listener);
        }
    }

    /**
     * Only stores the outer listener. The internal listener reads this field on every event, so it
     * can be replaced at any time.
     */
    public void setEventListener(ControllerEventListener listener) {
        outerEventListener = listener;
    }


    public PadStyle getPadStyle() {
        return padStyle;
    }

    /**
     * Updates the stored style and any stick views that already exist. Sticks created afterwards
     * read the new style when their models are built.
     */
    public void setPadStyle(PadStyle style) {
        padStyle = style;
        if (leftControlJoyStickView != null) {
            leftControlJoyStickView.setPadStyle(padStyle);
        }
        if (rightControlJoyStickView != null) {
            rightControlJoyStickView.setPadStyle(padStyle);
        }
    }

    public int getTriggerInterval() {
        return triggerInterval;
    }

    /**
     * Read only when createTriggerView and createDpadView build their models, so it takes effect
     * only if called before createViews.
     */
    public void setTriggerInterval(int triggerInterval) {
        this.triggerInterval = triggerInterval;
    }

    /**
     * 交换左右摇杆的中心位置
     */
    public void switchLeftRightStick() {
        // Dereferences both views without null checks, so createViews must have run first. The
        // background view always takes the role opposite to the left stick, and a second call
        // swaps the roles back.
        if (leftControlJoyStickView.getStickRole() == PadLocationType.LEFT_BOT) {
            // left to right
            leftControlJoyStickView.setStickRole(PadLocationType.RIGHT_BOT);
            backgroundTouchView.setStickRole(PadLocationType.LEFT_BOT);
        } else {
            leftControlJoyStickView.setStickRole(PadLocationType.LEFT_BOT);
            backgroundTouchView.setStickRole(PadLocationType.RIGHT_BOT);
        }
    }

    public PackEventListener getOuterPackEventListener() {
        return outerPackEventListener;
    }

    /**
     * The internal listener reads this at every event. While it is null no packets are sent, but
     * raw events are still forwarded to outerEventListener.
     */
    public void setOuterPackEventListener(PackEventListener outerPackEventListener) {
        this.outerPackEventListener = outerPackEventListener;
    }
}
