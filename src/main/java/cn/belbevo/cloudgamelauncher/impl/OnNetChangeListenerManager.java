/*
 * Holds at most one static net listener and forwards change and loss notifications to it, doing
 * nothing while none is registered.
 */
package cn.belbevo.cloudgamelauncher.impl;

public class OnNetChangeListenerManager {
    private static OnNetChangeListener listener = null;

    /**
     * Replaces any earlier listener, since there is only one slot.
     */
    public static void registerListener(OnNetChangeListener netChangeListener) {
        OnNetChangeListenerManager.listener = netChangeListener;
    }

    public static void unregisterNetListener() {
        OnNetChangeListenerManager.listener = null;
    }

    public static void notifyChangeListener() {
        if (listener != null) {
            listener.onNetChangeListener();
        }
    }

    public static void notifyLostListener() {
        if (listener != null) {
            listener.onNetLostListener();
        }
    }


    public interface OnNetChangeListener {
        void onNetChangeListener();
        void onNetLostListener();
    }
}
