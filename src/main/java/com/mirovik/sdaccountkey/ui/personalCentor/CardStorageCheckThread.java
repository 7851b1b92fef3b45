/*
 * Checks for external storage in the background before a face photo is taken on the card screen.
 * When AppHelper.isExternalStorageAvailable reports storage, it sends what 1 carrying the File
 * faceImage.jpg at the root of external storage. Otherwise it sends what 2 with no object. Results
 * go to the given handler, so UI work such as the toast in CardPickHandler happens on that
 * handler's thread.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.mirovik.sdaccountkey.util.AppHelper;

import java.io.File;

final class CardStorageCheckThread
    extends Thread
{
    final TXZPersonalInfoCardActivity activity;
    final Handler handler;

    CardStorageCheckThread(TXZPersonalInfoCardActivity paramTXZPersonalInfoCardActivity, Handler paramHandler)
    {
        this.activity = paramTXZPersonalInfoCardActivity;
        this.handler = paramHandler;
    }

  @Override
  public final void run()
  {
    if (AppHelper.isExternalStorageAvailable())
    {
      // The file is only named here, not created, and the same fixed path is used every time.
      File localFile = new File(Environment.getExternalStorageDirectory()+"" + "/faceImage.jpg");
      Message localObject = new Message();
      localObject.what = 1;
      localObject.obj = localFile;
      this.handler.sendMessage(localObject);
    }
    else
    {
      Message localMessage = new Message();
      localMessage.what = 2;
      this.handler.sendMessage(localMessage);
    }
  }
}
