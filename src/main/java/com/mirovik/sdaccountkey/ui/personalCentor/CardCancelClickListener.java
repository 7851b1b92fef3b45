/*
 * Cancel button of the card confirmation dialog: it only hides the dialog, reaching the activity
 * through the CardActionClickListener that created it, and leaves the selected item untouched.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.view.View;

final class CardCancelClickListener
    implements View.OnClickListener
{
    final CardActionClickListener actionListener;

    CardCancelClickListener(CardActionClickListener paramCardActionClickListener)
    {
        this.actionListener = paramCardActionClickListener;
    }

    @Override
    public final void onClick(View paramView)
    {
        this.actionListener.activity.hideDialog();
    }
}
