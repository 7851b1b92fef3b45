package com.mirovik.sdaccountkey.activity.personalCentor;

import android.os.Handler;
import android.os.Message;

import com.mirovik.sdaccountkey.core.constant.ResultCode;

final class PortraitHandler
  extends Handler
{
  final TXZChooseDefaultPortraitActivity activity;

  PortraitHandler(TXZChooseDefaultPortraitActivity paramTXZChooseDefaultPortraitActivity)
  {
    this.activity = paramTXZChooseDefaultPortraitActivity;
  }
  
  @Override
  public final void handleMessage(Message paramMessage)
  {
    // NETWORK_ERROR shows an error dialog. Any other what value, success or not, shows
    // the avatar pages.
    if (paramMessage.what == ResultCode.NETWORK_ERROR) {
      this.activity.showErrMsgDialog(ResultCode.NETWORK_ERROR, "网络不通", true);
    } else {
      this.activity.showAvatarGrid();
    }
  }
}
