/*
 * Collects user feedback and sends it to the server. On confirm, the text must be 1 to 140
 * characters. A few characters are then swapped out, and the text goes with the device model and
 * app version into a URL built by UrlSigner. HomeQueryHelper sends the request with a
 * FeedbackQueryCallback. The reply comes back through onResult, which passes it to
 * onFeedbackResponse. That method closes the loading indicator and either finishes the screen or
 * shows a failure toast.
 */
package com.mirovik.sdaccountkey.ui.setting;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.AppHelper;
import com.mirovik.sdaccountkey.common.net.ResponseListener;
import com.mirovik.sdaccountkey.ui.BaseActivity;
import com.mirovik.sdaccountkey.ui.HomeQueryHelper;
import com.mirovik.sdaccountkey.util.net.UrlSigner;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class TXZFeedBack extends BaseActivity implements
        ResponseListener {

	private static final String TAG = TXZFeedBack.class.getSimpleName();
	private EditText feedbackInput;

	@Override
    public final void onResult(Object result) {

        // A result that is not a JSONObject throws ClassCastException here, outside the try below;
        // a null result instead fails inside it and shows the failure toast.
        onFeedbackResponse((JSONObject) result);
    }
	
	@Override
    public final void onFeedbackResponse(JSONObject data) {
        // Closed first so the indicator goes away on success, failure and exception alike.
        closeLoading();
        // A missing or non-integer return_code throws JSONException, which is reported the same
        // way as a network failure.
        try {
            if (data.getInt("return_code") == 0) {
                Toast.makeText(this, "发送成功", Toast.LENGTH_SHORT).show();

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                imm.hideSoftInputFromWindow(feedbackInput.getWindowToken(), 0);

                finish();
            } else {
                Toast.makeText(this, "发送失败，请检查网络", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(this, "发送失败，请检查网络", Toast.LENGTH_SHORT).show();
        }
    }

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.id_title_confirm: {
			String feedbackStr = feedbackInput.getEditableText().toString();

            // length counts UTF-16 chars, so the 140 limit is in characters, not bytes.
            if (feedbackStr.length() <= 0) {
                AppHelper.showMessage(this, "还是说点啥吧，亲");
                return;

			}
            if (feedbackStr.length() > 140) {
                AppHelper.showMessage(this, "反馈内容请保持140字以内，谢谢");
                return;
            }

			// Opened only after validation passes; onFeedbackResponse closes it.
			openLoading("正在发送，请稍候...");

			Map<String, String> feedMap = new HashMap<String, String>();
            feedMap.put("m", AppHelper.getDeviceModel());
            feedMap.put("v", AppHelper.getVersion());
            if (feedbackStr != null) {
                // Each replacement swaps one character for one, so the length checked above still
                // holds: > becomes 》, < becomes 《, a backslash becomes a space and / becomes ／.
                feedbackStr = feedbackStr.replaceAll("\\>", "》").replaceAll(
                        "\\<", "《").replaceAll("\\\\", " ").replaceAll("\\/", "／");
            }
            feedMap.put("feedback", feedbackStr);

            String URL = UrlSigner.buildUrl("http://feedback.example/fk/mobile/recommand",
                    feedMap, true);
            HomeQueryHelper qh = new HomeQueryHelper(this);

            qh.query(URL, new FeedbackQueryCallback(this));
			break;
		}
		default:
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.d(TAG, "onCreate start ...");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback);
        initBackOfActionBar();
        initConfirmOfActionBar();
        initTitleOfActionBar("反馈");

		feedbackInput = (EditText) findViewById(R.id.input_content);
	}
}
