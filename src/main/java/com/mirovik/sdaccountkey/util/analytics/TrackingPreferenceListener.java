/*
 * Watches the default shared preferences. When trackingPreference changes, it reads the value with
 * a default of false and passes that flag to b on the ap instance for the tracker's context; other
 * keys are ignored.
 */
package com.mirovik.sdaccountkey.util.analytics;

import android.content.SharedPreferences;

import com.google.analytics.tracking.android.ap;

final class TrackingPreferenceListener implements
		SharedPreferences.OnSharedPreferenceChangeListener {
	final AnalyticsTracker analyticsTracker;

	TrackingPreferenceListener(AnalyticsTracker analyticsTracker) {
		this.analyticsTracker = analyticsTracker;
	}

	@Override
	public final void onSharedPreferenceChanged(
			SharedPreferences sharedPreferences, String key) {

		if (key.equals("trackingPreference")) {
			boolean enableTracking = sharedPreferences.getBoolean(key, false);
			ap.a(this.analyticsTracker.context).b(
					enableTracking);
		}
	}
}
