/*
 * Callback that receives the list position of the card the user selected.
 */
package com.mirovik.sdaccountkey.ui.phoneverify;

public abstract interface SelectCallback
{ 
  public abstract void onSelect(int index);
}
