/*
 * Switch listener for TXZPersonalGaskPermissionActivity that forwards each change of the slip
 * switch, with its new on/off state, to TXZPersonalGaskPermissionActivity.access$4000.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import com.mirovik.sdaccountkey.ui.view.OnSlipChangedListener;

final class GaskPermissionSwitchListener
    implements OnSlipChangedListener
{
    final TXZPersonalGaskPermissionActivity activity;

    GaskPermissionSwitchListener(TXZPersonalGaskPermissionActivity paramTXZPersonalGaskPermissionActivity)
    {
        this.activity = paramTXZPersonalGaskPermissionActivity;
    }

    @Override
    public final void onSwitchChanged(boolean paramBoolean)
    {
        TXZPersonalGaskPermissionActivity.access$4000(this.activity,paramBoolean);
    }
}
