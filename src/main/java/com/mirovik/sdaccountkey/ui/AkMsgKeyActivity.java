/*
 * Shows the message key layout and does nothing else.
 */
package com.mirovik.sdaccountkey.ui;

import android.app.Activity;
import android.os.Bundle;

import com.mirovik.sdaccountkey.R;

public class AkMsgKeyActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bbs_msg_key);
	}
}
