/*
 * Declares the dialog operations a host screen offers: showing and hiding a loading indicator,
 * one-button and two-button message dialogs, and a two-button dialog that wraps a caller-supplied
 * view. Button clicks go to the View.OnClickListener instances the caller passes in.
 */
package com.mirovik.sdaccountkey.activity;

import android.view.View;

public interface DialogHost {
	public void showDialogLoading(String text);
	public void hideProgressDialog();
	
	public void showOneBtnDialog(String title, String text,
			View.OnClickListener positiveBtnClickLis);

	public void showSimpleContentDialog(String title, String text,
			View.OnClickListener positiveBtnClickLis,
			View.OnClickListener negativeBtnClickLis);
	/**
	 * Overload that also takes the captions for the two buttons.
	 */
	public void showSimpleContentDialog(String title, String text,
			String positiveBtnText, String negativeBtnText,
			View.OnClickListener positiveBtnClickLis,
			View.OnClickListener negativeBtnClickLis);
	public void showSimpleCustomContentDialog(String title, View customView,
			String positiveBtnText, String negativeBtnText,
			View.OnClickListener positiveBtnClickLis,
			View.OnClickListener negativeBtnClickLis);

	public void hideDialog();
	public void hideDialogNow();
}
