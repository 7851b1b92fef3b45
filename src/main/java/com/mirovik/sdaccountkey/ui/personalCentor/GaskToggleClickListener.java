package com.mirovik.sdaccountkey.ui.personalCentor;

import android.util.Log;
import android.view.View;

import com.mirovik.sdaccountkey.api.points.PushLoginSettings;

final class GaskToggleClickListener
    implements View.OnClickListener
{
    final TXZPersonalGaskPermissionActivity activity;

    GaskToggleClickListener(TXZPersonalGaskPermissionActivity paramTXZPersonalGaskPermissionActivity)
    {
        this.activity = paramTXZPersonalGaskPermissionActivity;
    }
    @Override
    public final void onClick(View paramView)
    {
        // The new value inverts the push login setting read at click time, not the switch's
        // displayed state.
        PushLoginSettings pl = new PushLoginSettings(this.activity);
        boolean bool = pl.isPushLoginEnabled();
        bool = !bool;
        Log.d(TXZPersonalGaskPermissionActivity.TAG, "newValue[" + bool + "]");
        TXZPersonalGaskPermissionActivity.access$4000(this.activity,bool);
    }
}
