/*
 * Lets the user change or remove the dynamic-password prefix. onCreate fills the shared
 * detail-page layout with this screen's title and row texts, then wires the change and delete rows
 * to their listeners. setDynamicKeyPrefix shows a loading dialog and hands the prefix to the
 * DynamicKeyManager registered under "ak_dynamic_key_pref", with PrefixSetCallback receiving the
 * result.
 */
package com.mirovik.sdaccountkey.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.keymanage.KeyManager;
import com.mirovik.sdaccountkey.keymanage.dynamickey.DynamicKeyManager;

/**
 * 设置动态密码前缀页面
 *
 */
public class AkSetPrefixActivity extends Activity {
	
	Context context;
	
	/** 提示框 */
	ProgressDialog progressDialog;
	
	// 设置背景图片
	private Drawable backgroundDrawable = null;
	
	Handler handler = new PrefixHandler(this);
	
	/**
	 * Passes the prefix on unchanged, and never dismisses the dialog it shows.
	 */
	public final void setDynamicKeyPrefix(String prefix) {

		progressDialog = new ProgressDialog(context);
		progressDialog.setMessage(getResources().getString(
				R.string.dialog_loading_text));
		progressDialog.show();

		// Looks up the manager by key and casts it, so the cast fails if that key maps to another
		// manager type; KeyManager.getInstance is given a null Context here.
		DynamicKeyManager dynamicKeyManager = (DynamicKeyManager) KeyManager.getInstance((Context) null)
				.getManager("ak_dynamic_key_pref");
		dynamicKeyManager.setPrefix(prefix, new PrefixSetCallback(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_detailpage_main_div);

		context = this;
		
		backgroundDrawable = getResources().getDrawable(
				R.drawable.listbg);
		LinearLayout backLayout = (LinearLayout) findViewById(R.id.akkeymanager_layout);
		// The background drawable is kept in a field so onDestroy can clear its callback.
		backLayout.setBackgroundDrawable(backgroundDrawable);

		AkBackTitleBar backTitleBar = (AkBackTitleBar) findViewById(R.id.background_title);
		backTitleBar.initviewWithActivityandTitle("设置动态密码前缀", this);
		
		// The row texts are set in code because AkSetStartPwdActivity uses this same layout.
		TextView modifyTV = (TextView) findViewById(R.id.textview_prefix_modify);
		modifyTV.setText("修改动态密码前缀");
		TextView modifyNotice = (TextView) findViewById(R.id.textview_prefix_modify_notice);
		modifyNotice.setText("重置动态密码前缀");
		
		RelativeLayout setPrefixLayout = (RelativeLayout) this.findViewById(R.id.detailpage_prefix_set);
		setPrefixLayout.setOnClickListener(new PrefixSetClickListener(this));
		
		TextView deteleTV = (TextView) this.findViewById(R.id.textview_prefix_delete);
		deteleTV.setText("删除动态密码前缀");
		
		TextView deleteNotice = (TextView) this.findViewById(R.id.textview_prefix_delete_notice);
		deleteNotice.setText("删除密码前缀，仅使用动态密码登录");
		
		RelativeLayout setDeleteLayout = (RelativeLayout) this.findViewById(R.id.detailpage_prefix_delete);
		setDeleteLayout.setOnClickListener(new PrefixDeleteClickListener(this));
		
	}

	/**
	 * 活动销毁时执行资源清理代码
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();

		if (backgroundDrawable != null) {
			// Clearing the callback detaches the drawable from this activity's view, so it no
			// longer keeps the destroyed screen reachable.
			backgroundDrawable.setCallback(null);
		}
	}
}
