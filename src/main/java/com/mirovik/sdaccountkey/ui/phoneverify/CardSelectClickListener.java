/*
 * On click, finds the first CardItem in the list whose selected flag is set. If there is none, it
 * shows a prompt asking for a card. Otherwise it closes the phone-verify dialog and reports that
 * item's list position to the SelectCallback.
 */
package com.mirovik.sdaccountkey.ui.phoneverify;

import android.app.Activity;
import android.view.View;

import com.mirovik.sdaccountkey.util.AppHelper;

import java.util.List;

final class CardSelectClickListener implements View.OnClickListener
{  
  final List            items;      
  final Activity        activity;
  final SelectCallback  callback;
  
  CardSelectClickListener(List items, Activity activity, SelectCallback callback)
  {
    this.items    = items;   
    this.activity = activity;     
    this.callback =  callback;
  }

  public final void onClick(View view)
  {
    CardItem cardItem = null;
    // -1 marks no selection. For example, items [unselected, selected, selected] give 1, because
    // the loop stops at the first hit.
    int selectedIndex     = -1;
    
    int size  = items.size();
    for(int i=0;i<size;i++)
    {
      // Every element must be a CardItem for this cast; null elements are skipped.
      cardItem = (CardItem)items.get(i);
      if((cardItem !=null) && (cardItem.isSelected()))
      {
        selectedIndex = i;
        break;
      }            
    }
    
    if(selectedIndex<0)
    {
      AppHelper.showMessage(this.activity, "请选择一个卡");
    }
    else
    {
      // The dialog is closed before the callback runs.
      PhoneVerifyHelper.dismissDialog();
      
      SelectCallback selectCallback = this.callback;
      cardItem.getName();
      selectCallback.onSelect(selectedIndex);
    }
  }
}
