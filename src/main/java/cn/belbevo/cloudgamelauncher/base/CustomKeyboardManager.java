/*
 * Builds and runs an in-game overlay of virtual keys, a joystick, mouse-mode images, a floating
 * settings bar and a popup menu. Touches on these views become key, mouse and rocker calls on one
 * registered OnCustomKeyboardListener. getKeyboardView inflates the layout, and setView sorts each
 * bean by type into button, rocker and image views and their lists. Touches come back through
 * onTouch, click lambdas and onTouchEventGame. viewList is shared state: it holds every view whose
 * area counts as overlay for isTouchPointView. The listener must be registered and isRecharge set
 * before the views are built, and both getKeyboardView and getSettingView must run before the
 * visibility methods.
 */
package cn.belbevo.cloudgamelauncher.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import androidx.constraintlayout.widget.Group;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.SwitchCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import cn.belbevo.cloudgamelauncher.R;
import cn.belbevo.cloudgamelauncher.Util;
import cn.belbevo.cloudgamelauncher.adapter.ExternalDeviceAdapter;
import cn.belbevo.cloudgamelauncher.bean.ExternalDevice;
import cn.belbevo.cloudgamelauncher.bean.KeyboardBean;
import cn.belbevo.cloudgamelauncher.bean.KeyboardIconBean;
import cn.belbevo.cloudgamelauncher.bean.KeyboardInfoBean;
import cn.belbevo.cloudgamelauncher.impl.CurrentNetSpeedListener;
import cn.belbevo.cloudgamelauncher.impl.OnCustomKeyboardListener;
import cn.belbevo.cloudgamelauncher.impl.OnKeyboardButtonViewTouchListener;
import cn.belbevo.cloudgamelauncher.impl.WebSocketMessageListener;
import cn.belbevo.cloudgamelauncher.net.DetectionManager;
import cn.belbevo.cloudgamelauncher.utils.FastClickUtil;
import cn.belbevo.cloudgamelauncher.utils.GameStatusUtil;
import cn.belbevo.cloudgamelauncher.utils.GlobaVariableUtil;
import cn.belbevo.cloudgamelauncher.utils.LogUtil;
import cn.belbevo.cloudgamelauncher.utils.MathUtil;
import cn.belbevo.cloudgamelauncher.utils.PhoneInfoUtil;
import cn.belbevo.cloudgamelauncher.utils.RadiusUtil;
import cn.belbevo.cloudgamelauncher.utils.SPUtil;
import cn.belbevo.cloudgamelauncher.utils.ScreenUtil;
import cn.belbevo.cloudgamelauncher.utils.ToastUtil;
import cn.belbevo.cloudgamelauncher.utils.config.LauncherConfig;
import cn.belbevo.cloudgamelauncher.view.KeyboardButtonView;
import cn.belbevo.cloudgamelauncher.view.KeyboardImageView;
import cn.belbevo.cloudgamelauncher.view.RockerView;
import cn.belbevo.cloudgamelauncher.view.RotateImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：定制键盘的管理类
 */
public class CustomKeyboardManager implements WebSocketMessageListener, OnKeyboardButtonViewTouchListener, View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    
    /**
     * Used for every inflation, resource lookup, haptic host and cloud-game size query in this
     * class.
     */
    private final Context mContext;
    /**
     * Layout entries that initKeyboard turns into views; updateKeyboardView replaces the list
     * before the next build.
     */
    private ArrayList<KeyboardInfoBean> infoBeans;
    /**
     * Every view whose bounds count as overlay for isTouchPointView; views are added when built or
     * shown and removed when hidden or torn down, so membership decides which screen areas claim a
     * touch.
     */
    private ArrayList<View> viewList;
    /**
     * Settings-bar buttons that settingOnClick shows and hides together; while the overlay is
     * visible they are also held in viewList.
     */
    private ArrayList<View> settingViewList;
    /**
     * Receives every key, mouse, rocker and menu action; it is dereferenced without a null check,
     * so it must be registered before views are built or touched.
     */
    private OnCustomKeyboardListener mCustomListener;
    private final KeyboardBean keyboardBean;
    /**
     * All button views whatever their type suffix; changeAlpha and changeKeyboardBackground walk
     * this list.
     */
    private ArrayList<KeyboardButtonView> btnList;
    private LinearLayout settingLayout;
    private View settingView;
    private RelativeLayout keyboardLayout;
    private RockerView rockerView;
    /**
     * Bean of the most recent rocker_view entry; setRockerView overwrites it, so with several
     * rocker beans only the last one is kept here.
     */
    private KeyboardInfoBean rockerViewBean;
    /**
     * True between a rocker ACTION_DOWN and ACTION_UP, read through isRockerTouch().
     */
    private boolean isRockerTouch;
    private View keyboardView;
    /**
     * ivSetting expands or collapses the settings bar; ivFVisible toggles the key layout and is
     * shown only when no image_click_hide_keys bean was built.
     */
    private AppCompatImageView ivSetting, ivFVisible;
    /**
     * Whether the settings-bar items are expanded; only settingOnClick flips it.
     */
    private boolean isMenuOpen;

    /**
     * Parent that hosts the hide-keys image and anchors the popup; its width and height also scale
     * the rocker character coordinates in onTouchEventGame.
     */
    private final ViewGroup viewGroup;
    /**
     * isShowLayoutHideView becomes true when an image_click_hide_keys bean is built; isCusRecharge
     * and isCusInputBox become true when the layout supplies its own recharge or input-box button,
     * which keeps the settings-bar copies out of both lists.
     */
    private boolean isShowLayoutHideView, isCusRecharge, isCusInputBox;
    /**
     * isShowVirtualKeys mirrors whether keyboardLayout is shown; isEyeF records whether the
     * F-suffix keys are shown and decides whether showKeyboardLayout re-adds them to viewList.
     */
    private boolean isShowVirtualKeys = true, isEyeF;

    //虚拟键盘摇杆设置的虚拟键盘ASDW初始值
    private boolean isClickW, isClickA, isClickS, isClickD;
    private int rockerKeyboardType;

    // 特殊键
    private boolean isShift, isCtrl, isAlt;

    //特殊按键的列表
    private ArrayList<KeyboardButtonView> buttonSList;
    /**
     * Keys whose type ends in F; presses go through onTouch, and their skill icons follow the Ctrl
     * state through updateListF.
     */
    private ArrayList<KeyboardButtonView> buttonFList;
    /**
     * Keys whose type ends in N; plain press and release through onTouch.
     */
    private ArrayList<KeyboardButtonView> buttonNList;
    /**
     * Combination keys, type ending in C, which send a group of codes in one click.
     */
    private ArrayList<KeyboardButtonView> buttonCList;

    //鼠标image框列表
    private ArrayList<KeyboardImageView> mouseViewList;

    //充值注册信息
    private int recharge;

    /**
     * Only references and empty lists are set up here; no view exists until getKeyboardView or
     * getSettingView is called.
     */
    public CustomKeyboardManager(Context mContext, KeyboardBean keyboardBean, ViewGroup viewGroup) {
        this.mContext = mContext;
        this.keyboardBean = keyboardBean;
        this.viewGroup = viewGroup;
        initData();
    }

    /**
     * 初始化视图
     */
    private void initData() {
        // 信息列表
        infoBeans = new ArrayList<>();
        // 定制键盘按键视图列表
        btnList = new ArrayList<>();
        // 定制键盘信息视图列表
        viewList = new ArrayList<>();
        // 游戏设置视图列表
        settingViewList = new ArrayList<>();
        // 鼠标视图列表
        mouseViewList = new ArrayList<>();
        // 特殊键视图列表
        buttonSList = new ArrayList<>();
        // 游戏F视图列表
        buttonFList = new ArrayList<>();
        // 普通键视图列表
        buttonNList = new ArrayList<>();
        // 组合键视图列表
        buttonCList = new ArrayList<>();
        // 震动开关
        isVibration = SPUtil.getBoolean("isVibration");
        // 获取所有数据
        infoBeans = keyboardBean.getBeans();
    }

    /**
     * 注册
     *
     * @param listener 监听
     */
    public void registerOnCustomKeyboardListener(OnCustomKeyboardListener listener) {
        // A single listener is held; a later registration replaces the earlier one.
        this.mCustomListener = listener;
    }

    /**
     * 充值标示
     *
     * @param recharge int
     */
    public void isRecharge(int recharge) {
        // Read only when the settings view is first built: 1 adds the settings-bar recharge button
        // unless the layout has its own, so this must be set before getSettingView.
        this.recharge = recharge;
    }

    /**
     * 获取虚拟定制键盘视图
     */
    public View getKeyboardView(ViewGroup container) {
        // Built once and cached; later calls return the same view until removeKeyboardView clears
        // the cache.
        if (keyboardView == null) {
            keyboardView = LayoutInflater.from(mContext).inflate(R.layout.item_keyboard, container, false);
            //游戏操作布局
            keyboardLayout = keyboardView.findViewById(R.id.layout_keyboard);
            ivFVisible = keyboardView.findViewById(R.id.f_visible);
            // Must run before the check below, because building an image_click_hide_keys bean is
            // what sets isShowLayoutHideView.
            initKeyboard();
            if (isShowLayoutHideView) {
                ivFVisible.setVisibility(View.GONE);
            } else {
                ivFVisible.setVisibility(View.VISIBLE);
                ivFVisible.setOnClickListener(this);
                // Added to viewList only when shown, so touches on the arrow count as overlay.
                viewList.add(ivFVisible);
            }
        }
        return keyboardView;
    }

    /**
     * 移除虚拟定制键盘视图
     */
    public void removeKeyboardView(ViewGroup container) {
        // The cached view is detached first; the loop then drops each of keyboardLayout's children
        // from viewList, which still holds them after the detach.
        container.removeView(getKeyboardView(container));
        for (int i = 0; i < keyboardLayout.getChildCount(); i++) {
            viewList.remove(keyboardLayout.getChildAt(i));
        }
        viewList.remove(ivFVisible);
        // Clearing every list and the cache lets the next getKeyboardView rebuild from infoBeans
        // without duplicate entries.
        btnList.clear();
        buttonSList.clear();
        buttonFList.clear();
        buttonNList.clear();
        buttonCList.clear();
        mouseViewList.clear();
        keyboardView = null;
    }

    /**
     * 更新虚拟定制键盘视图
     */
    public void updateKeyboardView(ViewGroup container, KeyboardBean kb) {
        // Expects removeKeyboardView to have run first, so the cache is empty and getKeyboardView
        // builds from the new beans.
        infoBeans = kb.getBeans();
        View keyboardView = getKeyboardView(container);
        // The view is attached here, so callers must not add it to the container again.
        container.addView(keyboardView);
    }

    /**
     * 设置
     *
     * @return 视图
     */
    public View getSettingView(ViewGroup container) {
        // Inflated and wired once; which settings items appear is decided at that moment from
        // recharge, the archive flag and the custom-button flags.
        if (settingView == null) {
            settingView = LayoutInflater.from(mContext).inflate(R.layout.item_setting_float, container, false);
            initSettingView();
        }
        return settingView;
    }

    /**
     * 更新控制键F
     */
    public void updateListF() {
        // Each F key redraws its skill icon for the current Ctrl state; every path that changes
        // isCtrl calls this before notifying the listener.
        for (KeyboardButtonView btnView : buttonFList) {
            btnView.setSkillIconBackground(isCtrl);
        }
    }

    /**
     * 获取摇杆视图
     *
     * @return 视图
     */
    public RockerView getRockerView() {
        return rockerView;
    }

    /**
     * 获取摇杆数据
     *
     * @return 摇杆数据
     */
    public KeyboardInfoBean getRockerViewBean() {
        return rockerViewBean;
    }

    /**
     * 初始化虚拟键盘
     */
    protected void initKeyboard() {
        // keyboardLayout is looked up in getKeyboardView, so calling this first fails here rather
        // than later inside setView.
        if (keyboardLayout == null) {
            throw new NullPointerException("KeyboardLayout is null");
        }
        // Beans are built in list order, and later children of a RelativeLayout draw over earlier
        // ones.
        for (KeyboardInfoBean bean : infoBeans) {
            setView(bean);
        }
    }

    /**
     * 设置按键 id, text, backgroundType, x, y
     *
     * @param bean bean
     */
    private void setView(KeyboardInfoBean bean) {
        // A null entry is reported to the listener and skipped; the rest of the list still builds.
        if (bean == null) {
            mCustomListener.onError("数据错误！");
            return;
        }
        // Dispatch uses contains, so the type only has to include the marker; the button suffix
        // letter is read later with endsWith.
        String type = bean.getType();
        if (type.contains("button_view")) {
            setButtonView(bean);
        } else if (type.contains("rocker_view")) {
            setRockerView(bean);
        } else if (type.contains("image_view")) {
            setImageView(bean);
        } else {
            LogUtil.LogE(LogUtil.TAG_LOG_DEBUG, "setView： type is error！" + type);
        }
    }

    /**
     * 设置定制键盘
     */
    private void setButtonView(KeyboardInfoBean bean) {
        KeyboardButtonView btnView = new KeyboardButtonView(mContext);
        btnView.setKeyboardInfoBean(bean);
        String text = bean.getText();
        if (text != null && !"".equals(text)) {
            btnView.setViewText(text, bean.getTextSize(), bean.getTextColorType());
        }
        String url;
        // Icon choice: iconN's skill URL is used when iconN exists, otherwise the plain icon
        // field; a null or empty result falls back to the built-in background type.
        KeyboardIconBean iconBean = bean.getIconN();
        if (iconBean == null) {
            url = bean.getIcon();
        } else {
            url = iconBean.getSkill();
        }
        if (url == null || "".equals(url)) {
            btnView.setBackground(bean.getBackgroundType());
        } else {
            btnView.setBackgroundUrl(url);
        }
        // Alpha comes from the bean per button; the seek bar later overrides it through
        // setTransparency for every button.
        btnView.setAlpha(bean.getAlpha());
        // Added before sizing because a new view has no layout params until it joins a parent;
        // after addView, RelativeLayout has supplied its own params, which makes the cast below
        // valid.
        keyboardLayout.addView(btnView);
        //基础布局参数
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) btnView.getLayoutParams();
        // All four values are fractions of the cloud-game area, and width and height both scale by
        // the width: 0.05 by 0.05 on a 1920-wide area gives a 96 by 96 square, and x 0.5 with y
        // 0.25 on 1920 by 1080 puts it at 960, 270.
        layoutParams.width = (int) (PhoneInfoUtil.getCloudGameWidth(mContext) * bean.getWidth());
        layoutParams.height = (int) (PhoneInfoUtil.getCloudGameWidth(mContext) * bean.getHeight());
        layoutParams.leftMargin = (int) (PhoneInfoUtil.getCloudGameWidth(mContext) * bean.getX());
        layoutParams.topMargin = (int) (PhoneInfoUtil.getCloudGameHeight(mContext) * bean.getY());
        btnView.setLayoutParams(layoutParams);
        String type = bean.getType();
        // The last letter of the type picks the behavior: F and N forward press and release
        // through onTouch, S and D toggle modifiers, and C sends a key group; only S keys join
        // buttonSList, so a D key is not reset when another modifier is selected.
        if (type.endsWith("F")) {
            buttonFList.add(btnView);
            btnView.setOnKeyboardButtonViewTouchListener(this);
        } else if (type.endsWith("N")) {
            buttonNList.add(btnView);
            btnView.setOnKeyboardButtonViewTouchListener(this);
        } else if (type.endsWith("S")) {
            buttonSList.add(btnView);
            btnView.setOnClickListener(v -> onSpecialKeyClick(bean.getId(), btnView));
        } else if (type.endsWith("D")) {
            btnView.setOnClickListener(v -> onSpecialKeyClick(bean.getId(), btnView));
        } else if (type.endsWith("C")) {
            buttonCList.add(btnView);
            btnView.setOnClickListener(v -> onCombinationKeyClick(bean.getGroupIds(), v));
        } else {
            LogUtil.LogE(LogUtil.TAG_LOG_DEBUG, "button_view error type: " + type);
        }

        // A layout-supplied recharge or input-box button replaces the settings-bar one: the flag
        // stops initSettingView from adding it later, and if the settings view already exists its
        // button is pulled from both lists now.
        if ("button_recharge".equals(bean.getModelType())) {
            isCusRecharge = true;
            if (btnRecharge != null) {
                viewList.remove(btnRecharge);
                settingViewList.remove(btnRecharge);
            }
        } else if ("button_display_input_keyboard".equals(bean.getModelType())) {
            isCusInputBox = true;
            if (btnShowInputBox != null) {
                viewList.remove(btnShowInputBox);
                settingViewList.remove(btnShowInputBox);
            }
        }
        // Every button, whatever its suffix, is tracked for alpha changes and hit testing.
        btnList.add(btnView);
        viewList.add(btnView);
    }

    /**
     * 特殊按键事件
     *
     * @param keyCode 十进制编码
     * @param view    控件
     */
    public void onSpecialKeyClick(int keyCode, KeyboardButtonView view) {
        // Vibration comes before the code check, so an unknown code still gives feedback and is
        // only logged.
        putVibration(view);
        // A bean with 16 or with 160 toggles the same Shift state; the same holds for the Alt and
        // Ctrl pairs, and any other code reaches default.
        switch (keyCode) {
            case 16: //左shift: 160 右shift: 161
            case 160:
                dealWithShiftKey(view);
                break;
            case 18: //左alt: 164 右alt: 165
            case 164:
                dealWithAltKey(view);
                break;
            case 17: //左ctrl: 162 右ctrl: 163
            case 162:
                dealWithCtrlKey(view);
                break;
            default:
                LogUtil.LogD(LogUtil.TAG_LOG_DEBUG, "onSpecialKeyClick: " + keyCode);
        }
    }

    /**
     * 处理组合键
     *
     * @param groupIds 按键码的列表
     * @param view     组合键
     */
    private void onCombinationKeyClick(List<Integer> groupIds, View view) {
        // Vibration happens even when the group is rejected below.
        putVibration(view);
        // Fewer than two codes is not a combination, so nothing is sent.
        if (groupIds == null || groupIds.size() < 2) {
            return;
        }
        // Held modifiers are released and their keys redrawn before the group goes out, so a
        // toggled modifier does not carry into the group.
        checkSpecialKeyboardIsDown();
        mCustomListener.onGroupKeyClick(groupIds);
    }

    /**
     * 判断特殊按键状态
     */
    private void checkSpecialKeyboardIsDown() {
        // Each modifier is released only if held, so the listener gets an up only for a key it saw
        // go down.
        if (isShift) {
            isShift = false;
            mCustomListener.shiftDownOrUp(isShift);
        }
        if (isCtrl) {
            isCtrl = false;
            updateListF();
            mCustomListener.ctrlDownOrUp(isCtrl);
        }
        if (isAlt) {
            isAlt = false;
            mCustomListener.altDownOrUp(isAlt);
        }
        // All S keys return to the normal background, including ones that were not selected.
        for (KeyboardButtonView btView : buttonSList) {
            changeSpecialKeyBackground(false, buttonSList, btView);
        }
    }

    @Override
    public void onTouch(View view, int keyboardId, String text, MotionEvent event) {
        boolean isDown;
        // Only down, up and cancel are forwarded, with cancel sent as up. Move and other actions
        // return without sending anything, and vibration happens only on down.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                putVibration(view);
                isDown = true;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                isDown = false;
                break;
            default:
                return;
        }
        // The same listener call also carries the rocker's W A S D keys, with empty text.
        mCustomListener.onClickView(keyboardId, text, isDown);
    }

    /**
     * 处理Alt按键
     *
     * @param view 按键
     */
    private void dealWithAltKey(KeyboardButtonView view) {
        // Turning Alt on first releases Shift and Ctrl, so at most one modifier is held; turning
        // it off needs no release because the others are already off.
        if (!isAlt && isShift) {
            isShift = false;
            mCustomListener.shiftDownOrUp(isShift);
        }
        if (!isAlt && isCtrl) {
            isCtrl = false;
            updateListF();
            mCustomListener.ctrlDownOrUp(isCtrl);
        }
        // Example: Shift held, Alt tapped: Shift up is sent, then Alt down, and the Alt key gets
        // the selected background while the other S keys get the normal one.
        isAlt = !isAlt;
        mCustomListener.altDownOrUp(isAlt);
        changeSpecialKeyBackground(isAlt, buttonSList, view);
    }

    /**
     * 处理Shift按键
     *
     * @param view 按键
     */
    private void dealWithShiftKey(KeyboardButtonView view) {
        // Same exclusivity as Alt: turning Shift on first sends Alt up and Ctrl up if either is
        // held.
        if (!isShift && isAlt) {
            isAlt = false;
            mCustomListener.altDownOrUp(isAlt);
        }
        if (!isShift && isCtrl) {
            isCtrl = false;
            updateListF();
            mCustomListener.ctrlDownOrUp(isCtrl);
        }
        isShift = !isShift;
        mCustomListener.shiftDownOrUp(isShift);
        changeSpecialKeyBackground(isShift, buttonSList, view);
    }

    /**
     * 处理Ctrl按键
     *
     * @param view 按键
     */
    private void dealWithCtrlKey(KeyboardButtonView view) {
        // Turning Ctrl on releases Alt and Shift first.
        if (!isCtrl && isAlt) {
            isAlt = false;
            mCustomListener.altDownOrUp(isAlt);
        }
        if (!isCtrl && isShift) {
            isShift = false;
            mCustomListener.shiftDownOrUp(isShift);
        }
        isCtrl = !isCtrl;
        // updateListF runs after the toggle, so the F icons show the new Ctrl state before the
        // listener hears about it.
        updateListF();
        mCustomListener.ctrlDownOrUp(isCtrl);
        changeSpecialKeyBackground(isCtrl, buttonSList, view);
    }

    /**
     * 组合键点击后显示状态
     *
     * @param isAdd 控制键是否按下
     * @param list  按键列表
     * @param view  点击的按键
     */
    private void changeSpecialKeyBackground(boolean isAdd, ArrayList<KeyboardButtonView> list, KeyboardButtonView view) {
        // On select, every other key in the list is reset and the pressed one highlighted, so only
        // one modifier looks selected; on deselect only the pressed key is reset.
        if (isAdd) {
            for (KeyboardButtonView btn : list) {
                if (btn != view) {
                    btn.setBackground(KeyboardButtonView.TYPE_BACKGROUND_SPECIAL_KEY_NORMAL);
                }
            }
            view.setBackground(KeyboardButtonView.TYPE_BACKGROUND_SPECIAL_KEY_SELECT);
        } else {
            view.setBackground(KeyboardButtonView.TYPE_BACKGROUND_SPECIAL_KEY_NORMAL);
        }
    }

    /**
     * 设置摇杆
     *
     * @param canvasButtonInfoBean 摇杆数据
     */
    private void setRockerView(KeyboardInfoBean canvasButtonInfoBean) {
        // Overwritten for each rocker bean; the rockerView field is likewise replaced once the
        // view is attached.
        rockerViewBean = canvasButtonInfoBean;
        RockerView rockerView = new RockerView(mContext);
        rockerView.setInfoBean(canvasButtonInfoBean);
        // A null model type becomes an empty string, so the view never receives null.
        if (canvasButtonInfoBean.getModelType() == null) {
            rockerView.setInternalImage("");
        } else {
            rockerView.setInternalImage(canvasButtonInfoBean.getModelType());
        }
        // Position uses fractions of the cloud-game width and height, while the size is a fraction
        // of the width only; width 0.2 on a 1920-wide area gives 384.
        rockerView.setX(PhoneInfoUtil.getCloudGameWidth(mContext) * canvasButtonInfoBean.getX());
        rockerView.setY(PhoneInfoUtil.getCloudGameHeight(mContext) * canvasButtonInfoBean.getY());
        rockerView.setDEFAULT_SIZE((int) (PhoneInfoUtil.getCloudGameWidth(mContext) * canvasButtonInfoBean.getWidth()));
        //用于游戏中和摇杆摇杆数据的交互
        rockerView.setMessageListener(this);
        keyboardLayout.addView(rockerView);
        // The rocker joins viewList, so touches on it count as overlay.
        viewList.add(rockerView);
        this.rockerView = rockerView;
    }

    /**
     * 摇杆滑动
     *
     * @param view   view
     * @param bean   bean
     * @param event  事件
     */
    @Override
    public void onTouchEventGame(RockerView view, KeyboardInfoBean bean, MotionEvent event) {
        // Rocker centre shared through GlobaVariableUtil; each touch is compared with it to get
        // the deflection.
        int oX = GlobaVariableUtil.getRockerViewCenterX();
        int oY = GlobaVariableUtil.getRockerViewCenterY();
        //X：event    MX:虚拟 横坐标
        int rockerX = (int) event.getX();
        int rockerY = (int) event.getY();
        // 虚拟点位坐标
        int virtualX1 = (int) (viewGroup.getWidth() * bean.getCharacterX());
        int virtualY1 = (int) (viewGroup.getHeight() * bean.getCharacterY());

        int deltaX = rockerX - oX;
        int deltaY = rockerY - oY;

        // Action code sent to the listener: 0 for down, 2 for move, 1 for up; any other action
        // keeps the initial 0.
        int action = 0;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Set before the mode checks, so isRockerTouch reflects the touch in every rocker
                // mode.
                isRockerTouch = true;
                putVibration(view);
                action = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                action = 2;
                break;
            case MotionEvent.ACTION_UP:
                isRockerTouch = false;
                action = 1;
                break;
            default:
                break;
        }

        // The keyboard-mode rocker only turns deflection into W A S D key states and sends no
        // rocker event; the rocker_mouse_no_click mode that follows sends button 1 with the
        // character point shifted by the signed deltas.
        if ("rocker_keyboard".equals(view.getModelType())) {
            onTouchRockerTypeKeyboard(event, deltaX, deltaY);
            return;
        }
        //鼠标摇杆处理
        if ("rocker_mouse_no_click".equals(view.getModelType())) {
            // 移动坐标
            mCustomListener.onRockerTouch(view, 1, action, virtualX1 + deltaX, virtualY1 + deltaY, deltaX, deltaY);
            // 普通摇杆
        } else {
            // Normal rocker: the offset from the character point is 20 plus the deflection
            // distance, capped at 180, and is split between the axes in proportion to each delta;
            // deltaX 30 and deltaY -40 give distance 50, speed 70, X offset 70*30/50 = 42 and Y
            // offset 70*40/50 = 56.
            int ddx = Math.abs(deltaX);
            int ddy = Math.abs(deltaY);
            int hypotenuse = (int) Math.sqrt(Math.pow(ddx, 2) + Math.pow(ddy, 2));

            // 鼠标移动速度调整
            int speed = 20;
            int speedMax = 180;
            int speedWX; // 调节速度比值
            int speedWY; // 调节速度比值

            // Any distance of 160 or more reaches the maximum of 180.
            int speedX = speed + hypotenuse;
            if (speedX > speedMax) {
                speedX = speedMax;
            }
            int speedY = speedX;

            // The zero checks also keep the division from running when both deltas are 0, where
            // the distance is 0.
            if (ddx == 0) {
                speedWX = speedX;
            } else {
                speedWX = (speedX * ddx) / hypotenuse;
            }

            if (ddy == 0) {
                speedWY = speedY;
            } else {
                speedWY = (speedY * ddy) / hypotenuse;
            }

            int mX;
            // speedWX and speedWY are magnitudes, so the sign comes from comparing the raw touch
            // with the centre; the example above gives mX = virtualX1 + 42 and mY = virtualY1 -
            // 56.
            if (rockerX > oX) {
                mX = virtualX1 + speedWX;
            } else {
                mX = virtualX1 - speedWX;
            }
            int mY;
            if (rockerY > oY) {
                mY = virtualY1 + speedWY;
            } else {
                mY = virtualY1 - speedWY;
            }
            Log.i("******", "onTouchEventGame: mx: " + mX + "  my: " + mY);
            // mouseEvent is the last value pushed through the mouseEvent callback, 1 until then;
            // absolute deltas are sent here, unlike the signed deltas of the no-click branch.
            mCustomListener.onRockerTouch(view, mouseEvent, action, mX, mY, ddx, ddy);
        }
    }

    /**
     * WSAD
     *
     * @param event  MotionEvent
     * @param deltaX x
     * @param deltaY y
     */
    private void onTouchRockerTypeKeyboard(MotionEvent event, int deltaX, int deltaY) {
        //deltaY/deltaX<=1*tan(PI/8)
        //超过22.5度
        //1*tan(PI/8)<deltaY/deltaX<1/(1*tan(PI/8))

        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Release always clears, whatever sector was held; every other action goes through the
            // sector logic.
            clearRockerKeyboard();
        } else {
            // The two tangents split each quadrant at 22.5 and 67.5 degrees: a ratio at or below
            // the first gives one horizontal key, at or above the second one vertical key, and
            // between them a diagonal pair; deltaX 10 and deltaY -3 give 0.3, sector 1, D only,
            // while deltaX 10 and deltaY -10 give 1, sector 3, W and D.
            double convert225 = Math.tan(Math.PI / 8);
            double convert675 = Math.tan(3 * Math.PI / 8);
            // A deltaX of 0 with a non-zero deltaY makes this positive infinity in double
            // arithmetic, which lands in the single vertical-key branch.
            double tanX = (double) Math.abs(deltaY) / (double) Math.abs(deltaX);
            //W+D
            if (deltaX >= 0 && deltaY <= 0) {
                if (tanX <= convert225) {
                    // rockerKeyboardType (1 to 12) remembers the last sector. Staying in the same
                    // sector returns before sendRockerKeyboard, so key states are not resent on
                    // every move event. It starts at 0, and clearRockerKeyboard resets it to
                    // 0.
                    if (rockerKeyboardType != 1) {
                        rockerKeyboardType = 1;
                        isClickD = true;
                        isClickW = false;
                        isClickA = false;
                        isClickS = false;
                    } else {
                        return;
                    }
                } else if (tanX >= convert675) {
                    if (rockerKeyboardType != 2) {
                        rockerKeyboardType = 2;
                        isClickW = true;
                        isClickD = false;
                        isClickA = false;
                        isClickS = false;
                    } else {
                        return;
                    }
                } else {
                    if (rockerKeyboardType != 3) {
                        rockerKeyboardType = 3;
                        isClickW = true;
                        isClickD = true;
                        isClickA = false;
                        isClickS = false;
                    } else {
                        return;
                    }
                }
            }
            //W+A
            else if (deltaX <= 0 && deltaY <= 0) {
                if (tanX <= convert225) {
                    if (rockerKeyboardType != 4) {
                        rockerKeyboardType = 4;
                        isClickA = true;
                        isClickW = false;
                        isClickD = false;
                        isClickS = false;
                    } else {
                        return;
                    }
                } else if (tanX >= convert675) {
                    if (rockerKeyboardType != 5) {
                        rockerKeyboardType = 5;
                        isClickW = true;
                        isClickA = false;
                        isClickD = false;
                        isClickS = false;
                    } else {
                        return;
                    }
                } else {
                    if (rockerKeyboardType != 6) {
                        rockerKeyboardType = 6;
                        isClickW = true;
                        isClickA = true;
                        isClickD = false;
                        isClickS = false;
                    } else {
                        return;
                    }
                }
            }
            //A+S
            else if (deltaX <= 0) {
                // Reached with deltaX at most 0 and deltaY above 0, the down-left quadrant.
                if (tanX <= convert225) {
                    if (rockerKeyboardType != 7) {
                        rockerKeyboardType = 7;
                        isClickA = true;
                        isClickW = false;
                        isClickD = false;
                        isClickS = false;
                    } else {
                        return;
                    }
                } else if (tanX >= convert675) {
                    if (rockerKeyboardType != 8) {
                        rockerKeyboardType = 8;
                        isClickS = true;
                        isClickA = false;
                        isClickD = false;
                        isClickW = false;
                    } else {
                        return;
                    }
                } else {
                    if (rockerKeyboardType != 9) {
                        rockerKeyboardType = 9;
                        isClickS = true;
                        isClickA = true;
                        isClickD = false;
                        isClickW = false;
                    } else {
                        return;
                    }
                }
            }
            //S+D
            else {
                // Remaining case: deltaX above 0 and deltaY above 0, the down-right quadrant.
                if (tanX <= convert225) {
                    if (rockerKeyboardType != 10) {
                        rockerKeyboardType = 10;
                        isClickD = true;
                        isClickS = false;
                        isClickA = false;
                        isClickW = false;
                    } else {
                        return;
                    }
                } else if (tanX >= convert675) {
                    if (rockerKeyboardType != 11) {
                        rockerKeyboardType = 11;
                        isClickS = true;
                        isClickD = false;
                        isClickA = false;
                        isClickW = false;
                    } else {
                        return;
                    }
                } else {
                    if (rockerKeyboardType != 12) {
                        rockerKeyboardType = 12;
                        isClickS = true;
                        isClickD = true;
                        isClickA = false;
                        isClickW = false;
                    } else {
                        return;
                    }
                }
            }
            // Reached only when the sector changed, since every branch that stays in its sector
            // has already returned.
            sendRockerKeyboard();
        }
    }

    // 按键码：W = 87, A = 65, S = 83, D = 68
    private void sendRockerKeyboard() {
        // All four states are sent, ups included, so a key dropped when moving from a diagonal to
        // a single direction is released; going from sector 3 to sector 1 sends W up and D down
        // again.
        sendKeyboard(87, isClickW);
        sendKeyboard(65, isClickA);
        sendKeyboard(83, isClickS);
        sendKeyboard(68, isClickD);
    }

    private void clearRockerKeyboard() {
        // Reset to 0 so the next touch is treated as a change and resent, even in the sector used
        // before.
        rockerKeyboardType = 0;
        // Ups are sent only for keys currently held.
        if (isClickW) {
            isClickW = false;
            sendKeyboard(87, false);
        }

        if (isClickA) {
            isClickA = false;
            sendKeyboard(65, false);
        }

        if (isClickS) {
            isClickS = false;
            sendKeyboard(83, false);
        }

        if (isClickD) {
            isClickD = false;
            sendKeyboard(68, false);
        }
    }

    private void sendKeyboard(int keyboardId, boolean isDown) {
        // Rocker keys go out with empty text through the same listener call used by touched keys.
        mCustomListener.onClickView(keyboardId, "", isDown);
    }

    /**
     * Mouse button code for normal rocker events; starts at 1 and is replaced through the
     * mouseEvent callback.
     */
    private int mouseEvent = 1;

    @Override
    public void mouseEvent(int mouseEvent) {
        this.mouseEvent = mouseEvent;
    }

    /**
     * 设置鼠标图片按钮
     *
     * @param canvasButtonInfoBean canvasButtonInfoBean
     */
    private void setImageView(KeyboardInfoBean canvasButtonInfoBean) {
        KeyboardImageView keyboardImageView = new KeyboardImageView(mContext);
        // The bean id becomes the view id and, for mouse images, the mouse status passed on click.
        keyboardImageView.setId(canvasButtonInfoBean.getId());
        keyboardImageView.setModelType(canvasButtonInfoBean.getModelType());
        // The hide-keys image is put in the outer viewGroup rather than keyboardLayout, so it
        // stays visible while the key layout is hidden.
        if ("image_click_hide_keys".equals(canvasButtonInfoBean.getModelType())) {
            isShowLayoutHideView = true;
            keyboardImageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_baseline_arrow_back));
            // Each click flips isShowVirtualKeys and swaps the arrow, then shows or hides
            // keyboardLayout to match.
            keyboardImageView.setOnClickListener(v -> {
                if (isShowVirtualKeys) {
                    isShowVirtualKeys = false;
                    keyboardImageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_baseline_arrow_forward));
                } else {
                    isShowVirtualKeys = true;
                    keyboardImageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_baseline_arrow_back));
                }
                showVirtualKeys(isShowVirtualKeys);
            });
            // Only one KeyboardImageView is kept in viewGroup: if one is already there this one is
            // not added; in either case the hide-keys image never enters viewList.
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View v = viewGroup.getChildAt(i);
                if (v instanceof KeyboardImageView) {
                    return;
                }
            }
            viewGroup.addView(keyboardImageView);

            // Sized after addView for the same reason as the buttons; the params are read as plain
            // ViewGroup.LayoutParams, so position goes through setX and setY instead of margins.
            ViewGroup.LayoutParams layoutParams = keyboardImageView.getLayoutParams();
            layoutParams.width = (int) (PhoneInfoUtil.getCloudGameWidth(mContext) * canvasButtonInfoBean.getWidth());
            layoutParams.height = (int) (PhoneInfoUtil.getCloudGameWidth(mContext) * canvasButtonInfoBean.getHeight());
            keyboardImageView.setX(PhoneInfoUtil.getCloudGameWidth(mContext) * canvasButtonInfoBean.getX());
            keyboardImageView.setY(PhoneInfoUtil.getCloudGameHeight(mContext) * canvasButtonInfoBean.getY());
            keyboardImageView.setLayoutParams(layoutParams);
        } else {
            // Mouse images: a click passes the bean id to onClickImageView as the new mouse
            // status.
            keyboardImageView.setBackground(canvasButtonInfoBean.getBackgroundType());
            keyboardImageView.setOnClickListener(v -> onClickImageView(canvasButtonInfoBean.getId(), keyboardImageView));
            //设置初始鼠标按钮状态
            //设置鼠标左边点击显示
            if (mouseStatus == canvasButtonInfoBean.getId() && canvasButtonInfoBean.getId() == 1) {
                keyboardImageView.setBackground(KeyboardImageView.TYPE_IMAGE_MOUSE_LEFT_SELECT);
            }
            //设置鼠标右边点击显示
            if (mouseStatus == canvasButtonInfoBean.getId() && canvasButtonInfoBean.getId() == 2) {
                keyboardImageView.setBackground(KeyboardImageView.TYPE_IMAGE_MOUSE_RIGHT_SELECT);
            }
            keyboardLayout.addView(keyboardImageView);

            //基础布局参数
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) keyboardImageView.getLayoutParams();
            layoutParams.width = (int) (PhoneInfoUtil.getCloudGameWidth(mContext) * canvasButtonInfoBean.getWidth());
            layoutParams.height = (int) (PhoneInfoUtil.getCloudGameWidth(mContext) * canvasButtonInfoBean.getHeight());
            layoutParams.leftMargin = (int) (PhoneInfoUtil.getCloudGameWidth(mContext) * canvasButtonInfoBean.getX());
            layoutParams.topMargin = (int) (PhoneInfoUtil.getCloudGameHeight(mContext) * canvasButtonInfoBean.getY());
            keyboardImageView.setLayoutParams(layoutParams);
            // Mouse images count for hit testing and also join mouseViewList so the left and right
            // images can reset each other.
            viewList.add(keyboardImageView);
            mouseViewList.add(keyboardImageView);
        }
    }

    /**
     * 鼠标按钮按下的状态，默认左边按下（1 = 左键，2 = 右键）
     */
    private int mouseStatus = 1;

    /**
     * 点击鼠标
     *
     * @param mouseStatus  鼠标状态
     * @param keyboardImageView 鼠标移动到某状态，并改变状态颜色
     */
    public void onClickImageView(int mouseStatus, KeyboardImageView keyboardImageView) {
        putVibration(keyboardImageView);
        // 当前点击的状态和之前的状态是一样的。就不处理，
        if (mouseStatus == this.mouseStatus) {
            // Repeated clicks on the active button send nothing to the listener.
            return;
        }
        // The background update comes first, then the stored status and the listener; an id other
        // than 1 or 2 still becomes the status and is reported, but no background changes.
        updateMouseImage(mouseStatus, keyboardImageView);
        this.mouseStatus = mouseStatus;
        mCustomListener.onMouseImageClick(mouseStatus);
    }

    /**
     * 更新鼠标按钮状态
     *
     * @param mouseType         鼠标的状态
     * @param keyboardImageView 要改变状态的按钮
     */
    private void updateMouseImage(int mouseType, KeyboardImageView keyboardImageView) {
        switch (mouseType) {
            case 1:
                updateMouseLeft(keyboardImageView);
                break;
            case 2:
                updateMouseRight(keyboardImageView);
                break;
            default:
                break;
        }
    }

    /**
     * True while the left image is drawn selected; it stops updateMouseLeft and updateMouseRight
     * from redrawing a state already shown.
     */
    private boolean isLeftSelect = true;

    /**
     * 鼠标左键单击
     *
     * @param mView 鼠标图片
     */
    private void updateMouseLeft(KeyboardImageView mView) {
        if (isLeftSelect) {
            return;
        }
        isLeftSelect = true;
        mView.setBackground(KeyboardImageView.TYPE_IMAGE_MOUSE_LEFT_SELECT);
        // Only images of the other side are reset; a null entry ends the loop early.
        for (KeyboardImageView imageView : mouseViewList) {
            if (imageView == null) {
                return;
            }
            if (imageView.equals(mView)) {
                continue;
            }
            if ("image_mouse_right".equals(imageView.getModelType())) {
                imageView.setBackground(KeyboardImageView.TYPE_IMAGE_MOUSE_RIGHT);
            }
        }
    }

    /**
     * 鼠标右键单击
     *
     * @param mView 鼠标图片
     */
    private void updateMouseRight(KeyboardImageView mView) {
        if (!isLeftSelect) {
            return;
        }
        isLeftSelect = false;
        mView.setBackground(KeyboardImageView.TYPE_IMAGE_MOUSE_RIGHT_SELECT);
        for (KeyboardImageView imageView : mouseViewList) {
            if (imageView == null) {
                return;
            }
            if (imageView.equals(mView)) {
                continue;
            }
            if ("image_mouse_left".equals(imageView.getModelType())) {
                imageView.setBackground(KeyboardImageView.TYPE_IMAGE_MOUSE_LEFT);
            }
        }
    }

    /**
     * 初始化系统设置View
     */
    protected void initSettingView() {
        // btnRecharge and btnPayment both come from bt_recharge, and btnShowInputBox and
        // btnInputView both from input_view, so each pair is one view; the fields let
        // setButtonView pull them from the lists later.
        settingLayout = settingView.findViewById(R.id.setting_layout);
        ivSetting = settingView.findViewById(R.id.iv_setting);
        btnRecharge = settingView.findViewById(R.id.bt_recharge);
        btnShowInputBox = settingView.findViewById(R.id.input_view);
        AppCompatButton btnSetting = settingView.findViewById(R.id.setting);
        AppCompatButton btnArchive = settingView.findViewById(R.id.bt_archive);
        AppCompatButton btnInputView = settingView.findViewById(R.id.input_view);
        AppCompatButton btnPayment = settingView.findViewById(R.id.bt_recharge);
        AppCompatButton btnReturn = settingView.findViewById(R.id.game_gone);
        AppCompatButton btnFeedback = settingView.findViewById(R.id.feedback);
        AppCompatButton btnQuit = settingView.findViewById(R.id.quit);

        //充值按钮
        if (recharge == 1 && !isCusRecharge) {
            btnPayment.setOnClickListener(this);
            settingViewList.add(btnPayment);
            viewList.add(btnPayment);
        }

        //游戏存档
        if (GameStatusUtil.getInstance(mContext).getGameArchive() == 1) {
            btnArchive.setOnClickListener(this);
            settingViewList.add(btnArchive);
            viewList.add(btnArchive);
        }
        //呼出键盘
        if (!isCusInputBox) {
            btnInputView.setOnClickListener(this);
            settingViewList.add(btnInputView);
            viewList.add(btnInputView);
        }

        // These five always get a listener, whatever the flags above decided.
        ivSetting.setOnClickListener(this);
        btnSetting.setOnClickListener(this);
        btnQuit.setOnClickListener(this);
        btnReturn.setOnClickListener(this);
        btnFeedback.setOnClickListener(this);

        // The four buttons below always join settingViewList.
        settingViewList.add(btnSetting);
        settingViewList.add(btnReturn);
        settingViewList.add(btnFeedback);
        settingViewList.add(btnQuit);

        // ivSetting goes into viewList only, so settingOnClick never hides it and the bar can
        // always be reopened.
        viewList.add(ivSetting);
        viewList.add(btnSetting);
        viewList.add(btnReturn);
        viewList.add(btnFeedback);
        viewList.add(btnQuit);
    }

    /**
     * 设置
     */
    private void settingOnClick() {
        // Opening uses a 500 ms transition and closing a 200 ms one on the settings layout.
        if (isMenuOpen) {
            for (View view : settingViewList) {
                view.setVisibility(View.GONE);
            }
            isMenuOpen = false;
            hideSettingItems(settingLayout);
        } else {
            for (View view : settingViewList) {
                view.setVisibility(View.VISIBLE);
            }
            isMenuOpen = true;
            openSettingItems(settingLayout);
        }
    }

    /**
     * 打开设置项
     */
    private void openSettingItems(ViewGroup mBar) {
        startAnimation(mBar, 500);
    }


    /**
     * 隐藏设置项
     */
    private void hideSettingItems(ViewGroup mBar) {
        startAnimation(mBar, 200);
    }

    /**
     * 打开设置项动画
     */
    private void startAnimation(ViewGroup mBar, int duration) {
        // AutoTransition animates the next layout change inside mBar over the given time.
        AutoTransition autoTransition = new AutoTransition();
        autoTransition.setDuration(duration);
        TransitionManager.beginDelayedTransition(mBar, autoTransition);
    }

    /**
     * 初始化屏幕显示
     *
     * @param isVisible 是否可见
     */
    public void initCustomKeyboardVisibility(boolean isVisible) {
        // customKeyboardVisibility re-adds F keys to viewList only from the previous isEyeF, then
        // showKeyboardButtonViewF stores the new value and adds or removes them; ivFVisible,
        // keyboardLayout, settingLayout and ivSetting are used directly, so both view getters must
        // have run.
        customKeyboardVisibility(isVisible);
        showKeyboardButtonViewF(isVisible);
    }

    /**
     * 显示系统设置
     *
     * @param isVisible 是否可见
     */
    public void customKeyboardVisibility(boolean isVisible) {
        showKeyboardLayout(isVisible);
    }

    //===============================start 弹窗菜单=========================

    private PopupWindow mMenuWindow;

    // 网速测试
    RotateImageView rotateImageView;
    private AppCompatButton btnStartNetTest;
    private AppCompatButton btnCancelNetTest;
    AppCompatTextView tvNetSpeed;
    /**
     * Created once and reused for every run of the circle spin.
     */
    private RotateAnimation rotateAnimation;
    private AppCompatButton btnOperational;
    AppCompatImageView ivCircleView;
    /**
     * Holds one page at a time; each menu button empties it and adds a freshly built page.
     */
    private FrameLayout menuContainerView;
    private AppCompatButton btnNetworkDetection;
    private AppCompatButton btnExternal;
    private AppCompatButton btnAbout;

    // 充值
    private AppCompatButton btnRecharge;

    /**
     * 显示菜单弹框
     */
    public void showMenuWindow() {
        if (mMenuWindow == null) {
            // The popup is three quarters of the height and two thirds of the width, multiplying
            // before dividing; a 1920 by 1080 area gives 1280 by 810.
            int menuHeight = 3 * PhoneInfoUtil.getCloudGameHeight(mContext) / 4;
            int menuWidth = 2 * PhoneInfoUtil.getCloudGameWidth(mContext) / 3;
            mMenuWindow = new PopupWindow(menuWidth, menuHeight);
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_tcg_menu, viewGroup, false);
            view.setBackgroundResource(R.drawable.bg_setting);

            initMenuWindowLayout(view);
            mMenuWindow.setContentView(view);
            mMenuWindow.setOutsideTouchable(true);
            mMenuWindow.setClippingEnabled(false);
            // A transparent ColorDrawable is set with setOutsideTouchable, so the layout's own
            // bg_setting shows through.
            mMenuWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Dismissal by any route stops speed detection and drops the window, so the next
            // showMenuWindow builds a new one that opens on the operation settings page.
            mMenuWindow.setOnDismissListener(() -> {
                // 弹框消失后关闭测网
                DetectionManager.defaultManager().cancelDetectNetSpeed();
                isSpeedTesting = false;
                mMenuWindow = null;
            });
        }

        // Repeated calls while it is showing do nothing.
        if (!mMenuWindow.isShowing()) {
            mMenuWindow.showAtLocation(viewGroup, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * 关闭浮窗
     */
    public void dismissMenuWindow() {
        // The container is emptied before dismiss, and the dismiss listener then runs as well.
        if (mMenuWindow != null && mMenuWindow.isShowing()) {
            // 弹框消失后关闭测网
            DetectionManager.defaultManager().cancelDetectNetSpeed();
            menuContainerView.removeAllViews();
            mMenuWindow.dismiss();
            mMenuWindow = null;
        }
    }

    private void initMenuWindowLayout(View layout) {
        AppCompatImageView mClose = layout.findViewById(R.id.iv_close_dialog);
        btnOperational = layout.findViewById(R.id.btn_operational_settings);
        btnNetworkDetection = layout.findViewById(R.id.btn_network_detection);
        btnExternal = layout.findViewById(R.id.btn_external_devices);
        menuContainerView = layout.findViewById(R.id.container_view);
        btnAbout = layout.findViewById(R.id.btn_about);

        // Opens on the operation settings page, and only btnOperational is highlighted here.
        menuContainerView.addView(buildOperationSettingLayout());
        focusedView(btnOperational);

        // The close icon and all four page buttons route to onClick.
        mClose.setOnClickListener(this);
        btnOperational.setOnClickListener(this);
        btnNetworkDetection.setOnClickListener(this);
        btnExternal.setOnClickListener(this);
        btnAbout.setOnClickListener(this);

    }

    private AppCompatButton btnShowVirtualKeyboard, btnShowInputBox;
    private Group noneExternalGroup;
    private RecyclerView rvExternalDevice;
    private ExternalDeviceAdapter adapter;

    /**
     * 创建操作设置页面
     *
     * @return View
     */
    private View buildOperationSettingLayout() {
        // Returns null when no container exists, as the other page builders do except the about
        // page.
        View view = null;
        if (menuContainerView != null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_operation_settings, menuContainerView, false);
            //是否显示虚拟键盘的按钮
            btnShowVirtualKeyboard = view.findViewById(R.id.btn_show_virtual_board);
            LinearLayout llShowCustomizeBoard = view.findViewById(R.id.ll_show_customize_board);
            AppCompatSeekBar seekBar = view.findViewById(R.id.seek_bar);
            // 设置震动
            SwitchCompat isOpenShock = view.findViewById(R.id.switch_button_shock);
            // 声音
            SwitchCompat isOpenVolume = view.findViewById(R.id.switch_button_volume);
            // 屏幕常亮
            SwitchCompat isOpenSighting = view.findViewById(R.id.switch_screen_bright);

            //默认背景
            if (isShowVirtualKeys){
                // Button styling reflects isShowVirtualKeys at build time, using the same two
                // looks as the toggle in onClick.
                btnShowVirtualKeyboard.setBackgroundResource(R.drawable.bg_net_detect_button_focused);
                btnShowVirtualKeyboard.setTextColor(ContextCompat.getColor(mContext, R.color.color_item_un_focus));
            }else {
                btnShowVirtualKeyboard.setBackgroundResource(R.drawable.bg_radius_button_unfocused);
                btnShowVirtualKeyboard.setTextColor(ContextCompat.getColor(mContext, R.color.color_ffadadb0));
            }
            btnShowVirtualKeyboard.setOnClickListener(this);
            llShowCustomizeBoard.setOnClickListener(this);

            // -1 is treated as no saved value and maps to full opacity, the seek bar's max;
            // otherwise the saved progress is restored.
            int isSeek = SPUtil.getInt("alpha");
            if (isSeek == -1) {
                alphaValue = seekBar.getMax();
            } else {
                alphaValue = isSeek;
            }
            // Progress is set before the listener is attached, so restoring it does not run
            // onProgressChanged or save it again.
            seekBar.setProgress((int) alphaValue);
            seekBar.setOnSeekBarChangeListener(this);
            //初始状态
            listenerShock(isOpenShock);
            listenerVolumeSwitch(isOpenVolume);
            listenerScreenStatus(isOpenSighting);
        }
        return view;
    }

    /**
     * 创建网络状态检测页面
     *
     * @return View
     */
    private View buildNetworkDetectionLayout() {
        View view = null;
        if (menuContainerView != null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_net_detection, menuContainerView, false);

            rotateImageView = view.findViewById(R.id.iv_point);
            ivCircleView = view.findViewById(R.id.iv_circle);
            btnStartNetTest = view.findViewById(R.id.btn_retest_speed);
            btnCancelNetTest = view.findViewById(R.id.btn_cancel_net_detect);
            tvNetSpeed = view.findViewById(R.id.tv_net_speed);
            btnStartNetTest.requestFocus();

            btnStartNetTest.setOnClickListener(this);
            btnCancelNetTest.setOnClickListener(this);

            // Opening the page starts a speed test at once.
            startDetection();
        }
        return view;
    }

    /**
     * 创建外置设备页面
     *
     * @return View
     */
    private View buildExternalDeviceLayout() {
        View view = null;
        if (menuContainerView != null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_external_device_list, menuContainerView, false);
            noneExternalGroup = view.findViewById(R.id.group_none_external);
            rvExternalDevice = view.findViewById(R.id.rv_external_devices);

            adapter = new ExternalDeviceAdapter(mContext);
            rvExternalDevice.setLayoutManager(new LinearLayoutManager(mContext));
            rvExternalDevice.setAdapter(adapter);
            // Current devices are shown at once; obtainExternal later pushes new lists through
            // updateUI.
            List<ExternalDevice> devices = DetectionManager.defaultManager().findExternalDevices(mContext);
            updateUI(devices);
            // The device-change broadcast is registered only when DetectionManager reports none
            // yet.
            if (!DetectionManager.defaultManager().isBroadcastRegistered()) {
                DetectionManager.defaultManager().registerDevicesChangeBroadcast(mContext);
            }

            DetectionManager.defaultManager().obtainExternal(devices12 -> {
                Log.i("devices:", devices12.size() + "");
                updateUI(devices12);
            });
        }
        return view;
    }

    /**
     * 创建关于页面
     *
     * @return View
     */
    private View buildAboutLayout() {
        // Unlike the other builders there is no container check; it is reached only from the about
        // button inside the popup, after initMenuWindowLayout set the container.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_about, menuContainerView, false);
        AppCompatTextView tvAboutSdk = view.findViewById(R.id.tv_about_sdk);
        AppCompatTextView tvVersion = view.findViewById(R.id.tv_version);
        StringBuilder versionBuilder = new StringBuilder();
        versionBuilder.append("版本：");
        versionBuilder.append("v1.0.09221123");
        tvVersion.setText(versionBuilder.toString());
        tvAboutSdk.setOnClickListener(this);
        tvVersion.setOnClickListener(this);
        return view;
    }


    // 是否震动
    private boolean isVibration;

    /**
     * 监听震动开关
     *
     * @param switchBtn 震动开关
     */
    private void listenerShock(SwitchCompat switchBtn) {
        // isVibration was loaded when the manager was built, so the switch starts from the stored
        // value; a change takes effect at once in putVibration and is saved.
        switchBtn.setChecked(isVibration);
        switchBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isVibration = isChecked;
            SPUtil.putBoolean("isVibration", isVibration);
        });
    }

    /**
     * 监听音量开关
     *
     * @param switchBtn 音量开关
     */
    private void listenerVolumeSwitch(SwitchCompat switchBtn) {
        // -1 is handled as never saved, so the switch defaults to on; stored values are 1 for on
        // and 0 for off.
        final int isChecked = SPUtil.getInt("isVolumeOpen");
        if (isChecked == -1) {
            switchBtn.setChecked(true);
        } else {
            switchBtn.setChecked(isChecked == 1);
        }
        switchBtn.setOnCheckedChangeListener((buttonView, isChecked1) -> {
            SPUtil.putInt("isVolumeOpen", ((isChecked1 ? 1 : 0)));
            // The chosen string is posted on EventBus for whichever subscriber applies the volume
            // state.
            String openStatus = isChecked1 ? "openVolume" : "closeVolume";
            // 静音或者强制开启
            EventBus.getDefault().post(openStatus);
        });
    }

    /**
     * 监听屏幕状态
     *
     * @param switchBtn 屏幕常亮开关
     */
    private void listenerScreenStatus(SwitchCompat switchBtn) {
        // Same storage rule as volume: -1 defaults the switch to on, otherwise 1 means on.
        int isChecked = SPUtil.getInt("screenIsAlwaysOn");
        if (isChecked == -1) {
            switchBtn.setChecked(true);
        } else {
            switchBtn.setChecked(isChecked == 1);
        }
        switchBtn.setOnCheckedChangeListener((buttonView, isChecked2) -> {
            // Applied to the activity from LauncherConfig at once, then stored.
            ScreenUtil.keepScreenAlwaysOn(isChecked2, LauncherConfig.getInstance().getActivity());
            SPUtil.putInt("screenIsAlwaysOn", (isChecked2 ? 1 : 0));
        });
    }

    /**
     * 根据数据更新页面
     *
     * @param devices 列表
     */
    private void updateUI(List<ExternalDevice> devices) {
        // A null or empty list shows the placeholder group and hides the list.
        if (devices == null || devices.size() == 0) {
            noneExternalGroup.setVisibility(View.VISIBLE);
            rvExternalDevice.setVisibility(View.GONE);
            return;
        }

        rvExternalDevice.setVisibility(View.VISIBLE);
        noneExternalGroup.setVisibility(View.GONE);
        // The adapter's list is replaced in place, then redrawn in full.
        adapter.deviceList.clear();
        adapter.deviceList.addAll(devices);
        adapter.notifyDataSetChanged();
    }

    /**
     * 网络状态检测
     */
    private void startDetection() {
        // The spinning circle exists only once the network page is built; the test starts even
        // without it.
        if (ivCircleView != null) {
            ivCircleView.setVisibility(View.VISIBLE);
            startCycleAnim();
        }
        DetectionManager.defaultManager().startDetectNetSpeed(new CurrentNetSpeedListener() {
            @Override
            public void getRealTimeNetSpeed(int netType, String netSpeed) {
                // isSpeedTesting turns true at the first progress report, not when the test is
                // requested.
                isSpeedTesting = true;
                // Views are updated, so the work is posted to the activity's UI thread;
                // Float.parseFloat throws NumberFormatException if the speed text is not a number.
                LauncherConfig.getInstance().getActivity().runOnUiThread(() -> {
                    float netSpeedF = Float.parseFloat(netSpeed);
                    float angle = RadiusUtil.calculateAngle(netSpeedF);
                    rotateImageView.startAnim(angle);
                    tvNetSpeed.setText(calculateNetSpeed(netSpeedF));
                });
            }

            @Override
            public void netDetectionDone(String netSpeed) {
                // The final reading is shown, then the flag is cleared and the spinner stopped.
                isSpeedTesting = false;
                LauncherConfig.getInstance().getActivity().runOnUiThread(() -> {
                    float netSpeedF = Float.parseFloat(netSpeed);
                    float endAngle = RadiusUtil.calculateAngle(netSpeedF);
                    rotateImageView.startAnim(endAngle);
                    String netSpeedText = calculateNetSpeed(netSpeedF);
                    tvNetSpeed.setText(netSpeedText);
                    if (ivCircleView != null) {
                        cancelCircleAnim();
                        ivCircleView.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    /**
     * 计算每秒网速，K/S, M/S
     *
     * @param speed 网速
     * @return 带单位的网速文本
     */
    final String calculateNetSpeed(float speed) {
        String unit;
        // Values under 1 are shown as K/S after multiplying by 1024, so 0.5 becomes 512; others
        // stay M/S, and both are rounded to 2 places through MathUtil.round.
        if (speed < 1) {
            speed *= 1024;
            unit = "K/S";
        } else {
            unit = "M/S";
        }
        return MathUtil.round(speed, 2) + unit;
    }

    private void startCycleAnim() {
        // The pivot is the horizontal centre and bottom edge of the view; the same instance is
        // reused, and its settings are reapplied on every start.
        if (rotateAnimation == null) {
            // 初始化旋转动画
            rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1);
        }
        // 设置旋转插补器 匀速
        rotateAnimation.setInterpolator(new LinearInterpolator());
        // 设置开始旋转
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        // One full turn per second, repeated until cancelCircleAnim clears it.
        rotateAnimation.setDuration(1000);
        rotateAnimation.setFillAfter(true);
        ivCircleView.startAnimation(rotateAnimation);
    }

    final void cancelCircleAnim() {
        if (ivCircleView == null) {
            return;
        }
        ivCircleView.clearAnimation();
        ivCircleView.setVisibility(View.GONE);
    }

    /**
     * Blocks a restart while a test reports progress; cleared when a test finishes, is cancelled,
     * or the menu closes or changes to the operation or device page.
     */
    boolean isSpeedTesting = false;

    /**
     * 重新开始网速测试
     */
    private void reStartNetSpeedTest() {
        // Rapid repeated taps are dropped before any state changes.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (isSpeedTesting) {
            ToastUtil.showMessage(mContext, "正在测速中", 2000);
            return;
        }
        // 更换焦点
        btnStartNetTest.setBackgroundResource(R.drawable.bg_net_detect_button_focused);
        btnStartNetTest.setTextColor(ContextCompat.getColor(mContext, R.color.color_item_focus));

        btnCancelNetTest.setBackgroundResource(R.drawable.bg_net_detect_button_unfocused);
        btnCancelNetTest.setTextColor(ContextCompat.getColor(mContext, R.color.color_ffadadb0));

        // A test that runs but has not yet reported progress is cancelled before the new one
        // starts.
        if (DetectionManager.defaultManager().netDetectionIsRunning()) {
            DetectionManager.defaultManager().cancelDetectNetSpeed();
        }
        startDetection();
    }

    /**
     * 取消网速测试
     */
    private void cancelTestNetSpeed() {
        // 更换焦点
        btnCancelNetTest.setBackgroundResource(R.drawable.bg_net_detect_button_focused);
        btnCancelNetTest.setTextColor(ContextCompat.getColor(mContext, R.color.color_item_focus));

        btnStartNetTest.setBackgroundResource(R.drawable.bg_net_detect_button_unfocused);
        btnStartNetTest.setTextColor(ContextCompat.getColor(mContext, R.color.color_ffadadb0));

        // 结束测网
        DetectionManager.defaultManager().cancelDetectNetSpeed();
        // The reading is reset to zero and the needle returned to its start position.
        tvNetSpeed.setText("0  MB/S");
        isSpeedTesting = false;
        if (rotateImageView != null) {
            rotateImageView.cancelAnim();
            rotateImageView.reset();
        }
        cancelCircleAnim();
    }


    /**
     * 焦点变化为选中
     *
     * @param view 按钮
     */
    private void focusedView(View view) {
        // Views that are not AppCompatButton are left as they are.
        if (view instanceof AppCompatButton) {
            AppCompatButton btn = ((AppCompatButton) view);
            btn.setBackgroundResource(R.drawable.bg_setting_button_focused);
            btn.setTextColor(ContextCompat.getColor(mContext, R.color.color_item_un_focus));
        }
    }

    /**
     * 焦点变化为未选中
     *
     * @param view 按钮
     */
    private void unFocusedView(View view) {
        if (view instanceof AppCompatButton) {
            AppCompatButton btn = ((AppCompatButton) view);
            btn.setBackgroundResource(R.color.transparent);
            btn.setTextColor(ContextCompat.getColor(mContext, R.color.color_ffadadb0));
        }
    }

    //====================================游戏中界面操作====================================
    // 透明度值
    private float alphaValue;

    /**
     * 游戏界面的显示和隐藏
     *
     * @param isVisible boolean
     */
    private void showKeyboardLayout(boolean isVisible) {
        // Showing restores hit testing for every group; F keys come back only when isEyeF is true,
        // matching their own visibility.
        if (isVisible) {
            keyboardLayout.setVisibility(View.VISIBLE);
            settingLayout.setVisibility(View.VISIBLE);
            ivSetting.setVisibility(View.VISIBLE);
            if (!viewList.containsAll(buttonFList) && isEyeF) {
                viewList.addAll(buttonFList);
            }
            if (!viewList.containsAll(buttonNList)) {
                viewList.addAll(buttonNList);
            }
            if (!viewList.containsAll(buttonSList)) {
                viewList.addAll(buttonSList);
            }
            if (!viewList.containsAll(buttonCList)) {
                viewList.addAll(buttonCList);
            }
            if (!viewList.containsAll(mouseViewList)) {
                viewList.addAll(mouseViewList);
            }
            if (!viewList.contains(rockerView)) {
                viewList.add(rockerView);
            }
            if (!viewList.containsAll(settingViewList)) {
                viewList.addAll(settingViewList);
            }
            if (!viewList.contains(ivSetting)) {
                viewList.add(ivSetting);
            }
        } else {
            // Hiding removes every overlay view from viewList, so isTouchPointView stops claiming
            // touches in those areas.
            keyboardLayout.setVisibility(View.GONE);
            settingLayout.setVisibility(View.GONE);
            ivSetting.setVisibility(View.GONE);
            viewList.removeAll(buttonFList);
            viewList.removeAll(buttonNList);
            viewList.removeAll(buttonSList);
            viewList.removeAll(buttonCList);
            viewList.removeAll(mouseViewList);
            viewList.removeAll(settingViewList);
            viewList.remove(rockerView);
            viewList.remove(ivSetting);
        }
    }

    /**
     * 虚拟按键的显示和隐藏
     *
     * @param isVisible boolean
     */
    private void showVirtualKeys(boolean isVisible) {
        // Only keyboardLayout's visibility changes here; viewList is left as it is.
        if (isVisible) {
            keyboardLayout.setVisibility(View.VISIBLE);
        } else {
            keyboardLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 游戏界面可视化 控制键
     *
     * @param isEyeF isEyeF
     */
    private void showKeyboardButtonViewF(boolean isEyeF) {
        this.isEyeF = isEyeF;
        showEyeFBackground(this.isEyeF);
        showKeyboardButtonView(buttonFList, this.isEyeF);
    }

    /**
     * 控制键的可视状态
     *
     * @param isSeParatorF isSeParatorF
     */
    private void showEyeFBackground(boolean isSeParatorF) {
        // The arrow points forward while F keys are shown and back while they are hidden.
        if (isSeParatorF) {
            ivFVisible.setBackgroundResource(R.drawable.ic_baseline_arrow_forward);
        } else {
            ivFVisible.setBackgroundResource(R.drawable.ic_baseline_arrow_back);
        }
    }

    /**
     * 入场或者隐藏入场动画
     *
     * @param btnViewList 控制键列表
     * @param isVisible   状态
     */
    private void showKeyboardButtonView(ArrayList<KeyboardButtonView> btnViewList, boolean isVisible) {
        // Each F key slides in or out and is added to or removed from viewList, so hit testing
        // follows visibility; the contains check prevents duplicates.
        for (KeyboardButtonView keyboardButtonView : btnViewList) {
            if (isVisible) {
                keyboardButtonView.setAnimation(AnimationUtils.makeInAnimation(mContext, false));
                keyboardButtonView.setVisibility(View.VISIBLE);
                if (!viewList.contains(keyboardButtonView)) {
                    viewList.add(keyboardButtonView);
                }
            } else {
                keyboardButtonView.setAnimation(AnimationUtils.makeOutAnimation(mContext, true));
                keyboardButtonView.setVisibility(View.GONE);
                viewList.remove(keyboardButtonView);
            }
        }
    }

    //====================================seek===============================================

    /**
     * 当进度发生改变的事件通知
     *
     * @param seekBar  seekbar滑动控件
     * @param progress progress
     * @param fromUser fromUser
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress becomes a fraction of the max with 4 decimals, so 50 of 100 gives 0.5; the raw
        // progress is what gets saved.
        alphaValue = (float) MathUtil.div(progress, seekBar.getMax(), 4);
        changeAlpha(alphaValue);
        SPUtil.putInt("alpha", progress);
    }

    /**
     * 当seekbar滑动拖动的时候回调此方法
     *
     * @param seekBar seekbar控件
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * 当seekbar滑动停止的时候回调此方法
     *
     * @param seekBar seekbar控件
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * 改变透明度
     *
     * @param alpha 透明值
     */
    private void changeAlpha(float alpha) {
        // Only button views follow the slider; the rocker and mouse images keep their alpha.
        for (KeyboardButtonView buttonView : btnList) {
            buttonView.setTransparency(alpha);
        }
    }

    /**
     * 改变键盘背景，特殊键除外
     */
    private void changeKeyboardBackground(int keyboardType) {
        // Keys whose id is one of the six modifier codes handled in onSpecialKeyClick keep their
        // own background, so their selected look survives.
        for (KeyboardButtonView buttonView : btnList) {
            int keyboardId = buttonView.getKeyboardId();
            switch (keyboardId) {
                case 16:
                case 17:
                case 18:
                case 160:
                case 162:
                case 164:
                    continue;
                default:
                    break;
            }
            buttonView.setBackground(keyboardType);
        }
    }

    /**
     * 摇杆是否正在被触摸
     *
     * @return bool
     */
    public boolean isRockerTouch() {
        return isRockerTouch;
    }

    /**
     * 是否在虚拟组件区域内
     *
     * @return bool
     */
    public boolean isTouchPointView(MotionEvent event) {
        // The first view in viewList that contains the point ends the search; an empty list gives
        // false.
        for (View view : viewList) {
            if (Util.isTouchPointInView(view, event.getX(), event.getY())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 执行震动效果
     *
     * @param view View
     */
    private void putVibration(View view) {
        // LONG_PRESS feedback with FLAG_IGNORE_GLOBAL_SETTING, so it follows the switch in this
        // menu rather than the system haptic setting.
        if (isVibration) {
            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
        }
    }

    @Override
    public void onClick(View v) {
        //点击震动
        putVibration(v);
        // Dispatch is by view id; recharge, input, archive, feedback, guide and editor actions are
        // posted as plain strings on EventBus.
        if (v.getId() == R.id.iv_setting) {
            /*设置项展开或收起*/
            settingOnClick();

        } else if (v.getId() == R.id.bt_recharge) {
            /*充值*/
            EventBus.getDefault().post("getRechargeUrl");

        } else if (v.getId() == R.id.quit) {
            /*退出游戏*/
            mCustomListener.exitConfirm();

        } else if (v.getId() == R.id.setting) {
            /*设置*/
            showMenuWindow();

        } else if (v.getId() == R.id.btn_operational_settings) {
            /*从其他界面跳到操作设置面板*/
            unFocusedView(btnNetworkDetection);
            // Switching to this page restyles all four page buttons, rebuilds the container and
            // stops any speed test; the network page instead starts a new test, and the about page
            // leaves a running one alone.
            unFocusedView(btnExternal);
            unFocusedView(btnAbout);
            focusedView(btnOperational);
            if (menuContainerView != null) {
                menuContainerView.removeAllViews();
                menuContainerView.addView(buildOperationSettingLayout());
            }
            DetectionManager.defaultManager().cancelDetectNetSpeed();
            isSpeedTesting = false;

        } else if (v.getId() == R.id.btn_network_detection) {
            /*网络状态检测*/
            unFocusedView(btnOperational);
            unFocusedView(btnExternal);
            unFocusedView(btnAbout);
            focusedView(btnNetworkDetection);
            if (menuContainerView != null) {
                menuContainerView.removeAllViews();
                menuContainerView.addView(buildNetworkDetectionLayout());
            }
        } else if (v.getId() == R.id.btn_external_devices) {
            /*检测外接设备*/
            unFocusedView(btnOperational);
            unFocusedView(btnNetworkDetection);
            unFocusedView(btnAbout);
            focusedView(btnExternal);
            if (menuContainerView != null) {
                menuContainerView.removeAllViews();
                menuContainerView.addView(buildExternalDeviceLayout());
            }
            DetectionManager.defaultManager().cancelDetectNetSpeed();
            isSpeedTesting = false;
        } else if (v.getId() == R.id.btn_about) {
            /*关于*/
            unFocusedView(btnOperational);
            unFocusedView(btnNetworkDetection);
            unFocusedView(btnExternal);
            focusedView(btnAbout);
            if (menuContainerView != null) {
                menuContainerView.removeAllViews();
                menuContainerView.addView(buildAboutLayout());
            }
        } else if (v.getId() == R.id.btn_show_virtual_board) {
            /*显示或者隐藏虚拟键盘*/
            if (isShowVirtualKeys) {
                // The same toggle as the hide-keys image, but this button is restyled instead of
                // the arrow.
                isShowVirtualKeys = false;
                btnShowVirtualKeyboard.setBackgroundResource(R.drawable.bg_radius_button_unfocused);
                btnShowVirtualKeyboard.setTextColor(ContextCompat.getColor(mContext, R.color.color_ffadadb0));
            } else {
                isShowVirtualKeys = true;
                btnShowVirtualKeyboard.setBackgroundResource(R.drawable.bg_net_detect_button_focused);
                btnShowVirtualKeyboard.setTextColor(ContextCompat.getColor(mContext, R.color.color_item_un_focus));
            }
            showVirtualKeys(isShowVirtualKeys);
        } else if (v.getId() == R.id.ll_show_customize_board) {
            /*自定义虚拟键盘，显示编辑Dialog*/
            customKeyboardVisibility(false);
            // The layout is hidden and the menu closed before the editor event is posted.
            dismissMenuWindow();
            EventBus.getDefault().post("showCustomVirtualKeyDialog");
        } else if (v.getId() == R.id.btn_retest_speed) {
            /*刷新网速测试*/
            reStartNetSpeedTest();

        } else if (v.getId() == R.id.btn_cancel_net_detect) {
            /*结束网速测试*/
            cancelTestNetSpeed();
        } else if (v.getId() == R.id.tv_about_sdk) {
            /*关于页显示按键说明*/
            EventBus.getDefault().post("showGameGuideDialog");

        } else if (v.getId() == R.id.f_visible) {
            /*显示或隐藏虚拟按键*/
            showVirtualKeys(!isShowVirtualKeys);
            // showVirtualKeys receives the new state before the field flips, so both end up equal.
            isShowVirtualKeys = !isShowVirtualKeys;

        } else if (v.getId() == R.id.iv_close_dialog) {
            /*关闭弹出菜单*/
            dismissMenuWindow();

        } else if (v.getId() == R.id.game_gone) {
            /*返回首页*/
            mCustomListener.onBackHome();

        } else if (v.getId() == R.id.input_view) {
            /*唤起键盘*/
            EventBus.getDefault().post("showInputDialog");

        } else if (v.getId() == R.id.bt_archive) {
            /*游戏存档*/
            EventBus.getDefault().post("postGameArchive");

        } else if (v.getId() == R.id.feedback) {
            /*意见反馈*/
            EventBus.getDefault().post("showFeedbackDialog");
        }
    }

}
