/*
 * Implements IMultiKeyTrigger with fixed answers: triggering is allowed, no key or combination is
 * ever recognised, and clearing keys does nothing.
 */
package cn.belbevo.cloudgamelauncher.utils;

import android.content.Context;
import android.util.Log;

import cn.belbevo.cloudgamelauncher.impl.IMultiKeyTrigger;

/**
 * 按键事件辅助类
 *
 */
public class CustomMultiKeyTrigger implements IMultiKeyTrigger {

    private static final boolean ALLOW_SETTING_DELAYED_FLAG = true;

    private final Context mContext;

    /**
     * 构造器
     *
     * @param context 上下文
     */
    public CustomMultiKeyTrigger(final Context context) {
        mContext = context;
    }

    @Override
    public boolean allowTrigger() {
        return true;
    }

    @Override
    public boolean checkKey(int keyCode, long timeMillis) {
        return false;
    }

    @Override
    public boolean checkMultiKey() {
        return false;
    }

    @Override
    public void onTrigger() {
        // checkMultiKey returns false here, so the log line is reached only if a subclass
        // overrides it.
        if (checkMultiKey()) {
            Log.e("IMultiKeyTrigger:", "触发组合键");
        }
    }

    @Override
    public void clearKeys() {
    }
}
