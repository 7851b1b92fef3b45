/*
 * Shows the about page. It inflates its layout, titles the back bar from a string resource, and
 * hands clicks on the protocol text view to AkAboutClickListener.
 */
package com.mirovik.sdaccountkey.ui;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;

public class AkAboutActivity extends AkBackBaseActivity {

	Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.ak_about_page);
		
		AkBackTitleBar titleBar = (AkBackTitleBar) findViewById(R.id.ak_about_vbar);
		titleBar.initviewWithActivityandTitle(getResources().getString(R.string.ak_slide_menu_about_web_title), this);
		
		context = this;
		TextView appProtocol = (TextView)findViewById(R.id.ak_about_viperative);
		appProtocol.setOnClickListener(new AkAboutClickListener(this));
	}

}
