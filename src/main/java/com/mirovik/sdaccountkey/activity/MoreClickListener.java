package com.mirovik.sdaccountkey.activity;

import android.view.View;

final class MoreClickListener implements View.OnClickListener {
   
   final BaseInputRichTextActivity activity;

   MoreClickListener(BaseInputRichTextActivity activity) {
	   this.activity = activity;
   }

   @Override
   public final void onClick(View arg0) {
	   activity.viewSwitcher.showPrevious();
   }
   
}
