/*
 * Acts on SaveCallback's result. Code 0 opens the success screen with the phone number and booking
 * date. Code 1 shows fail.statusText when it is non-empty and returns to the manager screen. Other
 * codes do nothing.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class SaveResultHandler extends Handler{
	final CRM_PreCalledFail fail;
	SaveResultHandler(CRM_PreCalledFail fail){
		this.fail=fail;
	}
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if(msg.what==0)
		{
			Intent intent=new Intent();
			intent.setClass(fail,CRM_PreCalledSuccess.class);
			intent.putExtra("phoneNumber",fail.phoneNumber);
			intent.putExtra("preDate",fail.bookingDate);
			fail.startActivity(intent);
		}
		else if(msg.what==1){
    		// statusText must not be null here, since equals is called on it.
    		if(!fail.statusText.equals("")){
    			Toast.makeText(fail, fail.statusText, Toast.LENGTH_SHORT).show();
    		}

    		Intent intent=new Intent();
    		intent.setClass(fail, CRM_PrecalledBigClientManager.class);
    		fail.startActivity(intent);
    	}
	}
}
