/*
 * Click listener that starts TXZMsgSetting_AppTypeSet with an explicit intent built from the block
 * activity's context field, with no extras.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.content.Intent;
import android.view.View;

final class OpenAppTypeSetClickListener implements View.OnClickListener
{
	final TXZMsgSettingBlockActivity activity;
  
  OpenAppTypeSetClickListener(TXZMsgSettingBlockActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    Intent localIntent1 = new Intent(this.activity.context ,TXZMsgSetting_AppTypeSet.class);
    this.activity.startActivity(localIntent1);
  }
}
