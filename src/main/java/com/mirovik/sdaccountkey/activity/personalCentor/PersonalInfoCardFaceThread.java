/*
 * Background thread that tells a handler where the face image file lives. With external storage
 * mounted, it sends what 1 carrying a File for faceImage.jpg at the storage root. Otherwise it
 * sends what 2 with no object, so the handler must act on both codes for the card screen.
 */
package com.mirovik.sdaccountkey.activity.personalCentor;

import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.mirovik.sdaccountkey.common.AkCommonUtils;

import java.io.File;

final class PersonalInfoCardFaceThread extends Thread
{
  final TXZPersonalInfoCardActivity activity;
  private final Handler handler;

  PersonalInfoCardFaceThread(TXZPersonalInfoCardActivity paramTXZPersonalInfoCardActivity, Handler paramHandler)
  {
    this.activity = paramTXZPersonalInfoCardActivity;
    this.handler = paramHandler;
  }
  
  @Override
  public final void run()
  {
    if (AkCommonUtils.isExternalStorageMounted())
    {
      // Only the File object is built here; nothing is written to disk.
      File localFile = new File(Environment.getExternalStorageDirectory() + "/faceImage.jpg");
      Message localMessage2 = new Message();
      localMessage2.what = 1;
      localMessage2.obj = localFile;
      this.handler.sendMessage(localMessage2);
      return;
    }
    Message localMessage1 = new Message();
    localMessage1.what = 2;
    this.handler.sendMessage(localMessage1);
  }
}
