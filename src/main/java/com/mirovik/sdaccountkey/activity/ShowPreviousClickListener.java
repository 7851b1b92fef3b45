package com.mirovik.sdaccountkey.activity;

import android.view.View;

final class ShowPreviousClickListener implements View.OnClickListener {
   
   final BaseInputRichTextActivity activity;

   ShowPreviousClickListener(BaseInputRichTextActivity activity) {
	   this.activity = activity;
   }

   @Override
   public final void onClick(View arg0) {
	   activity.viewSwitcher.showPrevious();
   }
   
}
