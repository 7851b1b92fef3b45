/*
 * Update listener that passes each UpdateInfo it receives, unchanged, to
 * AkSplashActivity.access$4200 together with the stored activity.
 */
package com.mirovik.sdaccountkey.activity.guide;

import com.mirovik.sdaccountkey.ui.update.UpdateInfo;
import com.mirovik.sdaccountkey.ui.update.UpdateListener;

final class UpdateCheckCallback
    implements UpdateListener
{

    UpdateCheckCallback(AkSplashActivity aksplashactivity)
    {
        activity = aksplashactivity;
    }

    public final void onUpdateFound(UpdateInfo updateinfo)
    {
        AkSplashActivity.access$4200(activity, updateinfo);
    }

    final AkSplashActivity activity;
}
