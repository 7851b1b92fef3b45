package com.mirovik.sdaccountkey.activity.mine;

import android.view.MotionEvent;
import android.view.View;

/** Touches beside the coin pager (on the cards it shows at its sides) move the pager. */
final class OnPagerTouchListener implements View.OnTouchListener {
    final MineProprietaryCoinActivity activity;

    OnPagerTouchListener(MineProprietaryCoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return activity.viewPager.dispatchTouchEvent(event);
    }
}
