/*
 * Popup dismiss callback that keeps a reference to its BaseFragment but runs no code when the
 * popup closes.
 */
package com.mirovik.sdaccountkey.activity;

import android.widget.PopupWindow;

final class FragmentPopupDismissListener implements PopupWindow.OnDismissListener
{

	FragmentPopupDismissListener(BaseFragment baseFragment)
	{

		fragment = baseFragment;
	}

	@Override
	public final void onDismiss()
	{

	}

	final BaseFragment fragment;
}
