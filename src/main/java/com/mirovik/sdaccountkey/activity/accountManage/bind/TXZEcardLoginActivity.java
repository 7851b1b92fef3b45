/*
 * Binding screen where the user types values for three ecard fields whose labels come from the
 * launch Intent. initPage records this activity as activityContext, reads guid and the three
 * labels after the superclass's parameters, and calls setupViews to fill the labels and attach
 * input and submit listeners. doEcardLogin shows a loading dialog and sends guid and the values to
 * OpenAPI.eCardLogin. OpenAPI answers through callBack, which either finishes with msg and sid or
 * posts message 20 to the handler. It can also answer through eCardCallBack, which stores a new
 * guid and new labels before posting message 20.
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.util.view.EditText;
import com.quararex.woa.android.OpenAPI;
import com.quararex.woa.android.callback.PwdLoginCallBack;

/**
 * 绑定通行证账号界面
 */
public class TXZEcardLoginActivity extends TXZPwdLoginActivity implements
		PwdLoginCallBack {

	protected EditText ecardInput1;
	protected EditText ecardInput2;
	protected EditText ecardInput3;
	protected TextView ecard1TextView;
	protected TextView ecard2TextView;
	protected TextView ecard3TextView;

	/** 界面初始化 */
	@Override
	protected void initPage() {
		// activityContext has to be set before setupViews, which passes it to the submit listener,
		// and before doEcardLogin passes it to OpenAPI.
		activityContext = TXZEcardLoginActivity.this;
		getParameters();
		setupViews();
	}

	String ecard1Value;
	String ecard2Value;
	String ecard3Value;
	private String guid;
	Context activityContext;

	/**
	 * The callbacks post message 20 here instead of changing the screen themselves; arg1 carries a
	 * code and obj the message text.
	 */
	Handler handler = new EcardLoginHandler(this);

	/**
	 * 获取启动本页面时传过来的参数
	 */
	@Override
	protected void getParameters() {
		super.getParameters();
		Intent intent = getIntent();
		if (intent != null) {
			guid = intent.getStringExtra("guid");
			ecard1Value = intent.getStringExtra("ecard1");
			ecard2Value = intent.getStringExtra("ecard2");
			ecard3Value = intent.getStringExtra("ecard3");
		}
	}

	/**
	 * 打洞卡登陆
	 */
	void doEcardLogin(String[] values) {
		// callBack and eCardCallBack both begin with hideProgressDialog.
		showDialogLoading(getString(2131623955));
		OpenAPI.eCardLogin(this, guid, values, activityContext, false, false);
	}

	/**
	 * 设置绑定界面
	 */
	private void setupViews() {
		mTitleTextView = (TextView) findViewById(R.id.tv_action_bar_title);
		initBackOfActionBar();
		mBackImageView.setImageResource(2130837922);
		mTitleTextView.setText("绑定通行证账号");
		// The labels come straight from the extras, so a missing extra passes null to setText.
		ecard1TextView.setText(ecard1Value);
		ecard2TextView.setText(ecard2Value);
		ecard3TextView.setText(ecard3Value);
		// Only the first two inputs get value-change listeners; the third gets none here.
		ecardInput1.setOnValueChangeListener(new EcardFirstSegmentWatcher(this));
		ecardInput2.setOnValueChangeListener(new EcardSecondSegmentWatcher(this));
		final ImageView actionSeparatorImg = (ImageView) findViewById(R.id.bar_separator);
		actionSeparatorImg.setBackgroundColor(Color.rgb(0x36, 0x99, 0xdc));
		actionSeparatorImg.setVisibility(View.VISIBLE);
		final TextView rightTV = (TextView) findViewById(R.id.tv_action_bar_txt);
		rightTV.setText(2131623938);
		rightTV.setPadding(10, 0, 10, 0);
		rightTV.setVisibility(View.VISIBLE);
		// The submit listener is given all three inputs together with activityContext.
		rightTV.setOnClickListener(new EcardSubmitListener(this, ecardInput1,
				ecardInput2, ecardInput3, activityContext));
	}

	@Override
	public void eCardCallBack(int retCode, String msg, String guid, String[] values) {
		hideProgressDialog();
		Message message = handler
				.obtainMessage(20);
		// arg1 gets a fixed value instead of retCode, so the handler receives the same code from
		// every eCardCallBack.
		message.arg1 = -10801930;
		message.obj = msg;
		this.guid = guid;
		// The labels are replaced only when at least three values arrive; a two-element array
		// keeps all three old labels. This method updates only the fields and never calls setText
		// itself.
		if (values != null && values.length >= 3) {
			ecard1Value = values[0];
			ecard2Value = values[1];
			ecard3Value = values[2];
		}
		handler.sendMessage(message);
	}

	@Override
	public void callBack(int retCode, String msg, String sid) {
		hideProgressDialog();
		// retCode 0 is passed as the result code, the same value as Activity.RESULT_CANCELED, and
		// the msg and sid keys match those read in BasePwdLoginActivity.onActivityResult.
		if (retCode == 0) {// 成功
			Intent intent = new Intent();
			intent.putExtra("msg", msg);
			intent.putExtra("sid", sid);
			setResult(retCode, intent);
			finish();
		} else {
			// On failure the screen stays open and the handler gets retCode and msg.
			Message message = handler
					.obtainMessage(20);
			message.arg1 = retCode;
			message.obj = msg;
			handler.sendMessage(message);
		}
	}

	/**
	 * This screen answers only callBack and eCardCallBack; the other two callback methods do
	 * nothing.
	 */
	@Override
	public void eKeyCallBack(int retCode, String msg, String guid, String ekey) {

	}

	@Override
	public void verifyCodeCallBack(int retCode, String msg, String guid, String data) {

	}

	/** 绑定错误时弹出对话框 */
	final void showBindError(PwdLoginCallBack pwdCallBack, Context context,
			DialogInterface.OnClickListener clickListener, String msg, String action) {
		// The toast appears only for a non-empty msg, and any exception it throws is swallowed so
		// the dialog still shows; a null msg is appended to the dialog text as null.
		if (!TextUtils.isEmpty(msg)) {
			try {
				Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
			} catch (Exception e) {
			}
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("绑定通行证账号");
		builder.setMessage("绑定错误！\n" + msg);
		builder.setPositiveButton("重新输入", clickListener);
		// The retry button uses the caller's listener, and cancel uses an EcardClearDialogListener
		// built from this activity and the given context.
		builder.setNegativeButton("取消", new EcardClearDialogListener(this, context));
		builder.show();

	}
}
