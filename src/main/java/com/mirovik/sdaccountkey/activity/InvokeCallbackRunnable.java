/*
 * Calls the activity's JavaScript callback in mWebView with one quoted string argument.
 */
package com.mirovik.sdaccountkey.activity;

final class InvokeCallbackRunnable implements Runnable {
   
   final BaseWebviewActivity activity;
   
   final String argument;

   InvokeCallbackRunnable(BaseWebviewActivity activity, String argument) {
	   this.activity = activity;
	   this.argument = argument;
   }

	public final void run() {
		// callbackStr is read from the activity when run() executes, not when the runnable is
		// built, so it uses whichever callback is set at that moment.
		activity.mWebView.loadUrl("javascript:" + activity.callbackStr + "('" + argument + "')");
	}

}
