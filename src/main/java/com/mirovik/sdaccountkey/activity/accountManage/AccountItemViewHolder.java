/*
 * Caches the views of one account row. AccountSecurityAdapter looks them up once when a row is
 * inflated, then reuses them through the view's tag when the row is rebound.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class AccountItemViewHolder {
	/**
	 * The fields are package-private and are filled directly by the adapter right after inflation.
	 */
	TextView nameText;
	ImageView statusBackground;
	ImageView statusIcon;
	ProgressBar statusProgress;
	TextView statusText;
	ImageView lockActionIcon;
	Button lockButton;
	ProgressBar lockProgress;
	ImageView unlockActionIcon;
	Button unlockButton;
	ProgressBar unlockProgress;
	final AccountSecurityAdapter adapter;

	public AccountItemViewHolder(
			AccountSecurityAdapter paramAccountSecurityAdapter) {
		super();
		this.adapter = paramAccountSecurityAdapter;
	}
}
