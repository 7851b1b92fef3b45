/*
 * On every touch, hides the emoji and question panels and resets the toggle button icon. It
 * returns false so the touched view still handles the event itself.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.view.MotionEvent;
import android.view.View;

import com.mirovik.sdaccountkey.R;

final class TouchHideListener implements View.OnTouchListener {
    final CRM_OnLineService service;

    TouchHideListener(CRM_OnLineService cRM_OnLineService) {
        this.service = cRM_OnLineService;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.service.emojiLayout.setVisibility(View.GONE);
        this.service.questionLayout.setVisibility(View.GONE);
        this.service.toggleButton.setBackgroundResource(R.drawable.crm_emotion);
        return false;
    }
}
