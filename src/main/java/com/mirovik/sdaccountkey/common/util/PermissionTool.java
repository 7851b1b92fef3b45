/*
 * Tests camera access by opening the legacy Camera, and shows a dialog that leads the user to this
 * app's system settings page. The check and ImageUtil's capture flow share the one-argument dialog
 * with its fixed camera-permission hint. Callers can pass their own message to the two-argument
 * form instead.
 */
package com.mirovik.sdaccountkey.common.util;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.mirovik.bender.binding.OnClickCallback;
import com.mirovik.sdaccountkey.ui.common.util.DialogHelper;

/**
 * Description：权限工具
 */
public class PermissionTool {


    /**
     * 检测摄影权限，若有权限返回true,否则返回false
     *
     * @param activity
     */
    public static boolean checkCameraPermisson(FragmentActivity activity) {
        boolean canUse = true;
        Camera mCamera = null;
        // Opening the camera and writing its own parameters back forces a real access. Any
        // exception returns false after the dialog is shown.
        try {
            mCamera = Camera.open();
            Camera.Parameters mParameters = mCamera.getParameters();
            mCamera.setParameters(mParameters);
        } catch (Exception e) {
            canUse = false;
            showSettingsDialog(activity);
            return canUse;
        } finally {
            // The finally block also runs before the early return, so the camera is released on
            // every path where it was opened.
            if (mCamera != null)
                mCamera.release();
        }
        // Camera.open returns null when the device has no back-facing camera, and that case is
        // treated the same as a failure.
        if (mCamera == null) {
            canUse = false;
            showSettingsDialog(activity);
            return canUse;
        }
        return canUse;
    }

    public static void showSettingsDialog(final FragmentActivity activity) {
        final String msg = "在设置-应用-叨鱼-权限中开启相机权限，以正常使用拍照、视频、扫一扫等功能";
        showSettingsDialog(activity, msg);
    }

    public static void showSettingsDialog(final FragmentActivity activity, final String msg) {
        // The confirm button opens the app details settings screen for this package; the cancel
        // button has no callback.
        DialogHelper.confirm2(activity, msg, "去设置", new OnClickCallback() {
            @Override
            public void onClick() {
                try {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                    intent.setData(uri);
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }, "取消", null);
    }
}
