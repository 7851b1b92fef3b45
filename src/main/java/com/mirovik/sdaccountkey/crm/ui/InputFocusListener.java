/*
 * When the chat input gains focus, hides the emoji and question panels and resets the toggle
 * button to its emotion icon. Losing focus changes nothing.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.view.View;

import com.mirovik.sdaccountkey.R;

final class InputFocusListener implements View.OnFocusChangeListener {
    final CRM_OnLineService service;

    InputFocusListener(CRM_OnLineService cRM_OnLineService) {
        this.service = cRM_OnLineService;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        if (z) {
            this.service.emojiLayout.setVisibility(View.GONE);
            this.service.questionLayout.setVisibility(View.GONE);
            this.service.toggleButton.setBackgroundResource(R.drawable.crm_emotion);
        }
    }
}
