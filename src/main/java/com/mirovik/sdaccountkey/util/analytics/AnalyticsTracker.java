/*
 * Builds tracking objects for a context from the Google Analytics library and registers a listener
 * for the tracking preference. It then sends events through sendEvent, with a null label, or
 * sendEventWithLabel.
 */
package com.mirovik.sdaccountkey.util.analytics;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.analytics.tracking.android.ap;
import com.google.analytics.tracking.android.au;
import com.google.analytics.tracking.android.av;
import com.google.analytics.tracking.android.bg;
import com.google.analytics.tracking.android.p;
import com.google.analytics.tracking.android.w;

public final class AnalyticsTracker {

	private ap analytics;
	private bg tracker;
	/**
	 * Kept in a field because SharedPreferences holds change listeners only weakly, so an
	 * unreferenced listener could be collected and stop firing.
	 */
	private TrackingPreferenceListener trackingPreferenceListener;

	Context context = null;

	private static final au logLevel = au.VERBOSE;

	public AnalyticsTracker(Context context) {
		this.context = context;

		analytics = ap.a(context);
		tracker = this.analytics.a("UA-XXXXXXXX-X");
		w.a().a(30);

		analytics.a(false);

		analytics.d().a(logLevel);

		trackingPreferenceListener = new TrackingPreferenceListener(this);
		PreferenceManager.getDefaultSharedPreferences(context)
				.registerOnSharedPreferenceChangeListener(
						trackingPreferenceListener);
	}

	private void sendTrackedEvent(String category, String action, String label) {
		// Every event's category gets this prefix, so Login is sent as Android-Login.
		category = "Android-" + category;
		p.a(this.context).a(av.a(category, action, label).a());
	}

	public final p getAnalytics() {
		return p.a(context);
	}

	public final void sendEvent(String category, String action) {
		sendTrackedEvent(category, action, null);
	}

	public final void sendEventWithLabel(String category, String action,
			String label) {
		sendTrackedEvent(category, action, label);
	}

}
