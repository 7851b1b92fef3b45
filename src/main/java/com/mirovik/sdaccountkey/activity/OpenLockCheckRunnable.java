/*
 * Opens LockCheckActivity_ for a result with the given title and a mode extra, so the answer comes
 * back to the activity.
 */
package com.mirovik.sdaccountkey.activity;

import android.content.Intent;

import com.mirovik.sdaccountkey.activity.gusturelock.LockCheckActivity_;

final class OpenLockCheckRunnable implements Runnable {
   
   final BaseWebviewActivity activity;
   
   final String title;

   OpenLockCheckRunnable(BaseWebviewActivity activity, String title) {
	   this.activity = activity;
	   this.title = title;	
   }

   public final void run() {
      Intent lockIntent = new Intent(activity, LockCheckActivity_.class);
      lockIntent.putExtra("mode", 1);
      lockIntent.putExtra("title", title);
      // The activity's onActivityResult gets request code 100, which lets it tell this lock check
      // apart from other results.
      activity.startActivityForResult(lockIntent, 100);
   }

}
