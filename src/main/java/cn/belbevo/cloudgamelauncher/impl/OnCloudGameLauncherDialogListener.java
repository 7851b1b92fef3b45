/*
 * Dialog callbacks for being shown and for dismissal by side or touch.
 */
package cn.belbevo.cloudgamelauncher.impl;

public interface OnCloudGameLauncherDialogListener {
    void onSideOrTouchDismiss();

    void onShowing();
}
