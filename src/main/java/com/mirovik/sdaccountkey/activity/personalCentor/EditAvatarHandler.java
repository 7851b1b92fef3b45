/*
 * Receives the result of the face-image file check. Message 1 with a File passes that file's URI
 * to the edit activity, and message 2 shows a missing-storage toast.
 */
package com.mirovik.sdaccountkey.activity.personalCentor;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.io.File;

final class EditAvatarHandler
  extends Handler
{
  final TXZPersonalInfoEditActivity activity;

  EditAvatarHandler(TXZPersonalInfoEditActivity paramTXZPersonalInfoEditActivity)
  {
    this.activity = paramTXZPersonalInfoEditActivity;
  }
  
  @Override
  public final void handleMessage(Message paramMessage)
  {
    if ((paramMessage.what == 1) && (paramMessage.obj != null))
    {
      this.activity.onImageUriPicked(Uri.fromFile((File)paramMessage.obj));
    }
    // Every what value except 2 returns here, so message 1 never reaches the toast.
    while (paramMessage.what != 2) {
      return;
    }
    Toast.makeText(this.activity, "未找到存储卡，无法存储照片！", Toast.LENGTH_LONG).show();
  }
}
