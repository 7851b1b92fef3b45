/*
 * Settings screen for the app start password, with a row to change it and a row to delete it.
 * Changing the password sets a static flag on LockSetupActivity and starts LockSetupActivity_.
 * Deleting shows a confirmation dialog first. setupRows labels both rows and attaches click
 * handling once TXZSetStartPwdActivity_ has bound them.
 */
package com.mirovik.sdaccountkey.activity.setting;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.activity.gusturelock.LockSetupActivity;
import com.mirovik.sdaccountkey.activity.gusturelock.LockSetupActivity_;

public class TXZSetStartPwdActivity extends BaseActivity {
	
	private static final String TAG = TXZSetStartPwdActivity.class.getSimpleName();


	protected RelativeLayout modifyLayout;
	
	protected RelativeLayout deleteLayout;
	
	/**
	 * Set in setupRows and used by openLockSetup, so the rows must be set up before a click.
	 */
	Context context;

	private void openLockSetup() {
		// The flag is set before start(), so it already holds its value when the lock setup screen
		// is created.
		LockSetupActivity.keySaved = true;
		LockSetupActivity_.createIntentBuilder(context).start();
	}
	

	private AlertDialog confirmDialog;
	
	private void showDeleteDialog()
	{ 
		 // Built once on first use and reused afterwards, together with its confirm and cancel
		 // listeners.
		 if (confirmDialog == null)
         {
             confirmDialog = new AlertDialog.Builder(this)
                     .setTitle("删除软件启动密码")
                     .setMessage("确定要删除软件启动密码?")
                     .setPositiveButton("确定", new StartPwdDeleteListener(this))
                     .setNegativeButton("取消", new StartPwdCancelListener(this))
                     .create();
         }
         confirmDialog.show();
	}

	protected void setupRows() {
		context = this;
		
		initBackOfActionBar();
		initTitleOfActionBar("设置软件启动密码");
		

		// Both rows share child ids, so each lookup is scoped to its own row layout. The icons are
		// the same drawables used on the prefix screen.
		modifyLayout.setOnClickListener(this); 
		((TextView)modifyLayout.findViewById(R.id.item_title)).setText("修改软件启动密码");
		((TextView)modifyLayout.findViewById(R.id.item_text)).setText("重置软件启动密码");
		((ImageView)modifyLayout.findViewById(R.id.item_image)).setImageResource(R.drawable.setting_modify_prefix);
		
		deleteLayout.setOnClickListener(this);
		((TextView)deleteLayout.findViewById(R.id.item_title)).setText("删除软件启动密码");
		((TextView)deleteLayout.findViewById(R.id.item_text)).setText("删除软件启动密码");
		((ImageView)deleteLayout.findViewById(R.id.item_image)).setImageResource(R.drawable.setting_delete_prefix);
	}
	
	@Override
	public void onClick(View v) {
		Log.d(TAG, "onClick start ...");
		
		// The parent's click handling runs first; any other id falls through with no action here.
		super.onClick(v);
		
		int vid = v.getId();
		switch (vid) 
		{
		case R.id.modify_layout:
			openLockSetup();
			break; 
		case R.id.delete_layout:
			showDeleteDialog(); 
			break;
		}  
		
	} 
	
	 
	 
}
