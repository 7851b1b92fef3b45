/*
 * Routes clicks from the photo drawer menu of TXZAchievePersonalInfoActivity to a camera capture,
 * a gallery pick or a default-portrait chooser. It does this by comparing the clicked view's id
 * with the menu's button ids 1 to 3.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.view.View;

import com.mirovik.sdaccountkey.AkApplication;

/**
 * Handles the three items of the drawer menu; each choice is also reported to the application.
 */
final class AchieveMenuClickListener
    implements View.OnClickListener
{
    final TXZAchievePersonalInfoActivity activity;

    AchieveMenuClickListener(TXZAchievePersonalInfoActivity paramTXZAchievePersonalInfoActivity)
    {
        this.activity = paramTXZAchievePersonalInfoActivity;
    }
    
    @Override
    public final void onClick(View paramView)
    {
    	
	      // The sheet is closed before any id is checked, so a click on a view matching none of
	      // the three buttons still dismisses it and does nothing else.
	      this.activity.closeActionSheet();
	      if (this.activity.getmDrawerMenu().getButtonId(1) == paramView.getId())
	      {
	        TXZAchievePersonalInfoActivity.startCamera(this.activity);
	        // The number reported is the same index used to look up the button id, here and in the
	        // two branches below.
	        AkApplication.menuTracker.onMenuSelected(1);
	      }
	      else if (this.activity.getmDrawerMenu().getButtonId(2) == paramView.getId())
	      {
	        TXZAchievePersonalInfoActivity.startGallery(this.activity);
	        AkApplication.menuTracker.onMenuSelected(2);
	      }
	      else if (this.activity.getmDrawerMenu().getButtonId(3) == paramView.getId())
	      {
	        TXZAchievePersonalInfoActivity.startChooseDefaultPortrait(this.activity);
	        AkApplication.menuTracker.onMenuSelected(3);
	      }
    }
}
