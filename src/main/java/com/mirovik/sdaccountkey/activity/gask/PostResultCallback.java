/*
 * Handles the result of posting a question from GaskGiveBenefitsActivity. On success it clears the
 * saved draft title, catalog and content, sets the game manager's override flag and goes on to
 * share the article with the selected users. On failure it hides the progress dialog and maps the
 * error code to a message.
 */
package com.mirovik.sdaccountkey.activity.gask;

import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.http.ResultCallback;
import com.mirovik.sdaccountkey.b.e.network.GaskGameManager;

final class PostResultCallback implements ResultCallback {

    @Override
    public final void onResult(int code, String msg) {
        // On success this callback does not hide the progress dialog.
        if(code == 0) {
            GlobalSettings.remove("temp_post_title");
            GlobalSettings.remove("temp_post_catalog");
            GlobalSettings.remove("temp_post_content");
            GaskGameManager.setOverrideFlag(true);
            //post question successfully
            GaskGiveBenefitsActivity.shareToSelectedUsers(activity, activity.article);
        } else {
        	activity.hideProgressDialog();
            switch(code) {
                case -6: 
                    GaskIntents.showToast(activity,"哦呀，您被禁言了");
                    break;
                case -5: 
                        // A missing nickname gets a two-button dialog instead of a toast; both
                        // buttons only hide the dialog through this callback's activity.
                        activity.showSimpleContentDialog("没有昵称","没有昵称不能发言，您要现在去取个么？", new FirstDialogCloseListener(this), new SecondDialogCloseListener(this));
                    break;
                case -4:
                    GaskIntents.showToast(activity,"您的G蛋不够了");
                    break;
                case -3: 
                    GaskIntents.showToast(activity,"哦呀，悬赏额好像不对");
                    break;
                case -2: 
                    GaskIntents.showToast(activity,"问题长度请保持在5到150字");
                    break;
                case -1: 
                    GaskIntents.showToast(activity,"咦？您的问题呢？");
                    break;
                // Any code other than 0 to -6 gets the generic publish-failed toast.
                default:
                    GaskIntents.showToast(activity,"发布失败");
                    break;
            }
        }
    }

    PostResultCallback(GaskGiveBenefitsActivity gaskgivebenefitsactivity) {
        super();
        activity = gaskgivebenefitsactivity;
    }

    final GaskGiveBenefitsActivity activity;
}
