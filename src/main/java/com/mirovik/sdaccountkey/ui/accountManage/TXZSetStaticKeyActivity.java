/*
 * Lets the user enter a static password for one account and saves it, renaming the account in the
 * same request when a "newName" extra was given. onCreate reads the "id" and "newName" extras and
 * wires the title-bar confirm button to StaticKeyConfirmListener with both inputs. saveStaticKey
 * shows a progress dialog and calls LoadingHelper with a callback that receives the activity.
 */
package com.mirovik.sdaccountkey.ui.accountManage;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.core.service.LoadingHelper;
import com.mirovik.sdaccountkey.ui.BaseActivity;

public class TXZSetStaticKeyActivity extends BaseActivity {
	EditText oldPasswordInput;
	private EditText newPasswordInput;
	ProgressDialog progressDialog;
	Context context;
	String accountId;
	/**
	 * Null unless the launching intent carried "newName"; a non-null value selects the rename path
	 * in saveStaticKey.
	 */
	String newName = null;

	Handler handler = new StaticKeyHandler(this);

	static void saveStaticKey(TXZSetStaticKeyActivity activity, String staticKey) {
		// The progress dialog is stored on the activity before the request starts, and that
		// activity is what the callback receives.
		activity.progressDialog = new ProgressDialog(activity.context);
		activity.progressDialog.setMessage(activity.getResources().getString(R.string.ak_message_data_loading));
		activity.progressDialog.show();
		LoadingHelper loadingHelper = LoadingHelper.getInstance(activity.context);
		// 带新名称时同时修改名称
		if (activity.newName != null) {
			loadingHelper.renameWithStaticKey(activity.accountId, activity.newName, staticKey,
					new RenameStaticKeyCallback(activity));
		} else {
			loadingHelper.setStaticKey(staticKey, activity.accountId, new SetStaticKeyCallback(activity));
		}
	}

	static ProgressDialog clearProgressDialog(TXZSetStaticKeyActivity activity) {
		// Always returns null after clearing the field.
		activity.progressDialog = null;
		return null;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ak_mobile_static_pwd);
		context = this;

		// The empty default holds only when there are no extras; a bundle lacking "id" yields
		// null.
		accountId = "";
		Bundle bundle = this.getIntent().getExtras();
		if (bundle != null) {
			accountId = bundle.getString("id");
			newName = bundle.getString("newName");
		}

		mTitleTextView = (TextView) findViewById(R.id.tv_title);
		initBackOfActionBar();
		mTitleTextView.setText(R.string.ak_static_common_key);
		oldPasswordInput = (EditText) findViewById(R.id.ak_mobile_old_pwd_edittext);
		newPasswordInput = (EditText) findViewById(R.id.ak_mobile_new_pwd_edittext);

		ImageView line = (ImageView) findViewById(R.id.iv_line);
		line.setBackgroundColor(0xFF3699DC);
		line.setVisibility(View.VISIBLE);

		TextView right = (TextView) findViewById(R.id.tv_right);
		right.setText(R.string.ak_action_confirm);
		right.setPadding(10, 0, 10, 0);
		right.setVisibility(View.VISIBLE);
		right.setOnClickListener(new StaticKeyConfirmListener(this, oldPasswordInput, newPasswordInput, context));
	}
}
