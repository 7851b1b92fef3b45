/*
 * Runs on the thread of its Looper and turns each Message into a call to the owning BaseActivity's
 * refresh. Code -3 also passes the text stored under "etip" in the message's data Bundle. The
 * listed codes from -2 to 18, and 101, pass only what and obj. Any other code is dropped.
 */
package com.mirovik.sdaccountkey.activity;

import android.os.Handler;
import android.os.Message;

final class ActivityMessageHandler extends Handler  {
	final BaseActivity activity;
	
	ActivityMessageHandler(BaseActivity activity) {
		this.activity = activity;
	}
	
    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);

        // Codes 7 to 9, 19 to 100 and every other value not listed fall through to default and
        // never reach the activity, so a new code needs its own case here.
        switch (msg.what) {
        case -3:	// 附带提示文本的通知
        	// getData creates an empty Bundle when none was set, so a message without "etip"
        	// yields null text rather than an exception.
        	String txt = msg.getData().getString("etip");
        	activity.refresh(msg.what, msg.obj, txt);
            
            break;
        case -2:
        	activity.refresh(msg.what, msg.obj);
        	
        	break;
        case -1:
        	activity.refresh(msg.what, msg.obj);
        	
        	break;
        case 0:
        	activity.refresh(msg.what, msg.obj);
            
            break;
        case 1:
        	activity.refresh(msg.what, msg.obj);
            
            break;
        case 2:
        	activity.refresh(msg.what, msg.obj);
            
            break;
        case 3:
        	activity.refresh(msg.what, msg.obj);
            
            break;
        case 4:
        	activity.refresh(msg.what, msg.obj);
            
            break;
        case 5:
        	activity.refresh(msg.what, msg.obj);
            
            break;
        case 6:
        	activity.refresh(msg.what, msg.obj);
            
            break;
        case 10:
        	activity.refresh(msg.what, msg.obj);
            
            break;
        case 11:
        	activity.refresh(msg.what, msg.obj);
            
            break;
        case 12:
        	activity.refresh(msg.what, msg.obj);
            
            break;
        case 13:
        	activity.refresh(msg.what, msg.obj);
            
            break;
        case 14:
        	activity.refresh(msg.what, msg.obj);
            
            break;
        case 15:
        	activity.refresh(msg.what, msg.obj);
            
            break;
        case 16:
        	activity.refresh(msg.what, msg.obj);
            
            break;
        case 17:
			activity.refresh(msg.what, msg.obj);
    		
    		break;
		case 18:
			activity.refresh(msg.what, msg.obj);
			
			break;
		case 101:
			activity.refresh(msg.what, msg.obj);
			
			break;
        default: 
            break;
        }
    }
}
