/*
 * Settings screen with two rows for the dynamic password prefix. One row opens
 * TXZPrefixInputActivity_ to enter a new prefix, and the other asks for confirmation before
 * deleting it. setupRows labels the rows and attaches click handling once TXZSetPrefixActivity_
 * has bound them. submitPrefix loads the stored key info and sends the prefix with
 * DynamicPrefixRequest, showing a loading dialog first.
 */
package com.mirovik.sdaccountkey.activity.setting;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.core.service.account.DynamicPrefixRequest;
import com.mirovik.sdaccountkey.keymanage.dynamickey.DynamicKeyManager;

public class TXZSetPrefixActivity extends BaseActivity {
	
	static final String TAG = TXZSetPrefixActivity.class.getSimpleName();


	protected RelativeLayout modifyLayout;
	
	protected RelativeLayout deleteLayout;
	
	/**
	 * Set in setupRows, and openPrefixInput uses it to build its intent, so the rows must be set
	 * up before any click.
	 */
	Context context;
	
	Handler handler = new PrefixHandler(this);

	private void openPrefixInput() {
		Intent intent = new Intent(context, TXZPrefixInputActivity_.class);
		startActivity(intent);
	}
	

	private AlertDialog confirmDialog;
	
	private void showDeleteDialog()
	{ 
		 // The dialog is built on first use and reused on later taps, along with its confirm and
		 // cancel listeners.
		 if (confirmDialog == null)
         {
             confirmDialog = new AlertDialog.Builder(this)
                     .setTitle("删除动态密码前缀")
                     .setMessage("确定要删除动态密码前缀?")
                     .setPositiveButton("确定", new PrefixDeleteListener(this))
                     .setNegativeButton("取消", new PrefixCancelListener(this))
                     .create();
         }
         confirmDialog.show();
	}

	protected void setupRows() {
		context = this;
		
		initBackOfActionBar();
		initTitleOfActionBar("设置动态密码前缀");
		

		// Both rows use the same child ids, so each lookup is scoped to its own row layout.
		modifyLayout.setOnClickListener(this); 
		((TextView)modifyLayout.findViewById(R.id.item_title)).setText("修改动态密码前缀");
		((TextView)modifyLayout.findViewById(R.id.item_text)).setText("重置动态密码前缀");
		((ImageView)modifyLayout.findViewById(R.id.item_image)).setImageResource(R.drawable.setting_modify_prefix);
		
		deleteLayout.setOnClickListener(this);
		((TextView)deleteLayout.findViewById(R.id.item_title)).setText("删除动态密码前缀");
		((TextView)deleteLayout.findViewById(R.id.item_text)).setText("删除密码前缀，仅使用动态密码登录");
		((ImageView)deleteLayout.findViewById(R.id.item_image)).setImageResource(R.drawable.setting_delete_prefix);
	}
	
	 /**
     * 提交prefix
     * @param prefixStr
     */
    public void submitPrefix(String prefixStr)
    {  
		showDialogLoading(getString(R.string.network_transmission));

        // A fresh manager is loaded on every submit, so keyInfo reflects the stored key at that
        // moment.
        DynamicKeyManager keyManager = new DynamicKeyManager(this);
        keyManager.load();
        new DynamicPrefixRequest(keyManager.keyInfo, this).submit(prefixStr,new PrefixSubmitCallback(this));
    }

	@Override
	public void onClick(View v) {
		Log.d(TAG, "onClick start ...");
		
		// The parent's click handling runs first; ids other than the two rows get no further
		// handling here.
		super.onClick(v);
		
		int vid = v.getId();
		switch (vid) 
		{
		case R.id.modify_layout:
			openPrefixInput();
			break; 
		case R.id.delete_layout:
			showDeleteDialog(); 
			break;
		}  
		
	} 
	
	 
	 
}
