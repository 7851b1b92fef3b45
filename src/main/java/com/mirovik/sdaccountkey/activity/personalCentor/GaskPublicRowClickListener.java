package com.mirovik.sdaccountkey.activity.personalCentor;

import android.util.Log;
import android.view.View;

final class GaskPublicRowClickListener
    implements View.OnClickListener
{
    final TXZPersonalGaskPermissionActivity activity;

    GaskPublicRowClickListener(TXZPersonalGaskPermissionActivity paramTXZPersonalGaskPermissionActivity)
    {
        this.activity = paramTXZPersonalGaskPermissionActivity;
    }
    @Override
    public final void onClick(View paramView)
    {
        // The new value inverts the switch's displayed state.
        boolean newValue = this.activity.publicSwitch.isNowChoose();
        newValue = !newValue;
        Log.d("TXZPersonalGaskPermissionActivity", "newValue[" + newValue + "]");
        this.activity.requestSetPublic("", newValue);
    }
}
