/*
 * Takes the result of CardStorageCheckThread on the thread whose looper this handler was built on.
 * For what 1 with a File, it passes that file as a Uri to handleFaceImage. For what 2, it shows a
 * long toast saying no storage card was found, so the photo cannot be saved.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.io.File;

final class CardPickHandler
    extends Handler
{
    final TXZPersonalInfoCardActivity activity;

    CardPickHandler(TXZPersonalInfoCardActivity paramTXZPersonalInfoCardActivity)
    {
        this.activity = paramTXZPersonalInfoCardActivity;
    }

  @Override
  public final void handleMessage(Message paramMessage)
  {
    // A what 1 message with a null obj is ignored, as is every other code.
    if ((paramMessage.what == 1) && (paramMessage.obj != null))
      this.activity.handleFaceImage(Uri.fromFile((File)paramMessage.obj));
    else if (paramMessage.what == 2)
      Toast.makeText(this.activity, "未找到存储卡，无法存储照片！", 1).show();
  }
}
