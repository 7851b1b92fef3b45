/*
 * Reports the result of a booking save to fail.messageHandler, with message 0 for success and
 * message 1 for any failure. statusText is always set before message 1 is sent, because
 * SaveResultHandler reads it to show the error.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import com.a.b.c;
import com.a.b.d;

final class SaveCallback extends c{
	/*
	 * 接收来自接口数据的处理
	 *  */
	final CRM_PreCalledFail fail;
	SaveCallback(CRM_PreCalledFail fail){
		this.fail=fail;
	}
	@Override
	public void a(String url, Object object, d ri) {
		JSONObject jb=(JSONObject)object;
		Log.i(getClass().getName(), "saveCallBack--object="+jb);
		// A null reply and a JSONException both give the same fixed network error text.
		if (jb == null) {
			fail.statusText="预约失败,可能是因为网络不稳定。请稍后再试";
			fail.messageHandler.sendEmptyMessage(1);
			return;
		}
		try {
			// Success needs status "200" (as the booking form's PreCallBookingCallback reads the same
			// booking.save reply) and data equal to "ok" ignoring case. Anything else reports
			// the server message.
			if(jb.getString("status").equals("200")){
            	// A reply with no data key throws here and takes the catch path.
            	if(jb.getString("data").toLowerCase().equals("ok")){
            		fail.messageHandler.sendEmptyMessage(0);
            	}
            	else {
            		fail.statusText=jb.getString("message");
            		Log.i(getClass().getName(), "saveCallBack--message="+fail.statusText);
            		fail.messageHandler.sendEmptyMessage(1);
            	}
			}else {
				fail.statusText=jb.getString("message");
				Log.i(getClass().getName(), "saveCallBack--message="+fail.statusText);
				fail.messageHandler.sendEmptyMessage(1);
			}
		} catch (JSONException e) {
			fail.statusText="预约失败,可能是因为网络不稳定。请稍后再试";
			Log.i(getClass().getName(), "saveCallBack--message="+fail.statusText);
			fail.messageHandler.sendEmptyMessage(1);
		}
		
	}

}
