/*
 * Checks for an SD card in the background before a face photo is taken from the personal center.
 * When AppHelper.hasSdCard is true, it sends what 1 with the File faceImage.jpg at the root of
 * external storage. Otherwise it sends what 2 with no object. The given handler must handle both
 * codes on its own thread.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.mirovik.sdaccountkey.util.AppHelper;

import java.io.File;

final class StorageCheckThread extends Thread
{
  final TXZPersonalCenterActivity activity;
  final Handler handler;

  StorageCheckThread(TXZPersonalCenterActivity activity, Handler handler)
  {
    this.activity = activity;
    this.handler = handler;
  }

  @Override
  public final void run()
  {
    if (AppHelper.hasSdCard())
    {
      File file = new File(Environment.getExternalStorageDirectory()+"" + "/faceImage.jpg");
      Message message = new Message();
      message.what = 1;
      message.obj = file;
      this.handler.sendMessage(message);
    }
    else
    {
      Message message = new Message();
      message.what = 2;
      this.handler.sendMessage(message);
    }
  }
}
