package com.mirovik.sdaccountkey.ui.personalCentor;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.io.File;

final class CameraPictureHandler extends Handler
{
  final TXZPersonalCenterActivity activity;

  CameraPictureHandler(TXZPersonalCenterActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void handleMessage(Message paramMessage)
  {
    int workType = 1;
    // what 1 with a File hands its Uri to startClipPicture; what 2 means no storage. workType also
    // serves as the toast duration, 1 being Toast.LENGTH_LONG.
    if ((paramMessage.what == workType) && (paramMessage.obj != null))
      this.activity.startClipPicture(Uri.fromFile((File)paramMessage.obj));
    else if (paramMessage.what == 2)
      Toast.makeText(this.activity, "未找到存储卡，无法存储照片！", workType).show();
  }
}
