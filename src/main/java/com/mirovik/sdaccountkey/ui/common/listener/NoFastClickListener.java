/*
 * Click listener that forwards to onNoFastClick only when its own FastClickChecker does not flag
 * the tap, so each instance throttles separately.
 */
package com.mirovik.sdaccountkey.ui.common.listener;

import android.view.View;

import com.quararex.mcommon.util.FastClickChecker;

public abstract class NoFastClickListener implements View.OnClickListener {
    private FastClickChecker checker = new FastClickChecker();

    @Override
    public void onClick(View v) {
        if (!checker.isFastClick()) {
            onNoFastClick(v);
        }
    }

    public abstract void onNoFastClick(View v);
}
