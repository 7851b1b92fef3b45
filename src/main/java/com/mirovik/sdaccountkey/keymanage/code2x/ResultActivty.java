package com.mirovik.sdaccountkey.keymanage.code2x;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.qrCodeLogin.LoginCodeData;

public class ResultActivty extends Activity {

	private final String tag = "==========SelectAccountActivity";
	private TextView resultText;
	private TextView accountText;
	private TextView titleText;
	private String code2xValue = "";
	private TextView noteText;
	public String resultMessage = "";

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.result_layout);	
		titleText = (TextView) findViewById(R.id.title);
		resultText = (TextView) findViewById(R.id.scanresult);		
		accountText = (TextView) findViewById(R.id.account);
		noteText = (TextView) findViewById(R.id.note);
		

        Intent intent = getIntent();
        Bundle scan_bundle = intent.getExtras();
        LoginCodeData scanData = (LoginCodeData) scan_bundle
                .getSerializable("code2x_key");
        code2xValue = scanData.getCode();
		resultText.setText(code2xValue);
	}
}
