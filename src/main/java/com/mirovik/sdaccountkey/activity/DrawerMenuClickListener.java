/*
 * A drawer item click first closes the action sheet. It then starts the album picker for menu item
 * 1 or the camera for item 2, and the matching callback gets this listener.
 */
package com.mirovik.sdaccountkey.activity;

import android.view.View;

final class DrawerMenuClickListener implements View.OnClickListener {

   final BaseInputRichTextActivity activity;

   DrawerMenuClickListener(BaseInputRichTextActivity activity) {
	   this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
		activity.closeActionSheet();
		// Item ids are compared with the clicked view's id, and any other view gets no picker
		// after the sheet has closed.
		if (activity.getmDrawerMenu().getMenuItemId(1) == (view.getId())) {
			activity.resultHandler.pickFromAlbum(new AlbumPickCallback(this));
		} else if (activity.getmDrawerMenu().getMenuItemId(2) == (view.getId())) {
			activity.resultHandler.takePhoto(new CameraPickCallback(this));
		}
   }

}
