/*
 * A click listener that reloads the content of the held activity by calling its refresh().
 */
package com.mirovik.sdaccountkey.activity;

import android.view.View;

final class RefreshClickListener implements View.OnClickListener {
   
   final BaseWebviewActivity activity;
   
   RefreshClickListener(BaseWebviewActivity activity) {
	   this.activity = activity;
   }

   @Override
   public final void onClick(View v) {
      activity.refresh();
   }

}
