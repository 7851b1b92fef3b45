/*
 * Shows the HTML content of one message in a WebView and offers actions on that message. onCreate
 * reads a MsgDetailInfo from the "data" extra, loads its content, resolves the sender and type
 * names, and requests the message detail from AccountLoginManager. Operation codes 80001 to 80005
 * map to confirm types 1 to 5, which ConfirmOperationListener receives. Results come back through
 * refresh, whose first argument is a handler type and second a result code. Successful deletions
 * set TXZMsgCenterActivity.needReload and close the screen.
 */
package com.mirovik.sdaccountkey.ui.msgCenter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.logic.AppHelper;
import com.mirovik.sdaccountkey.logic.msgcenter.AccountLoginManager;
import com.mirovik.sdaccountkey.logic.msgcenter.MsgDetailInfo;
import com.mirovik.sdaccountkey.util.crypto.DesUtil;

public class TXZMsgDetailActivity extends TXZMsgCenterBaseActivity {
	private static final String logTag3 = TXZMsgDetailActivity.class.getSimpleName();
	String appTypeName;
	Dialog confirmDialog;
	MsgDetailInfo msgInfo;
	String senderName;
	private WebView webView;
	private ImageView backButton;
	private Handler handler = null;
	View.OnClickListener menuClickListener = new MenuItemClickListener(this);

	// Asks the user to confirm the chosen operation (80001 - 80005)
	static void showConfirmDialog(TXZMsgDetailActivity activity, int operation) {
		// An unknown operation leaves the message empty and the confirm type at 0, but the dialog
		// is still built and shown.
		String message = "";
		int confirmType = 0;
		switch (operation) {
		case 80001:
			message = "确定要删除此消息?";
			confirmType = 1;
			break;
		case 80002:
			message = "确定要屏蔽消息类型为'" + activity.appTypeName
					+ "'的所有消息?";
			confirmType = 2;
			break;
		case 80003:
			message = "确定要屏蔽来自'" + activity.senderName + "'的所有消息?";
			confirmType = 3;
			break;
		case 80004:
			message = "确定要删除来自'" + activity.senderName + "'的全部消息?";
			confirmType = 4;
			break;
		case 80005:
			message = "确定要删除消息类型为'" + activity.appTypeName
					+ "'的全部消息?";
			confirmType = 5;
			break;
		default:
			break;
		}
		// The dialog is kept in confirmDialog so the listeners holding this activity can reach it.
		activity.confirmDialog = new AlertDialog.Builder(activity).setTitle("确认操作").setMessage(message)
				.setPositiveButton("确定", new ConfirmOperationListener(activity, confirmType))
				.setNegativeButton("取消", new CancelOperationListener(activity)).create();
		activity.confirmDialog.show();
	}

	static void startMsgOperation(TXZMsgDetailActivity activity, Context context, int id) {
		// Shows the loading dialog before asking the manager to apply the operation on the given
		// id; the result goes to a MsgOperationCallback bound to this activity.
		activity.loadiing = new ProgressDialog(context);
		activity.loadiing.setMessage(activity.getResources().getString(2131296566));
		activity.loadiing.show();
		AccountLoginManager.getInstance().applyMsgOperation(id, new MsgOperationCallback(activity));
	}

	static void openMenuSheet(TXZMsgDetailActivity activity, View.OnClickListener listener) {
		activity.openActionSheet(3, listener);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.handler = new Handler();
		setContentView(2130903212);
		Bundle bundle = getIntent().getExtras();
		// The intent must carry extras holding a MsgDetailInfo under "data"; if there are no
		// extras, getSerializable is called on null and throws.
		this.msgInfo = (MsgDetailInfo) bundle.getSerializable("data");
		if (AkApplication.getConfig().debugMode) {
			Log.d(logTag3,
					"AkMsgDetail,initData oid:" + this.msgInfo.getOid());
		}
		
		this.initTitleOfActionBar("消息正文");
		this.initBackOfActionBar();
		this.backButton = ((ImageView) this
				.findViewById(2131165318));
		this.backButton.setImageResource(2130838178);
		this.backButton.setVisibility(View.VISIBLE);
		this.backButton.setOnClickListener(new BackButtonClickListener(this));
		this.webView = ((WebView) findViewById(R.id.akmc_msgdetail_web));
		
		this.initWebview(this.webView);
		
		// These settings are applied after the inherited initWebview setup has run on the same
		// view.
		WebSettings webSettings = this.webView.getSettings();
		// Zero alpha makes the WebView background transparent.
		this.webView.setBackgroundColor(0x00000000);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

		
		webView.setHorizontalScrollBarEnabled(true);
		webView.setVerticalScrollBarEnabled(false);

		// senderName and appTypeName feed the confirmation texts and the menu labels, so they must
		// be set before either is built.
		this.senderName = AkApplication.appData.getSenderName(
				this.msgInfo.getSenderId());
		this.appTypeName = AkApplication.appData.getAppTypeName(
				this.msgInfo.getAppTypeId());
		
        this.mShadeBgImageView = (ImageView) findViewById(2131166133);
		this.showDialogLoading(getString(2131296901));
		String msgContent = msgInfo.getContent();
		Log.i(logTag3, logTag3 + " msg content : " + msgContent);
		// The stored content is shown right away as HTML against an about:blank base; the detail
		// request is sent after that.
		this.webView.loadDataWithBaseURL("about:blank",
				msgContent, "text/html", "utf-8", null);

		AccountLoginManager.getInstance().loadMsgDetail(this,
				this.msgInfo.getOid(), new MsgDetailCallback(this));
	
	}
        
     
        @Override
        public void onLoad()
        {
        	String mobile = AppHelper.getMobileNumber();
        	// A missing number becomes an empty string so getBytes works; only whether a number
        	// exists is logged.
        	if (mobile == null) mobile = "";
        	Log.i(logTag3, logTag3 + " mobile num present : " + !mobile.isEmpty());
        	
          String encryptMobile = "";
          try {
              // If encryption throws, the empty string is sent to the page in its place.
              encryptMobile = DesUtil.encrypt("YOUR_KEY", mobile.getBytes());
          } catch (Exception e) {
              Log.e(logTag3, logTag3 + " des encrypt exception: ", e);
          }
          Log.i(logTag3, logTag3 + " encryptMobile : " + encryptMobile);

          // Calls the page's msgLog function with seven single-quoted arguments: the encrypted
          // mobile number, the channel, "android", the device model, the OS release, and two empty
          // strings.
          this.webView.loadUrl("javascript:msgLog('" + encryptMobile + "', '" 
                  + AppHelper.getChannel() + "', '" + "android" + "', '" + Build.MODEL 
                  + "', '" + Build.VERSION.RELEASE + "', '" + "" + "', '" + "" + "')");      

      }

	@Override
	public void refresh(Object... objs)
	{
		super.refresh(objs);
		closeLoading();
		// objs[0] must be numeric text, or parseInt throws NumberFormatException; objs[1] carries
		// the result code.
		int handlerType = Integer.parseInt(objs[0].toString());
		if (AkApplication.getConfig().debugMode)
		{
			Log.d(logTag3, 
					"AkMsgDetail.refresh,handlertype" + handlerType
					+ ",content:" + objs[1]);
		}
		// Success codes differ by type: type 2 (block) succeeds on "0", while types 6, 10 and 13
		// (the deletes) succeed on "1". Type -1 shows objs[1] as an error text.
		if (handlerType == 2)
		{
			if (objs[1].toString().equals("0"))
			{
				Toast.makeText(this, "屏蔽成功", Toast.LENGTH_LONG).show();
			}
			else
			{
				Toast.makeText(this, "屏蔽失败", Toast.LENGTH_LONG).show();
			}
		}
		if (handlerType == 6)
		{
			if (objs[1].toString().equals("1"))
			{
				Toast.makeText(this, "删除消息成功", Toast.LENGTH_LONG).show();
				// The flag tells the message list to reload, since this message no longer exists.
				TXZMsgCenterActivity.needReload = true;
				finish();
			}
			else
			{
				Toast.makeText(this, "删除消息失败", Toast.LENGTH_LONG).show();
			}
		}
		if (handlerType == -1)
		{
			showErrorDialog(this, objs[1].toString());
		}
		if (handlerType == 10)
		{
			if (objs[1].toString().equals("1"))
			{
				Toast.makeText(this, "删除该发件人全部消息成功", Toast.LENGTH_LONG).show();
				TXZMsgCenterActivity.needReload = true;
				finish();
			}
			else
			{
				Toast.makeText(this, "删除该发件人全部消息失败", Toast.LENGTH_LONG).show();
			}
		}
		if (handlerType == 13)
		{
			if (objs[1].toString().equals("1"))
			{
				Toast.makeText(this, "删除该类型全部消息成功", Toast.LENGTH_LONG).show();
				TXZMsgCenterActivity.needReload = true;
				finish();
			}
			else
			{
				Toast.makeText(this, "删除该类型全部消息失败", Toast.LENGTH_LONG).show();
			}
		}
		
	}
	
	@Override
	protected void setMenuNameOfActionSheet() {
		super.setMenuNameOfActionSheet();
		// Menu item 1 deletes the message, item 2 blocks every message of this type, and item 3
		// blocks every message from this sender.
		this.mDrawerMenu.addMenuItem(1, "删除消息");
		this.mDrawerMenu.addMenuItem(2, "屏蔽所有" + this.appTypeName);
		this.mDrawerMenu.addMenuItem(3, "屏蔽" + this.senderName + "的所有消息");
	}
}
