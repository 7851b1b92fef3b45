/*
 * Holds a function name and one argument, so that run() calls that JavaScript function in the
 * activity's mWebView with the argument as a string.
 */
package com.mirovik.sdaccountkey.activity;

final class CallJsFunctionRunnable implements Runnable {

	final BaseWebviewActivity activity;

	final String functionName;

	final String argument;

	CallJsFunctionRunnable(BaseWebviewActivity activity, String functionName, String argument) {
		this.activity = activity;
		this.functionName = functionName;
		this.argument = argument;
	}

	@Override
	public final void run() {
		// The argument goes inside single quotes as a string literal, so name f with argument abc
		// loads javascript:f('abc').
		activity.mWebView.loadUrl("javascript:" + functionName + "('" + argument + "')");
	}
}
