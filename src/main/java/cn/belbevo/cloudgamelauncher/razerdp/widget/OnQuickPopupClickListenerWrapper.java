/*
 * Bridges a standard view click to a two-argument callback that also receives the QuickPopup held
 * in mQuickPopup, passed as is.
 */
package cn.belbevo.cloudgamelauncher.razerdp.widget;

import android.view.View;

public abstract class OnQuickPopupClickListenerWrapper implements View.OnClickListener {
    QuickPopup mQuickPopup;

    @Override
    @Deprecated
    public void onClick(View v) {
        onClick(mQuickPopup, v);
    }

    public abstract void onClick(QuickPopup mQuickPopup, View v);
}
