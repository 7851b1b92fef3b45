/*
 * Shows a toast for the outcome of an authorization flow started from
 * TXZSettingSharePermissionActivity, then closes the flow. Each callback (cancel, success with or
 * without a JSON payload, or error) ends in activity.finishAuth(), so every outcome reaches the
 * same cleanup in the activity. The success callbacks share one message resource and the error
 * callback uses another. Cancel only logs, with no toast.
 */
package com.mirovik.sdaccountkey.ui.setting;

import android.util.Log;
import android.widget.Toast;

import com.baidu.cloudsdk.BaiduException;
import com.baidu.cloudsdk.IBaiduListener;

import org.json.JSONArray;
import org.json.JSONObject;

final class BaiduAuthListener
    implements IBaiduListener
{

    final TXZSettingSharePermissionActivity activity;

    private BaiduAuthListener(TXZSettingSharePermissionActivity txzsettingsharepermissionactivity)
    {
        super();
        activity = txzsettingsharepermissionactivity;
    }

    /**
     * Package-visible constructor that delegates to the private one, which stores the activity.
     */
    BaiduAuthListener(TXZSettingSharePermissionActivity txzsettingsharepermissionactivity, byte byte0)
    {
        this(txzsettingsharepermissionactivity);
    }

    @Override
    public final void onCancel()
    {
        Log.d(TXZSettingSharePermissionActivity.TAG, "authorized oncancel");
        activity.finishAuth();
    }

    @Override
    public final void onComplete()
    {
        Log.d(TXZSettingSharePermissionActivity.TAG, "authorized onComplete");
        Toast.makeText(activity, 0x7f07005e, 0).show();
        activity.finishAuth();
    }

    /**
     * The JSON payload is ignored, so any successful completion gets the same toast as the
     * no-argument variant.
     */
    @Override
    public final void onComplete(JSONArray jsonarray)
    {
        Toast.makeText(activity, 0x7f07005e, 0).show();
        activity.finishAuth();
    }

    @Override
    public final void onComplete(JSONObject jsonobject)
    {
        Toast.makeText(activity, 0x7f07005e, 0).show();
        activity.finishAuth();
    }

    @Override
    public final void onError(BaiduException baiduexception)
    {
        // The exception text goes only to the log, while the user sees the generic error message.
        Log.d(TXZSettingSharePermissionActivity.TAG, (new StringBuilder("authorized onerror =")).append(baiduexception.toString()).toString());
        Toast.makeText(activity, 0x7f07005f, 0).show();
        activity.finishAuth();
    }
}
