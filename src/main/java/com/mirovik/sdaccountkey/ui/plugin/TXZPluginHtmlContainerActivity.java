/*
 * Hosts a plugin web page whose URL, title, close behaviour and dialog text come from the intent
 * extras. onCreate adds a source parameter to the URL, sets up the back and refresh buttons, and
 * loads the page. It also starts an account-list fetch. The back button and back key can show a
 * confirm dialog before closing, depending on flag_button_type and flag_need_dlg.
 */
package com.mirovik.sdaccountkey.ui.plugin;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseWebviewActivity;
import com.mirovik.sdaccountkey.util.AppHelper;
import com.mirovik.sdaccountkey.util.account.AccountListFetcher;

import java.util.ArrayList;
import java.util.List;

public class TXZPluginHtmlContainerActivity extends BaseWebviewActivity {
	
	private static final String TAG = TXZPluginHtmlContainerActivity.class.getSimpleName();

	private String url;
	private String pluginName;
	private int pluginId,needCloseDialog;
	private WebView webView;
	private String closeDialogTitle;
	private String closeDialogContent;
	private int buttonType; 

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_plugin_array);

		Intent i = this.getIntent();
		Bundle extras = i.getExtras();
		if (extras != null) {
			if (extras.containsKey("plugin_pid")) {
				this.pluginId = extras.getInt("plugin_pid");
			}
			if (extras.containsKey("plugin_url")) {
				this.url = extras.getString("plugin_url");
			}
			if (extras.containsKey("plugin_name")) {
				this.pluginName = extras.getString("plugin_name");
			}
			if (extras.containsKey("flag_need_dlg")) {
				this.needCloseDialog = extras.getInt("flag_need_dlg");
			}
			if (extras.containsKey("flag_button_type")) {
				this.buttonType = extras.getInt("flag_button_type");
			}
			if (extras.containsKey("close_dlg_title")) {
				this.closeDialogTitle = extras.getString("close_dlg_title");
			}
			if (extras.containsKey("close_dlg_content")) {
				this.closeDialogContent = extras.getString("close_dlg_content");
			}
		}
 
		this.initTitleOfActionBar(pluginName);
		 
		// A missing URL becomes empty so the query-string check below has a string to test.
		if (this.url == null)
			this.url = "";

		if (url.indexOf("?") >= 0) {
			url += "&source=" + AppHelper.getSource();
		} else {
			url += "?source=" + AppHelper.getSource();
		}
		
		this.mBackImageView = (ImageView) this.findViewById(R.id.img_back);
		if(this.mBackImageView != null){
			// Button type 2 shows a close icon instead of the return arrow; only that type lets
			// the back button open the confirm dialog.
			if(buttonType == 2){
				this.mBackImageView.setImageResource(R.drawable.bg_img_back_close);
			}else{
				this.mBackImageView.setImageResource(R.drawable.bg_we_return);
			}
			this.mBackImageView.setVisibility(View.VISIBLE);
			this.mBackImageView.setOnClickListener(this);
		}
		this.mMoreImageView = (ImageView) this.findViewById(R.id.img_more);
		if(this.mMoreImageView != null){
			this.mMoreImageView.setImageResource(R.drawable.actionbar_refresh_normal);
			this.mMoreImageView.setVisibility(View.VISIBLE);
			this.mMoreImageView.setOnClickListener(this);
		}
		
		this.webView = (WebView) findViewById(R.id.webview_game);
		// setting webview
		initWebview(webView);
		if (url != null) {
			this.showDialogLoading(getString(R.string.message_loading));
			webView.loadUrl(url);
		}
 
		// Fetches the account list in the background, with the result handled by a callback that
		// holds this activity.
		new AccountListFetcher(this).fetchAccountList(new HtmlContainerDataCallback(this));
 	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.img_back:
			// A close dialog needs both button type 2 and flag 1; otherwise the back button closes
			// the activity directly.
			if(this.buttonType == 2){
				if(this.needCloseDialog == 1){
					showCloseDialog();
				}else{
					this.finish();
				}
			}else{
				this.finish();
			}
			break;
		case R.id.img_more:
			// The right-hand button shows the bottom menu when one is needed, and otherwise
			// reloads the page.
			if(chkNeedDisplayBottomMenu()){
				showBottomMenu();
			}else{
				this.webView.reload();
			}
			break;
		}
	}
	
	private void showCloseDialog(){
		String msg = null;
		String title = closeDialogTitle;
		// An empty title or message falls back to a default. For a plugin named "Chess", the
		// message becomes "是否退出 Chess?".
		if(TextUtils.isEmpty(title)){
			title = "提示";
		}
		msg = closeDialogContent;
		if(TextUtils.isEmpty(msg)){
			msg = "是否退出 "+pluginName+"?";
		}
		showSimpleContentDialog(title, msg,
				new HtmlContainerCloseClickListener(this),
				new DialogDismissClickListener(this));
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = false;
		// The back key first steps back through web history. Only at the first page does it show
		// the close dialog (flag 1, whatever the button type) or fall through to the default.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && this.webView.canGoBack()) {
			this.webView.goBack();
			flag = true;
		}else if(keyCode == KeyEvent.KEYCODE_BACK && this.needCloseDialog == 1){
			showCloseDialog();
			flag = true;
		}else{
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}
	
	final List list = new ArrayList(0);

}
