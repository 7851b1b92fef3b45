/*
 * Click handler that finishes the multi-account manager activity, closing that screen whatever
 * view was clicked.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;

final class CloseActivityClickListener implements View.OnClickListener {
	final MultiAccountManagerActivity activity;

	CloseActivityClickListener(
			MultiAccountManagerActivity paramMultiAccountManagerActivity) {
		activity = paramMultiAccountManagerActivity;
	}

	@Override
	public final void onClick(View paramView) {
		activity.finish();
	}
}
