/*
 * Receives the gift-info result, stores it in GaskMainActivity's static giftInfo, and then asks
 * the activity to display it.
 */
package com.mirovik.sdaccountkey.gask;

import com.mirovik.sdaccountkey.http.ObjectCallback;
import com.mirovik.sdaccountkey.gask.model.GiftInfo;

final class GiftInfoCallback
    implements ObjectCallback
{
    GiftInfoCallback(GaskMainActivity gaskmainactivity)
    {
        activity = gaskmainactivity;
    }

    @Override
    public final void onObjectResult(int errno, String descp, Object obj)
    {
        GiftInfo giftinfo = (GiftInfo)obj;
        // Needs both a zero errno and a non-null object; otherwise the earlier giftInfo stays and
        // nothing is shown.
        if (errno == 0 && giftinfo != null)
        {
            GaskMainActivity.giftInfo = giftinfo;
            activity.showGiftInfo();
        }
    }

    final GaskMainActivity activity;
}
