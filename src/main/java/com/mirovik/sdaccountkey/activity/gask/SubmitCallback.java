package com.mirovik.sdaccountkey.activity.gask;

import com.mirovik.sdaccountkey.b.e.network.GaskGameManager;
import com.mirovik.sdaccountkey.http.ResultCallback;
import com.mirovik.sdaccountkey.util.GlobalSettings;

/**
 * The reply to asking a question. Asked: the draft is dropped, the question list is marked for a reload and the
 * screen closes. A refusal keeps the draft and names the reason.
 */
final class SubmitCallback implements ResultCallback {
    final QuestionPub activity;

    SubmitCallback(QuestionPub activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int code, String message) {
        activity.hideProgressDialog();
        switch (code) {
            case 0:
                Toaster.show(activity, "提问成功");
                GlobalSettings.remove("temp_post_title");
                GlobalSettings.remove("temp_post_catalog");
                GlobalSettings.remove("temp_post_content");
                GaskGameManager.setOverrideFlag(true);
                activity.finish();
                break;
            case -1:
                Toaster.show(activity, "咦？您的问题呢？");
                break;
            case -2:
                Toaster.show(activity, "问题长度请保持在5到150字");
                break;
            case -3:
                Toaster.show(activity, "哦呀，悬赏额好像不对");
                break;
            case -4:
                Toaster.show(activity, "您的G蛋不够了");
                break;
            case -5:
                Toaster.show(activity, "没有昵称不能发言");
                break;
            case -6:
                Toaster.show(activity, message == null || message.length() == 0 ? "哦呀，您被禁言了" : message);
                break;
            default:
                Toaster.show(activity, "发布失败");
                break;
        }
    }
}
