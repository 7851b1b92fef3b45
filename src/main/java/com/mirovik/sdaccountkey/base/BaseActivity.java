package com.mirovik.sdaccountkey.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.BarUtils;
import com.tellanix.glog.GLog;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.network.OperateHttp;
import com.mirovik.sdaccountkey.common.refresh.RefreshManager;
import com.mirovik.sdaccountkey.common.util.StatusBarUtils;

/**
 * Base activity of the current screens, the activity counterpart of BaseFragment: page logging,
 * event-bus registration, cancelling HTTP calls tagged with this activity, the status bar and the
 * loading view that pages show through AbstractPageImpl.
 */
public class BaseActivity extends AppCompatActivity {
    private Dialog loadingDialog;
    /**
     * Whether the back key may close the loading view; NotCanceledLoadingPage turns it off.
     */
    private boolean loadingCancelable = true;

    protected String getPageName() {
        return this.getClass().getSimpleName();
    }

    public void enableEventBus() {
        RefreshManager.register(this);
    }

    public void disableEventBus() {
        RefreshManager.unregister(this);
    }

    /**
     * 是否启用沉浸状态栏，默认true
     */
    public boolean useImmersiveStatusBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GLog.onCreate(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after the subclass has set its content, so window features requested in its
        // onCreate still apply.
        if (useImmersiveStatusBar()) {
            BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
            StatusBarUtils.setStatusBarLightMode(this, true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        GLog.onResume(this);
        GLog.onPageStart(getPageName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        GLog.onPageEnd(getPageName());
        GLog.onPause(this);
    }

    @Override
    protected void onDestroy() {
        hideLoadingView();
        disableEventBus();
        OperateHttp.cancel(this);
        GLog.onDestroy(this);
        super.onDestroy();
    }

    public void setLoadingCancelable(boolean cancelable) {
        loadingCancelable = cancelable;
        if (loadingDialog != null) {
            loadingDialog.setCancelable(cancelable);
        }
    }

    public void showLoadingView() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                if (loadingDialog == null) {
                    loadingDialog = new Dialog(BaseActivity.this);
                    loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    loadingDialog.setContentView(R.layout.common_loading);
                    loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    loadingDialog.setCanceledOnTouchOutside(false);
                }
                loadingDialog.setCancelable(loadingCancelable);
                if (!loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
                View circle = loadingDialog.findViewById(R.id.commonLoading_circle);
                if (circle != null && circle.getBackground() instanceof AnimationDrawable) {
                    ((AnimationDrawable) circle.getBackground()).start();
                }
            }
        });
    }

    public void hideLoadingView() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Puts fragment into the container, optionally on the back stack so that back returns to the
     * previous one.
     */
    public void replaceFragment(int containerId, Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(containerId, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commitAllowingStateLoss();
    }
}
