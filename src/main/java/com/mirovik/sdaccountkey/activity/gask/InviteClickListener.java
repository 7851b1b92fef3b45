/*
 * Invite button handler: the first click ever sets the gask_has_invite_user setting and shows the
 * guide dialog instead of the selector; later clicks open the contact selector directly.
 */
package com.mirovik.sdaccountkey.activity.gask;

import android.view.View;

import com.mirovik.sdaccountkey.util.GlobalSettings;

final class InviteClickListener implements android.view.View.OnClickListener {

    @Override
    public final void onClick(View v) {
        if(!GlobalSettings.getBoolean2("gask_has_invite_user",false)){
            GlobalSettings.putBoolean2("gask_has_invite_user",true);
            GaskGiveBenefitsActivity.showGuideDialog(activity);
        }else{
            GaskGiveBenefitsActivity.openContactSelector(activity);
        }
    }

    InviteClickListener(GaskGiveBenefitsActivity gaskgivebenefitsactivity) {
        super();
        activity = gaskgivebenefitsactivity;
    }

    final GaskGiveBenefitsActivity activity;
}
