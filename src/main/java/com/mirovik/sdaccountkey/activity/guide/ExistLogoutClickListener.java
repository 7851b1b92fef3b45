/*
 * On click, starts phone number verification and passes the activity twice. The result goes to
 * ExistConfirmCallback, which continues only when both flags are true.
 */
package com.mirovik.sdaccountkey.activity.guide;

import android.view.View;

import com.mirovik.sdaccountkey.ui.phoneverify.PhoneVerifyHelper;

final class ExistLogoutClickListener
    implements android.view.View.OnClickListener
{

    ExistLogoutClickListener(TXZExistAccountActivity txzexistaccountactivity)
    {
        activity = txzexistaccountactivity;
    }

    public final void onClick(View view)
    {
        PhoneVerifyHelper.verifyPhoneNumber(new ExistConfirmCallback(this), activity, activity);
    }

    final TXZExistAccountActivity activity;
}
