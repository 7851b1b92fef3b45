/*
 * Builds a full-screen account picker popup from an inflated layout with a title, a close button
 * and a list whose NameAdapter reads the shared items list. showPicker only creates the window and
 * wires its listeners. The window appears later, when AccountListFetcher reports a successful load
 * to AccountLoadListener, which fills items and posts a ShowPopupRunnable. Tapping a row passes
 * that session's token and account id to the callback and dismisses the window.
 */
package com.mirovik.sdaccountkey.ui.phoneverify;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mirovik.sdaccountkey.ui.plugin.adapter.NameAdapter;
import com.mirovik.sdaccountkey.util.account.AccountListFetcher;

import java.util.ArrayList;
import java.util.List;

public class AccountPickerPopup
{
  /**
   * Also used by ShowPopupRunnable as the log tag when showing fails.
   */
  static final String   TAG    = AccountPickerPopup.class.getSimpleName();  
  Activity              activity = null;
  /**
   * Held by reference by every NameAdapter this class creates; AccountLoadListener clears and
   * refills it, so each showPicker call reuses the same list.
   */
  final List            items    = new ArrayList(0);
    
  public AccountPickerPopup(Activity activity)
  {
    this.activity  = activity;
  }
    
  public final void showPicker(PhoneVerifyResultCallback callback)
  {
    // With a null callback or a null activity, nothing is built and no fetch starts.
    if((callback!=null) && (this.activity!=null))
    {
      View  view  = LayoutInflater.from(this.activity).inflate(2130903280, null);
      TextView titleView = (TextView)view.findViewById(2131296406);
      titleView.setText("选择账号");
      
      ImageView closeButton = (ImageView)view.findViewById(2131296429);
      closeButton.setImageResource(2130838268);
      closeButton.setVisibility(View.VISIBLE);
      
      ListView contactList   = (ListView)view.findViewById(2131297616);
      NameAdapter adapter     = new NameAdapter(this.activity, items);
      contactList.setAdapter(adapter);
      
      // -1 for both sizes is MATCH_PARENT, so the popup covers the whole window.
      PopupWindow window = new PopupWindow(view, -1, -1);      
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      window.setTouchable(true);
      window.setOnDismissListener(new PickerDismissListener(this, window));      
      window.setFocusable(true);
      closeButton.setOnClickListener(new PickerCloseClickListener(this, window));
      contactList.setOnItemClickListener(new PickerItemClickListener(this, adapter, callback, window));
      
      // the popup is shown once the account list has been loaded
      new AccountListFetcher(this.activity).fetchAccountList(new AccountLoadListener(this, adapter, window));
    }
  }
}
