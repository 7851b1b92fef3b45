/*
 * Handles a tap on one entry of a popup account list. It reads the SessionInfo at that index from
 * NameAdapter and passes its token and account id to the page's JavaScript callback. The popup is
 * closed only after the callback has been sent.
 */
package com.mirovik.sdaccountkey.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.mirovik.sdaccountkey.ui.plugin.adapter.NameAdapter;
import com.mirovik.sdaccountkey.data.contact.SessionInfo;

final class PopupItemClickListener implements AdapterView.OnItemClickListener {
   
   final BaseOldWebviewActivity activity;
   
   final NameAdapter adapter;
   
   final String callbackName;
   
   final PopupWindow popupWindow;

   PopupItemClickListener(BaseOldWebviewActivity activity, NameAdapter nameAdapter, String callbackName, PopupWindow popupWindow) {
	   this.activity = activity;
	   this.adapter = nameAdapter;
	   this.callbackName = callbackName;
	   this.popupWindow = popupWindow;
   }

   @SuppressWarnings("rawtypes")
   @Override
   public final void onItemClick(AdapterView arg0, View arg1, int index, long arg3) {
      SessionInfo sessionInfo = (SessionInfo) adapter.getItem(index);
      // Nothing happens on a null entry or a null callback name, and the popup then stays open.
      if (null != sessionInfo) {
         if (null != callbackName) {
            // With callback cb, token T and account A, this loads javascript:cb('0','success',
            // 'T', 'A').
            activity.mWebView.loadUrl("javascript:" + callbackName + "('0','success', '" + sessionInfo.getToken()
                  + "', '" + sessionInfo.getAccountId() + "')");
            if(this.popupWindow != null){
               this.popupWindow.dismiss();
            }
         }
      }
   }

}
