/*
 * Shows a full-screen editor where virtual keys are repositioned and the layout is saved. A
 * CustomizeKeyPositionManager draws the keys into customKeyboard, and moved positions arrive as
 * TargetCoordinates events that are collected one per key. Reset posts a request for the default
 * layout and waits up to 15 seconds for a DefaultKeyboardResponseData reply, which then replaces
 * the layout being edited. Save merges the collected positions into the active layout, writes it
 * to a file and posts both the modified key JSON and the layout. Quit, back and an external hide
 * request post "reShowVirtualKeys" instead. setKeyboardBean must be called before the view is
 * created.
 */
package cn.belbevo.cloudgamelauncher.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import cn.belbevo.cloudgamelauncher.R;
import cn.belbevo.cloudgamelauncher.base.BaseFragmentDialog;
import cn.belbevo.cloudgamelauncher.base.CustomizeKeyPositionManager;
import cn.belbevo.cloudgamelauncher.bean.DefaultKeyboardResponseData;
import cn.belbevo.cloudgamelauncher.bean.KeyboardBean;
import cn.belbevo.cloudgamelauncher.bean.KeyboardInfoBean;
import cn.belbevo.cloudgamelauncher.bean.KeyboardResponseData;
import cn.belbevo.cloudgamelauncher.bean.ModifiedVirtualKeyInfo;
import cn.belbevo.cloudgamelauncher.bean.TargetCoordinates;
import cn.belbevo.cloudgamelauncher.utils.FileUtil;
import cn.belbevo.cloudgamelauncher.utils.config.LauncherConfig;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShowCustomVirtualKeyDialog extends BaseFragmentDialog implements View.OnClickListener {

    /**
     * Collected moved positions: joystick and mouse keys are matched by model type, all other keys
     * by keyboard id, so each key has at most one entry.
     */
    private ArrayList<TargetCoordinates> keyboardInfoBeanArrayList;
    private KeyboardResponseData keyboardResponseData;

    private FrameLayout customKeyboard;

    private Context mContext;

    /**
     * True from a reset tap until the timeout or dismiss; it selects which layout save writes and
     * posts.
     */
    private boolean isDefault;
    /**
     * Bound to the looper of the thread constructing the dialog and used only for the reset
     * timeout.
     */
    private final Handler handler = new Handler();

    /**
     * Null until the default-layout reply arrives and cleared again on dismiss.
     */
    private KeyboardResponseData defaultKeyboardData;

    public void setKeyboardBean(KeyboardResponseData keyboardResponseData) {
        this.keyboardResponseData = keyboardResponseData;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        mContext = getContext();
        return inflater.inflate(R.layout.dialog_custom_virtual_key, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Guarded because onViewCreated can run again for the same instance; the matching
        // unregister is in onDestroyView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                window.setGravity(Gravity.CENTER);
                window.setBackgroundDrawableResource(R.color.translucent_90);
            }
            getDialog().setCanceledOnTouchOutside(false);
            // Back acts on key up only: it posts "reShowVirtualKeys", dismisses and consumes the
            // event, while other keys pass through.
            getDialog().setOnKeyListener((dialogInterface, keyCode, event) -> {
                if (event.getAction() == KeyEvent.ACTION_UP && KeyEvent.KEYCODE_BACK == keyCode) {
                    EventBus.getDefault().post("reShowVirtualKeys");
                    dismiss();
                    return true;
                }
                return false;
            });
        }
        customKeyboard = view.findViewById(R.id.custom_keyboard_position);
        view.findViewById(R.id.btn_save_custom).setOnClickListener(this);
        view.findViewById(R.id.btn_reset).setOnClickListener(this);
        view.findViewById(R.id.btn_quit).setOnClickListener(this);

        // Needs keyboardResponseData from setKeyboardBean; the position list starts empty for each
        // new view.
        initCustomKeyboardManager(keyboardResponseData.getKeyboardBean());
        requestPermissions();
        keyboardInfoBeanArrayList = new ArrayList<>();
    }

    private void initCustomKeyboardManager(KeyboardBean bean) {
        // Old key views are removed so a reset replaces the layout instead of stacking a second
        // one on top.
        if (customKeyboard.getChildCount() > 0) {
            customKeyboard.removeAllViews();
        }
        CustomizeKeyPositionManager customizeKeyPositionManager = new CustomizeKeyPositionManager(mContext.getApplicationContext(), bean);
        View view = customizeKeyPositionManager.getKeyboardView(customKeyboard);
        customKeyboard.addView(view);
        customizeKeyPositionManager.initCustomKeyboardVisibility(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void gameErrorEvent(String event) {
        // Only this exact string acts; the loss-allowing dismiss lets it close even if the event
        // arrives after state was saved.
        if ("hideDialogFragmentIfShowing".equals(event)) {
            EventBus.getDefault().post("reShowVirtualKeys");
            dismissAllowingStateLoss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeyboardKeyEvent(TargetCoordinates keyInfoBean) {
        // Updates an existing entry or appends a new one. Two moves of key id 5 leave one entry
        // holding the later percentages. For the four joystick and mouse types the check uses the
        // incoming model type, so there is one entry per such type.
        boolean isHasOldData = false;
        if (keyboardInfoBeanArrayList.size() > 0) {
            for (int i = 0; i < keyboardInfoBeanArrayList.size(); i++) {
                TargetCoordinates infoBean = keyboardInfoBeanArrayList.get(i);
                String modelType = keyInfoBean.getModelType();
                if ("rocker_mouse_no_click".equals(modelType) || "rocker_keyboard".equals(modelType)
                        || "image_mouse_left".equals(modelType) || "image_mouse_right".equals(modelType)) {
                    if (modelType.equals(infoBean.getModelType())) {
                        isHasOldData = true;
                        infoBean.setPercentX(keyInfoBean.getPercentX());
                        infoBean.setPercentY(keyInfoBean.getPercentY());
                        break;
                    }
                } else {
                    if (infoBean.getKeyboardId() == keyInfoBean.getKeyboardId()) {
                        isHasOldData = true;
                        infoBean.setPercentX(keyInfoBean.getPercentX());
                        infoBean.setPercentY(keyInfoBean.getPercentY());
                        break;
                    }
                }
            }
            if (!isHasOldData) {
                keyboardInfoBeanArrayList.add(keyInfoBean);
            }
        } else {
            keyboardInfoBeanArrayList.add(keyInfoBean);
        }
    }

    /**
     * Runs 15 seconds after reset if no default reply came. It clears isDefault so a later save
     * falls back to the original layout.
     */
    private final Runnable mDefaultRunnable = () -> {
        Toast.makeText(mContext, "获取配置失败，请重试！", Toast.LENGTH_SHORT).show();
        isDefault = false;
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDefaultKeyboardEvent(DefaultKeyboardResponseData data) {
        // Cancels the pending timeout, rebuilds the key views from the default layout and drops
        // moves made on the previous layout.
        handler.removeCallbacks(mDefaultRunnable);
        isDefault = true;
        initCustomKeyboardManager(data.getKeyboardBean());
        keyboardInfoBeanArrayList.clear();

        // The reply's metadata and keyboard bean are copied into a KeyboardResponseData so that
        // save can write and post it like the original layout.
        defaultKeyboardData = new KeyboardResponseData();

        defaultKeyboardData.setUpdated_at(data.getUpdated_at());
        defaultKeyboardData.setCreated_at(data.getCreated_at());
        defaultKeyboardData.setConfig_type(data.getConfig_type());
        defaultKeyboardData.setMd5(data.getMd5());
        defaultKeyboardData.setVersion(data.getVersion());
        defaultKeyboardData.setKeyboardBean(data.getKeyboardBean());
    }

    /**
     * Android 23以上 权限动态申请
     */
    private void requestPermissions() {
        // Any exception from the permission check or request is printed and swallowed, so setup
        // continues. The request goes through the activity held by LauncherConfig, with request
        // code 0x10.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ActivityCompat.checkSelfPermission(mContext,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(LauncherConfig.getInstance().getActivity(),
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE},
                            0x10);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_reset) {
            isDefault = true;
            EventBus.getDefault().post("getDefaultVirtualKeysJson");
            // 15 * 1000 = 15000 ms. Each reset schedules the timeout again, and a reply or dismiss
            // removes every pending copy.
            handler.postDelayed(mDefaultRunnable, 15 * 1000);

        } else if (v.getId() == R.id.btn_save_custom) {
            // After reset but before the reply arrives, saving is refused and the dialog stays
            // open.
            if (isDefault && defaultKeyboardData == null) {
                Toast.makeText(mContext, "正在获取默认配置，请稍后！", Toast.LENGTH_SHORT).show();
                return;
            }
            // The file is written first because building this JSON through saveBeans is what
            // merges the dragged positions into the layout's key beans.
            FileUtil.buildFileAndWrite(mContext,
                    "ReXueChuanQi_903(T).json", getKeyboardJson());

            ModifiedVirtualKeyInfo modifiedVirtualKeyInfo = new ModifiedVirtualKeyInfo();
            modifiedVirtualKeyInfo.setModifiedJson(getModitifyJson());
            EventBus.getDefault().post(modifiedVirtualKeyInfo);

            // Posts whichever layout was edited, default or original, so listeners receive the
            // saved version.
            if (isDefault) {
                EventBus.getDefault().post(defaultKeyboardData);
            } else {
                EventBus.getDefault().post(keyboardResponseData);
            }
            dismiss();

        } else if (v.getId() == R.id.btn_quit) {
            EventBus.getDefault().post("reShowVirtualKeys");
            dismiss();
        }
    }

    private String getKeyboardJson() {
        if (isDefault) {
            return saveBeans(defaultKeyboardData);
        } else {
            return saveBeans(keyboardResponseData);
        }
    }

    /**
     * For each collected target only the first matching key bean gets the new x and y; targets
     * matching no bean are ignored. The parameter shadows the field, so either layout can be
     * passed in.
     */
    private String saveBeans(KeyboardResponseData keyboardResponseData) {
        for (TargetCoordinates target : keyboardInfoBeanArrayList) {
            for (KeyboardInfoBean infoBean : keyboardResponseData.getKeyboardBean().getBeans()) {
                String modelType = infoBean.getModelType();
                if ("rocker_mouse_no_click".equals(modelType) || "rocker_keyboard".equals(modelType)
                        || "image_mouse_left".equals(modelType) || "image_mouse_right".equals(modelType)) {
                    if (modelType.equals(target.getModelType())) {
                        infoBean.setX(target.getPercentX());
                        infoBean.setY(target.getPercentY());
                        break;
                    }
                } else {
                    if (infoBean.getId() == target.getKeyboardId()) {
                        infoBean.setX(target.getPercentX());
                        infoBean.setY(target.getPercentY());
                        break;
                    }
                }
            }
        }
        Gson gson = new Gson();
        // The whole response is serialized, including its metadata, with any newline characters
        // stripped from the JSON text.
        return gson.toJson(keyboardResponseData).replace("\n", "");
    }

    /**
     * Serializes only the keyboard bean, without the response metadata, for the
     * ModifiedVirtualKeyInfo event.
     */
    private String getModitifyJson() {
        if (isDefault) {
            Gson gson = new Gson();
            return gson.toJson(defaultKeyboardData.getKeyboardBean());
        } else {
            Gson gson = new Gson();
            return gson.toJson(keyboardResponseData.getKeyboardBean());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            // Without an activity the window keeps its default size.
            if (getActivity() == null) {
                return;
            }
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            Window window = dialog.getWindow();
            if (window != null) {
                // Removes decor padding and stretches the window to match the parent in both
                // directions, full screen, so key positions map onto the whole display.
                window.getDecorView().setPadding(0, 0, 0, 0);
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Cancels a pending timeout so its toast cannot appear after closing, and resets the
        // default state so a reopened dialog edits the original layout.
        handler.removeCallbacks(mDefaultRunnable);
        isDefault = false;
        defaultKeyboardData = null;
    }
}
