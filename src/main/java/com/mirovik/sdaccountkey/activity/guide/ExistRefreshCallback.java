/*
 * Success callback that only calls TXZExistAccountActivity.access$4100 with the stored activity;
 * no data from the caller is passed on.
 */
package com.mirovik.sdaccountkey.activity.guide;

import com.mirovik.sdaccountkey.activity.accountManage.SuccessCallback;

final class ExistRefreshCallback
    implements SuccessCallback
{

    ExistRefreshCallback(TXZExistAccountActivity txzexistaccountactivity)
    {
        activity = txzexistaccountactivity;
    }

    public final void onSuccess()
    {
        TXZExistAccountActivity.access$4100(activity);
    }

    final TXZExistAccountActivity activity;
}
