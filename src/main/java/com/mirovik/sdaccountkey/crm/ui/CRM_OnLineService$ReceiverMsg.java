/*
 * Receives chat-status broadcasts for the online support screen and applies them to the owning
 * CRM_OnLineService activity, changing its package-private fields and views directly. Each
 * broadcast carries an "rs" status code and a "msg" text. Codes "1" and "98" post msg as a system
 * message, and "2" posts a queue-position notice. Code "99" shows the tip and every other code
 * hides it, while "-1" and "out" close the session. System messages are appended to
 * service.messages as JSON strings of type "4" and redrawn by refreshMessages. The activity
 * registers this receiver when a chat message is sent or when it resumes online, and the closing
 * codes stop the background service and unregister the receiver.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.crm.message.CrmMessageSender;
import com.mirovik.sdaccountkey.crm.service.CRM_OnLine_Service;
import com.mirovik.sdaccountkey.database.MessageDao;
import com.mirovik.sdaccountkey.util.GlobalSettings;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CRM_OnLineService$ReceiverMsg extends BroadcastReceiver{
	
	/**
	 * The activity whose fields and views every branch reads and changes; refreshMessages and
	 * setSelection rely on the messageAdapter the activity creates in onResume.
	 */
	final CRM_OnLineService service;
	
	public CRM_OnLineService$ReceiverMsg(CRM_OnLineService service){
		super();
		this.service = service;
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		Log.d("收到广播", "1111");
		// Looked up on every broadcast so the "99" check below can show or hide it.
		LinearLayout questionAnswerTip = (LinearLayout)service.findViewById(R.id.hot_tip);
		if(intent != null){
			try {
				// A missing "rs" extra makes the equals calls below throw, and the catch turns
				// that into a log entry with no screen change.
				String rs = intent.getStringExtra("rs");
				String msg = intent.getStringExtra("msg");
				
				// Codes "1" and "98" do the same thing: queued is cleared and msg is shown as a
				// type "4" system message. Here isshow is "0" when isTimeout reports more than
				// five minutes since the last recorded time, else "1".
				if (rs.equals("1")) {
					service.queued = false;
					SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
					
					String buffer = String.format("{\"type\":\"4\",\"title\":\"%s\",\"isshow\":\"" + (service.isTimeout(dateFormat.format(new Date()))?"0":"1") +"\",\"date\":\"" + dateFormat.format(new Date()) +"\"}", msg);
					service.messages.add(buffer);
					service.refreshMessages();
					
					
				}
				
				// Every code except "99" hides the tip, so it stays visible only until the next
				// broadcast arrives.
				if (rs.equals("99")) {
					questionAnswerTip.setVisibility(View.VISIBLE);
				} else {
					questionAnswerTip.setVisibility(View.GONE);
				}
				
                if (rs.equals("98")) {
                    service.queued = false;
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String buffer = String.format("{\"type\":\"4\",\"title\":\"%s\",\"isshow\":\"" + (service.isTimeout(dateFormat.format(new Date()))?"0":"1") +"\",\"date\":\"" + dateFormat.format(new Date()) +"\"}", msg);
                    service.messages.add(buffer);
                    service.refreshMessages();
                }
				
				// Queue position, with msg as the count of users ahead. The notice is shown and
				// saved only while queued is false, then queued blocks repeats until another code
				// or the activity clears it; the list still scrolls to the end on every "2".
				if (rs.equals("2")) {
					if (!service.queued) {
						SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
						String buffer = String.format("{\"type\":\"4\",\"title\":\"%s\",\"isshow\":\"" + (service.isTimeout(dateFormat.format(new Date()))?"0":"1") +"\",\"date\":\"" + dateFormat.format(new Date()) +"\"}", "正在为您排队，请稍等。 在您之前还有" + msg + "位用户，等待期间您可以进行其他操作。");
						MessageDao.saveMessage(GlobalSettings.getString2("crm_current_appid", "0"), "正在为您排队，请稍等。 在您之前还有" + msg + "位用户，等待期间您可以进行其他操作。", "4", "", "", dateFormat.format(new Date()));
						
						service.messages.add( buffer);
						service.refreshMessages();							
						service.queued = true;
					}
					
					service.messageList.setSelection(service.messageAdapter.getCount());
				}
				
				// Session closed: show the end notice and clear the talk and online flags both in
				// memory and in GlobalSettings. Hide the session controls, stop CRM_OnLine_Service
				// and unregister this receiver, so no more broadcasts arrive until the activity
				// registers it again.
				if (rs.equals("-1")) {
					service.questionLayout.setVisibility(View.GONE);
					SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
					String buffer = String.format("{\"type\":\"4\",\"title\":\"%s\",\"isshow\":\"" + (service.isTimeout(dateFormat.format(new Date()))?"0":"1") +"\",\"date\":\"" + dateFormat.format(new Date()) +"\"}", "本次客服对话已经结束，您可以继续您关注的问题");
					service.messages.add(buffer);
					service.refreshMessages();
					CrmMessageSender.talkEnabled = false;
					GlobalSettings.putBoolean("crm_os_istalk", false);
					Log.d("OS对话关闭", "OS对话关闭5");						
					service.online = false;
					service.queued = false;
					GlobalSettings.putBoolean("crm_online", false);
					service.endButton.setVisibility(View.GONE);
					service.toggleButton.setVisibility(View.GONE);
					service.onlineIcon.setVisibility(View.GONE);
					service.mBackImageView.setVisibility(View.VISIBLE);
					Intent intentT = new Intent();
					intentT.setClass(service, CRM_OnLine_Service.class);
					service.stopService(intentT);						
					service.unregisterReceiver(service.receiver);
					
					service.messageList.setSelection(service.messageAdapter.getCount());
				}
				
				// Queue full: the same teardown as "-1", but with a queue-full notice on screen.
				if (rs.equals("out")) {
					service.questionLayout.setVisibility(View.GONE);
					SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

					String buffer = String.format("{\"type\":\"4\",\"title\":\"%s\",\"isshow\":\"" + (service.isTimeout(dateFormat.format(new Date()))?"0":"1") +"\",\"date\":\"" + dateFormat.format(new Date()) +"\"}", "很抱歉，目前人工客服排队已满，请您稍后尝试转接人工客服，给您带来的不便，敬请谅解。");
					MessageDao.saveMessage(GlobalSettings.getString2("crm_current_appid", "0"), "本次客服对话已经结束，您可以继续您关注的问题", "4", "", "", dateFormat.format(new Date()));
					service.messages.add(buffer);
					service.refreshMessages();
					CrmMessageSender.talkEnabled = false;
					GlobalSettings.putBoolean("crm_os_istalk", false);
					Log.d("OS对话关闭", "OS对话关闭6");
					GlobalSettings.putBoolean("crm_online", false);
					service.online = false;
					service.queued = false;
					service.endButton.setVisibility(View.GONE);
					service.toggleButton.setVisibility(View.GONE);
					service.onlineIcon.setVisibility(View.GONE);
					service.mBackImageView.setVisibility(View.VISIBLE);							
					Intent intentT = new Intent();
					intentT.setClass(service, CRM_OnLine_Service.class);
					service.stopService(intentT);
					service.unregisterReceiver(service.receiver);							
					service.messageList.setSelection(service.messageAdapter.getCount());						
				}

			} catch (Exception ex) {
				// Any exception thrown by the branches above ends here, and only the msg extra is
				// logged.
				Log.i("os err", intent.getStringExtra("msg"));
			}
		}
		
	}
}
