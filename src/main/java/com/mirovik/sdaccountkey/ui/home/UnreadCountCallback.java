/*
 * Reads TotalCount from an unread-count JSON result for the main activity, shows the coin badge
 * when it is positive and hides it otherwise, and passes the count to coinFragment when one
 * exists.
 */
package com.mirovik.sdaccountkey.ui.home;

import android.util.Log;

import com.mirovik.sdaccountkey.ui.gcoin.TXZGCoinFragment;

import org.json.JSONException;
import org.json.JSONObject;

final class UnreadCountCallback extends com.a.b.c
{
    final TXZMainActivity activity;

    UnreadCountCallback(TXZMainActivity txzmainactivity)
    {
        activity = txzmainactivity;
    }

    @Override
    public final void a(String s, Object obj, com.a.b.d responseinfo)
    {
        JSONObject jsonobject = (JSONObject)obj;
        // A null result is only logged, and badge and fragment stay as they were.
        if (jsonobject == null)
        {
            Log.w(activity.logTag, " json is null");
        } else
        {
            Log.d(activity.logTag, (new StringBuilder(" json: ")).append(jsonobject.toString()).toString());
            try
            {
                // getInt throws JSONException when TotalCount is missing or not numeric; the catch
                // only prints the trace and changes nothing.
                int i = jsonobject.getInt("TotalCount");
                Log.d(activity.logTag, (new StringBuilder("count: ")).append(i).toString());
                // For example TotalCount 3 shows the badge and 0 hides it; both branches hand the
                // same count to coinFragment, cast to TXZGCoinFragment.
                if (i > 0)
                {
                    activity.coinBadge.show();
                    if (activity.coinFragment != null)
                    {
                        Log.d(activity.logTag, (new StringBuilder(" setUnreadMsg: ")).append(i).toString());
                        ((TXZGCoinFragment)activity.coinFragment).setUnreadMsg(i);
                    }
                } else
                {
                    activity.coinBadge.hide();
                    if (activity.coinFragment != null)
                    {
                        Log.d(activity.logTag, (new StringBuilder(" setUnreadMsg: ")).append(i).toString());
                        ((TXZGCoinFragment)activity.coinFragment).setUnreadMsg(i);
                    }
                }
            }
            catch (JSONException jsonexception)
            {
                jsonexception.printStackTrace();
            }
        }
    }
}
