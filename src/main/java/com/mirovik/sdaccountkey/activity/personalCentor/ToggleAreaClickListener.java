package com.mirovik.sdaccountkey.activity.personalCentor;

import android.util.Log;
import android.view.View;

import com.mirovik.sdaccountkey.api.points.PushLoginSettings;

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
        // The new value inverts the push login setting read at click time, not the switch's
        // displayed state.
        PushLoginSettings pl = new PushLoginSettings(this.activity);
        boolean newValue = pl.isPushLoginEnabled();
        newValue = !newValue;
        Log.d(TXZPersonalGamePermissionActivity.TAG, "newValue[" + newValue + "]");
        this.activity.savePermission("", newValue);
    }
}
