/*
 * Shows one message's HTML body in a WebView and asks the server to mark the message when it
 * opens. The "more" button opens an action sheet whose item IDs (80001–80005) pass into
 * showConfirmDialog. There each ID becomes an action number, 1–5, that ConfirmOkListener runs when
 * the user confirms. Server answers come back through refresh as a handler type and a result
 * string. onLoad calls the page's msgLog script with the DES-encrypted phone number and device
 * details.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.util.AppHelper;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.util.config.AppConfigManager;
import com.quararex.whq.android.util.DeviceUtil;
import com.mirovik.sdaccountkey.data.model.Message2;
import com.quararex.whq.android.util.codec.des.DesEncryptor;

/**
 * 消息详情
 *
 */
public class TXZMsgDetailActivity extends TXZMsgCenterBaseActivity {
	private static final String TAG = TXZMsgDetailActivity.class
			.getSimpleName();
	private WebView webView;
	private ImageView moreButton;
	/**
	 * Filled in onCreate from the intent's serializable "data" extra, and read by all later steps.
	 */
	Message2 message;
	// 发件人
	String senderName;
	// 消息类型
	String messageType;
	// 确认对话框
	Dialog confirmDialog;
	// 处理按钮事件
	View.OnClickListener clickListener = new DetailActionClickListener(this);

	/**
	 * 根据操作编号弹出确认对话框
	 */
	static void showConfirmDialog(TXZMsgDetailActivity activity, int actionId) {
		// An unknown ID leaves the prompt empty and the action at 0, and the dialog still appears.
		// For example, 80003 builds the sender-name prompt with action 3.
		String prompt = "";
		int action = 0;
		switch (actionId) {
		case 80001:
			prompt = "确定要删除此消息?";
			action = 1;
			break;
		case 80002:
			prompt = "确定要屏蔽消息类型为'" + activity.messageType
					+ "'的所有消息?";
			action = 2;
			break;
		case 80003:
			prompt = "确定要屏蔽来自'" + activity.senderName + "'的所有消息?";
			action = 3;
			break;
		case 80004:
			prompt = "确定要删除来自'" + activity.senderName + "'的全部消息?";
			action = 4;
			break;
		case 80005:
			prompt = "确定要删除消息类型为'" + activity.messageType
					+ "'的全部消息?";
			action = 5;
			break;
		default:
			break;
		}
		// Kept in a field on the activity, with the activity passed to both button listeners.
		activity.confirmDialog = new AlertDialog.Builder(activity).setTitle("确认操作").setMessage(prompt)
				.setPositiveButton("确定", new ConfirmOkListener(activity, action))
				.setNegativeButton("取消", new DismissDialogListener(activity)).create();
		activity.confirmDialog.show();
	}

	/**
	 * 操作菜单项的id就是操作编号（80001起）
	 */
	static void handleActionSheetClick(TXZMsgDetailActivity activity, int viewId) {
		// The menu item's view ID is used directly as the action ID.
		showConfirmDialog(activity, viewId);
	}

	static void refreshRollSettings(TXZMsgDetailActivity activity) {
		activity.showDialogLoading(activity.getString(R.string.txt_waiting_left));
		// Loads the game list with MessageResultCallback, with the loading dialog up until the
		// result arrives.
		activity.msgCenterApi.loadGameList(new MessageResultCallback(activity));
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.m_detail_data_wrapper_layout);
		Bundle bd = getIntent().getExtras();
		message = (Message2) bd.getSerializable("data");
		if (AkApplication.getSettings().debugMode){
			Log.d(TAG, "AkMsgDetail,initData oid:" + message.getOid());
		}
		this.initTitleOfActionBar("消息正文");
		this.initBackOfActionBar();
		moreButton = (ImageView) findViewById(R.id.right_more_btn);
		moreButton.setImageResource(R.drawable.ic_actionbar_more_white);
		moreButton.setVisibility(View.VISIBLE);
		moreButton.setOnClickListener(new ActionSheetClickListener(this));
		webView = (WebView) this.findViewById(R.id.webView);
		this.initWebview(webView);
		webView.setBackgroundColor(Color.TRANSPARENT);
		WebSettings webSettings = webView.getSettings();
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webView.setHorizontalScrollBarEnabled(true);
		webView.setVerticalScrollBarEnabled(false); // 垂直不显示
		// The sender name is looked up by app ID and the type name by the message content. A
		// missing key gives null, which shows as "null" in the prompts and menu text.
		senderName = (String) AppConfigManager.getApps(this).get(message.getAppId());
		messageType = (String) AppConfigManager.getAppTypeNames(this).get(message.getContent());
		mShadeBgImageView = (ImageView) findViewById(R.id.msg_detail_shade_imageview);
		showDialogLoading(getString(R.string.txt_waiting_normal));
		Log.i(TAG, TAG + " msg content : " + message.getImageUri());
		// The HTML body is stored in the imageUri field. It is loaded with an about:blank base URL
		// as UTF-8 text.
		webView.loadDataWithBaseURL("about:blank", message.getImageUri(),"text/html", "utf-8", null);
		// The status change is sent as soon as the message opens. Its response goes to
		// EmptyResponseCallback.
		msgCenterApi.modifyMessageStatus(message.getOid(), new EmptyResponseCallback(this));
	}

	@Override
	public void onLoad() {
		String mobile = GlobalSettings.getString2("ak_main_phonenum", "");
		// Guards against a null stored value, so isEmpty and getBytes below cannot throw.
		if (mobile == null) mobile = "";
		Log.i(TAG, TAG + " mobile num present : " + !mobile.isEmpty());
		String encryptMobile = "";
		try {
			// If encryption fails, the script gets an empty string in place of the number.
			encryptMobile = DesEncryptor.encrypt("DES_KEY_PLACEHOLDER", mobile.getBytes());
		} catch (Exception e) {
			Log.e(TAG, TAG + " des encrypt exception: ", e);
		}
		Log.i(TAG, TAG + " encryptMobile : " + encryptMobile);
		// Fills the script's seven single-quoted arguments: the encrypted number, device ID,
		// platform name, model, OS release and two empty strings.
		webView.loadUrl(String.format("javascript:msgLog('%s', '%s', '%s', '%s', '%s', '%s', '%s')",
				encryptMobile, DeviceUtil.getDeviceId(this), "android", android.os.Build.MODEL, android.os.Build.VERSION.RELEASE, "", ""));
	}

	@Override
	public void refresh(Object... obj) {
		super.refresh(obj);
		this.hideProgressDialog();
		// obj[0] is the handler type and obj[1] is the result text. Each if below checks on its
		// own.
		int handlerType = Integer.parseInt(obj[0].toString());

		if (AkApplication.getSettings().debugMode){
			Log.d(TAG, "AkMsgDetail.refresh,handlertype"
					+ handlerType + ",content:" + obj[1]);
		}

		// 设置应用类型状态和设置应用状态
		if (handlerType == 2) {
			// Type 2 treats "0" as success, while types 6, 10 and 13 treat "1" as success.
			if (obj[1].toString().equals("0")) {// 成功
				Toast.makeText(this, "屏蔽成功", Toast.LENGTH_LONG).show();
			} else {// 失败
				Toast.makeText(this, "屏蔽失败", Toast.LENGTH_LONG).show();
			}
		}
		// 删除消息
		if (handlerType == 6) {
			if (obj[1].toString().equals("1")) {// 成功
				Toast.makeText(this, "删除消息成功", Toast.LENGTH_LONG).show();
				// Only single-message deletion flags the message list for a refresh before
				// closing.
				TXZMsgCenterActivity.needRefresh = true;
				this.finish();
			} else {// 失败
				Toast.makeText(this, "删除消息失败", Toast.LENGTH_LONG).show();
			}
		}
		// 通用错误
		if (handlerType == -1) {
			showErrorDialog(this, obj[1].toString());
		}

		// 删除发件人所有消息
		if (handlerType == 10) {
			if (obj[1].toString().equals("1")) {// 成功
				Toast.makeText(this, "删除该发件人全部消息成功", Toast.LENGTH_LONG).show();
				this.finish();
			} else {// 失败
				Toast.makeText(this, "删除该发件人全部消息失败", Toast.LENGTH_LONG).show();
			}
		}
		// 根据应用类型删除消息
		if (handlerType == 13) {
			if (obj[1].toString().equals("1")) {// 成功
				Toast.makeText(this, "删除该类型全部消息成功", Toast.LENGTH_LONG).show();
				this.finish();
			} else {// 失败
				Toast.makeText(this, "删除该类型全部消息失败", Toast.LENGTH_LONG).show();
			}
		}
	}

	/**
	 * 设置操作菜单项名称
	 */
	@Override
	protected void setMenuNameOfActionSheet() {
		super.setMenuNameOfActionSheet();
		// Button indices 1–3 match the delete, block-type and block-sender items.
		this.getmDrawerMenu().setButtonText(1, "删除消息");
		this.getmDrawerMenu().setButtonText(2, "屏蔽所有" + messageType);
		this.getmDrawerMenu().setButtonText(3, "屏蔽" + senderName + "的所有消息");
	}
}
