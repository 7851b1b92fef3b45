/*
 * Subclass that fills in the fragment's dependencies, view fields and click handlers. onCreate
 * installs its own OnViewChangedNotifier so restoreState can register it, and it obtains the
 * repository, key loader and help entry from their factories. onCreateView inflates the
 * dynamic_pwd layout when the base class returns none, and findViewById looks only inside that
 * root. onViewCreated fires onViewChanged, which binds every field, attaches the four click
 * listeners and then calls setupViews.
 */
package com.mirovik.sdaccountkey.activity.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.core.service.account.AccountRepositoryFactory;
import com.mirovik.sdaccountkey.core.service.account.keylogin.ScanPresenterFactory;
import com.mirovik.sdaccountkey.core.navigation.entry.AccountEntryFactory;
import com.quararex.whq.android.view.progressWheel.ProgressWheel;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DynamicPasswordFragment_ extends DynamicPasswordFragment
		implements HasViews, OnViewChangedListener {

	private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();
	/**
	 * Root of the inflated layout; it is null before onCreateView and after onDestroyView, and
	 * findViewById then returns null.
	 */
	private View rootView;

	@Override
	public void onCreate(Bundle bundle) {
		// Swaps in this fragment's notifier so the registration in restoreState targets
		// viewInjector; the previous notifier is restored right after super.onCreate.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewInjector);
		restoreState(bundle);
		super.onCreate(bundle);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public View onCreateView(LayoutInflater layoutInflater,
			ViewGroup container, Bundle bundle) {
		// The base class's view wins if it returns one; otherwise the layout is inflated without
		// attaching it to container.
		rootView = super.onCreateView(layoutInflater, container, bundle);
		if (rootView == null) {
			rootView = layoutInflater.inflate(R.layout.dynamic_pwd, container,
					false);
		}
		return rootView;
	}

	@Override
	public void onDestroyView() {
		// Cleared before super so lookups during teardown return null rather than stale views.
		rootView = null;
		super.onDestroyView();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Fires onViewChanged once rootView exists, so the lookups there can find the views.
		this.viewInjector.notifyViewChanged((HasViews) this);
	}

	private void restoreState(Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
		// savedInstanceState is not read; the three dependencies are fetched fresh from their
		// factories on each create.
		this.accountRepository = AccountRepositoryFactory.getInstance(getActivity());
		this.keyLoader = ScanPresenterFactory.getInstance(getActivity());
		this.helpEntry = AccountEntryFactory.getInstance(getActivity());
	}

	@Override
	public View findViewById(int id) {
		View retrievedView = this.rootView == null ? null
				: this.rootView.findViewById(id);
		return retrievedView;
	}

	@Override
	public void onViewChanged(HasViews provider) {
		// A view missing from the layout leaves its field null; the digit updates and listener
		// setup check for that.
		this.digitImage2 = (ImageView) provider
				.findViewById(R.id.imgDigit2);
		this.digitImage4 = (ImageView) provider
				.findViewById(R.id.imgDigit4);
		this.titleLabel = (TextView) provider
				.findViewById(R.id.title);
		this.passwordPanel = (LinearLayout) provider
				.findViewById(R.id.dynamic_pwd_panel);
		this.progressWheel = (ProgressWheel) provider
				.findViewById(R.id.progressWheel);
		this.digitImage6 = (ImageView) provider
				.findViewById(R.id.imgDigit6);
		this.digitImage3 = (ImageView) provider
				.findViewById(R.id.imgDigit3);
		this.helpText = (TextView) provider
				.findViewById(R.id.help_text);
		this.collapseIcon = (ImageView) provider
				.findViewById(R.id.arrow_up);
		this.expandArrow = (ImageView) provider
				.findViewById(R.id.arrow_down);
		this.digitImage1 = (ImageView) provider
				.findViewById(R.id.imgDigit1);
		this.digitImage5 = (ImageView) provider
				.findViewById(R.id.imgDigit5);
		{
			if (this.passwordPanel != null) {
				this.passwordPanel
						.setOnClickListener(new PanelClickListener(this));
			}
		}
		{
			if (this.helpText != null) {
				this.helpText.setOnClickListener(new HelpClickListener(this));
			}
		}
		{
			// The reload button is not kept in a field; it only receives a click listener.
			View view = provider.findViewById(R.id.imgReload);
			if (view != null) {
				view.setOnClickListener(new RefreshClickListener(this));
			}
		}
		{
			if (this.progressWheel != null) {
				this.progressWheel.setOnClickListener(new ProgressClickListener(
						this));
			}
		}
		// Runs last because showHelp and the wheel setup use helpText and progressWheel, which are
		// bound above.
		this.setupViews();
	}
}
