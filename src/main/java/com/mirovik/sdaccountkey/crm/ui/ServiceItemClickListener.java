/*
 * Closes the emoji panel on any item click by hiding emojiLayout, resetting the toggle button's
 * background and hiding the keyboard. The clicked position is only logged.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.mirovik.sdaccountkey.R;

final class ServiceItemClickListener
  implements AdapterView.OnItemClickListener
{
  final CRM_OnLineService service;

  ServiceItemClickListener(CRM_OnLineService service)
  {
    this.service = service;
  }

  @Override
  public final void onItemClick(AdapterView parent, View view, int position, long id)
  {
    Log.i("list", "mlv id:" + position);
    service.emojiLayout.setVisibility(View.GONE);
    service.toggleButton.setBackgroundResource(R.drawable.talk_type_aw_selector);
    service.hideKeyboard();
  }
}
