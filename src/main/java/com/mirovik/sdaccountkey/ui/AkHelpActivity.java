/*
 * Shows one of three bundled HTML help pages in a WebView, chosen by the integer "type" extra. The
 * title text is set to match the chosen page. The back and close rows each get their own listener
 * bound to this activity.
 */
package com.mirovik.sdaccountkey.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;

public class AkHelpActivity extends Activity {
	private int helpType;
	private Context context;
	private WebView webView;
	private Drawable background = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ak_help_page);
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// With no "type" extra, helpType keeps its default of 0 and falls to the default
			// branch.
			if (extras.containsKey("type"))
				helpType = extras.getInt("type");
		}
		context = this;
		background = getResources().getDrawable(R.drawable.bg1);

		((LinearLayout) findViewById(R.id.bg_layout))
				.setBackgroundDrawable(background);
		RelativeLayout backlayout = (RelativeLayout) findViewById(R.id.btnback);
		backlayout.setOnClickListener(new HelpBackListener(this));

		RelativeLayout helplayout = (RelativeLayout) findViewById(R.id.btn_help);
		helplayout.setOnClickListener(new HelpCloseListener(this));

		TextView title = (TextView) findViewById(R.id.title);
		webView = (WebView) findViewById(R.id.help_webview);

		// Cases 1, 2 and 3 each set a title and load a page from the app's assets. Any other value
		// leaves the title as the layout defines it and loads nothing.
		switch (helpType) {
		case 1:// 动态密码
			title.setText("动态密码使用帮助");
			webView.loadUrl("file:///android_asset/help_dk.html");
			break;
		case 2:// 二维码
			title.setText("二维码使用帮助");
			webView.loadUrl("file:///android_asset/help_xcode.html");

			break;
		case 3:// 一键登录
			title.setText("一键登录使用帮助");
			webView.loadUrl("file:///android_asset/help_pushlogin.html");
			break;
		default:

			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the background's callback so the drawable stops referring to the destroyed view.
		if (background != null)
			background.setCallback(null);
	}

}
