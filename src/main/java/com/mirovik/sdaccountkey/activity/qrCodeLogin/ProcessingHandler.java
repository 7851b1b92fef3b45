/*
 * Handler on the processing activity that reacts to the what=1 result message posted by
 * ProcessingCallback. A result code of 0 schedules the activity to hide its progress dialog and
 * finish after two seconds. Any other code shows a non-cancelable failure dialog whose OK button
 * finishes the activity. That dialog shows the server text from obj if there is any, otherwise a
 * message built from the code, and the generic server-unavailable string if building it throws.
 * The timeout code first shows a separate 网络超时 (network timeout) error dialog and then takes the
 * same dialog path.
 */
package com.mirovik.sdaccountkey.activity.qrCodeLogin;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.AkCommonUtils;
import com.mirovik.sdaccountkey.constants.ErrorCodes;

import java.util.Timer;

final class ProcessingHandler extends Handler {
	
	final Code2xProcessing activity;
	
	ProcessingHandler(Code2xProcessing activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		// Only what=1 is acted on; every other message kind reaches the default case and is
		// ignored.
		switch (msg.what) {
            case 1:
                // Timeout is tested before success and the other codes, so only this code gets the
                // extra error dialog ahead of the failure dialog.
                if(msg.arg1 ==ErrorCodes.ERR_HTTP_TIMEOUT) {
                	this.activity.showErrorDialog(this.activity,"网络超时");

					Code2xScan.prepare();

					Intent intentScan=new Intent(this.activity,Code2xScan_.class);

                    String msgStr = "";
		            // msgStr stays empty when obj is null, which is always the case for code 0 and
		            // whenever the server sent no message text.
		            if(null != msg.obj) {
		            	msgStr = (String)msg.obj;
		            }

					if(null != msgStr && msgStr.length() > 0) {
						new AlertDialog.Builder(this.activity)
							.setCancelable(false)
							.setTitle(R.string.failure)
							.setMessage(msgStr)
							.setPositiveButton(android.R.string.ok, new MessageFinishListener(this.activity))
							.show();
					} else {
						// The timeout branch looks up the timeout code itself.
						int msgInt = ErrorCodes.ERR_HTTP_TIMEOUT;
						String errorCode;
						// Negative codes become an underscore plus the absolute value before
						// lookup, e.g. -101 gives "_101", while 404 stays "404".
						if(msgInt < 0) {
							int absInt = -(msgInt);
							errorCode = "_"+String.valueOf(absInt);
						} else {
							errorCode = String.valueOf(msgInt);
						}
						String errorMsg = "";
						// If buildErrorMessage throws, the catch logs the exception and shows the
						// generic server-unavailable string with FallbackFinishListener instead.
						try {
							errorMsg = AkCommonUtils.buildErrorMessage(errorCode);
							new AlertDialog.Builder(this.activity)
								.setCancelable(false)
								.setTitle(R.string.failure)
								.setMessage(errorMsg)
								.setPositiveButton(android.R.string.ok, new OkFinishListener(this.activity))
								.show();
						} catch (Exception e) {
							Log.d("Code2xProcessing", "Exception e = "+e.getMessage());
							if(null == this.activity) {
								Log.d("Code2xProcessing", "Exception context is null");
							} else {
								Log.d("Code2xProcessing", "Exception context is not null context = "+this.activity);
							}
							errorMsg = this.activity.getString(R.string.wallet_sync_server_unavailable);
							new AlertDialog.Builder(this.activity)
								.setCancelable(false)
								.setTitle(R.string.failure)
								.setMessage(errorMsg)
								.setPositiveButton(android.R.string.ok, new FallbackFinishListener(this.activity))
								.show();
						}
					}

                }else if (msg.arg1 ==0) {
					// On success a one-shot Timer runs DelayedFinishTask after 2000 ms, so the
					// progress dialog stays up for two more seconds before the activity finishes.
					Timer timer = new Timer();
					timer.schedule(new DelayedFinishTask(this), 2000);
				} else {
					// Any other nonzero code follows the timeout branch's dialog logic without the
					// extra error dialog, building the key from the received code.
					Code2xScan.prepare();

					Intent intentScan=new Intent(this.activity,Code2xScan_.class);

                    String msgStr = "";
                    if(null != msg.obj) {
                    	msgStr = (String)msg.obj;
                    }

                    if(null != msgStr && msgStr.length() > 0) {
						new AlertDialog.Builder(this.activity)
							.setCancelable(false)
							.setTitle(R.string.failure)
							.setMessage(msgStr)
							.setPositiveButton(android.R.string.ok, new MessageFinishListener(this.activity))
							.show();
					} else {
						// The key is built from the actual arg1 here, e.g. arg1 = -5 looks up
						// "_5".
						int msgInt = msg.arg1;
						String errorCode;
						if(msgInt < 0) {
							int absInt = -(msgInt);
							errorCode = "_"+String.valueOf(absInt);
						} else {
							errorCode = String.valueOf(msgInt);
						}
						String errorMsg = "";
						try {
							errorMsg = AkCommonUtils.buildErrorMessage(errorCode);
							new AlertDialog.Builder(this.activity)
								.setCancelable(false)
								.setTitle(R.string.failure)
								.setMessage(errorMsg)
								.setPositiveButton(android.R.string.ok, new OkFinishListener(this.activity))
								.show();
						} catch (Exception e) {
							Log.d("Code2xProcessing", "Exception e = "+e.getMessage());
							if(null == this.activity) {
								Log.d("Code2xProcessing", "Exception context is null");
							} else {
								Log.d("Code2xProcessing", "Exception context is not null context = "+this.activity);
							}
							errorMsg = this.activity.getString(R.string.wallet_sync_server_unavailable);
							new AlertDialog.Builder(this.activity)
								.setCancelable(false)
								.setTitle(R.string.failure)
								.setMessage(errorMsg)
								.setPositiveButton(android.R.string.ok, new FallbackFinishListener(this.activity))
								.show();
						}
					}
                }
                break;
        
            default:
                break;
        }
	}
}
