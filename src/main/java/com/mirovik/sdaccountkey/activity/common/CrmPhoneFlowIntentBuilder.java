package com.mirovik.sdaccountkey.activity.common;

import android.content.Context;
import android.content.Intent;

public final class CrmPhoneFlowIntentBuilder {
	private final Intent intent;
	private Context context;

	public CrmPhoneFlowIntentBuilder(Context context) {
		this.context = context;
		// Targets CrmPhoneFlowActivity_, since that subclass reads "from" and starts the flow.
		intent = new Intent(context, CrmPhoneFlowActivity_.class);
	}

	public final CrmPhoneFlowIntentBuilder source(String from) {
		// Becomes source. "loginException" selects the Login_ report events.
		intent.putExtra("from", from);
		return this;
	}

	public final void start() {
		context.startActivity(intent);
	}
}
