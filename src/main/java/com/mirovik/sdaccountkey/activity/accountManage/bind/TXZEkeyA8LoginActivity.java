/*
 * Binding screen where the user answers one challenge value, shown after the label 挑战码, by typing
 * a single input. initPage records this activity as activityContext, reads guid and ekey after the
 * superclass's parameters, and calls setupViews to show the value and attach an
 * EkeyA8SubmitListener around ekeyInput. doEkeyLogin shows a loading dialog and sends guid and the
 * typed value to OpenAPI.eKeyLogin. OpenAPI replies through callBack, which finishes on retCode 0
 * or else posts message 20. It can also reply through eKeyCallBack, which stores a new guid and
 * challenge and posts message 20 with a fixed code.
 */
package com.mirovik.sdaccountkey.activity.accountManage.bind;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mirovik.sdaccountkey.R;
import com.quararex.woa.android.OpenAPI;
import com.quararex.woa.android.callback.PwdLoginCallBack;

/**
 * 绑定通行证账号界面
 */
public class TXZEkeyA8LoginActivity extends TXZPwdLoginActivity implements
		PwdLoginCallBack {

	/**
	 * The challenge shown on screen; each eKeyCallBack replaces it.
	 */
	String ekeyValue;
	/**
	 * Sent with every eKeyLogin call and replaced by each eKeyCallBack.
	 */
	private String guid;
	Context activityContext;

	/**
	 * The callbacks send message 20 here with a code in arg1 and the text in obj.
	 */
	Handler handler = new EkeyA8LoginHandler(this);

	/**
	 * 获取启动本页面时传过来的参数
	 */
	@Override
	protected void getParameters() {
		super.getParameters();
		Intent intent = getIntent();
		if (intent != null) {
			guid = intent.getStringExtra("guid");
			ekeyValue = intent.getStringExtra("ekey");
		}
	}

	/**
	 * 密码锁或手机令牌登陆
	 */
	void doEkeyLogin(String ekey) {
		// Both callBack and eKeyCallBack begin with hideProgressDialog.
		showDialogLoading(getString(2131623955));
		OpenAPI.eKeyLogin(this, guid, ekey, activityContext, false, false);
	}

	/**
	 * 设置绑定界面
	 */
	private void setupViews() {
		mTitleTextView = (TextView) findViewById(R.id.tv_action_bar_title);
		initBackOfActionBar();
		mBackImageView.setImageResource(2130837922);
		mTitleTextView.setText("绑定通行证账号");
		// A missing ekey extra shows as 挑战码: null, since string concatenation turns null into that
		// text.
		ekeyTextView.setText("挑战码: " + ekeyValue);
		final ImageView actionSeparatorImg = (ImageView) findViewById(R.id.bar_separator);
		actionSeparatorImg.setBackgroundColor(Color.rgb(0x36, 0x99, 0xdc));
		actionSeparatorImg.setVisibility(View.VISIBLE);
		final TextView rightTV = (TextView) findViewById(R.id.tv_action_bar_txt);
		rightTV.setText(2131623938);
		rightTV.setPadding(10, 0, 10, 0);
		rightTV.setVisibility(View.VISIBLE);
		// The listener receives activityContext, so initPage has to set it before calling
		// setupViews.
		rightTV.setOnClickListener(new EkeyA8SubmitListener(this, ekeyInput,
				activityContext));
	}

	@Override
	public void callBack(int retCode, String msg, String sid) {
		hideProgressDialog();
		// retCode 0 becomes the result code, the same value as Activity.RESULT_CANCELED, and the
		// msg and sid keys match those read in BasePwdLoginActivity.onActivityResult.
		if (retCode == 0) {// 成功
			Intent intent = new Intent();
			intent.putExtra("msg", msg);
			intent.putExtra("sid", sid);
			setResult(retCode, intent);
			finish();
		} else {
			Message message = handler
					.obtainMessage(20);
			message.arg1 = retCode;
			message.obj = msg;
			handler.sendMessage(message);
		}
	}

	@Override
	public void eCardCallBack(int retCode, String msg, String guid, String[] values) {

	}

	@Override
	public void eKeyCallBack(int retCode, String msg, String guid, String ekeyValue) {
		hideProgressDialog();
		Message message = handler
				.obtainMessage(20);
		// arg1 is fixed instead of retCode; guid and ekeyValue are assigned before sendMessage so
		// the handler sees the new pair, and the challenge TextView is not refreshed here.
		message.arg1 = -10801920;
		message.obj = msg;
		this.guid = guid;
		this.ekeyValue = ekeyValue;
		handler.sendMessage(message);
	}

	@Override
	public void verifyCodeCallBack(int retCode, String msg, String guid, String data) {

	}

	@Override
	protected void initPage() {
		activityContext = TXZEkeyA8LoginActivity.this;
		getParameters();
		setupViews();
	}
	/**
	 * Assigned in TXZEkeyA8LoginActivity_.onViewChanged before initPage runs.
	 */
	protected EditText ekeyInput;

	protected TextView ekeyTextView;


	/** 绑定错误时弹出对话框 */
	final void showBindError(PwdLoginCallBack pwdLoginCallBack, Context ctx,
			DialogInterface.OnClickListener listener, String msg, String tip) {
		// A non-empty msg gets a toast whose exceptions are swallowed, and the dialog is shown in
		// either case, with a null msg appended as null.
		if (!TextUtils.isEmpty(msg)) {
			try {
				Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
			} catch (Exception e) {
			}
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
		builder.setTitle("绑定通行证账号");
		builder.setMessage("绑定错误！\n" + msg);
		builder.setPositiveButton("重新输入", listener);
		// Cancel uses an EkeyA8ClearDialogListener built from this activity and the given context.
		builder.setNegativeButton("取消", new EkeyA8ClearDialogListener(this, ctx));
		builder.show();
	}

}
