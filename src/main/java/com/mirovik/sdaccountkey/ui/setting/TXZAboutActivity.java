/*
 * Shows the about screen: sets up the action bar with a back button and title, sends taps on the
 * link text to AboutLinkClickListener, and fills the version label from AppHelper.getVersion.
 */
package com.mirovik.sdaccountkey.ui.setting;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.AppHelper;
import com.mirovik.sdaccountkey.ui.BaseActivity;

public class TXZAboutActivity extends BaseActivity {

	Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.activity_about);
		initBackOfActionBar();
		initTitleOfActionBar("关于");

		TextView linkText = (TextView) findViewById(R.id.about_link);
		linkText.setOnClickListener(new AboutLinkClickListener(this));

		TextView verText = (TextView) findViewById(R.id.about_version);
		// replace removes every "a." in the string, so a version of "a.3.2" would be shown as
		// "3.2".
		verText.setText("G家Android"
				+ AppHelper.getVersion().replace("a.", "") + "版");
	}
}
