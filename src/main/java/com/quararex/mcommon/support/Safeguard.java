/*
 * Decides whether a UI-bound call should be skipped: it returns true as soon as the varargs array
 * is null or any argument is null, a finishing Activity, a Fragment that is detached or whose
 * Activity is null or finishing, or a ContextThemeWrapper whose Activity from
 * ContextUtil.scanForActivity fails the same check. An empty argument list gives false.
 */
package com.quararex.mcommon.support;

import android.app.Activity;
import android.content.Context;
import android.view.ContextThemeWrapper;

import androidx.fragment.app.Fragment;

import com.quararex.mcommon.util.ContextUtil;

public class Safeguard {
    /**
     * 检查活动对象是否可忽略调用的
     */
    public static boolean ignorable(Object... activities) {
        if (activities == null) return true;
        for (Object object : activities) {
            if (object instanceof Activity) {
                if (!isValid((Activity) object)) {
                    return true;
                }
            }
            if (object instanceof Fragment) {
                if (!isValid((Fragment) object)) {
                    return true;
                }
            }
            // Activity extends ContextThemeWrapper, so an Activity also reaches this branch.
            if (object instanceof ContextThemeWrapper) {
                if(!isValid(ContextUtil.scanForActivity((Context) object))) {
                    return true;
                }
            }
            if (!isValid(object)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isValid(Activity activity) {
        if (activity == null) return false;
        if (activity.isFinishing()) return false;
        return true;
    }
    
    private static boolean isValid(Fragment fragment) {
        if (fragment == null) return false;
        if (fragment.isDetached()) return false;
        // getActivity is null for a Fragment not attached to an Activity, which counts as invalid.
        return isValid(fragment.getActivity());
    }

    private static boolean isValid(Object object) {
        if (object == null) return false;
        return true;
    }
}
