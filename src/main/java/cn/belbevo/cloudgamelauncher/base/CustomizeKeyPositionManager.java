/*
 * Builds a custom on-screen control layer from a KeyboardBean. getKeyboardView inflates
 * item_keyboard once and creates a DragButtonView, RockerView or DragImageView for each
 * KeyboardInfoBean, placing them by fractions of PhoneInfoUtil's cloud game size. Every created
 * view goes into viewList; buttons are also grouped by the last letter of their type, and image
 * views go into mouseViewList. initCustomKeyboardVisibility then toggles the layout and adds these
 * groups to viewList or removes them, with the F group also gated by isEyeF. getKeyboardView must
 * run before initCustomKeyboardVisibility, because keyboardLayout is only set there.
 */
package cn.belbevo.cloudgamelauncher.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.belbevo.cloudgamelauncher.R;
import cn.belbevo.cloudgamelauncher.bean.KeyboardBean;
import cn.belbevo.cloudgamelauncher.bean.KeyboardInfoBean;
import cn.belbevo.cloudgamelauncher.utils.PhoneInfoUtil;
import cn.belbevo.cloudgamelauncher.view.DragButtonView;
import cn.belbevo.cloudgamelauncher.view.DragImageView;
import cn.belbevo.cloudgamelauncher.view.RockerView;

import java.util.ArrayList;

public class CustomizeKeyPositionManager {

    private static final String TAG = "CustomButtonLocationManager";

    private final Context mContext;
    private View keyboardView;
    private RockerView rockerView;
    private RelativeLayout keyboardLayout;
    private final KeyboardBean keyboardBean;
    /**
     * Replaced in initData by the bean's own list, so it is that list that gets iterated.
     */
    private ArrayList<KeyboardInfoBean> infoBeans;
    /**
     * Currently active views: filled while views are built, then groups are added or removed by
     * the visibility methods.
     */
    private ArrayList<View> viewList;
    private ArrayList<DragImageView> mouseViewList;
    /**
     * Buttons grouped by the last letter of their type; buttons ending in D or an unknown letter
     * are in none of these lists.
     */
    private ArrayList<DragButtonView> buttonSList, buttonFList, buttonRList, buttonNList, buttonCList;
    /**
     * Starts false, so the F group is only added back in showKeyboardLayout after an earlier call
     * has set it true.
     */
    private boolean isEyeF;//按钮F是否显示

    public CustomizeKeyPositionManager(Context context, KeyboardBean bean) {
        mContext = context;
        keyboardBean = bean;
        initData();
    }

    private void initData() {
        infoBeans = new ArrayList<>();
        viewList = new ArrayList<>();
        mouseViewList = new ArrayList<>();
        buttonSList = new ArrayList<>();
        buttonFList = new ArrayList<>();
        buttonRList = new ArrayList<>();
        buttonNList = new ArrayList<>();
        buttonCList = new ArrayList<>();
        infoBeans = keyboardBean.getBeans();
    }

    public View getKeyboardView(ViewGroup viewGroup) {
        // Built only once; later calls return the same view even when a different parent is
        // passed.
        if (null == keyboardView) {
            keyboardView = LayoutInflater.from(mContext).inflate(R.layout.item_keyboard, viewGroup, false);
            keyboardLayout = keyboardView.findViewById(R.id.layout_keyboard);
            initKeyboard();
        }
        return keyboardView;
    }

    /**
     * 初始化键盘
     */
    protected void initKeyboard() {
        if (null == keyboardLayout) {
            throw new NullPointerException("KeyboardLayout is null");
        }
        for (KeyboardInfoBean bean : infoBeans) {
            setView(bean);
        }
    }

    @SuppressLint("LongLogTag")
    private void setView(KeyboardInfoBean infoBean) {
        if (null == infoBean) {
            Toast.makeText(mContext, "数据错误！", Toast.LENGTH_SHORT).show();
            return;
        }
        String type = infoBean.getType();
        // Matched with contains, in this order, so the first kind found anywhere in the type
        // string wins.
        if (type.contains("button_view")) {
            setButtonView(infoBean);
        } else if (type.contains("rocker_view")) {
            setRockerView(infoBean);
        } else if (type.contains("image_view")) {
            setImageView(infoBean);
        } else {
            Log.i(TAG, "setView： type is error！" + type);
        }
    }

    @SuppressLint("LongLogTag")
    private void setButtonView(KeyboardInfoBean infoBean) {
        DragButtonView view = new DragButtonView(mContext);
        view.setKeyboardId(infoBean.getId());
        view.setModelType(infoBean.getModelType());
        String text = infoBean.getText();
        if (null != text && !"".equals(text)) {
            view.setViewText(text, infoBean.getTextSize(), infoBean.getTextColorType());
        }
        view.setBackground(infoBean.getBackgroundType());
        view.setAlpha(infoBean.getAlpha());
        // Added before reading the layout params, so addView has supplied RelativeLayout params
        // for the cast below.
        keyboardLayout.addView(view);
        //设置自适应手机分辨率的位置和大小
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        // Width and height both scale by the cloud game width, so the bean's ratio is kept. For
        // example, a width of 1000, getWidth 0.08 and getHeight 0.05 give 80 by 50 px; y uses the
        // height, so a height of 600 and y 0.5 give a topMargin of 300. The int cast truncates.
        params.width = (int) (PhoneInfoUtil.getCloudGameWidth(mContext) * infoBean.getWidth());
        params.height = (int) (PhoneInfoUtil.getCloudGameWidth(mContext) * infoBean.getHeight());
        params.leftMargin = (int) (PhoneInfoUtil.getCloudGameWidth(mContext) * infoBean.getX());
        params.topMargin = (int) (PhoneInfoUtil.getCloudGameHeight(mContext) * infoBean.getY());
        view.setLayoutParams(params);

        //按类型后缀分组
        String type = infoBean.getType();
        if (type.endsWith("F")) {
            buttonFList.add(view);
        } else if (type.endsWith("N")) {
            buttonNList.add(view);
        } else if (type.endsWith("S")) {
            buttonSList.add(view);
        } else if (type.endsWith("R")) {
            buttonRList.add(view);
        } else if (type.endsWith("D")) {
            //D在下面已经添加到列表中了这里跳过
        } else if (type.endsWith("C")) {
            buttonCList.add(view);
        } else {
            Log.i(TAG, "button_view error type: " + type);
        }
        // Every button, grouped or not, becomes active as soon as it is built.
        viewList.add(view);
    }

    private void setRockerView(KeyboardInfoBean infoBean) {
        // The field holds only the most recent rocker, so only that one is added or removed when
        // visibility changes.
        rockerView = new RockerView(mContext);
        rockerView.setCanMove(true);
        rockerView.setKeyboardId(infoBean.getId());
        //默认没有给图片
        if (null == infoBean.getModelType()) {
            rockerView.setInternalImage("");
        } else {
            rockerView.setInternalImage(infoBean.getModelType());
        }
        // A rocker is sized by width alone, and only its margins are set from the params.
        rockerView.setDEFAULT_SIZE((int) (PhoneInfoUtil.getCloudGameWidth(mContext) * infoBean.getWidth()));
        keyboardLayout.addView(rockerView);
        //设置自适应手机分辨率的位置和大小
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rockerView.getLayoutParams();
        params.leftMargin = (int) (PhoneInfoUtil.getCloudGameWidth(mContext) * infoBean.getX());
        params.topMargin = (int) (PhoneInfoUtil.getCloudGameHeight(mContext) * infoBean.getY());
        rockerView.setLayoutParams(params);
        viewList.add(rockerView);
    }

    private void setImageView(KeyboardInfoBean infoBean) {
        DragImageView view = new DragImageView(mContext);
        view.setId(infoBean.getId());
        view.setKeyboardId(infoBean.getId());
        view.setModelType(infoBean.getModelType());
        view.setBackground(infoBean.getBackgroundType());
        keyboardLayout.addView(view);
        //设置自适应手机分辨率的位置和大小
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.width = (int) (PhoneInfoUtil.getCloudGameWidth(mContext) * infoBean.getWidth());
        params.height = (int) (PhoneInfoUtil.getCloudGameWidth(mContext) * infoBean.getHeight());
        params.leftMargin = (int) (PhoneInfoUtil.getCloudGameWidth(mContext) * infoBean.getX());
        params.topMargin = (int) (PhoneInfoUtil.getCloudGameHeight(mContext) * infoBean.getY());
        view.setLayoutParams(params);
        viewList.add(view);
        // Image views sit in both lists so that they can be restored as a group.
        mouseViewList.add(view);
    }

    /********************************* hide or show view ***********************************/

    /**
     * 初始化键盘按钮显示逻辑
     */
    public void initCustomKeyboardVisibility(boolean keyboardState) {
        // The layout runs first and sees the old isEyeF. For example, the first call with true
        // skips the F group at the layout step, and showKeyboardButtonViewF then adds it; a call
        // with false removes everything, and removing F again changes nothing.
        showKeyboardLayout(keyboardState);
        showKeyboardButtonViewF(keyboardState);
    }

    /**
     * 展示键盘和刷新界面对应的列表
     */
    private void showKeyboardLayout(boolean showState) {
        //如果游戏页面控件显示
        if (showState) {
            keyboardLayout.setVisibility(View.VISIBLE);

            //如果列表里没有 且 F键显示 就加上 反之：列表有 F键隐藏就不能把F从列表里边移除
            if (!viewList.containsAll(buttonFList) && isEyeF) {
                viewList.addAll(buttonFList);
            }
            if (!viewList.containsAll(buttonNList)) {
                viewList.addAll(buttonNList);
            }
            if (!viewList.containsAll(buttonSList)) {
                viewList.addAll(buttonSList);
            }
            if (!viewList.containsAll(buttonRList)) {
                viewList.addAll(buttonRList);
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
        } else {
            //隐藏 所有的view控件
            keyboardLayout.setVisibility(View.GONE);

            // removeAll drops every occurrence, so any duplicates go as well.
            viewList.removeAll(buttonFList);
            viewList.removeAll(buttonNList);
            viewList.removeAll(buttonSList);
            viewList.removeAll(buttonRList);
            viewList.removeAll(buttonCList);
            viewList.removeAll(mouseViewList);
            viewList.remove(rockerView);
        }
    }

    /**
     * 显示键盘按钮F 隐藏键盘按钮F
     */
    private void showKeyboardButtonViewF(boolean eyeState) {
        isEyeF = eyeState;
        showKeyboardButtonView(buttonFList, isEyeF);
    }

    /**
     * 更新按钮控件列表
     */
    private void showKeyboardButtonView(ArrayList<DragButtonView> buttonList, boolean showState) {
        // Adds each button only if it is missing, or removes it; other groups are left alone.
        for (DragButtonView buttonView : buttonList) {
            if (showState) {
                if (!viewList.contains(buttonView)) {
                    viewList.add(buttonView);
                }
            } else {
                viewList.remove(buttonView);
            }
        }
    }
}
