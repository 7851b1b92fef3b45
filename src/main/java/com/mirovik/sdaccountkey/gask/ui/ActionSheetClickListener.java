/*
 * Handles a tap on the image action sheet: it closes the sheet first, then starts a camera capture
 * if the tapped view matches item 1 or an album pick if it matches item 2; any other view only
 * closes the sheet.
 */
package com.mirovik.sdaccountkey.gask.ui;

import android.view.View;

final class ActionSheetClickListener
  implements View.OnClickListener
{
  final QuestionPub pub;

  ActionSheetClickListener(QuestionPub paramQuestionPub)
  {
    this.pub = paramQuestionPub;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.pub.closeActionSheet();
    if (this.pub.getmDrawerMenu().getItemId(1) == paramView.getId())
      this.pub.photoPicker.takePhoto(new CameraActionCallback(this));
    else if (this.pub.getmDrawerMenu().getItemId(2) == paramView.getId())
      this.pub.photoPicker.pickFromAlbum(new AlbumActionCallback(this));
  }
}
