package com.mirovik.sdaccountkey.ui.personalCentor;

import android.util.Log;
import android.view.View;

import com.mirovik.sdaccountkey.api.points.PushLoginSettings;

final class PermissionToggleClickListener
    implements View.OnClickListener
{
    final TXZPersonalGamePermissionActivity activity;

    PermissionToggleClickListener(TXZPersonalGamePermissionActivity paramTXZPersonalGamePermissionActivity)
    {
        this.activity = paramTXZPersonalGamePermissionActivity;
    }

    @Override
    public final void onClick(View paramView)
    {
        // The new value inverts the push login setting read at click time, not the switch's
        // displayed state.
        PushLoginSettings pl = new PushLoginSettings(this.activity);
        boolean bool = pl.isPushLoginEnabled();
        bool = !bool;
        Log.d(TXZPersonalGamePermissionActivity.TAG, "newValue[" + bool + "]");
        TXZPersonalGamePermissionActivity.access$4200(this.activity,bool);
    }
}
