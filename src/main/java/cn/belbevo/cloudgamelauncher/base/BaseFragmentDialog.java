/*
 * Base DialogFragment whose subclasses supply their content through initView. Each dialog's window
 * has its bars hidden, and the host activity's window is set to fullscreen. Every instance is
 * registered on the default EventBus from onCreate to onDestroy, so posting the String
 * "hideDialogFragmentIfShowing" closes every live instance on the main thread after the subclass's
 * hideDialog hook runs.
 */
package cn.belbevo.cloudgamelauncher.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import cn.belbevo.cloudgamelauncher.utils.ImmersiveBarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragmentDialog extends DialogFragment {

    /**
     * Called from onCreateView with no saved state; the returned view becomes the dialog's
     * content.
     */
    public abstract View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked first because EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (null != window) {
            // Applied to the dialog's own window, since a dialog window does not take on the
            // activity's immersive flags.
            ImmersiveBarUtil.hideBar(window.getDecorView());
            ImmersiveBarUtil.setNavigationStatusColor(window);
        }
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Activity activity = requireActivity();
        // Sets the fullscreen flag on the host activity's window, not on the dialog's window, and
        // nothing here clears it.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return initView(inflater, container);
    }

    /**
     * Receives every String posted on the default bus; any value other than the hide command is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void gameErrorEvent(String event) {
        if ("hideDialogFragmentIfShowing".equals(event)) {
            hideDialog();
            // Allows state loss so the dialog can still close after the activity has saved its
            // state.
            dismissAllowingStateLoss();
        }
    }

    /**
     * 收到隐藏事件、关闭对话框前调用 子类在此隐藏需要隐藏的控件
     */
    public void hideDialog() {

    }

}
