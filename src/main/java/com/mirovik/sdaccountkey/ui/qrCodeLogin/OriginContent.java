/*
 * Shows the raw text of a scanned code in a scrollable TextView, after setting up the action bar
 * back control and title. The text is read as a String extra "code2x_key", whereas the scan and
 * account screens put a MessageCache under that same key.
 */
package com.mirovik.sdaccountkey.ui.qrCodeLogin;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.ui.BaseActivity;

public class OriginContent extends BaseActivity {
	private final String logTag = "OriginContent";
	private String code2xContent = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.code2x_origin);

		Intent i = getIntent();
		Bundle extras = i.getExtras();
		code2xContent = extras.getString("code2x_key");
		Log.d(logTag, "m_code2x=" + code2xContent);

		initBackOfActionBar();
		initTitleOfActionBar("二维码原始信息");

		TextView txtView = (TextView) findViewById(R.id.txtCode2xOriginContent);
		txtView.setMovementMethod(ScrollingMovementMethod.getInstance());
		txtView.setText(code2xContent);
	}
}
