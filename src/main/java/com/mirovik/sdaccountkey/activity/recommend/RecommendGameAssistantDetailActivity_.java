/*
 * Subclass that binds the parent detail screen to its layout. onCreate creates the GameInfo,
 * GameApi and FavoriteService instances and reads the "gameid" and "tool_id" extras before
 * super.onCreate. It then sets the content view, whose overrides notify viewHelper. That
 * notification calls onViewChanged, which looks up each view, attaches click listeners and finally
 * calls setupViews.
 */
package com.mirovik.sdaccountkey.activity.recommend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.drawerlayout.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.core.model.game.GameInfoFactory;
import com.mirovik.sdaccountkey.core.net.service.FavoriteService;
import com.mirovik.sdaccountkey.net.api.GameApi;
import com.mirovik.sdaccountkey.util.view.RecommendScrollView;
import com.mirovik.sdaccountkey.util.view.RecommendViewPager;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RecommendGameAssistantDetailActivity_
		extends RecommendGameAssistantDetailActivity
		implements HasViews, OnViewChangedListener {
	private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

	public static ActivityBuilder builder(Context context) {
		return new ActivityBuilder(context);
	}

	/**
	 * Registration goes to whichever notifier is current; onCreate has swapped in viewHelper
	 * beforehand, so this activity receives the later view notification.
	 */
	private void init_(Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		this.toolInfo = GameInfoFactory.getInstance(this);
		this.detailService = new GameApi(this);
		this.toolService = new FavoriteService(this);
		injectExtras_();
	}

	/**
	 * A missing key keeps the field's previous value, initially the empty string. The values are
	 * only stored, and nothing is reloaded here.
	 */
	private void injectExtras_() {
		Bundle extras_ = getIntent().getExtras();
		if (extras_ != null) {
			if (extras_.containsKey("gameid")) {
				this.gameId = extras_.getString("gameid");
			}
			if (extras_.containsKey("tool_id")) {
				this.toolId = extras_.getString("tool_id");
			}
		}
	}

	/**
	 * Any lookup may return null, and listeners are attached only to views that are found.
	 * setupViews runs last because it reads headerView, detailLayout, viewPager, scrollView and
	 * pageIndicator.
	 */
	@Override
	public void onViewChanged(HasViews hasViews) {
		this.openButton = ((TextView) hasViews.findViewById(R.id.openButton));
		if (this.openButton != null) {
			this.openButton.setOnClickListener(new TryDownClickListener(this));
		}
		this.titleView = ((TextView) hasViews.findViewById(R.id.titleView));
		this.versionView = ((TextView) hasViews.findViewById(R.id.versionView));
		this.scrollView = ((RecommendScrollView) hasViews.findViewById(R.id.scrollView));
		this.developerView = ((TextView) hasViews.findViewById(R.id.developerView));
		this.pageIndicator = ((TextView) hasViews.findViewById(R.id.pageIndicator));
		this.detailLayout = ((LinearLayout) hasViews.findViewById(R.id.detailLayout));
		this.downloadButton = ((TextView) hasViews.findViewById(R.id.downloadButton));
		this.descriptionContainer = ((RelativeLayout) hasViews.findViewById(R.id.descriptionContainer));
		if (this.descriptionContainer != null) {
			this.descriptionContainer.setOnClickListener(new DescriptionClickListener(this));
		}
		this.sizeView = ((TextView) hasViews.findViewById(R.id.sizeView));
		this.categoryView = ((TextView) hasViews.findViewById(R.id.categoryView));
		this.headerView = ((TextView) hasViews.findViewById(R.id.headerView));
		this.viewPager = ((RecommendViewPager) hasViews.findViewById(R.id.viewPager));
		this.backButton = ((ImageView) hasViews.findViewById(R.id.backButton));
		this.nameView = ((TextView) hasViews.findViewById(R.id.nameView));
		this.subtitleView = ((TextView) hasViews.findViewById(R.id.subtitleView));
		this.iconView = ((ImageView) hasViews.findViewById(R.id.iconView));
		this.ratingView = ((TextView) hasViews.findViewById(R.id.ratingView));
		this.updateButton = ((TextView) hasViews.findViewById(R.id.updateButton));
		if (this.updateButton != null) {
			this.updateButton.setOnClickListener(new UpdateClickListener(this));
		}
		this.errorButton = ((TextView) hasViews.findViewById(R.id.errorButton));
		if (this.errorButton != null) {
			this.errorButton.setOnClickListener(new RetryClickListener(this));
		}
		this.drawerLayout = ((DrawerLayout) hasViews.findViewById(R.id.drawerLayout));
		// This view only gets a click listener and is not kept in a field.
		View view = hasViews.findViewById(R.id.openAppButton);
		if (view != null) {
			view.setOnClickListener(new OpenAppClickListener(this));
		}
		setupViews();
	}

	/**
	 * The previous notifier is restored after super.onCreate. setContentView then calls viewHelper
	 * directly through the override, so onViewChanged runs inside that call.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
				.replaceNotifier(this.viewHelper);
		init_(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
		setContentView(2130903265);
	}

	/**
	 * Below SDK level 5 the first back press (repeat count 0) is routed to onBackPressed, and the
	 * event still goes on to super.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getRepeatCount() == 0)) {
			onBackPressed();
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Each setContentView overload notifies viewHelper so the views are rebound whichever form is
	 * used.
	 */
	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		this.viewHelper.notifyViewChanged(this);
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		this.viewHelper.notifyViewChanged(this);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		this.viewHelper.notifyViewChanged(this);
	}

	/**
	 * Re-reads the extras so gameId and toolId follow the new intent.
	 */
	@Override
	public void setIntent(Intent newIntent) {
		super.setIntent(newIntent);
		injectExtras_();
	}
}
