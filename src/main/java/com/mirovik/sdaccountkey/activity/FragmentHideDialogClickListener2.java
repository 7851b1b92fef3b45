/*
 * Click listener that closes the dialog the given fragment is showing by calling the fragment's
 * hideDialog method.
 */
package com.mirovik.sdaccountkey.activity;

import android.view.View;

final class FragmentHideDialogClickListener2 implements View.OnClickListener {
	final BaseFragment fragment;

	FragmentHideDialogClickListener2(BaseFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		fragment.hideDialog();
	}
}
