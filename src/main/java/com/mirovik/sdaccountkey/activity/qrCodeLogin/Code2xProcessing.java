/*
 * Sends a scanned QR login code to the account service. doLogin takes the code and login id from
 * scanResult, shows a loading dialog and runs an AccountInfoRequest whose reply goes to a
 * ProcessingCallback. loginStarted keeps the request from being sent twice by one instance.
 * scanResult must be set before startLogin is called. The dialog helpers show a non-cancelable
 * message whose OK button finishes the activity.
 */
package com.mirovik.sdaccountkey.activity.qrCodeLogin;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.business.net.request.AccountInfoRequest;
import com.quararex.qrcode.AppConfig;

import java.util.HashMap;
import java.util.Map;

public class Code2xProcessing extends BaseActivity {

    private final String tag = "Code2xProcessing";

    protected AppConfig scanResult;

    private String code2x = "";

    Handler handler = new ProcessingHandler(this);
    /**
     * Set to true only after request.execute returns, so any later call to doLogin does nothing.
     */
    private boolean loginStarted = false;

    boolean backPressed = false;

    /**
     * The message carries the code, e.g. errcode 1001 gives "二维码登录失败（错误码：1001）".
     */
    private void showErrorCodeDialog(Context context, int errcode) {

        try {
        	
            String msg = "二维码登录"+"失败（错误码："+errcode+"）";
            
            new AlertDialog.Builder(context).setCancelable(false).setTitle(R.string.msg_title).setMessage(msg).setPositiveButton(android.R.string.ok, new android.content.DialogInterface.OnClickListener() {
 
                public void onClick(DialogInterface dialog, int which) {
                	Code2xProcessing.this.finish();
                }
            }).show();
        }catch(Exception e){
        	
        	Log.d(tag, "Exception e = "+e.getMessage());
        	if( context == null ){
        		Log.d(tag, "Exception context is null");
        	}else{
        		Log.d(tag, "Exception context is not null context = "+context);
        	}
        	
        	// If building or showing the first dialog threw, a fixed resource message is used
        	// instead; with a null context no dialog appears and the activity stays open.
        	String msg = getString(R.string.code2x_get_bizicode_errcode);
        	if( context != null ){
	            new AlertDialog.Builder(context).setCancelable(false).setTitle(R.string.msg_title).setMessage(msg).setPositiveButton(android.R.string.ok, new android.content.DialogInterface.OnClickListener() {
	
	                public void onClick(DialogInterface dialog, int which) {
	                	Code2xProcessing.this.finish();
	                }
	            }).show();
        	}
        }
    }

    private void showMessageDialog(Context context, String text) {
        new AlertDialog.Builder(context).setCancelable(false).setTitle(R.string.msg_title).setMessage(text).setPositiveButton(android.R.string.ok, new android.content.DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
            	Code2xProcessing.this.finish();
            }
        }).show();
    }

    protected void startLogin() {
        this.doLogin();
    }

    private void doLogin() {

        // Guards against a second request, e.g. when onViewChanged fires again after a new content
        // view.
        if (false != this.loginStarted) {
            return;
        }

        code2x = scanResult.getCode();
        Log.d(tag, "m_code2x=" + code2x);

        String code2x_login = code2x;

        // Raw map with two keys: "Code2X" for the scanned code and "loginSnid" for the login id
        // from scanResult.
        Map preParams = new HashMap();
        preParams.put("Code2X", code2x_login);
        Log.d(tag, "preParams.putCode2X=" + code2x_login);
        preParams.put("loginSnid", scanResult.getLoginSnid());

        // The loading dialog is shown before the request starts.
        this.showDialogLoading("");

        AccountInfoRequest request = new AccountInfoRequest(this);
        request.execute(preParams, new ProcessingCallback(this));
        this.loginStarted = true;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            default:
                break;
            case KeyEvent.KEYCODE_BACK:
            // Back and backslash both fall through to set backPressed; the key still reaches
            // super.onKeyUp.
            case KeyEvent.KEYCODE_BACKSLASH:

            	Log.d(this.tag, "BackPressed");
                backPressed = true;
        }

        return super.onKeyUp(keyCode, event);
    }

}
