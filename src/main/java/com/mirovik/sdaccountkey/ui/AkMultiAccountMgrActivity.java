/*
 * Keeps the list of bound accounts for this screen and runs the binding flow. Entries come either
 * from a saved preference string or from a query through the account store, and the list always
 * ends with an empty placeholder item. Password-login results arrive through the AuthCallback
 * methods. These record the login step and post a message to the handler. The static helpers take
 * the activity as an argument and read or write its package-level fields, such as loginStep,
 * accountId, phoneNumber and progressDialog. They do this to show the verify-code and
 * change-password dialogs. The static instance field exposes the live activity from onCreate until
 * onDestroy.
 */
package com.mirovik.sdaccountkey.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.AccountInfoUtil;
import com.mirovik.sdaccountkey.base.PreferenceUtil;
import com.mirovik.sdaccountkey.keymanage.account.AccountQueryManager;
import com.mirovik.sdaccountkey.keymanage.account.AccountKeyStore;
import com.quararex.sdk.plugin.PluginRegistry;
import com.quararex.sdk.plugin.callback.AuthCallback;
import com.quararex.woaui.WoaUiHelper;
import com.mirovik.sdaccountkey.ui.view.AkPluginListView;

import java.util.List;
import java.util.Timer;

public class AkMultiAccountMgrActivity extends Activity implements AuthCallback
{

    /**
     * Holds AccountItem objects and is the same list object the adapter displays, so changes show
     * only after notifyDataSetChanged. loadAccounts and appendAccount both keep an empty
     * placeholder item as the last element.
     */
    public List accountList;
    MgrAccountListAdapter adapter;
    public Context context;
    private AkPluginListView accountListView;
    private RelativeLayout addAccountLayout;	
    //视图
    ProgressDialog progressDialog;
    private AccountQueryManager keyDataManager;
    AccountKeyStore accountManager;
    private boolean backPressed = false;
    boolean needInitialQuery;
    
    /**
     * Copy of the step last reported by onLoginStep6/7/8. It is reset to 0 by launchWoauiLogin.
     */
    private int lastLoginStep = 0;
    /**
     * Current login step, sent as arg1 of the handler message. It is reset to 0 by
     * launchWoauiLogin and resetLoginStep.
     */
    int loginStep = 0;
    String sessionId = "";
    String accountId;
    String phoneNumber = "";
    int lastResultCode;
    private int resumeState;
    
    /**
     * Set in onCreate and nulled in onDestroy, so code that uses it must handle null.
     */
    public static AkMultiAccountMgrActivity instance;
    
    /**
     * 从本地记录读取已绑定的账号列表，末尾追加一个空项
     */
    final void loadAccounts()
    {
    	// The saved text is a comma-separated list of "id:name" entries. For example, "a1:Bob,,a2"
    	// gives one entry a1/Bob: the empty piece is skipped, and "a2" has no name part. An empty
    	// preference splits to a single empty piece, so only the placeholder is added.
    	String accountInfo = PreferenceUtil.getString("ak_query_info", "");
    	accountList.clear();
    	String[] keySetArray = accountInfo.split(",");
    	
    	
    	for (int i = 0; i < keySetArray.length; i++)
		{
			if(keySetArray[i].length()<=0)
				continue;
			
			String[] pairs = keySetArray[i].split(":");
			AccountItem accountModel = new AccountItem();
			
			// An entry without a ':' name part makes pairs[1] throw, and the entry is silently
			// dropped.
			try
			{
				accountModel.setAccountId(pairs[0]);
				accountModel.setAccountName(pairs[1]);
			}
			catch(ArrayIndexOutOfBoundsException e)
			{
				continue;
			}
			
			accountList.add(accountModel);
		}
    	
    	// The trailing empty item is always added, even when no account was parsed.
    	// startBindFlow's size limit counts it.
    	AccountItem accountModel = new AccountItem();
    	accountModel.setAccountId("");
    	accountModel.setAccountName("");
    	accountList.add(accountModel);

    	// The adapter must already exist, which onCreate guarantees before onResume calls this
    	// method.
    	adapter.notifyDataSetChanged();
    }
    
    //将账号信息写入列表末项，并追加一个新的空项
    static void appendAccount(AkMultiAccountMgrActivity activity, String accountId, String accountName)
    {
        // Fills the trailing placeholder in place and then adds a new placeholder, so [A, empty]
        // becomes [A, new, empty]. The list must be non-empty, otherwise get(-1) throws. The
        // adapter is not notified here.
        int last = activity.accountList.size() - 1;
        AccountItem item = (AccountItem) activity.accountList.get(last);
        item.setAccountId(accountId);
        item.setAccountName(accountName);
        activity.accountList.remove(last);
        activity.accountList.add(item);
        AccountItem emptyItem = new AccountItem();
        emptyItem.setAccountId("");
        emptyItem.setAccountName("");
        activity.accountList.add(emptyItem);
        PreferenceUtil.putBoolean("ak_query_switch", false);
    }
    
    static void resetLoginStep(AkMultiAccountMgrActivity activity)
    {
        activity.loginStep = 0;
    }
    
    //修改密码失败的提示
    static void showChangePasswordError(AkMultiAccountMgrActivity activity, String errMessage)
    {
        // A null message falls back to the default text.
        String message = errMessage == null ? "修改密码错误!请重新修改" : errMessage;
        new AlertDialog.Builder(activity.context).setTitle("绑定通信证账号").setMessage(message)
                .setPositiveButton("重新修改", new RetryChangePasswordListener(activity))
                .setNegativeButton("取消", new CancelChangePasswordListener(activity)).create().show();
    }
    
    //验证码错误的提示
    static void showVerifyCodeError(AkMultiAccountMgrActivity activity, String errMessage)
    {
        String message = errMessage == null ? "验证码错误，请重新输入" : errMessage;
        new AlertDialog.Builder(activity.context).setTitle("绑定通信证账号").setMessage(message)
                .setPositiveButton("重启获取验证码", new RetryVerifyCodeListener(activity))
                .setNegativeButton("取消", new CancelVerifyCodeListener(activity)).create().show();
    }
    
    //请求向手机发送验证码
    static void requestVerifyCode(AkMultiAccountMgrActivity activity)
    {
        // Replaces any earlier progressDialog reference. The request uses the accountId currently
        // stored on the activity.
        activity.progressDialog = new ProgressDialog(activity.context);
        activity.progressDialog.setMessage(activity.context.getResources().getString(R.string.msg_wait));
        activity.progressDialog.show();
        activity.accountManager.sendVerifyCode(activity.accountId, new SendVerifyCodeCallback(activity));
    }
    
    //弹出修改静态密码界面
    static void showChangePasswordDialog(AkMultiAccountMgrActivity activity)
    {
        RelativeLayout layout = (RelativeLayout) ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(2130903176, null);
        ((TextView) layout.findViewById(2131165964))
                .setText("为了您的安全，请您立即修改静态密码");
        // Both buttons get the same listener type, told apart only by the int flag 1 or 0, and
        // share the same dialog and input fields.
        EditText newPasswordText = (EditText) layout.findViewById(2131165967);
        EditText confirmPasswordText = (EditText) layout.findViewById(2131165970);
        AlertDialog dialog = new AlertDialog.Builder(activity.context).setTitle("绑定通行证账号")
                .setView(layout).create();
        ((Button) layout.findViewById(2131165972))
                .setOnClickListener(new ChangePasswordClickListener(activity, newPasswordText, confirmPasswordText, activity.context, 1, dialog));
        ((Button) layout.findViewById(2131165973))
                .setOnClickListener(new ChangePasswordClickListener(activity, newPasswordText, confirmPasswordText, activity.context, 0, dialog));
        dialog.show();
    }
    
    //弹出验证码输入界面
    static void showVerifyCodeDialog(AkMultiAccountMgrActivity activity)
    {
        // phoneNumber must be set before this call. Its default "" leaves the number out of the
        // text.
        String message = "您的账号已绑定到手机" + activity.phoneNumber
                + "，系统将向手机" + activity.phoneNumber
                + "发送验证码，验证通过后才能绑定到本手机";
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(activity.context).inflate(2130903107, null);
        ((TextView) layout.findViewById(2131165584)).setText(message);
        EditText codeText = (EditText) layout.findViewById(2131165588);
        Button getCodeButton = (Button) layout.findViewById(2131165589);
        Button confirmButton = (Button) layout.findViewById(2131165591);
        Button cancelButton = (Button) layout.findViewById(2131165592);
        AlertDialog dialog = new AlertDialog.Builder(activity.context).setTitle("绑定通行证账号")
                .setView(layout).create();
        getCodeButton.setOnClickListener(new GetVerifyCodeClickListener(activity, activity.context, getCodeButton));
        confirmButton.setOnClickListener(new VerifyCodeClickListener(activity, codeText, activity.context, 1, dialog));
        cancelButton.setOnClickListener(new VerifyCodeClickListener(activity, codeText, activity.context, 0, dialog));
        // verifyDialogShowing is set true just before showing. The dismiss listener receives the
        // activity, and clearVerifyDialogShowing resets the flag.
        dialog.setOnDismissListener(new VerifyDialogDismissListener(activity));
        activity.verifyDialogShowing = true;
        dialog.show();
    }
    
    static void clearVerifyDialogShowing(AkMultiAccountMgrActivity activity)
    {
        activity.verifyDialogShowing = false;
    }
    
    static void markQueryNeeded(AkMultiAccountMgrActivity activity)
    {
        activity.needInitialQuery = true;
    }
    
    //弹出绑定界面之前的提示
    public final void startBindFlow()
    {
       // The count includes the trailing placeholder, so 20 real accounts plus the placeholder
       // gives 21 and blocks any further binding.
       if (accountList.size() >= 21 ) 
       {
    	   new AlertDialog.Builder(context)
           .setTitle("绑定通行证账号")
           .setMessage("对不起，您的手机已达到绑定上限，如需继续绑定，请先解绑")
           .setPositiveButton("知道了", new BindLimitDialogListener(this))
           .create().show();
           return;
       }
      
      // When the stored flag is set, the tip dialog is skipped and login starts at once. Otherwise
      // the checkbox is handed to the dialog's listener.
      boolean notRemind = PreferenceUtil.isFlagSet("ak_merge_tip");
      if (notRemind)
      {
        launchWoauiLogin();
        return;
      }
      else
      {
          RelativeLayout view = (RelativeLayout)LayoutInflater.from(context).inflate(R.layout.toggle, null);
          TextView textView = (TextView)view.findViewById(R.id.message);
          textView.setText("立即绑定，享受多重安全保障和便捷通道：\r\n" + 
            ". 超安全的三种手机登录方式\n" + 
            ". 最及时的登录、消费提醒\n" + 
            ". 随身账号管理\n" + 
            ". 一键快速转账");
          final CheckBox checkBox = (CheckBox)view.findViewById(R.id.remind_pop);
          
          TextView tv = (TextView)view.findViewById(R.id.remind_pop_text);
          tv.setText("下次不再提醒");
          new AlertDialog.Builder(context).setTitle("绑定通行证账号").setView(view)
          .setPositiveButton("知道了", new MergeTipDialogListener(this, checkBox)).create().show();
          return;
      }
    }
    
    public final void submitVerifyCode(String code)
    {
	  	// Shows a wait dialog, then sends the code for the current accountId to the account store
	  	// with a callback bound to this activity.
	  	progressDialog = new ProgressDialog(context);
		progressDialog.setMessage(getResources().getString(R.string.msg_wait));
		progressDialog.show();
		
		accountManager.verifyCode(accountId, code, new VerifyCodeCallback(this));
    }

    /**
     * 是否处于编辑模式
     * @param isListMode
     */
    public final void setListMode(boolean isListMode)
    {
      // The two modes are opposites: true disables the account list and enables the add-account
      // row, and false does the reverse. onCreate starts with false.
      if (isListMode)
      {
        accountListView.setEnabled(false);
        accountListView.setClickable(false);
        addAccountLayout.setEnabled(true);
        addAccountLayout.setClickable(true);
      }
      else
      {
        accountListView.setEnabled(true);
        accountListView.setClickable(true);
        addAccountLayout.setEnabled(false);
        addAccountLayout.setClickable(false);
      }
    }

    public final void launchWoauiLogin()
    {
      // Clears all state from any earlier attempt before starting the external login UI, so a
      // stale step, session or result code cannot carry over. An index of -1 means nothing is
      // selected.
      loginStep = 0;
      sessionId = "";
      lastLoginStep = 0;
      lastResultCode = 0;
      accountId = "";
      selectedIndex = -1;
  	  pendingIndex = -1;
      WoaUiHelper.start(this, context);
    }
    
    protected void onCreate(Bundle paramBundle)
    {    	
	  super.onCreate(paramBundle);
      setContentView(R.layout.account_main);     
      
      instance = this;
      context = this;
      // When the activity is embedded in a parent, the parent is used as the context for dialogs
      // and managers.
      if (getParent() != null)
      {
        context = getParent();
      }
      backPressed = false;
      needInitialQuery = true;
      
      // The store must exist before getAccounts. The adapter wraps that same list, which
      // loadAccounts later refills in place.
      accountManager = new AccountKeyStore(this);
      keyDataManager = new AccountQueryManager(context);
      
      accountList = accountManager.getAccounts();
      adapter = new MgrAccountListAdapter(this, accountList);
      
      //注册插件
      PluginRegistry.init(context);
      
      addAccountLayout = ((RelativeLayout)findViewById(R.id.add_account_layout));
      addAccountLayout.setOnClickListener(new MgrAddAccountClickListener(this));

      accountListView = ((AkPluginListView)findViewById(R.id.account_listview));
      accountListView.setOnItemClickListener(new MgrAccountItemClickListener(this));
      setListMode(false);
      accountListView.setAdapter(adapter);
    }

    protected void onDestroy()
    {
      super.onDestroy();

      // Drops every reference, including the static instance, so later callbacks find null fields.
      context = null;
      if (accountList != null)
      {
    	accountList.clear();
        accountList = null;        
      }
      accountManager = null;
      keyDataManager = null;
      adapter = null;
      progressDialog = null;
      accountListView = null;
      addAccountLayout = null;
      instance = null;
      timer = null;
      System.gc();
    }

    public boolean onKeyUp(int paramInt, KeyEvent paramKeyEvent)
    {
    	
      switch (paramInt)
      {
      // Either code sets backPressed, which stops later password-login
      // results from being posted.
      case KeyEvent.KEYCODE_BACK:
      case KeyEvent.KEYCODE_BACKSLASH:
        Log.d("AkMultiAccountMgrActivity", "BackPressed");
        backPressed = true;
        break;
      }

      return super.onKeyUp(paramInt, paramKeyEvent);
    }
    
    /**
     * Starts at 59 and is not read anywhere in this class.
     */
    int countdownSeconds = 59;

    //将密码登录结果交给handler处理
    @Override
    public final void onPwdLoginCallback(int code, String errMessage, String sessionId)
    {
    	if(AccountInfoUtil.isDebug())
    		Log.d("AkMultiAccountMgrActivity", "AkMultiAccountMgrActivity.PwdLoginCallBack,code:"+code+",message:"+errMessage);
    	
        // Message 4 carries the step in arg1, the result code in arg2 and the session id in obj.
        // lastResultCode and sessionId are updated even when the message is not sent.
        Message msg =handler.obtainMessage(4);
        msg.arg1 = loginStep;
        msg.arg2 = code;
        lastResultCode = code;
        this.sessionId = sessionId;
        msg.obj = sessionId;
        //按过返回键后不再处理
        if (!backPressed && code != -10801017) 
        {
          handler.sendMessage(msg);
        }
    }

    @Override
    protected void onResume()
    {
    	super.onResume();
    	
    	// Clearing backPressed lets password-login results be posted again after the user comes
    	// back to the screen.
    	resumeState = 0;
    	backPressed = false;
    	int loaded;
    	
        // If the preference flag is set, the list is rebuilt from preferences and refreshed once
        // by a query. needInitialQuery is set in onCreate or by markQueryNeeded and cleared here.
        // Without the flag, a wait dialog is shown and a full query is run instead.
        boolean isLoginSucess = PreferenceUtil.getBoolean("ak_query_account_list", false);
        if (isLoginSucess)
        {
        	loaded = 1;
        	loadAccounts();
        	
        	if (needInitialQuery)
        	{
                needInitialQuery = false;
                accountManager.queryAccounts(new AccountRefreshCallback(this));
        	}
        }
        else
        {
        	loaded = 0;
        }
        
        if (loaded == 0)
        {
        	progressDialog = new ProgressDialog(context);
        	progressDialog.setMessage(getResources().getString(R.string.msg_wait));
        	progressDialog.show();
        	accountManager.queryAccounts(new AccountQueryCallback(this));
        }
    }

	@Override
	public final void onLoginStep6(int code, String userId, String sessionId,
			String[] reset) {
		// The step callbacks only record the step number. Their code, user id and session
		// arguments are ignored.
		loginStep = 6;
        lastLoginStep = loginStep;		
	}

	@Override
	public final void onLoginStep7(int code, String userId, String sessionId,
			String reset) {
		loginStep = 7;
        lastLoginStep = loginStep;	
	}

	@Override
	public final void onLoginStep8(int code, String userId, String sessionId,
			String reset) {
		loginStep = 8;
        lastLoginStep = loginStep;		
	};
	
	boolean verifyDialogShowing=false;
	
	Timer timer = null;
	
	/**
	 * The handler is created when the object is built and keeps a reference to this activity.
	 */
	Handler handler =new AccountMgrHandler(this);

	/**
	 * Both indexes default to 0 and are set to -1 by launchWoauiLogin.
	 */
	int selectedIndex;
	int pendingIndex;
}
