// Stand-in for the permission helper library class of this name (not the real library).
package com.shengqugames.permission;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions from a FragmentActivity:
 * PermissionUtil.with(activity).add(permission).setPermissionDescription(text).request(callback).
 * Permissions already held are not asked again; the rest go to the system dialog through a
 * headless fragment, and the callback hears the outcome on the main thread.
 */
public class PermissionUtil {
    private static final String FRAGMENT_TAG = "com.shengqugames.permission.request";
    private static final int REQUEST_CODE = 0x5150;

    private final FragmentActivity activity;
    private final List<String> permissions = new ArrayList<>();
    private String description;

    private PermissionUtil(FragmentActivity activity) {
        this.activity = activity;
    }

    public static PermissionUtil with(FragmentActivity activity) {
        return new PermissionUtil(activity);
    }

    public PermissionUtil add(String permission) {
        permissions.add(permission);
        return this;
    }

    /** Why the permissions are needed; kept with the request. */
    public PermissionUtil setPermissionDescription(String description) {
        this.description = description;
        return this;
    }

    public void request(ResultCallBack callBack) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            callBack.onGrantedAll();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = missing.toArray(new String[0]);
        fragment.callBack = callBack;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
    }

    /** Headless fragment that receives the system dialog's answer and removes itself. */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        ResultCallBack callBack;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // Recreated by the system without a pending request.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            List<PermissionInfo> denied = new ArrayList<>();
            for (int i = 0; i < names.length; i++) {
                if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(new PermissionInfo(names[i]));
                }
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (callBack != null) {
                if (denied.isEmpty()) {
                    callBack.onGrantedAll();
                } else {
                    callBack.onNotAgree(denied);
                }
            }
        }
    }
}
