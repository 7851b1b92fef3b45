/*
 * Binds HomeAccountFragment's view fields through the AndroidAnnotations view-change callback.
 * onCreate registers this fragment with its own OnViewChangedNotifier, and onCreateView keeps or
 * inflates the root view. onViewCreated then fires onViewChanged, which looks up each view by id,
 * attaches the two button click listeners and finally calls setupViews, so setupViews always sees
 * bound fields.
 */
package com.mirovik.sdaccountkey.activity.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.util.view.HomeAccountSlipButton;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HomeAccountFragment_ extends HomeAccountFragment implements
		HasViews, OnViewChangedListener {

	/**
	 * Set in onCreateView; findViewById searches it.
	 */
	private View rootView;
	private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

	/**
	 * Called through viewHelper from onViewCreated. setupViews is called last because it reads
	 * many of the fields bound here.
	 */
	@Override
	public final void onViewChanged(HasViews aHasViews) {
		pulseRingThree = ((ImageView) aHasViews
				.findViewById(R.id.home_account_scan_pulse_ring_three));
		pulseRingTwo = ((ImageView) aHasViews
				.findViewById(R.id.home_account_scan_pulse_ring_two));
		scoreText = ((TextView) aHasViews
				.findViewById(R.id.home_account_result_score_text));
		statusText = ((TextView) aHasViews
				.findViewById(R.id.home_account_result_status_text));
		accountList = ((ListView) aHasViews
				.findViewById(R.id.home_account_account_list));
		statusIcon = ((ImageView) aHasViews
				.findViewById(R.id.home_account_result_status_icon));
		hintText = ((TextView) aHasViews
				.findViewById(R.id.home_account_result_hint_text));
		rightDecor = ((ImageView) aHasViews
				.findViewById(R.id.loading_panel_right_decor));
		titleText = ((TextView) aHasViews
				.findViewById(R.id.home_account_title_text));
		shakeImage = ((ImageView) aHasViews
				.findViewById(R.id.home_account_shake_image));
		scoreFill = ((ImageView) aHasViews
				.findViewById(R.id.home_account_result_score_fill));
		slipButton = ((HomeAccountSlipButton) aHasViews
				.findViewById(R.id.anquan));
		loadingPanel = ((RelativeLayout) aHasViews
				.findViewById(R.id.loading_panel));
		scoreRow = ((LinearLayout) aHasViews
				.findViewById(R.id.home_account_scan_layout_score_row));
		highPanel = ((RelativeLayout) aHasViews
				.findViewById(R.id.home_account_panelOne));
		pulseRingOne = ((ImageView) aHasViews
				.findViewById(R.id.home_account_scan_pulse_ring_one));
		scanPanel = ((RelativeLayout) aHasViews
				.findViewById(R.id.home_account_scan_panel));
		scoreValue = ((TextView) aHasViews
				.findViewById(R.id.home_account_scan_score_value));
		lowPanel = ((RelativeLayout) aHasViews
				.findViewById(R.id.home_account_panelThree));
		warningText = ((TextView) aHasViews
				.findViewById(R.id.home_account_scan_warning_text));
		bottomBar = ((LinearLayout) aHasViews
				.findViewById(R.id.home_account_scan_bottom_bar));
		resultPanel = ((RelativeLayout) aHasViews
				.findViewById(R.id.home_account_result_panel));
		enabledPanel = ((RelativeLayout) aHasViews
				.findViewById(R.id.home_account_panelTwo));
		mediumPanel = ((RelativeLayout) aHasViews
				.findViewById(R.id.home_account_panelFour));
		leftDecor = ((ImageView) aHasViews
				.findViewById(R.id.loading_panel_left_decor));
		// A button missing from the layout is skipped and gets no listener.
		View retry = aHasViews.findViewById(R.id.home_account_scan_btn_refresh);
		if (retry != null) {
			retry.setOnClickListener(new HomeAccountRefreshClickListener(this));
		}

		retry = aHasViews.findViewById(R.id.loading_panel_btn_retry);
		if (retry != null) {
			retry.setOnClickListener(new HomeAccountRetryClickListener(this));
		}

		setupViews();
	}

	@Override
	public final View findViewById(int id) {
		// Returns null until onCreateView has set rootView.
		return rootView == null ? null : rootView.findViewById(id);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// registerOnViewChangedListener attaches to whichever notifier is current, so viewHelper
		// is swapped in first and the previous notifier restored after super.onCreate.
		OnViewChangedNotifier previousViewHelper = OnViewChangedNotifier
				.replaceNotifier(viewHelper);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousViewHelper);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		// Inflates the layout itself when the superclass supplied none, without attaching it to
		// the container.
		if (rootView == null) {
			rootView = inflater.inflate(2130903159, container,
					false);
		}
		return rootView;
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Runs after super, with rootView already set, so the lookups in onViewChanged search the
		// inflated layout.
		this.viewHelper.notifyViewChanged(this);
	}
}
