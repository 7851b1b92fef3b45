/*
 * Click handler that moves from TXZExistAccountActivity to TXZLoadGuideExistFinishAcitivity.
 */
package com.mirovik.sdaccountkey.activity.guide;

import android.content.Intent;
import android.view.View;

final class ExistFinishClickListener
    implements android.view.View.OnClickListener
{

    ExistFinishClickListener(TXZExistAccountActivity txzexistaccountactivity)
    {
        activity = txzexistaccountactivity;
    }

    public final void onClick(View view)
    {
        Intent intent = new Intent(activity, com.mirovik.sdaccountkey.activity.guide.TXZLoadGuideExistFinishAcitivity.class);
        activity.startActivity(intent);
        // Finishing the current activity drops it from the back stack, so Back from the next
        // screen does not return here.
        activity.finish();
    }

    final TXZExistAccountActivity activity;
}
