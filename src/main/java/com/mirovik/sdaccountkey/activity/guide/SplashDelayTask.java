/*
 * Background task that waits a set time off the UI thread, then on the UI thread passes the stored
 * intent to the splash activity to start it and finish.
 */
package com.mirovik.sdaccountkey.activity.guide;

import android.content.Intent;
import android.os.AsyncTask;

final class SplashDelayTask extends AsyncTask {

	final AkSplashActivity activity;
	private long delayMillis=0;
	private Intent nextIntent;
	
	private SplashDelayTask(AkSplashActivity activity,long delayMillis,Intent nextIntent) {
		this.activity=activity;
		this.delayMillis=delayMillis;
		this.nextIntent=nextIntent;
	}

	/**
	 * The extra byte argument is not used; it only gives this package-visible constructor a
	 * different signature from the private one.
	 */
	SplashDelayTask(AkSplashActivity activity,long delayMillis,Intent nextIntent,byte unused) {
		this(activity,delayMillis,nextIntent);
	}
	
	private String sleepDelay(){
		// A negative delay skips sleeping, and an interrupted or failed sleep is ignored, so
		// onPostExecute still runs.
		if(delayMillis >= 0){
			try {
				Thread.sleep(delayMillis);
			} catch (Exception e) {
				
			}
		}
		return null;
	}
	
	@Override
	protected final Object doInBackground(Object... params) {
		
		return sleepDelay();
	}

	@Override
	protected final void onPostExecute(Object result) {
		activity.startActivityAndFinish(nextIntent);
	}

}
