/*
 * Fluent builder that prepares an Intent for MinePrivilegeActivity_ and starts it from the given
 * context.
 */
package com.mirovik.sdaccountkey.activity.mine;

import android.content.Context;
import android.content.Intent;

public final class PrivilegeActivityBuilder {
	private Context context;
	private final Intent intent;
	
	public PrivilegeActivityBuilder(Context context) {
		this.context = context;
		intent = new Intent(context, MinePrivilegeActivity_.class);
	}
	
	public final PrivilegeActivityBuilder setGameId(String gameId) {
		// Stored under the "gameid" extra key, so the opened screen must read that key.
		intent.putExtra("gameid", gameId);
		return this;
	}
	
	public final void start() {
		context.startActivity(intent);
	}
}
