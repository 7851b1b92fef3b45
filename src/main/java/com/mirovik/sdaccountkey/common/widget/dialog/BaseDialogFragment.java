/*
 * Provides a shared base for the app's dialog fragments. Subclasses supply a layout id and
 * override hook methods, and the base inflates the view, sizes and places the dialog window, and
 * can block cancelling. The lifecycle drives the hooks in a fixed order: initView runs at the end
 * of onCreateView once rootView (and rootBinding when data binding is on) exists. Then initEvent
 * and onInit run at the end of onActivityCreated, after the window is set up. The show overloads
 * add or re-show the fragment through a transaction that tolerates state loss.
 */
package com.mirovik.sdaccountkey.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.BarUtils;
import com.mirovik.sdaccountkey.common.util.StatusBarUtils;

import java.lang.reflect.Field;

public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * Computed once at construction from toString, and used as the fragment tag when show adds
     * this instance.
     */
    protected final String TAG = String.valueOf(this);
    protected View rootView;
    /**
     * Set only when useDataBinding returns true; otherwise it stays null and subclasses must work
     * from rootView.
     */
    protected ViewDataBinding rootBinding;
    protected Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME removes the default dialog frame, and the theme is passed as a fixed
        // resource id.
        int style = STYLE_NO_FRAME, theme = 2131886518;
        setStyle(style, theme);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (useDataBinding()) {
            // attachToRoot is false because the dialog machinery attaches the returned view
            // itself.
            rootBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            rootView = rootBinding.getRoot();
        } else {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        // Called after rootView is assigned, so subclasses can read rootView or rootBinding inside
        // initView.
        initView(savedInstanceState);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        // getDialog can return null, and window setup is skipped in that case.
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            // A transparent window background lets the layout's own background show, while the dim
            // amount shades the screen behind the dialog.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setDimAmount(getDimAmount());// 背景透明度
            WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
            // Sets size and gravity per style: WARP_CENTER and WARP_BOTTOM wrap both width and
            // height, MATCH_BOTTOM and MATCH_CENTER use full width with wrapped height, and
            // FULL_SCREEN fills both. For example, the default MATCH_CENTER gives a full-width
            // dialog centered vertically.
            switch (dialogStyle()) {
                case WARP_BOTTOM:
                    windowLayoutParams.gravity = Gravity.BOTTOM;
                    window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    break;
                case WARP_CENTER:
                    windowLayoutParams.gravity = Gravity.CENTER;
                    window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    break;
                case MATCH_BOTTOM:
                    windowLayoutParams.gravity = Gravity.BOTTOM;
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    break;
                case MATCH_CENTER:
                    windowLayoutParams.gravity = Gravity.CENTER;
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    break;
                case FULL_SCREEN:
                    windowLayoutParams.gravity = Gravity.CENTER;
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
                    break;
                default:
                    break;
            }
            BarUtils.transparentStatusBar(window);
            StatusBarUtils.setStatusBarLightMode(window,true);
        }
        // Blocks outside touches and the back key. The key listener returns true for KEYCODE_BACK,
        // so the event is consumed on both key down and key up before the dialog can react to it.
        if (!cancelable()) {
            getDialog().setCancelable(false);
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setOnKeyListener((dialog1, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        }
        // initEvent runs before onInit, and both run after the window and cancel settings are
        // applied.
        initEvent(savedInstanceState);
        onInit(savedInstanceState);
    }

    protected boolean cancelable() {
        return true;
    }

    protected void onInit(Bundle savedInstanceState) {
    }

    protected void initView(Bundle savedInstanceState) {}

    protected void initEvent(Bundle savedInstanceState) {}

    protected boolean useDataBinding() {
        return true;
    }

    public enum DialogStyle {
        WARP_CENTER,
        MATCH_CENTER,
        WARP_BOTTOM,
        MATCH_BOTTOM,
        FULL_SCREEN,
    }
    /**
     * The default centers the dialog at full width; subclasses override this to change size and
     * position.
     */
    public DialogStyle dialogStyle() {
        return DialogStyle.MATCH_CENTER;
    }

    /**
     * Passed to setDimAmount, where 0 means no dimming and 1 fully dark.
     */
    protected float getDimAmount() {
        return 0.3f;
    }

    public abstract int getLayoutId();

    public void show(FragmentActivity activity) {
        if (activity == null) {
            return;
        }
        show(activity.getSupportFragmentManager());
    }

    /**
     * Writes DialogFragment's private mDismissed and mShownByMe fields through reflection, putting
     * them into the state its own show sets. It then commits with commitAllowingStateLoss, so a
     * call made after the host has saved its state does not throw. If either field is not found or
     * cannot be set, the stack trace is printed and nothing is committed.
     */
    public void show(FragmentManager fm) {
        if (fm == null) {
            return;
        }
        try {
            Field mDismissed = DialogFragment.class.getDeclaredField("mDismissed");
            Field mShownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            mDismissed.setAccessible(true);
            mDismissed.set(this, false);

            mShownByMe.setAccessible(true);
            mShownByMe.set(this, true);

            FragmentTransaction ft = fm.beginTransaction();

            // An instance that is already added is shown again rather than added a second time
            // under the same tag.
            if (!this.isAdded()) {
                ft.add(this, TAG);
            } else {
                ft.show(this);
            }
            ft.commitAllowingStateLoss();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
