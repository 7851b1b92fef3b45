package com.mirovik.sdaccountkey.activity.gask;

import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.http.ResultCallback;
import com.mirovik.sdaccountkey.b.e.network.GaskGameManager;
import com.mirovik.sdaccountkey.gask.util.GaskNavigator;

//提问结果回调
final class SubmitCallback implements ResultCallback {
    final QuestionPub questionPub;

    SubmitCallback(QuestionPub questionPub) {
        this.questionPub = questionPub;
    }

    /**
     * Progress dialog is hidden for every code. 0 is success, -1 to -6 each get their own message,
     * other codes do nothing.
     */
    public final void onResult(int i, String s) {
        questionPub.hideProgressDialog();
        switch (i) {
            case -6:
                GaskNavigator.showToast(questionPub, "哦呀，您被禁言了");
                break;

            case -5:
                // Focus is dropped before the dialog opens.
                questionPub.contentEdit.clearFocus();
                questionPub.showSimpleContentDialog("没有昵称", "没有昵称不能发言，您要现在去取个么？", new ClearNicknameClickListener(this), new DismissDialogClickListener(this));
                break;

            case -4:
                GaskNavigator.showToast(questionPub, "您的G蛋不够了");
                break;
            case -3:
                GaskNavigator.showToast(questionPub, "哦呀，悬赏额好像不对");
                break;

            case -2:
                GaskNavigator.showToast(questionPub, "问题长度请保持在5到150字");
                break;

            case -1:
                GaskNavigator.showToast(questionPub, "咦？您的问题呢？");
                break;

            case 0:
                GaskNavigator.showToast(questionPub, "提问成功");
                // The draft title, catalog and content in GlobalSettings are removed only on
                // success, so a failed post keeps them.
                GlobalSettings.remove("temp_post_title");
                GlobalSettings.remove("temp_post_catalog");
                GlobalSettings.remove("temp_post_content");
                GaskGameManager.setOverrideFlag(true);
                questionPub.finish();
                break;

            default:
                break;
        }
    }
}
