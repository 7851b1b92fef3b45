/*
 * Collects feedback text. The action bar's confirm button reaches validateAndSubmit through
 * onClick, and empty or over-long input gets a dialog. Valid input goes to submitFeedback, which
 * posts the current account, app version and escaped text, leaving the reply to
 * FeedbackResultCallback.
 */
package com.mirovik.sdaccountkey.activity.setting;

import android.view.View;
import android.widget.EditText;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.core.AppInfo;
import com.mirovik.sdaccountkey.core.account.AccountSession;
import com.mirovik.sdaccountkey.core.net.request.PostRequest;

import java.util.HashMap;
import java.util.Map;

public class TXZFeedBack extends BaseActivity {
    private static final String LOG_TAG = TXZFeedBack.class.getSimpleName();
    protected EditText feedbackInput;

    private void validateAndSubmit() {
        String feedbackMsg = this.feedbackInput.getEditableText().toString();
        // Accepted length is 1 to 140 characters inclusive; 0 or 141 characters each get a dialog
        // and nothing is sent.
        if (feedbackMsg.length() <= 0) {
            showOneBtnDialog(getString(2131623942), "还是说点啥吧，亲");
        } else if (feedbackMsg.length() > 140) {
            showOneBtnDialog(getString(2131623942), "反馈内容请保持140字以内，谢谢");
        } else {
            submitFeedback(feedbackMsg);
        }
    }

    protected void initActionBar() {
        initBackOfActionBar();
        initConfirmOfActionBar();
        initTitleOfActionBar("反馈");
    }

    @Override
    public void onClick(View v) {
        // super.onClick handles every click before the confirm id is checked.
        super.onClick(v);
        if (R.id.actionbar_text_confirm == v.getId()) {
            validateAndSubmit();
        }
    }

    /**
     * The loading dialog is shown before the request; FeedbackResultCallback receives the result.
     */
    private void submitFeedback(String msg) {
        showDialogLoading(getString(2131623958));
        Map getParams = new HashMap<>();
        getParams.put("m", AccountSession.getCurrentAccount());
        getParams.put("v", AppInfo.getVersionName());
        if (msg != null) {
            // Angle brackets become full-width 《 》, backslashes become spaces and slashes become
            // full-width ／, so "a<b>/c" is sent as "a《b》／c".
            msg = msg.replaceAll("\\>", "》").replaceAll("\\<", "《").replaceAll("\\\\", " ").replaceAll("\\/", "／");
        }
        getParams.put("feedback", msg);
        new PostRequest(this).post("http://feedback.example/fk/app/mobile/recommand", 936, getParams, new FeedbackResultCallback(this));
    }
}
