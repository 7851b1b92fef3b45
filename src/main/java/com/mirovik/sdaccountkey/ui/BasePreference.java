/*
 * Base activity that shows a loading dialog while AccountKeyHelper sends a request, and passes
 * itself to the callback objects so they can act on it.
 */
package com.mirovik.sdaccountkey.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.data.AccountKeyHelper;

public class BasePreference extends Activity{
	/**
	 * Shared by both request methods; each call replaces it, so dismissProgress closes only the
	 * latest dialog.
	 */
	private ProgressDialog progressDialog = null;
	/**
	 * Does nothing here; subclasses can override it as a hook.
	 */
	public void handleMessage(Object... args) {
		
	}
	Handler handler = new PreferenceHandler(this);
	protected final void dismissProgress(){
		// The null check lets this run before any dialog was shown.
		if (progressDialog != null){
			progressDialog.dismiss();
		}
	}
	
    /**
     * Besides showing the dialog, this also starts the request.
     */
    public final void showProgress(Context context) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();
        
    	AccountKeyHelper.getInstance().sendRequest(context, new ProgressCallback(this));
    }
    
    protected final void requestWithProgress(Context context, String gsid, String cardNumber) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();
        
        AccountKeyHelper.getInstance().sendRequest(context, gsid, cardNumber, new ProgressRequestCallback(this));
    }
    
}
