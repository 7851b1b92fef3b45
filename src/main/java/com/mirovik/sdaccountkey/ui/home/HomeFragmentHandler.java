/*
 * Runs every home-screen message on the handler's looper, and each one first hides the progress
 * dialog. The current time is shifted by AppHelper.getTimeOffset(), and its second and millisecond
 * drive the 30-second window logic. Cases 1 and 6 check the window and restart the fragment's
 * timers. Cases 2 and 4 report request results, 5 steps the character refresh, and 8 reloads the
 * profile.
 */
package com.mirovik.sdaccountkey.ui.home;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.mirovik.sdaccountkey.util.AppHelper;
import com.mirovik.sdaccountkey.util.GlobalSettings;

import java.util.Calendar;

final class HomeFragmentHandler extends Handler
  {

    public final void handleMessage(Message message)
    {
      homeFragment.hideProgressDialog();
      Calendar calendar = Calendar.getInstance();
      // Subtracting the offset makes second and millisecond follow the adjusted clock rather than
      // the raw device clock.
      calendar.setTimeInMillis(System.currentTimeMillis() - AppHelper.getTimeOffset());
      int secondOfMinute = calendar.get(Calendar.SECOND);
      int millisecond = calendar.get(Calendar.MILLISECOND);
      switch(message.what)
      {
      case 1:{
    	  homeFragment.getActivity();
    	  boolean accountState = GlobalSettings.getBoolean("block_service_key", false);
          // Only a change of the stored block_service_key flag restarts the timers. firstRun
          // caches the last value, so repeated ticks with the same value do nothing.
          if(accountState != homeFragment.firstRun)
          {
        	  homeFragment.firstRun = accountState;
              Log.d(TXZHomeFragment.TAG, "msg timeout bAccountState[" + homeFragment.firstRun + "]");
              homeFragment.restartTimers();
          }
          
          else if(secondOfMinute == 30 || (secondOfMinute == 0 && homeFragment.popupShowing))
          {
        	
        	  // At second 30, or at second 0 while a popup is showing, the flag is cleared at the
        	  // window boundary.
        	  homeFragment.popupShowing = false;
          }    	  
          break;
      }     

      case 2: // '\002'
        // An arg1 of 0 shows a toast, restarts the timers and broadcasts REQUEST_PWD. Any other
        // value shows an error dialog whose confirm closes the activity.
        if(message.arg1 == 0){
            try
            {
              Toast.makeText(homeFragment.getActivity(), com.mirovik.sdaccountkey.R.string.already_open_server_reset_server_immediately, Toast.LENGTH_SHORT).show();
              homeFragment.restartTimers();
              Intent intent = new Intent("com.mirovik.akaccountkey.widget.REQUEST_PWD");
              homeFragment.getActivity().sendBroadcast(intent);
            }
            catch (Exception localException)
            {
              localException.printStackTrace();
            }
        }else{
            String errorMessage = (String)message.obj;
            // Non-empty text in obj is shown as given; otherwise showErrMsgDialog builds the
            // message from the arg1 code.
            if(errorMessage != null && errorMessage.length() > 0)
                homeFragment.showOneBtnDialog(homeFragment.getString(com.mirovik.sdaccountkey.R.string.common_warning), errorMessage, new DialogConfirmListener(this));
            else
                homeFragment.showErrMsgDialog(message.arg1, "", true);
        }
        break;

      // Same display as the case-2 error path, but the dialog keeps the activity open and
      // showErrMsgDialog gets false.
      case 4:
        String errorMessage = (String)message.obj;
        if(errorMessage != null && errorMessage.length() > 0)
            homeFragment.showOneBtnDialog(homeFragment.getString(com.mirovik.sdaccountkey.R.string.common_warning), errorMessage);
        else
            homeFragment.showErrMsgDialog(message.arg1, "", false);
        break;
      case 5:
    	  if(homeFragment.tickCount < 6){
        	  // 从当前位置起依次刷新之后的每个字符
        	  switch (homeFragment.tickCount){
        	      case 0:
        	          homeFragment.charView0.refresh();
        	      case 1:
            	      homeFragment.charView1.refresh();
        	      case 2:
            	      homeFragment.charView2.refresh();
        	      case 3:
            	      homeFragment.charView3.refresh();
        	      case 4:
            	      homeFragment.charView4.refresh();
        	      case 5:
            	      homeFragment.charView5.refresh();
        	  }
        	  homeFragment.popupShowing = true;
          }else{
        	  // Once tickCount reaches 6, the popup timer is cancelled, purged and set to null, so
        	  // it runs no further tasks.
        	  if (homeFragment.popupTimer != null){
        		  homeFragment.popupTimer.cancel();
                  homeFragment.popupTimer.purge();
                  homeFragment.popupTimer = null;
        	  }
          }     
          break;
    	  
      case 6:{
    	  // This gives the whole seconds into the current 30-second window, from 0 to 29. For
    	  // example, at 47.250 s, (250 + 47000) % 30000 = 17250, divided by 1000 is 17, so the
    	  // header reads 13".
    	  homeFragment.countdownSeconds = ((millisecond + secondOfMinute * 1000) % 30000) / 1000;
          if (homeFragment.headerText != null){
        	  homeFragment.headerText.setText(30 - homeFragment.countdownSeconds + "\"");
              if(homeFragment.countdownSeconds == 30 || homeFragment.countdownSeconds == 0)
               {
                  Log.d(TXZHomeFragment.TAG, "progress[" + homeFragment.countdownSeconds + "]");
                  homeFragment.restartTimers();
               }
            }
  
            break;
        }
	  
      case 8:
    	  homeFragment.refreshUserProfile();
    	  break;
    	
    	default:
    		break;
      }     
    }
    
    HomeFragmentHandler(TXZHomeFragment homeFragment)
    {
    	super();
    	this.homeFragment = homeFragment;
    }

		final TXZHomeFragment homeFragment;
    }
