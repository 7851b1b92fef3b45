/*
 * Launches ImageSelecter's camera capture only after the CAMERA permission is granted, and shows
 * PermissionTool's settings dialog when it is refused; it also classifies an image as long by its
 * aspect ratio. The one-argument overloads forward a null directory to the two-argument ones. Each
 * two-argument overload builds its own permission request, so capture can only start inside the
 * granted callback.
 */
package com.mirovik.sdaccountkey.common.util;

import android.Manifest;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.shengqugames.permission.PermissionInfo;
import com.shengqugames.permission.PermissionUtil;
import com.shengqugames.permission.ResultCallBack;
import com.quararex.mcommon.util.ImageSelecter;
import com.quararex.mcommon.util.StringUtil;

import java.util.List;

public class ImageUtil {

    /**
     * Uses integer division, so the ratio is truncated: 300x100 gives 3 and counts as long, while
     * 290x100 gives 2 and does not. A zero side returns false before any division by zero can
     * happen.
     */
    public static boolean isLongImage(int width, int height) {
        if (width == 0 || height == 0) {
            return false;
        }
        return height / width >= 3 || width / height >= 3;
    }

    public static void imageFromPhoto(final FragmentActivity activity) {
        imageFromPhoto(activity, null);
    }

    public static void imageFromPhoto(final Fragment fragment) {
        imageFromPhoto(fragment, null);
    }

    public static void imageFromPhoto(final FragmentActivity activity, final String childDirName) {
        PermissionUtil.with(activity)
                .add(Manifest.permission.CAMERA)
                .request(new ResultCallBack() {
                    @Override
                    public void onGrantedAll() {
                        // A null directory name and an empty one both fall back to the overload
                        // without a directory.
                        if (StringUtil.isEmpty(childDirName))
                            ImageSelecter.imageFromPhoto(activity);
                        else
                            ImageSelecter.imageFromPhoto(activity, childDirName);
                    }

                    @Override
                    public void onNotAgree(List<PermissionInfo> deniedList) {
                        // Any refused permission leads to the settings dialog with its default
                        // camera message.
                        PermissionTool.showSettingsDialog(activity);
                    }
                });

    }

    public static void imageFromPhoto(final Fragment fragment, final String childDirName) {
        // The activity drives the permission request and the settings dialog, while the fragment
        // itself is handed to ImageSelecter.
        final FragmentActivity activity = fragment.getActivity();
        PermissionUtil.with(activity)
                .add(Manifest.permission.CAMERA)
                .request(new ResultCallBack() {
                    @Override
                    public void onGrantedAll() {
                        if (StringUtil.isEmpty(childDirName))
                            ImageSelecter.imageFromPhoto(fragment);
                        else
                            ImageSelecter.imageFromPhoto(fragment, childDirName);
                    }

                    @Override
                    public void onNotAgree(List<PermissionInfo> deniedList) {
                        PermissionTool.showSettingsDialog(activity);
                    }
                });
    }
}
