/*
 * Shows one account's protection switch and lets the user flip it. On each resume it renders the
 * current protectState and queries the service through ProtectStateCallback. toggleProtect logs an
 * event, flips protectState, sends it with updateProtectState, and redraws. openCountryList
 * launches the city list with this account's title, id and selectedAccounts.
 */
package com.mirovik.sdaccountkey.activity.loginCity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.core.service.api.CountryApi;
import com.mirovik.sdaccountkey.util.view.SlipButton;

import java.util.ArrayList;
import java.util.List;

public class LoginCityProtectDetailedActivity extends BaseActivity
{
	TextView hintView;
	ListView accountListView;
	protected SlipButton toggleButton;
	protected TextView statusText;
	protected TextView detailText;
	protected LinearLayout onStateLayout;
	protected LinearLayout offStateLayout;
	protected String title;
	String accountId;
	List selectedAccounts;
	private TextView titleView;
	LayoutInflater inflater;
	/**
	 * 1 means on; updateToggleView treats any other value as off.
	 */
	protected int protectState;
	CountryApi service;
	AccountListAdapter accountAdapter;
	private boolean protectOn;

	public LoginCityProtectDetailedActivity()
	{
		selectedAccounts = new ArrayList();
	}

	private void loadProtectState()
	{
		service.queryLoginCity(accountId, new ProtectStateCallback(this));
	}

	/**
	 * The switch listener is attached only when the title view exists.
	 */
	private void initToggle()
	{
		titleView = (TextView) findViewById(2131492990);
		if (titleView != null)
		{
			titleView.setVisibility(View.VISIBLE);
			titleView.setText(title);
			toggleButton.SetOnChangedListener(new ToggleChangedListener(this));
		}
	}

	/**
	 * Shows exactly one of the two state layouts, and moves the switch and status text to match
	 * protectState.
	 */
	void updateToggleView()
	{
		if (protectState == 1)
		{
			onStateLayout.setVisibility(View.VISIBLE);
			offStateLayout.setVisibility(View.GONE);
			toggleButton.setNowChoose(true);
			statusText.setText(getResources().getString(2131624085));
		} else
		{
			onStateLayout.setVisibility(View.GONE);
			offStateLayout.setVisibility(View.VISIBLE);
			toggleButton.setNowChoose(false);
			statusText.setText(getResources().getString(2131624084));
		}
	}

	/**
	 * Flips the local state before the reply arrives and sends the new value. Example: state 1
	 * logs the turn-off event, sets state 0 and sends 0.
	 */
	final void toggleProtect()
	{
		protectOn = protectState == 1;
		if (protectOn)
		{
			AkApplication.getDbHelper().logEvent("\u767B\u5F55\u5730\u4FDD\u62A4", "\u5173\u95ED\u767B\u5F55\u5730\u4FDD\u62A4");
			offStateLayout.setVisibility(View.VISIBLE);
			onStateLayout.setVisibility(View.GONE);
			toggleButton.setNowChoose(false);
			protectState = 0;
		} else
		{
			AkApplication.getDbHelper().logEvent("\u767B\u5F55\u5730\u4FDD\u62A4", "\u5F00\u542F\u767B\u5F55\u5730\u4FDD\u62A4");
			onStateLayout.setVisibility(View.VISIBLE);
			offStateLayout.setVisibility(View.GONE);
			toggleButton.setNowChoose(true);
			protectState = 1;
		}
		service.updateProtectState(accountId, protectState, 0, new ProtectUpdateCallback(this));
		updateToggleView();
	}

	protected void initializeUi()
	{
		accountAdapter = new AccountListAdapter(this);
		accountListView.setAdapter(accountAdapter);
		inflater = LayoutInflater.from(this);
		initTitleOfActionBar("\u767B\u5F55\u5730\u4FDD\u62A4");
		initBackOfActionBar();
		initToggle();
	}

	protected void onToggleClicked()
	{
		toggleProtect();
	}

	/**
	 * Passes title, accountId and selectedAccounts to the city list under the builder's name,
	 * sndaId and permitLoginCityList setters.
	 */
	protected void openCountryList()
	{
		LoginCityCountryListActivity_.createIntentBuilder(this).name(title).sndaId(accountId).permitLoginCityList(selectedAccounts).start();
	}

	@Override
	protected void onResume()
	{
		// Renders the current protectState right away, including the default 0 on first show,
		// while the query runs.
		super.onResume();
		loadProtectState();
		updateToggleView();
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		// Empties selectedAccounts when leaving, so the next visit starts from an empty list.
		if (selectedAccounts.size() > 0)
		{
			selectedAccounts.clear();
		}
	}

}
