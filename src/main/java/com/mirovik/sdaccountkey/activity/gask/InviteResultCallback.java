/*
 * Handles the reply to the ask request. It always hides the progress dialog first. On code 0 it
 * opens GAskAnimationActivity with the user list and the counts, then closes this screen; any
 * other code shows the result text with the code in a toast.
 */
package com.mirovik.sdaccountkey.activity.gask;

import android.content.Intent;

import com.mirovik.sdaccountkey.core.http.api.AskResultCallback;
import com.mirovik.sdaccountkey.gask.util.GaskNavigator;

import java.util.ArrayList;
import java.util.List;

final class InviteResultCallback implements AskResultCallback {
    
    @Override
    public final void onAskResult(int code, String result, int friendCount, int doctorCount,
            List userList) {
        activity.hideProgressDialog();
        if(code == 0) {
            GaskNavigator.showToast(activity, "提问成功");
            Intent intent = new Intent(activity, GAskAnimationActivity.class);
            // The list is copied into an ArrayList so it can go into the intent as a Serializable
            // extra; a null userList would throw here.
            intent.putExtra("user_list", new ArrayList(userList));
            intent.putExtra("doctor_count", doctorCount);
            intent.putExtra("friend_count", friendCount);
            activity.startActivity(intent);
            activity.finish();
            return;
        }
        GaskNavigator.showToast(activity, result + "(错误码: " + code + ")");
    }
    
    InviteResultCallback(GaskGiveBenefitsActivity gaskgivebenefitsactivity) {
        super();
        activity = gaskgivebenefitsactivity;
    }
    
    final GaskGiveBenefitsActivity activity;
}
