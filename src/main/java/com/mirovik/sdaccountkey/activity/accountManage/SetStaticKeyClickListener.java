/*
 * Hides the dialog and opens the static key setup screen for the current account, passing its id
 * as "id" and the given name as "newName"; the result comes back to the activity under request
 * code 0.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.content.Intent;
import android.view.View;

final class SetStaticKeyClickListener implements View.OnClickListener {
	
	final TXZAccountInfoActivity activity;
	final String accountName;
	
	SetStaticKeyClickListener(TXZAccountInfoActivity zto, String name){
		activity = zto;
		accountName = name;
	}
	
	public final void onClick(View view){
		activity.hideDialog();
         Intent intent = new Intent(activity, TXZSetStaticKeyActivity_.class);
          intent.putExtra("id", activity.accountId);
          intent.putExtra("newName", accountName);
          activity.startActivityForResult(intent, 0);
     }
}
