/*
 * Popup dismiss listener for TXZPersonalInfoCardActivity that hides the shading image behind the
 * popup once the popup closes.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.view.View;
import android.widget.PopupWindow;

final class CardDismissListener
    implements PopupWindow.OnDismissListener
{
    final TXZPersonalInfoCardActivity activity;

    CardDismissListener(TXZPersonalInfoCardActivity paramTXZPersonalInfoCardActivity)
    {
        this.activity = paramTXZPersonalInfoCardActivity;
    }

    @Override
    public final void onDismiss()
    {
        // When the activity has no shade view, the dismissal does nothing.
        if (this.activity.mShadeBgImageView != null) {
            this.activity.mShadeBgImageView.setVisibility(View.GONE);
        }
    }
}
