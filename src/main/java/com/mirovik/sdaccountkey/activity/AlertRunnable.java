/*
 * Holds an activity and a message so that a later run() passes the message to that activity's
 * alertFromWebcontainer.
 */
package com.mirovik.sdaccountkey.activity;

final class AlertRunnable implements Runnable {
   
   final BaseWebviewActivity activity;
   
   final String message;

   AlertRunnable(BaseWebviewActivity activity, String message) {
	   this.activity = activity;
	   this.message = message;
   }

   @Override
   public final void run() {
      activity.alertFromWebcontainer(message);
   }

}
