/*
 * Holds an activity and an argument, so that run() hands the argument to the activity's
 * getAppVersionFromWebcontainer.
 */
package com.mirovik.sdaccountkey.activity;

final class GetAppVersionRunnable implements Runnable {
   
   final BaseWebviewActivity activity;
   
   final String arg;
   
   GetAppVersionRunnable(BaseWebviewActivity activity, String arg) {
	   this.activity = activity;
	   this.arg = arg;
   }

   @Override
   public final void run() {
      activity.getAppVersionFromWebcontainer(arg);
   }

}
