/*
 * Click handler held by TXZHelpActivity that opens the TXZFeedBack screen with an explicit Intent,
 * using the help activity both as context and as launcher.
 */
package com.mirovik.sdaccountkey.ui.setting;

import android.content.Intent;
import android.view.View;

final class FeedBackClickListener implements View.OnClickListener{

	final TXZHelpActivity activity;
	
	FeedBackClickListener(TXZHelpActivity txzHelpActivity) {
		activity = txzHelpActivity;
	}
	
    @Override
	public final void onClick(View v) {  	    	
		Intent intent = new Intent(activity, TXZFeedBack.class);
		activity.startActivity(intent);		
	}    		
}
