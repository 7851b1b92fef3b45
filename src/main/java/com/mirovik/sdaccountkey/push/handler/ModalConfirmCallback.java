/*
 * Handles the JSON reply to the modal-confirm request. When return_code is 0, it URL-decodes
 * data.msg as UTF-8, parses that as a JSON object and copies its fields into a MessageDetail2.
 * When getType() is 5 and the content is non-empty, it opens TxzConfirmWebviewActivity in a new
 * task with the detail under the extra "md". Any failure along the way is logged, and nothing
 * opens.
 */
package com.mirovik.sdaccountkey.push.handler;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.data.model.MessageDetail2;

import java.net.URLDecoder;

import org.json.JSONObject;

final class ModalConfirmCallback extends com.a.b.c {
	final ModalConfirmLoginHandler owner;
	ModalConfirmCallback(ModalConfirmLoginHandler o) {
		owner = o;
	}
	@Override
	public final void a(String url, Object resp, com.a.b.d info) {
		JSONObject json = (JSONObject) resp;
		Log.i(ModalConfirmLoginHandler.TAG, ModalConfirmLoginHandler.TAG + " request: [" + url + "], response: [" + json + "]");
		try {
			// A null reply or a non-zero return_code ends quietly; a missing return_code throws,
			// and the catch below logs it.
			if (json != null && json.getInt("return_code") == 0) {

				JSONObject data = json.getJSONObject("data");
	            String msg = URLDecoder.decode(data.getString("msg"), "UTF-8");
	            JSONObject mymsg = new JSONObject(msg);
	            MessageDetail2 msgDetail = new MessageDetail2();
		        // Each getString or getInt here throws if its key is absent or has the wrong type,
		        // so the inner message must carry every key read, VoiceType included.
		        msgDetail.setCallback(mymsg.getString("Callback"));
		        msgDetail.setConfirmBtnStyle(mymsg.getInt("ConfirmBtnStyle"));
		        msgDetail.setConfirmBtnText(mymsg.getString("ConfirmBtnText"));
		        msgDetail.setContent(mymsg.getString("Content"));
		        msgDetail.setContentList(mymsg.getString("ContentList"));
		        msgDetail.setDelyBtnText(mymsg.getString("DelyBtnText"));
		        msgDetail.setImageUrl(mymsg.getString("ImageUrl"));
		        msgDetail.setSessionKey(mymsg.getString("SessionKey"));
		        msgDetail.setTitle(mymsg.getString("Title"));
		        msgDetail.setUiType(mymsg.getInt("UIType"));
		        mymsg.getInt("VoiceType");

		        MessageDetail2.initDefaults();
		        msgDetail.setConfirmKey(mymsg.getString("ConfirmKey"));
		        msgDetail.setAbstract(mymsg.getString("Abstract"));
		        msgDetail.setRemark(mymsg.getString("Remark"));

		        Intent intent = null;
	        	// Only type 5 maps to a screen; every other type leaves intent null, and the
	        	// method returns without opening anything.
	        	switch(msgDetail.getType()) {

	        	// webview confirm UI
	        	case 5:
	        		if (msgDetail.getContent() != null && !msgDetail.getContent().equals("")) {
	        			intent = new Intent().setClassName(AkApplication.getInstance(), "com.mirovik.sdaccountkey.ui.pushMsgLogin.TxzConfirmWebviewActivity");
	        		}
	        		break;
	        	default:
	        		break;
	        	}

	        	if (intent == null) {
	        		return;
	        	}
	        	Bundle bd = new Bundle();
				bd.putSerializable("md", msgDetail);
				intent.putExtras(bd);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

				owner.context.startActivity(intent);
			}

		} catch (Exception e) {
			Log.e(ModalConfirmLoginHandler.TAG, "parse json [" + json + "] exception:", e);
		}
	}
}
