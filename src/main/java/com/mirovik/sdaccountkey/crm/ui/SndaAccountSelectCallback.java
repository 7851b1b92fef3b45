/*
 * Handles the account chosen in the picker opened by OnCallFilterCallback. It logs the choice and
 * starts CRM_Tel_Calling from the owner's main activity, with the id under the extra sndaid and
 * the display name under name.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.content.Intent;
import android.util.Log;

import com.mirovik.sdaccountkey.crm.help.SelectCallback;

final class SndaAccountSelectCallback implements SelectCallback {

    private final OnCallFilterCallback owner;

    SndaAccountSelectCallback(OnCallFilterCallback filterCallback) {
        this.owner = filterCallback;
    }

    @Override
    public void onSelected(String sndaId, String displayAccountName) {
        Log.i(owner.mainActivity.tag, "sndaId = " + sndaId);
        Log.i(owner.mainActivity.tag, "displayAccountName = " + displayAccountName);

        Intent it = new Intent(owner.mainActivity.activity,
                CRM_Tel_Calling.class);
        it.putExtra("sndaid", sndaId);
        it.putExtra("name", displayAccountName);
        owner.mainActivity.activity.startActivity(it);
    }

}
