package com.mirovik.sdaccountkey.activity.personalCentor;

import android.view.View;
import android.widget.AdapterView;

final class PortraitItemClickListener
  implements AdapterView.OnItemClickListener
{
  final TXZChooseDefaultPortraitActivity activity;
  private final int rowIndex;

  PortraitItemClickListener(TXZChooseDefaultPortraitActivity paramTXZChooseDefaultPortraitActivity, int paramInt)
  {
    this.activity = paramTXZChooseDefaultPortraitActivity;
    this.rowIndex = paramInt;
  }
  
  @Override
  public final void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    // Each page holds 12 portraits.
    TXZChooseDefaultPortraitActivity.selectedPosition = paramInt + 12 * this.rowIndex;
    // Example: position 3 with rowIndex 2 gives 3 + 12 * 2 = 27. The adapter refresh redraws the
    // selection mark.
    this.activity.avatarAdapter.notifyDataSetChanged();
  }
}
