/*
 * Click listener that starts TXZMsgSetting_AppSet with an explicit intent built from the block
 * activity's context field, with no extras.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.content.Intent;
import android.view.View;

final class OpenAppSetClickListener implements View.OnClickListener
{
	final TXZMsgSettingBlockActivity activity;
  
  OpenAppSetClickListener(TXZMsgSettingBlockActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    Intent localIntent1 = new Intent(this.activity.context ,TXZMsgSetting_AppSet.class);
    this.activity.startActivity(localIntent1);
  }
}
