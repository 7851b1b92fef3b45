/*
 * Decides what to do with a scanned QR payload. handleScanResult reads the content from
 * code2xData; when detectSeparator finds exactly three comma-separated parts, the user picks a
 * saved account. Any other content is wrapped in a new AppConfig with type 0 and sent to
 * Code2xProcessing_. Back returns to the scan screen. The static helpers detectSeparator, isUrl
 * and classifyContent only inspect the text shape and keep no state.
 */
package com.mirovik.sdaccountkey.activity.qrCodeLogin;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.activity.accountManage.TXZAccountBaseActivity;
import com.mirovik.sdaccountkey.core.model.AccountInfo;
import com.quararex.qrcode.AppConfig;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SelectAccountActivity extends BaseActivity{

	/**
	 * Set from the code2x_key extra before handleScanResult reads it; a null value makes
	 * handleScanResult throw.
	 */
	protected AppConfig code2xData; 
	// Log tag
	final String logTag = SelectAccountActivity.class.getSimpleName();
	
	// 输入字符串
	String qrContent ="";
	String scanType="";
	// 按键时返回扫描页面
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return super.onKeyDown(keyCode, event);
		}
		// Back reopens the scan screen and finishes this one; true marks the key as handled.
		Code2xScan.prepare();
		// Launch Code2xScan activity on top
		Intent intent = new Intent(this, Code2xScan_.class);
		clearState(0);
		startActivity(intent);
		// Also finish current activity
		finish();
		return true;
	}

	// 用来判断字符串是否包含"," 或者"#"
	public static int detectSeparator(String qrcodeInputString, String[] separatedContents) {

		// Must not be empty
		if( qrcodeInputString.length() ==0 || 
		// Cannot start or end with separators.
				qrcodeInputString.endsWith(",") || qrcodeInputString.endsWith("#") ||
				qrcodeInputString.startsWith(",") || qrcodeInputString.startsWith("#"))
			return -1;
		
		// 判断是否是分隔符,的数量
		if( 3 == qrcodeInputString.split(",").length) {
			// Use "," separator
			return 1;
		}
		else if( 3 == qrcodeInputString.split("#").length) {
			// Use "#" separator
			return 2;
		}
		
		// Example: "a,b,c" splits into 3 parts and returns 1; "a#b#c" fails the comma test and
		// returns 2; "a,b", "a,b,c,d" and ",a,b" return -1. A null input throws on length().
		return -1;
	}
	
	private void clearState(long id) {
	}
	
	public static boolean isUrl(String content){
		 Pattern pattern = Pattern.compile("(MEBKM:TITLE:.+?URL:.+?)|(BOOKMARK:SUB:.+?URL:.+?)" +
					"|(http://.+?)|(https://.+?)|(.+(\\.)(com|net|cn|org|cc|tv|me))",Pattern.CASE_INSENSITIVE); 
		 Matcher matcher = pattern.matcher(content);
		 return matcher.matches();
	}

	/**
	 * Returns -1 for empty text, 3 for text that isUrl accepts, and 8 for everything else. A null
	 * input throws.
	 */
	public static int classifyContent(String inputFromQrCode) {
		if (inputFromQrCode.length() == 0) return -1;
		if(isUrl(inputFromQrCode)) return 3;
		else return 8;
	}
	
	/**
	 * The scan type is always "0" here. Finishing after the launch keeps this activity out of the
	 * back stack.
	 */
	private void sendToCode2xProcessing() {
		AppConfig appConfig = new AppConfig();
        appConfig.setContent(this.qrContent);
        scanType = "0";
        appConfig.setType(this.scanType);
        Bundle bundle = new Bundle();
        // Passed under code2xInfo, the key Code2xProcessing_ reads.
        bundle.putSerializable("code2xInfo", appConfig);
        Intent intent = new Intent(this, Code2xProcessing_.class);
        intent.putExtras(bundle);
        clearState(0);
        startActivity(intent);
        finish();
	}
	
	private String emptyMessage = "";
	Context context = null;  
	// 内容以","分隔时选择账号，否则交给Code2xProcessing处理
	protected void handleScanResult() {
		context = this;
		// Loaded up front so showAccountChooser can both show and log the no-account message.
		emptyMessage = context.getResources().getString(2131623970);
		qrContent = code2xData.getContent();
		Log.d(logTag, "m_code2x=" + qrContent);
		// Only the comma form (result 1) leads to account selection. '#'-separated, malformed and
		// empty content all go to processing.
		if (detectSeparator(qrContent, null) == 1) {
			showAccountChooser();
		} else sendToCode2xProcessing();
	};
	
	/**
	 * Shows saved accounts in a single-choice dialog with the first item preselected. Names and
	 * ids are kept in parallel arrays, so choice i maps to itemIds[i]; a null entry becomes an
	 * empty name and id. Back is consumed while the dialog is open, and Cancel finishes the
	 * activity. With no accounts, a non-cancelable notice is shown instead, and OK finishes the
	 * activity.
	 */
	private void showAccountChooser(){
		List<AccountInfo> accountInfoList = TXZAccountBaseActivity.loadAccountList();
		if (accountInfoList != null && !accountInfoList.isEmpty()) {
			String[] items = new String[accountInfoList.size()];
			final String[] itemIds = new String[accountInfoList.size()];
			for (int i = 0; i < accountInfoList.size(); i++) {
				AccountInfo account = accountInfoList.get(i);
				if(account!=null){
					items[i] = account.getName();
					itemIds[i] = account.getId();
				}else{
					items[i] = "";
					itemIds[i] = "";
				}
			}

			new AlertDialog.Builder(this).setTitle("请选择你要登录的账号")
					.setSingleChoiceItems(items, 0, new AccountChoiceListener(this, itemIds))
					// handle DialogInterface.OnKeyListener
					.setOnKeyListener(new DialogInterface.OnKeyListener() {
						@Override
						public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
							if (keyCode == KeyEvent.KEYCODE_BACK) {
								// 注意：屏蔽后退按钮的关闭、后退功能
								return true;
							}
							return false;
						}
					})
					.setPositiveButton("确定", new AccountConfirmListener(this, itemIds))
					.setNegativeButton("取消", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							SelectAccountActivity.this.finish();
						}
					}).show();

		} else {
			new AlertDialog.Builder(this).setCancelable(false).setTitle(2131623972).setMessage(emptyMessage)
					.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							SelectAccountActivity.this.finish();
						}
					}).show();
			Log.d(logTag, emptyMessage);
		}
	}
}
