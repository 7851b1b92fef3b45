/*
 * Drives the screen shown when no account is bound yet. onCreate shows the stored main phone
 * number, wires click listeners to the bind and verify rows and to the next button, and creates
 * the AccountKeyStore. The AuthCallback methods record which login step was reached in state and
 * lastState. onPwdLoginCallback forwards results to the main-thread handler as message 4. The
 * static helpers take the activity as an argument, so the listener and callback classes can read
 * and change its package-private fields, show the password and code dialogs, request SMS codes,
 * register an account or restart binding.
 */
package com.mirovik.sdaccountkey.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Timer;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.PreferenceUtil;
import com.mirovik.sdaccountkey.keymanage.account.AccountKeyStore;
import com.quararex.sdk.plugin.callback.AuthCallback;
import com.quararex.woaui.WoaUiHelper;

/**
 * 未绑定账号界面
 *
 */
public class AkNoAccountActivity extends Activity implements AuthCallback {
	/**
	 * Set to this in onCreate; every dialog and progress dialog built by the static helpers uses
	 * it as its context.
	 */
	Context context;
	/** 绑定状态 */
	ImageView ivBindStatus;
	/** 校验状态 */
	ImageView ivVerifyStatus;
	/** 下一步 */
	ImageView ivNext;
	private RelativeLayout layoutBindAccount;
	private RelativeLayout layoutVerifyCode;
	boolean busy ;
	boolean cancelled;
	/** 进度对话框 */
	ProgressDialog progressDialog;
	/**
	 * Created in onCreate, so submitVerifyCode, sendSmsCode and registerAccount can only run after
	 * onCreate.
	 */
	AccountKeyStore accountManager;
	/** 上次操作失败代码 */
	int lastErrorCode;
	/**
	 * Passed to verifyCode and sendVerifyCode; resetAndBind blanks it to "".
	 */
	String accountId;
	int retryCount;
	int maxRetry;
	private final int themeColor=0xff0b724f;
	/**
	 * Filled from the "data" extra; the value "1" hides the verify-code row.
	 */
	private String fromSource = "";
	/** 操作状态 */
	int state = 0;
	/**
	 * Text of the latest password-login callback, kept even when no message is posted.
	 */
	String lastMessage = "";
	int lastState = 0;
	/** 为 true 时不再发送错误消息 */
	private boolean stopped = false;
	@Override
	public final void onPwdLoginCallback(int code, String msg, String message) {
		// Message 4 carries the step reached so far in arg1 (0, 6, 7 or 8), the result code in
		// arg2 and the text in obj.
		Message callbackMsg = handler.obtainMessage(4);
		callbackMsg.arg2=code;
		callbackMsg.arg1=state;
		lastErrorCode = code;
		lastMessage = message;
		callbackMsg.obj = message;
		// After stopped is set, nothing is posted, and code -10801017 is never posted;
		// lastErrorCode and lastMessage are still updated in both cases.
		if(!stopped){
			if (code != -10801017) {
				handler.sendMessage(callbackMsg);
			}
		}
	}
	/** 手机号 */
	String phoneNumber = "";
	/** 倒计时 */
	int countdownSeconds = 59;
	/** 是否显示输入验证码框 */
	boolean dialogShowing = false;
	Timer timer = null;
	@Override
	public final void onLoginStep6(int code, String phoneNumber, String deviceId,
			String[] extra) {
		// Only the step number is recorded and the arguments are ignored; lastState keeps the step
		// after clearState zeroes state.
		state = 6;
		lastState = state;
	}
	@Override
	public final void onLoginStep7(int code, String phoneNumber, String deviceId,
			String deviceName) {
		state = 7;
		lastState = state;
	}
	@Override
	public final void onLoginStep8(int code, String phoneNumber, String deviceId,
			String deviceName) {
		state = 8;
		lastState = state;
	}
	/** 主线程消息处理。 */
	Handler handler = new NoAccountHandler(this);
	/**
	 * 加载界面中的UI控件及参数
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ak_no_account_activity);
		Intent inIntent = getIntent();
		Bundle extras = inIntent.getExtras();
		if(extras!=null){
			// getString can return null when the bundle lacks "data", which is why the check below
			// tests for null.
			fromSource = extras.getString("data");
		}
		context = this;
		busy = false;
		cancelled = false;
		accountManager = new AccountKeyStore(context);
	
		TextView tvPhoneNum = (TextView) findViewById(R.id.ak_tv_phonenum);
		String pString = getResources().getString(
				R.string.ak_bind_phone_num);
		// The label is the prefix string, then the phone number stored under "ak_main_phonenum"
		// (empty if absent), then the description string.
		pString+=PreferenceUtil.getString("ak_main_phonenum", "");
		tvPhoneNum.setText(pString + getResources().getString(R.string.ak_bind_desc));
		ivBindStatus = (ImageView) findViewById(R.id.ak_status1);
		layoutBindAccount = (RelativeLayout) findViewById(R.id.ak_layout_bind_account);
		layoutBindAccount.setOnClickListener(new BindAccountClickListener(this));
		ivVerifyStatus = (ImageView) findViewById(R.id.ak_status2);
		layoutVerifyCode = (RelativeLayout) findViewById(R.id.ak_layout_verify_code);
		layoutVerifyCode.setOnClickListener(new VerifyLayoutClickListener(this));
		if(fromSource!=null && fromSource.length()>0){
			if("1".equals(fromSource)){
				layoutVerifyCode.setVisibility(View.GONE);
				
			}
		}
		ivNext = (ImageView) findViewById(R.id.ak_next_btn);
		ivNext.setOnClickListener(new NextClickListener(this));
		// The next button starts disabled and unclickable, and nothing in this class turns it back
		// on.
		ivNext.setEnabled(false);
		ivNext.setClickable(false);
		
	}
	@Override
	protected void onResume(){
		super.onResume();
	}
	/**
	 * 提交验证码
	 */
	public final void submitVerifyCode(String code) {
		// Kept in the progressDialog field, where code holding the activity can reach it; this
		// method does not dismiss it.
		progressDialog = new ProgressDialog(context);
		progressDialog.setMessage(getResources().getString(
				R.string.ak_processing));
		progressDialog.show();
		accountManager.verifyCode(accountId, code, new NoAccountVerifyCodeCallback(this));
	}
	/**
	 * Resets only state; lastState and the other fields stay as they are.
	 */
	static void clearState(AkNoAccountActivity activity) {
		activity.state = 0;
	}
	/** 修改密码失败提示 */
	static void showChangePasswordError(AkNoAccountActivity activity, String message) {
		// A null message falls back to the fixed default text.
		String text = message == null ? "修改密码错误!请重新修改" : message;
		new AlertDialog.Builder(activity.context).setTitle("绑定通信证账号").setMessage(text)
				.setPositiveButton("重新修改", new NoAccountRetryChangePasswordListener(activity))
				.setNegativeButton("取消", new NoAccountCancelChangePasswordListener(activity)).create().show();
	}
	/** 验证码错误提示 */
	static void showVerifyCodeError(AkNoAccountActivity activity, String message) {
		String text = message == null ? "验证码错误，请重新输入" : message;
		new AlertDialog.Builder(activity.context).setTitle("绑定通信证账号").setMessage(text)
				.setPositiveButton("重启获取验证码", new NoAccountRetryVerifyCodeListener(activity))
				.setNegativeButton("取消", new NoAccountCancelVerifyCodeListener(activity)).create().show();
	}
	/** 请求发送短信验证码 */
	static void sendSmsCode(AkNoAccountActivity activity) {
		activity.progressDialog = new ProgressDialog(activity.context);
		activity.progressDialog.setMessage(activity.context.getResources().getString(R.string.ak_processing));
		activity.progressDialog.show();
		activity.accountManager.sendVerifyCode(activity.accountId, new SendSmsCodeCallback(activity));
	}
	/** 修改静态密码对话框 */
	static void showChangePasswordDialog(AkNoAccountActivity activity) {
		// Both buttons get the same listener class with the same inputs and dialog, told apart
		// only by the flag 1 or 0.
		RelativeLayout layout = (RelativeLayout) ((LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(2130903176, null);
		((TextView) layout.findViewById(2131165964)).setText("为了您的安全，请您立即修改静态密码");
		EditText passwordInput = (EditText) layout.findViewById(2131165967);
		EditText confirmInput = (EditText) layout.findViewById(2131165970);
		AlertDialog dialog = new AlertDialog.Builder(activity.context).setTitle("绑定通行证账号")
				.setView(layout).create();
		((Button) layout.findViewById(2131165972)).setOnClickListener(
				new NoAccountChangePasswordClickListener(activity, passwordInput, confirmInput, activity.context, 1, dialog));
		((Button) layout.findViewById(2131165973)).setOnClickListener(
				new NoAccountChangePasswordClickListener(activity, passwordInput, confirmInput, activity.context, 0, dialog));
		dialog.show();
	}
	/** 输入验证码对话框 */
	static void showVerifyCodeDialog(AkNoAccountActivity activity) {
		// phoneNumber goes into the text twice; if no callback set it, both places show an empty
		// string.
		String message = "您的账号已绑定到手机" + activity.phoneNumber
				+ "，系统将向手机" + activity.phoneNumber
				+ "发送验证码，验证通过后才能绑定到本手机";
		RelativeLayout layout = (RelativeLayout) LayoutInflater.from(activity.context).inflate(2130903107, null);
		((TextView) layout.findViewById(2131165584)).setText(message);
		EditText codeInput = (EditText) layout.findViewById(2131165588);
		Button getCodeButton = (Button) layout.findViewById(2131165589);
		Button confirmButton = (Button) layout.findViewById(2131165591);
		Button cancelButton = (Button) layout.findViewById(2131165592);
		AlertDialog dialog = new AlertDialog.Builder(activity.context).setTitle("绑定通行证账号")
				.setView(layout).create();
		getCodeButton.setOnClickListener(new GetCodeClickListener(activity, activity.context, getCodeButton));
		confirmButton.setOnClickListener(new NoAccountVerifyCodeClickListener(activity, codeInput, activity.context, 1, dialog));
		cancelButton.setOnClickListener(new NoAccountVerifyCodeClickListener(activity, codeInput, activity.context, 0, dialog));
		// dialogShowing is raised before show and lowered by clearDialogShowing.
		dialog.setOnDismissListener(new NoAccountVerifyDialogDismissListener(activity));
		activity.dialogShowing = true;
		dialog.show();
	}
	/** 重置状态并开始绑定 */
	static void resetAndBind(AkNoAccountActivity activity) {
		// Returns every progress field to its start value: retry counters to -1, texts and account
		// id to empty, before WoaUiHelper.start begins the flow again.
		activity.state = 0;
		activity.lastMessage = "";
		activity.lastState = 0;
		activity.lastErrorCode = 0;
		activity.accountId = "";
		activity.retryCount = -1;
		activity.maxRetry = -1;
		WoaUiHelper.start(activity, activity.context);
	}
	/** 注册通行证账号 */
	static void registerAccount(AkNoAccountActivity activity) {
		// Same progress-dialog pattern as sendSmsCode; the dialog is left for the callback side to
		// close.
		activity.progressDialog = new ProgressDialog(activity.context);
		activity.progressDialog.setMessage("正在注册通行证账号，请稍候...");
		activity.progressDialog.show();
		activity.accountManager.registerAccount(new RegisterAccountCallback(activity));
	}
	static void clearDialogShowing(AkNoAccountActivity activity) {
		activity.dialogShowing = false;
	}
}
