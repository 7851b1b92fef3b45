/*
 * Feedback screen that sends the typed text to a remote service and reports the outcome through a
 * handler. sendFeedback shows sendingDialog and issues the request with the activity as its
 * RequestCallback. onResponse or onError then turns the reply into a result code, closes the
 * dialog and posts message 10 to messageHandler. sendingDialog also marks that a reply is still
 * awaited, and onDestroy clears it.
 */
package com.mirovik.sdaccountkey.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.AccountInfoUtil;
import com.mirovik.sdaccountkey.base.DownloadHelper;
import com.mirovik.sdaccountkey.base.RequestCallback;
import com.mirovik.sdaccountkey.base.ResultCodes;
import com.mirovik.sdaccountkey.util.TicketProvider;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 反馈界面
 */
public class Ak_FeedBack extends AkBackBaseActivity implements RequestCallback {
	ProgressDialog dialog = null;
	ProgressDialog sendingDialog;
	Handler messageHandler = new FeedbackMessageHandler(this);
	EditText feedbackInput;
	Context context;
	private Drawable backgroundDrawable = null;

	/**
	 * 显示发送进度并提交反馈内容
	 */
	static void sendFeedback(Ak_FeedBack back, String feedback) {
		// Stored on the activity so that onResponse and onDestroy can close it.
		back.sendingDialog = new ProgressDialog(back.context);
		back.sendingDialog.setMessage("\u6b63\u5728\u53d1\u9001\uff0c\u8bf7\u7a0d\u5019...");
		back.sendingDialog.show();
		Map map = new HashMap<>();
		Context context = back.context;
		map.put("m", TicketProvider.getTicket(context, 932));
		map.put("v", AccountInfoUtil.getVersionName());
		map.put("feedback", feedback);
		DownloadHelper.request("http://service.example/mobile/recommand/", null, map, back);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ak_feedback);
		// Kept in a field so onDestroy can detach its callback.
		backgroundDrawable = getResources().getDrawable(R.drawable.bg);
		((RelativeLayout) findViewById(R.id.feedback_ui)).setBackgroundDrawable(backgroundDrawable);
		((RelativeLayout) findViewById(R.id.submit_feedback)).setOnClickListener(new FeedbackSubmitListener(this));
		((RelativeLayout) findViewById(R.id.cancel_feedback)).setOnClickListener(new BackClickListener(this));
		feedbackInput = (EditText) findViewById(R.id.input_feedback);
		// sendFeedback reads this field, so it must be set before a submit click can arrive.
		context=this;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dismissing here keeps the dialog window from outliving the activity, and nulling it
		// makes a later onResponse post nothing.
		if (sendingDialog != null && sendingDialog.isShowing()){
			sendingDialog.dismiss();
			sendingDialog = null;
		}
		if (backgroundDrawable != null){
			backgroundDrawable.setCallback(null);
		}
	}
	@Override
	public final void onError() {
		// A failed request is handled as a null result, which yields code -1.
		onResponse(null);
	}
	@Override
	public final void onResponse(JSONObject result) {
		int resultCode = -1;
		Message msg = messageHandler.obtainMessage(10);
		try{
			// Only a return_code of "0" counts as success; a missing key makes getString throw.
			// For example, {} gives PARSE_ERROR and {"return_code":"1"} gives -1.
			if (result != null && "0".equals(result.getString("return_code"))){
				resultCode = 0;
			}else{
				resultCode = -1;
			}
		}catch(JSONException ex){
			ex.printStackTrace();
			resultCode = ResultCodes.PARSE_ERROR;
		}
		msg.arg1 = resultCode;
		// The message is posted only while the dialog is still up, so a reply after onDestroy, or
		// a second callback, is dropped.
		if (sendingDialog != null && sendingDialog.isShowing()){
			sendingDialog.dismiss();
			sendingDialog = null;
			messageHandler.sendMessage(msg);
		}
	}
}
