/*
 * Shows a form with a password field and a confirmation field. Both fields and the context go to
 * the submit listener on the second row, and the result row gets a separate "next" listener.
 */
package com.mirovik.sdaccountkey.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mirovik.sdaccountkey.R;

public class AkGlobalSetStaticPwdActivity extends Activity {
	Context context;
	EditText passwordEdit;
	private EditText confirmEdit;
	private Drawable background = null;
	/**
	 * The handler is built with this activity, so its messages can act on its fields, passwordEdit
	 * included.
	 */
	Handler handler = new StaticPwdHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ak_global_setstaticpwd);
		context = this;
		background = getResources().getDrawable(R.drawable.bg1);

		((LinearLayout) findViewById(R.id.bg_layout))
				.setBackgroundDrawable(background);

		((RelativeLayout) findViewById(R.id.ak_gb_resultlayout))
				.setOnClickListener(new NextClickListener(this));

		// Both fields are found before the submit listener is created, because the listener gets
		// them through its constructor.
		passwordEdit = ((EditText) findViewById(R.id.ak_gb_setfirst_edittext));
		confirmEdit = ((EditText) findViewById(R.id.ak_gb_setsecond_edittext));
		((RelativeLayout) findViewById(R.id.ak_gb_secondline))
				.setOnClickListener(new SubmitClickListener(this, passwordEdit,
						confirmEdit, context));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the background's callback so the drawable no longer refers to the destroyed view.
		if (background != null)
			background.setCallback(null);
	}

}
