package com.mirovik.sdaccountkey.activity.personalCentor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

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
    // Example: position 3 with rowIndex 2 gives 3 + 12 * 2 = 27. Refreshing every page in the
    // pager redraws the selection mark on the tapped page and clears it from the others.
    ViewGroup pages = (ViewGroup) paramAdapterView.getParent();
    for (int i = 0; i < pages.getChildCount(); i++) {
      ((BaseAdapter) ((AdapterView<?>) pages.getChildAt(i)).getAdapter()).notifyDataSetChanged();
    }
  }
}
