/*
 * An OK button for a JavaScript dialog shown by BaseWebChromeClient: it confirms the pending
 * JsResult so the page continues, then hides the activity's dialog.
 */
package com.mirovik.sdaccountkey.activity;

import android.view.View;
import android.webkit.JsResult;

final class JsConfirmDialogOkListener implements View.OnClickListener {
   
   final BaseWebChromeClient client;
   
   final JsResult result;

   JsConfirmDialogOkListener(BaseWebChromeClient client, JsResult result) {
	   this.client = client;
	   this.result = result;
   }

   @Override
   public final void onClick(View arg0) {
      result.confirm();
      client.mActivity.hideDialog();
   }

}
