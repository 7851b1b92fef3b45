/*
 * Keeps home-screen widgets showing a six-digit dynamic password and redraws them on a repeating
 * alarm. onEnabled schedules an RTC alarm every 30 seconds that broadcasts a custom action, and
 * onReceive turns that action, or a second custom action, into refreshWidgets. refreshWidgets
 * collects every widget id for this provider and calls onUpdate. onUpdate reads the password from
 * a DynamicKeyManager shared through DynamicPasswordFragment's static accessors, draws digit
 * images when it has exactly six characters and blank digits otherwise, and wires three click
 * targets that open the same stub activity with different "gotoTarget" extras. onDisabled cancels
 * the alarm with an equal PendingIntent.
 */
package com.mirovik.sdaccountkey.widget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.RemoteViews;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.home.DynamicPasswordFragment;
import com.mirovik.sdaccountkey.activity.widgit.AkWidgetStubActivity_;
import com.mirovik.sdaccountkey.common.account.AccountSession;
import com.mirovik.sdaccountkey.common.device.DeviceChecker;
import com.mirovik.sdaccountkey.keymanage.dynamickey.AkDkPwdSwapData;
import com.mirovik.sdaccountkey.keymanage.dynamickey.DynamicKeyManager;

public class AkWidgetProvider extends AppWidgetProvider {

    private static final String TAG = AkWidgetProvider.class.getSimpleName();

    /**
     * Set only by onEnabled on the instance that handled that broadcast, so onDisabled may find it
     * null and must rebuild it.
     */
    private PendingIntent alarmIntent = null;
   
    /**
     * Asks for every id bound to this provider's ComponentName, because the alarm broadcast
     * carries no widget ids; all placed widgets are redrawn together.
     */
    private void refreshWidgets(Context context){
    	
    	   Log.d(TAG, "OnRequestPwd start ...");
  	       AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
  	       int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, AkWidgetProvider.class));
  	       // An empty array still passes and onUpdate then loops zero times.
  	       if (appWidgetIds != null) {
  	           onUpdate(context, appWidgetManager, appWidgetIds);
  	       }
    }

    @Override
    public void onDisabled(Context context) {
        Log.d(TAG, "onDisabled start ...");
        super.onDisabled(context);
        if (alarmIntent == null) {
            // Each broadcast gets a new provider instance, so rebuild the alarm's intent to cancel it.
            alarmIntent = PendingIntent.getBroadcast(context, 0, new Intent("com.mirovik.akaccountkey.widget.REQUEST_PWD"), 0);
        }
        AlarmManager mgr = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        // AlarmManager matches on the PendingIntent's action and request code 0, so the rebuilt
        // one cancels the alarm set in onEnabled.
        mgr.cancel(alarmIntent);
    }

    @Override
    public void onEnabled(Context context) {
        Log.d(TAG, "onEnabled start ...");
        super.onEnabled(context);
        Intent intentOfUpdatePassword = new Intent("com.mirovik.akaccountkey.widget.REQUEST_PWD");
        // The action string and request code 0 must stay identical to those in onDisabled, or the
        // cancel there will not match this alarm.
        alarmIntent = PendingIntent.getBroadcast(context, 0, intentOfUpdatePassword, 0);
        WidgetHelper ops = WidgetHelper.from(context);
        AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        
        // RTC uses wall-clock time and does not wake the device; the first broadcast fires at
        // ops.getStartTime(), then every 30,000 ms.
        mgr.setRepeating(AlarmManager.RTC, ops.getStartTime(), 30 * 1000, alarmIntent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "onReceive start ...");
        // A null intent or action skips the custom checks and goes straight to the base class.
        if (intent != null && intent.getAction() != null) {
            // Both custom actions trigger the same full redraw of every widget.
            if (intent.getAction().equals("com.mirovik.akaccountkey.widget.REQUEST_PWD")) {
                refreshWidgets(context);
            } else if (intent.getAction().equals("com.mirovik.akaccountkey.widget.BLOCK_PWD")) {
            	refreshWidgets(context);
            }else {
                // Standard app widget broadcasts are handled by the base class.
                super.onReceive(context, intent);
            }
        } else {
            super.onReceive(context, intent);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Log.d(TAG, "onUpdate start ...");
        WidgetHelper ops = WidgetHelper.from(context);
        String newPassword;
		// When logged out the password stays empty, which later selects the blank-digit branch.
		if(AccountSession.isLoggedIn()){
			// Reuses the manager held statically by the fragment; if none exists one is created
			// and stored there so later refreshes share it.
			DynamicKeyManager keyManager = DynamicPasswordFragment.getKeyManager();
			if(keyManager == null){
				keyManager = new DynamicKeyManager(context);
				DynamicPasswordFragment.setKeyManager(keyManager);
			}
			AkDkPwdSwapData pwdSwapData = keyManager.getPwdSwapData();
			// Missing swap data gives an empty password and blank digits.
			if(pwdSwapData != null)
				newPassword = new String(pwdSwapData.danamicpwd);
			else
				newPassword = "";
		}else{
			newPassword = "";
		}
      
        // Update the new password.
        if (newPassword != null && newPassword.length() == 6) {
            // Reached only with exactly six characters; "" or a five-character value goes to the
            // else branch. A non-empty password implies the user is logged in.
            int i, j, length = appWidgetIds.length;
            for (i = 0; i < length; i++) {
                // Change the items of every views.
                RemoteViews views = new RemoteViews(
                    context.getPackageName(), 
                    R.layout.widget_7k);
                
                // Uses the platform default charset; each byte is later cast back to a char, so
                // "482913" gives '4' for j = 0 and '3' for j = 5.
                byte[] passWord = newPassword.getBytes();
                
                // The byte array is at least as long as the six-character string, so indexes 0 to
                // 5 always exist.
                for (j = 0; j < 6; j++) {
                    //Find digit id by id and set image view to it.
                    int digitId = ops.getDigitResId((char) passWord[j]);
                    views.setImageViewResource(
                        ops.getDigitViewId(j), 
                        digitId);
                }
                
                // Login is already implied here, so only device support decides the status icon.
                if(DeviceChecker.isDeviceSupported()){
				  views.setImageViewResource(R.id.dk_status,R.drawable.v6_dk_status_on);
			  }else{
				  views.setImageViewResource(R.id.dk_status,R.drawable.v6_dk_status_off);
			  }
                
                // Distinct request codes keep the three click intents from replacing each other.
                //Dk
                Intent dk = new Intent(AkApplication.instance.getApplicationContext(), AkWidgetStubActivity_.class);
			    // NEW_TASK is required to start an activity from a non-activity context such as a
			    // widget click.
			    dk.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			    dk.putExtra("gotoTarget", "dk");
			    // Request code 0 with FLAG_UPDATE_CURRENT replaces the extras of any matching
			    // existing PendingIntent instead of creating a new one.
			    PendingIntent dkIntent = PendingIntent.getActivity(AkApplication.instance.getApplicationContext(), 0, dk, PendingIntent.FLAG_UPDATE_CURRENT);
		        views.setOnClickPendingIntent(R.id.dk_item, dkIntent);
		        Log.d(TAG,"set dk over.");
		        
		        //xcode
		        Intent xcode = new Intent(AkApplication.instance.getApplicationContext(), AkWidgetStubActivity_.class);
			    xcode.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			    // Setting the action to the current time in milliseconds makes this intent differ
			    // by action from intents built at earlier refreshes.
			    xcode.setAction(System.currentTimeMillis()+"");
			    xcode.putExtra("gotoTarget", "xcode");
			    PendingIntent xcodeIntent = PendingIntent.getActivity(AkApplication.instance.getApplicationContext(), 1, xcode, PendingIntent.FLAG_UPDATE_CURRENT);
		        views.setOnClickPendingIntent(R.id.xcode_item, xcodeIntent);
		        Log.d(TAG,"set xcode over.");
		        
		        //push
		        Intent push = new Intent(AkApplication.instance.getApplicationContext(), AkWidgetStubActivity_.class);
			    push.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			    push.setAction(System.currentTimeMillis()+"");
			    push.putExtra("gotoTarget", "push");
			    PendingIntent pushIntent = PendingIntent.getActivity(AkApplication.instance.getApplicationContext(), 2, push, PendingIntent.FLAG_UPDATE_CURRENT);
			    views.setOnClickPendingIntent(R.id.push, pushIntent);
			    Log.d(TAG,"set push over.");
                
                // Update.
                appWidgetManager.updateAppWidget(appWidgetIds[i], views);
            }
        } else {
            // Covers being logged out, missing swap data, or a password whose length is not six.
            int i, length = appWidgetIds.length;
            for (i = 0; i < length; i++) {
                // Change the items of every views.
                RemoteViews views = new RemoteViews(
                    context.getPackageName(), 
                    R.layout.widget_7k);
                for (int j = 0; j < 6; j++) {
                    //Find digit id by id and set image view to it.
                    views.setImageViewResource(
                        ops.getDigitViewId(j), 
                        R.drawable.v6_ic_digit_blank);
                }
                // change the image of key on the widget.
                //re-new the logined status and lock status.
			  if(AccountSession.isLoggedIn()&&DeviceChecker.isDeviceSupported()){
		         // Shows "on" only when logged in and the device is supported; a logged-in user
		         // with no swap data on a supported device still sees "on" beside blank digits.
		         views.setImageViewResource(R.id.dk_status,R.drawable.v6_dk_status_on);
			    }else{
				  views.setImageViewResource(R.id.dk_status,R.drawable.v6_dk_status_off);
			    }
                
                //Dk
                Intent dk = new Intent(AkApplication.instance.getApplicationContext(), AkWidgetStubActivity_.class);
			    dk.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			    dk.putExtra("gotoTarget", "dk");
			    // The click wiring repeats the other branch so taps keep working while the digits
			    // are blank.
			    PendingIntent dkIntent = PendingIntent.getActivity(AkApplication.instance.getApplicationContext(), 0, dk, PendingIntent.FLAG_UPDATE_CURRENT);
		        views.setOnClickPendingIntent(R.id.dk_item, dkIntent);
		        Log.d(TAG,"set dk over.");
		        
		        //xcode
		        Intent xcode = new Intent(AkApplication.instance.getApplicationContext(), AkWidgetStubActivity_.class);
			    xcode.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			    xcode.setAction(System.currentTimeMillis()+"");
			    xcode.putExtra("gotoTarget", "xcode");
			    PendingIntent xcodeIntent = PendingIntent.getActivity(AkApplication.instance.getApplicationContext(), 1, xcode, PendingIntent.FLAG_UPDATE_CURRENT);
		        views.setOnClickPendingIntent(R.id.xcode_item, xcodeIntent);
		        Log.d(TAG,"set xcode over.");
		        
		        //push
		        Intent push = new Intent(AkApplication.instance.getApplicationContext(), AkWidgetStubActivity_.class);
			    push.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			    push.setAction(System.currentTimeMillis()+"");
			    push.putExtra("gotoTarget", "push");
			    PendingIntent pushIntent = PendingIntent.getActivity(AkApplication.instance.getApplicationContext(), 2, push, PendingIntent.FLAG_UPDATE_CURRENT);
			    views.setOnClickPendingIntent(R.id.push, pushIntent);
			    Log.d(TAG,"set push over.");

                // Update.
                appWidgetManager.updateAppWidget(appWidgetIds[i], views);
            }
        }        
    }
}
