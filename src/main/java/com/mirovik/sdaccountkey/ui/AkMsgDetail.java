/*
 * Shows one message, passed in the starting intent under "data", inside a WebView, and marks it
 * read through AccountKeyHelper.updateMessageState as soon as the screen is built. The back, more
 * and action rows hand their clicks to separate listener classes that receive this activity.
 * Results of the background actions come back through refresh as a handler type code in o[0] and a
 * result string in o[1]. refresh turns each result into a toast, and a successful delete closes
 * the screen.
 */
package com.mirovik.sdaccountkey.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.base.AccountInfoUtil;
import com.mirovik.sdaccountkey.data.AccountKeyHelper;
import com.mirovik.sdaccountkey.data.Message2;
import com.mirovik.sdaccountkey.data.MessageDao;

public class AkMsgDetail extends BaseActivity {
	// the web view container.
	WebView webView;

	String htmlContent;
	// The sent time string.
	String sendTime;
	// The current message.
	Message2 message;

	// the current context.
	Context context;
	// the message action menu.
	MsgActionPopup menu;

	private MessageDao messageDao = null;

	ImageView avatarView;
	Dialog dialog;

	// Listen the message action menu click.
	private View.OnClickListener menuListener = new MsgDetailMenuClickListener(this);

	@Override
	public final void refresh(Object... o) {
		super.refresh(o);
		hideProgressDialog();
		// o[0] must hold a decimal handler type, and every branch below reads o[1], so callers
		// always pass at least two values.
		int handlertype = Integer.parseInt(o[0].toString());
		if (AccountInfoUtil.isDebug())
			Log.d("AkMsgDetail",
					"AkMsgDetail.refresh,handlertype" + handlertype
							+ ",content:" + o[1]);
		// Type 2 counts "0" as success, but types 6, 10 and 13 count "1" as success, so the two
		// groups must not share one check.
		if (handlertype == 2) {
			if (o[1].toString().equals("0"))
				Toast.makeText(this, "屏蔽成功", Toast.LENGTH_LONG).show();

			else
				Toast.makeText(this, "屏蔽失败", Toast.LENGTH_LONG).show();
		}

		if (handlertype == 6) {
			if (o[1].toString().equals("1")) {
				Toast.makeText(this, "删除消息成功", Toast.LENGTH_LONG).show();
				// After a successful single delete the activity finishes, so the deleted message
				// is not left on screen; a failed delete keeps the screen open.
				this.finish();
			}

			else
				Toast.makeText(this, "删除消息失败", Toast.LENGTH_LONG).show();
		}

		if (handlertype == -1) {
			showErrorDialog(this, o[1].toString());
		}
		if (handlertype == 10) {
			if (o[1].toString().equals("1")) {
				Toast.makeText(this, "删除该发件人全部消息成功", Toast.LENGTH_LONG).show();
				this.finish();
			}

			else
				Toast.makeText(this, "删除该发件人全部消息失败", Toast.LENGTH_LONG).show();
		}
		// This if has no braces, but its body is the whole inner if/else, so both toasts only
		// appear for type 13.
		if (handlertype == 13)
			if (o[1].toString().equals("1")) {
				Toast.makeText(this, "删除该类型全部消息成功", Toast.LENGTH_LONG).show();
				this.finish();
			}

			else
				Toast.makeText(this, "删除该类型全部消息失败", Toast.LENGTH_LONG).show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bbs_msg_new);
		context = this;
		Bundle b = getIntent().getExtras();

		// The intent must carry a serialized Message2 under "data"; the debug log and the read
		// update below use it without a null check.
		message = (Message2) b.getSerializable("data");

		messageDao = new MessageDao(this);

		if (AccountInfoUtil.isDebug())
			Log.d("AkMsgDetail", "AkMsgDetail,initData id:" + message.getId());
		((RelativeLayout) findViewById(2131165349))
				.setOnClickListener(new MsgDetailBackListener(this));
		((RelativeLayout) findViewById(R.id.actionbar_more))
				.setOnClickListener(new MsgDetailMoreListener(this));

		// 加载内容框架。
		webView = (WebView) findViewById(R.id.webView);
		webView.setBackgroundColor(Color.TRANSPARENT);
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

		webView.setWebChromeClient(new MsgDetailChromeClient(this));
		// LOAD_CACHE_ELSE_NETWORK uses cached resources whenever they exist, even stale ones, and
		// goes to the network only when nothing is cached.
		webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

		webView.setHorizontalScrollBarEnabled(true); // 水平
		webView.setVerticalScrollBarEnabled(false); // 垂直

		// In spite of its name, htmlContent receives the display name of the message source; the
		// body is loaded from message.getContent() below.
		htmlContent = AkApplication.msgManager.getSourceName(message.getSourceId());
		sendTime = AkApplication.msgManager.formatSendTime(message.getSendTime());

		avatarView = (ImageView) findViewById(R.id.imgv_msg_detail_avator);

		menu = new MsgActionPopup(this, menuListener);
		RelativeLayout copylayer = (RelativeLayout) findViewById(R.id.relalayer_detail_copytext);
		RelativeLayout viewopentype = (RelativeLayout) findViewById(R.id.relalayer_detail_viewopentype);

		RelativeLayout deleteCurrentType = (RelativeLayout) findViewById(R.id.deleteCurrentMsg);
		RelativeLayout deleteCurrentAppsource = (RelativeLayout) findViewById(R.id.relalayer_detail_deletecurrentappsource);
		copylayer.setOnClickListener(new MsgDetailActionListener(this));
		viewopentype.setOnClickListener(new MsgDetailActionListener(this));
		deleteCurrentType.setOnClickListener(new MsgDetailActionListener(this));
		deleteCurrentAppsource.setOnClickListener(new MsgDetailDeleteSourceListener(this));
		// 将内容加载并显示到内容框架中。
		webView.loadDataWithBaseURL("about:blank", message.getContent(),
				"text/html", "utf-8", null);
	
		message.getContent();
		// The message id string must parse as an int, or this line throws NumberFormatException
		// and onCreate ends before the read update.
		int msgpos = Integer.parseInt(message.getId());
		int strategy = message.getStrategy();
		AccountKeyHelper helper = AccountKeyHelper.getInstance();
		// This marks the message read using its numeric id and its strategy; the outcome goes to
		// MsgDetailReadListener, not to refresh.
		helper.updateMessageState(msgpos, strategy, new MsgDetailReadListener(this));
	}
}
