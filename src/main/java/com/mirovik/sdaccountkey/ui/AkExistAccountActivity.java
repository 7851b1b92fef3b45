/*
 * Lists the accounts passed in through the "data" extra and drives the flows for binding a further
 * account. Each onResume rebuilds boundAccounts from a comma-separated list of name:value pairs,
 * appends one empty placeholder, refreshes the adapter and sends a status request. As an
 * AuthCallback it records the step reached in bindState and forwards password-login results to
 * uiHandler as message 4. Static helpers build the change-password and verification-code dialogs
 * and send requests through AccountKeyStore, with a progress dialog shown while they run.
 */
package com.mirovik.sdaccountkey.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.net.HttpRequest;
import com.mirovik.sdaccountkey.base.PreferenceUtil;
import com.mirovik.sdaccountkey.keymanage.account.AccountKeyStore;
import com.quararex.sdk.plugin.PluginRegistry;
import com.quararex.sdk.plugin.callback.AuthCallback;
import com.quararex.woaui.WoaUiHelper;
import com.mirovik.sdaccountkey.ui.view.AkPluginListView;

import java.util.List;
import java.util.Timer;

public class AkExistAccountActivity extends Activity implements AuthCallback
{
	public Context context;
	/**
	 * Shared with accountAdapter, so it is cleared and refilled in place rather than replaced; its
	 * last entry is an empty placeholder.
	 */
	public List boundAccounts;
	AccountKeyStore accountStore;
	ExistAccountListAdapter accountAdapter;
	private AkPluginListView accountListView;
	/**
	 * Raw "data" extra; it stays empty when the intent carries no extras.
	 */
	private String extraData = "";
	/**
	 * 0 when idle. The step callbacks set it to 6, 7 or 8, and onPwdLoginCallback sends its
	 * current value as arg1.
	 */
	int bindState = 0;
	String lastMessage = "";
	private int lastStatus = 0;
    /**
     * While true, onPwdLoginCallback still records results but posts nothing.
     */
    private boolean errorShown=false;
	
	ProgressDialog progressDialog;
	int lastErrorCode;
	String accountName;
	int minIndex;
	int maxIndex;
	//Verify code
	String phoneNumber = "";
	private int countdownSeconds = 59;
	private boolean codeSent = false;
	Timer codeTimer = null;
	Handler uiHandler= new UiHandler(this);

	static void clearBindState(AkExistAccountActivity activity)
	{
		activity.bindState = 0;
	}

	// Fills the trailing placeholder entry and appends a new empty one
	static void fillLastAccount(AkExistAccountActivity activity, String name, String value)
	{
		// The list must not be empty, or get(-1) throws. Example: [A, placeholder] filled with B
		// becomes [A, B, placeholder]; the filled entry is removed and re-added at the same end,
		// so its position does not change.
		int last = activity.boundAccounts.size() - 1;
		BoundAccount account = (BoundAccount) activity.boundAccounts.get(last);
		account.setName(name);
		account.setValue(value);
		activity.boundAccounts.remove(last);
		activity.boundAccounts.add(account);
		BoundAccount empty = new BoundAccount();
		empty.setName("");
		empty.setValue("");
		activity.boundAccounts.add(empty);
	}

	static void showChangePwdError(AkExistAccountActivity activity, String message)
	{
		// A null message falls back to a built-in text.
		String text = message == null ? "\u4fee\u6539\u5bc6\u7801\u9519\u8bef!\u8bf7\u91cd\u65b0\u4fee\u6539" : message;
		new AlertDialog.Builder(activity.context).setTitle("\u7ed1\u5b9a\u901a\u4fe1\u8bc1\u8d26\u53f7").setMessage(text)
				.setPositiveButton("\u91cd\u65b0\u4fee\u6539", new RetryChangePwdListener(activity))
				.setNegativeButton("\u53d6\u6d88", new CancelChangePwdListener(activity)).create().show();
	}

	static void showVerifyCodeError(AkExistAccountActivity activity, String message)
	{
		String text = message == null ? "\u9a8c\u8bc1\u7801\u9519\u8bef\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165" : message;
		new AlertDialog.Builder(activity.context).setTitle("\u7ed1\u5b9a\u901a\u4fe1\u8bc1\u8d26\u53f7").setMessage(text)
				.setPositiveButton("\u91cd\u542f\u83b7\u53d6\u9a8c\u8bc1\u7801", new ExistRetryVerifyCodeListener(activity))
				.setNegativeButton("\u53d6\u6d88", new ExistCancelVerifyCodeListener(activity)).create().show();
	}

	/**
	 * Each request shows a new progress dialog; VerifyCodeRequestCallback receives the outcome for
	 * accountName.
	 */
	static void sendVerifyCodeRequest(AkExistAccountActivity activity)
	{
		activity.progressDialog = new ProgressDialog(activity.context);
		activity.progressDialog.setMessage(activity.context.getResources().getString(2131362031));
		activity.progressDialog.show();
		activity.accountStore.sendVerifyCode(activity.accountName, new VerifyCodeRequestCallback(activity));
	}

	/**
	 * Both buttons use ChangePwdButtonListener, told apart by the flag 1 or 0; each gets both
	 * password inputs and the dialog.
	 */
	static void showChangePwdDialog(AkExistAccountActivity activity)
	{
		RelativeLayout layout = (RelativeLayout) ((LayoutInflater) activity.getSystemService("layout_inflater"))
				.inflate(2130903176, null);
		((TextView) layout.findViewById(2131165964))
				.setText("\u4e3a\u4e86\u60a8\u7684\u5b89\u5168\uff0c\u8bf7\u60a8\u7acb\u5373\u4fee\u6539\u9759\u6001\u5bc6\u7801");
		EditText newPwdInput = (EditText) layout.findViewById(2131165967);
		EditText confirmPwdInput = (EditText) layout.findViewById(2131165970);
		AlertDialog dialog = new AlertDialog.Builder(activity.context).setTitle("\u7ed1\u5b9a\u901a\u884c\u8bc1\u8d26\u53f7")
				.setView(layout).create();
		((Button) layout.findViewById(2131165972))
				.setOnClickListener(new ChangePwdButtonListener(activity, newPwdInput, confirmPwdInput, activity.context, 1, dialog));
		((Button) layout.findViewById(2131165973))
				.setOnClickListener(new ChangePwdButtonListener(activity, newPwdInput, confirmPwdInput, activity.context, 0, dialog));
		dialog.show();
	}

	/**
	 * phoneNumber is inserted twice into the message, so it must be set before this runs; an empty
	 * value leaves those spots blank.
	 */
	static void showVerifyCodeDialog(AkExistAccountActivity activity)
	{
		String text = "\u60a8\u7684\u8d26\u53f7\u5df2\u7ed1\u5b9a\u5230\u624b\u673a" + activity.phoneNumber
				+ "\uff0c\u7cfb\u7edf\u5c06\u5411\u624b\u673a" + activity.phoneNumber
				+ "\u53d1\u9001\u9a8c\u8bc1\u7801\uff0c\u9a8c\u8bc1\u901a\u8fc7\u540e\u624d\u80fd\u7ed1\u5b9a\u5230\u672c\u624b\u673a";
		RelativeLayout layout = (RelativeLayout) LayoutInflater.from(activity.context).inflate(2130903107, null);
		((TextView) layout.findViewById(2131165584)).setText(text);
		EditText codeInput = (EditText) layout.findViewById(2131165588);
		Button sendCodeButton = (Button) layout.findViewById(2131165589);
		Button okButton = (Button) layout.findViewById(2131165591);
		Button cancelButton = (Button) layout.findViewById(2131165592);
		AlertDialog dialog = new AlertDialog.Builder(activity.context).setTitle("\u7ed1\u5b9a\u901a\u884c\u8bc1\u8d26\u53f7")
				.setView(layout).create();
		// The send listener receives its own button; OK and cancel share VerifyCodeButtonListener
		// with flags 1 and 0.
		sendCodeButton.setOnClickListener(new SendCodeButtonListener(activity, activity.context, sendCodeButton));
		okButton.setOnClickListener(new VerifyCodeButtonListener(activity, codeInput, activity.context, 1, dialog));
		cancelButton.setOnClickListener(new VerifyCodeButtonListener(activity, codeInput, activity.context, 0, dialog));
		dialog.show();
	}
	
	/**
	 * At 21 or more entries, counting the trailing placeholder when present, only a limit notice
	 * is shown. Otherwise the tip dialog appears unless the ak_merge_tip preference is true, in
	 * which case resetBindState starts the flow directly.
	 */
	public final void showMergeTip()
	{
	    if(boundAccounts.size()>=21){
            AlertDialog dialog = (new android.app.AlertDialog.Builder(context)).setTitle("\u7ed1\u5b9a\u901a\u884c\u8bc1\u8d26\u53f7").setMessage("\u5bf9\u4e0d\u8d77\uff0c\u60a8\u7684\u624b\u673a\u5df2\u8fbe\u5230\u7ed1\u5b9a\u4e0a\u9650\uff0c\u5982\u9700\u7ee7\u7eed\u7ed1\u5b9a\uff0c\u8bf7\u5148\u89e3\u7ed1").setPositiveButton("\u77e5\u9053\u4e86", new KnownLimitClickListener(this)).create();
            dialog.show();
            return;
	    }
		if(!PreferenceUtil.getBoolean("ak_merge_tip"))
		{
			RelativeLayout dlgView = (RelativeLayout) LayoutInflater.from(context).inflate(2130903067, null);
			TextView txtView = (TextView)dlgView.findViewById(R.id.txt_tip_content);
			txtView.setText("\u7acb\u5373\u7ed1\u5b9a\uff0c\u4eab\u53d7\u591a\u91cd\u5b89\u5168\u4fdd\u969c\u548c\u4fbf\u6377\u901a\u9053\uff1a\r\n. \u8d85\u5b89\u5168\u7684\u4e09\u79cd\u624b\u673a\u767b\u5f55\u65b9\u5f0f\n. \u6700\u53ca\u65f6\u7684\u767b\u5f55\u3001\u6d88\u8d39\u63d0\u9192\n. \u968f\u8eab\u8d26\u53f7\u7ba1\u7406\n. \u4e00\u952e\u5feb\u901f\u8f6c\u8d26");
			txtView = (TextView)dlgView.findViewById(R.id.txt_no_prompt);
			txtView.setText("\u4e0b\u6b21\u4e0d\u518d\u63d0\u9192");
			CheckBox noPromptbox = (CheckBox)dlgView.findViewById(R.id.cb_no_prompt);
			AlertDialog dialog = (new android.app.AlertDialog.Builder(context)).setTitle("\u7ed1\u5b9a\u901a\u884c\u8bc1\u8d26\u53f7").setView(dlgView).setPositiveButton("\u77e5\u9053\u4e86", new MergeTipClickListener(this, noPromptbox)).create();
			dialog.show();
		}else{
			resetBindState();
		}
	}

	@Override
	public final void onPwdLoginCallback(int code, String phone, String message)
	{
		// arg1 carries the step reached before this result and arg2 the result code. The code and
		// message are stored even when nothing is posted, which happens while errorShown is true
		// or when the code is -10801017.
		Message msg = uiHandler.obtainMessage(4);
		msg.arg2 = code;
		msg.arg1 = bindState;
		lastErrorCode = code;
		lastMessage = message;
		msg.obj = message;
		if (!errorShown && code != -10801017)
		{
			uiHandler.sendMessage(msg);
		}
	}

	@Override
	public final void onLoginStep6(int code, String phone, String value, String[] relateAccounts)
	{
		// Each step callback records its step number in both bindState and lastStatus.
		bindState = 6;
		lastStatus = bindState;
	}

	@Override
	public final void onLoginStep7(int code, String phones, String phone, String verifyInfo)
	{
		bindState = 7;
		lastStatus = bindState;
	}
	

	@Override
	public final void onLoginStep8(int code, String phone, String value, String message)
	{
        bindState = 8;
        lastStatus = bindState;
	}

	/**
	 * Clears every field that describes the current attempt, setting minIndex and maxIndex to -1,
	 * then calls WoaUiHelper.start with this activity, which implements AuthCallback.
	 */
	public final void resetBindState(){
		bindState = 0;
		lastMessage = "";
		lastStatus = 0;
		lastErrorCode = 0;
		accountName = "";
		minIndex = -1;
		maxIndex = -1;
		WoaUiHelper.start(this, context);
	}
	
	/**
	 * Shows a progress dialog and then verifies the code for accountName; ExistVerifyCodeCallback
	 * receives the result.
	 */
	public final void submitVerifyCode(String code)
	{

		progressDialog = new ProgressDialog(context);
		progressDialog.setMessage(getResources().getString(2131362031));
		progressDialog.show();
		accountStore.verifyCode(accountName, code, new ExistVerifyCodeCallback(this));
	
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(2130903092);
		Bundle bundle = getIntent().getExtras();
		if (bundle != null)
		{
			extraData = bundle.getString("data");
		}

		context = this;
		accountStore = new AccountKeyStore(this);
		// The adapter wraps this same list, which onResume refills.
		boundAccounts = accountStore.getAccounts();
		accountAdapter = new ExistAccountListAdapter(this, boundAccounts);
		
		PluginRegistry.init(context);
		
		accountListView = (AkPluginListView)findViewById(R.id.lv_acclist);
		accountListView.setOnItemClickListener(new ExistAccountItemClickListener(this));
		accountListView.setAdapter(accountAdapter);
		
		
		((ImageView)findViewById(R.id.imgivBack)).setOnClickListener(new BackClickListener(this));
		
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Rebuilt from extraData on every resume. Example: "u1:v1,,u2" yields one entry u1/v1; the
		// empty piece is skipped, and "u2" has no value, so bondData[1] throws and that entry is
		// dropped. Parts after a second colon are ignored.
		boundAccounts.clear();
		String[] accounts = extraData.split(",");
		for (int i = 0; i <accounts.length; i++)
		{
		    if(accounts[i].length()>0){
		        final String[] bondData = accounts[i].split(":");
		        final BoundAccount bd = new BoundAccount(); 
		        try{
		            bd.setName(bondData[0]);
		            bd.setValue(bondData[1]);
		        }catch (ArrayIndexOutOfBoundsException e) {
		            continue;
		        }
		        boundAccounts.add(bd);
		        
		    }
		}
		// This empty trailing entry is the placeholder that fillLastAccount later fills.
		BoundAccount bond = new BoundAccount();
		bond.setName("");
		bond.setValue("");
		boundAccounts.add(bond);
		
		accountAdapter.notifyDataSetChanged();
		// Requests a status from the key service on each resume; JmStatusCallback handles the
		// reply.
		new HttpRequest(context, 937).request("https://keyservice.example/fk/yaoshi/queryJMstatus", null, new JmStatusCallback(this));
	}
}
