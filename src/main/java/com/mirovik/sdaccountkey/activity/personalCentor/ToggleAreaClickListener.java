package com.mirovik.sdaccountkey.activity.personalCentor;

import android.util.Log;
import android.view.View;

final class ToggleAreaClickListener
    implements View.OnClickListener
{
    final TXZPersonalGamePermissionActivity activity;

    ToggleAreaClickListener(TXZPersonalGamePermissionActivity paramTXZPersonalGamePermissionActivity)
    {
        this.activity = paramTXZPersonalGamePermissionActivity;
    }

    @Override
    public final void onClick(View paramView)
    {
        // The new value inverts the switch's displayed state.
        boolean newValue = this.activity.permissionSwitch.isNowChoose();
        newValue = !newValue;
        Log.d(TXZPersonalGamePermissionActivity.TAG, "newValue[" + newValue + "]");
        this.activity.savePermission("", newValue);
    }
}
