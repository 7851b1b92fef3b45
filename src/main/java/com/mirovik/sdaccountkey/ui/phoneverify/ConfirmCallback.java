/*
 * Callback that receives two boolean flags when a confirmation is accepted.
 */
package com.mirovik.sdaccountkey.ui.phoneverify;

public abstract interface ConfirmCallback
{
  public abstract void onConfirm(boolean firstFlag, boolean secondFlag);
}
