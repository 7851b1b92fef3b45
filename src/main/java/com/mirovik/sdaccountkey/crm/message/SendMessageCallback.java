/*
 * Completes the first-contact step of CrmMessageSender.sendMessage. When invoked, it logs the
 * response, sets talkEnabled and resends through sendMessage with the stored arguments. Exceptions
 * from that resend are only printed.
 */
package com.mirovik.sdaccountkey.crm.message;

import android.util.Log;

import com.a.b.c;
import com.a.b.d;

//发送消息回调
final class SendMessageCallback extends c
{
	final c callback;
	final String game;
	final String name;
	final String content;
	final CrmMessageSender owner;
	final String userToken;
	final String baseUrl;

	SendMessageCallback(CrmMessageSender crmMessageSender, String game, String name, String content, c messagecallback, String baseUrl, String userToken)
	{
		owner = crmMessageSender;
		this.game = game;
		// The sender passes content and content2 into these two slots, so name holds content and
		// content holds content2; the resend passes them back in the same order.
		this.name = name;
		this.content = content;
		callback = messagecallback;
		this.baseUrl = baseUrl;
		this.userToken = userToken;
	}

	//回调
	@Override
	public final void a(String s, Object s1, d responseinfo)
	{
		s1 = (String)s1;
		
		Log.i("sendMsg","用户上线成功" + s1);
		
		owner.talkEnabled = true;
		
		try
		{
			owner.sendMessage(
				game,
				name,
				content,
				callback,
				baseUrl,
				userToken
			);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
}
