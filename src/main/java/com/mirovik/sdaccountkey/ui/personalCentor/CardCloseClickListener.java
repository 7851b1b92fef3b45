/*
 * Click handler that closes the personal info card screen by finishing
 * TXZPersonalInfoCardActivity, whichever view was clicked.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.view.View;

final class CardCloseClickListener
    implements View.OnClickListener
{
    final TXZPersonalInfoCardActivity activity;

    CardCloseClickListener(TXZPersonalInfoCardActivity paramTXZPersonalInfoCardActivity)
    {
        this.activity = paramTXZPersonalInfoCardActivity;
    }

    @Override
    public final void onClick(View paramView)
    {
        this.activity.finish();
    }
}
