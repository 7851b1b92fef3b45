package com.mirovik.sdaccountkey;

import android.app.Activity;
import android.os.Bundle;

public class SDAccountKeyV2Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_layout);
	}
}
