package com.mirovik.sdaccountkey.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.api.account.MsgCenterApi;
import com.mirovik.sdaccountkey.data.AccountKeyHelper;
import com.mirovik.sdaccountkey.data.model.MessageBundle;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.ListCallback;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;

/**
 * What the Ak message screens (the message centre, a sender's messages) do on a message or its sender, each answering
 * on the screen's handler.
 */
public class AkMsgBaseActivity extends BaseActivity {

	/** A page (from 1) of the messages of sender appId (message 4: the list; null when it failed). */
	static void loadAppMessages(final AkMsgBaseActivity activity, String appId, int page) {
		AccountKeyHelper.getInstance().getAppMessages(appId, page, new ListCallback() {
			@Override
			public void onListResult(int code, String message, List list) {
				activity.handler.obtainMessage(4, code == 0 ? list : null).sendToTarget();
			}
		});
	}

	/** Deletes one message (message 6: "1" done). */
	void deleteMessage(int messageId, String appId) {
		AccountKeyHelper.getInstance().deleteMessage(String.valueOf(messageId), new AkMsgResultCallback(this, 6));
	}

	/** Deletes all messages of a sender app (message 10: "1" done). */
	void deleteAppMessages(Context context, int appId) {
		AccountKeyHelper.getInstance().deleteAppMessages(String.valueOf(appId), new AkMsgResultCallback(this, 10));
	}

	/** Asks for a reply and sends it to the sender app as a private message. */
	void replyToApp(final Context context, final int appId) {
		final EditText input = new EditText(context);
		new AlertDialog.Builder(context).setTitle("回复").setView(input)
				.setPositiveButton(android.R.string.ok, new ReplyOkListener(this, input, appId)).create().show();
	}

	/** Adds a sender app to the user's black list on the server (message 2: "0" done); asks for unloaded settings. */
	void shieldSender(Context context, int sendId) {
		MessageBundle settings = AkApplication.appManager.getBlackAndWhiteConfig();
		if (settings == null) {
			showErrorDialog(context, "请先获取消息设置");
			return;
		}
		if (settings.getTags() == null)
			settings.setTags(new HashMap());
		settings.getTags().put(String.valueOf(sendId), AkApplication.msgManager.getSourceName(String.valueOf(sendId)));
		new MsgCenterApi(context).setRollSettings(settings, new JsonObjectCallback() {
			@Override
			public void onJsonObjectResult(int code, String message, JSONObject json) {
				handler.obtainMessage(2, code == 0 ? "0" : "1").sendToTarget();
			}
		});
	}
}
