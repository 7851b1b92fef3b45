/*
 * Binds the screen's views and services to the detail activity and opens it with an intent
 * carrying a game id. onCreate swaps in its own view-change notifier, injects the services and the
 * "gameid" extra, calls the parent onCreate, restores the previous notifier, and then sets the
 * layout. Each setContentView variant fires notifyViewChanged, which leads to onViewChanged. That
 * method binds every view field, attaches the click listeners, and only then calls initViews, so
 * the parent's setup always sees bound views. setIntent reads the extras again so a new intent can
 * replace gameId.
 */
package com.mirovik.sdaccountkey.activity.recommend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import androidx.drawerlayout.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.core.model.game.GameInfoFactory;
import com.mirovik.sdaccountkey.core.net.service.recommend.DetailServiceFactory;
import com.mirovik.sdaccountkey.net.api.DownloadCountApi;
import com.mirovik.sdaccountkey.net.api.GameApi;
import com.mirovik.sdaccountkey.util.view.RecommendNewScrollView;
import com.mirovik.sdaccountkey.util.view.RecommendViewPager;

import org.androidannotations.api.SdkVersionHelper;

public final class RecommendNewDetailActivity_ extends RecommendNewDetailActivity implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
	private final org.androidannotations.api.view.OnViewChangedNotifier injectHelper = new org.androidannotations.api.view.OnViewChangedNotifier();
	
	public static RecommendNewDetailIntentBuilder intent(Context context){
		return new RecommendNewDetailIntentBuilder(context);
	}

	private void injectServices(Bundle savedInstanceState) {
		org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
		appService = new GameApi(this);
		// The game API, detail service and download-count API are created before the parent
		// onCreate runs, so they are ready before any view is bound.
		detailLoader = DetailServiceFactory.getInstance(this);
		commentService = new DownloadCountApi(this);
		appInfo = GameInfoFactory.getInstance(this);
		this.injectExtras();
	}

	
	private void injectExtras() {
		// gameId keeps its default empty string when there are no extras or no "gameid" key, and
		// the parent then skips its detail requests.
		Bundle extras_ = getIntent().getExtras();
		if (extras_ != null) {
			if (extras_.containsKey("gameid"))
				gameId = extras_.getString("gameid");
		}
	}

	@Override
	public void onViewChanged(org.androidannotations.api.view.HasViews root) {
		ratingText = ((TextView) root.findViewById(2131494047));
		redownloadButton = ((TextView) root.findViewById(2131493594));
		installButton = ((TextView) root.findViewById(2131493593));
		detailTab = ((TextView) root.findViewById(2131494101));
		drawerLayout = ((DrawerLayout) root.findViewById(2131494042));
		viewPager = ((ViewPager) root.findViewById(2131494103));
		privilegeTab = ((TextView) root.findViewById(2131494110));
		openButton = ((TextView) root.findViewById(2131493592));
		loadingImage = ((ImageView) root.findViewById(2131494080));
		gspotTab = ((TextView) root.findViewById(2131494107));
		privilegeImage = ((ImageView) root.findViewById(2131494109));
		scrollView = ((RecommendNewScrollView) root.findViewById(2131493403));
		recommendPager = ((RecommendViewPager) root.findViewById(2131494043));
		topLayout = ((LinearLayout) root.findViewById(2131494044));
		titleText = ((TextView) root.findViewById(2131493017));
		headerBackground = ((ImageView) root.findViewById(2131492985));
		gspotImage = ((ImageView) root.findViewById(2131494106));
		nameText = ((TextView) root.findViewById(2131494056));
		bottomLayout = ((LinearLayout) root.findViewById(2131494104));
		tagText = ((TextView) root.findViewById(2131494046));
		coverImage = ((ImageView) root.findViewById(2131493792));
		versionText = ((TextView) root.findViewById(2131494057));
		pictureImage = ((ImageView) root.findViewById(2131494051));
		downloadCountText = ((TextView) root.findViewById(2131494058));
		pageIndicator = ((TextView) root.findViewById(2131494052));
		sizeText = ((TextView) root.findViewById(2131494055));
		downloadButton = ((TextView) root.findViewById(2131493591));
		headerView = ((TextView) root.findViewById(2131494045));
		commentTab = ((TextView) root.findViewById(2131494102));
		{
			// Listeners are attached only to views found in the layout, so a layout without one of
			// these ids skips that listener instead of failing.
			View view = root.findViewById(2131494108);
			if (view != null)
				view.setOnClickListener(new PrivilegeClickListener(this));
		}
		{
			View view = root.findViewById(2131494105);
			if (view != null)
				view.setOnClickListener(new GspotClickListener(this));
		}
		if (detailTab != null) {
			detailTab.setOnClickListener(new DetailTabClickListener(this));
		}
		if (downloadButton != null) {
			downloadButton.setOnClickListener(new DownloadClickListener(this));
		}
		if (redownloadButton != null) {
			redownloadButton.setOnClickListener(new RedownloadClickListener(this));
		}
		{
			View view = root.findViewById(2131494081);
			if (view != null)
				view.setOnClickListener(new ShareClickListener(this));
		}
		if (installButton != null) {
			installButton.setOnClickListener(new InstallClickListener(this));
		}
		if (loadingImage != null) {
			loadingImage.setOnClickListener(new FavoriteClickListener(this));
		}
		if (commentTab != null) {
			commentTab.setOnClickListener(new CommentTabClickListener(this));
		}
		// Runs last because initViews and the methods it calls use the view fields bound above.
		initViews();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Makes injectHelper the current notifier, so the registration in injectServices attaches
		// this activity to it. The previous notifier is put back after the parent onCreate.
		org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(injectHelper);
		injectServices(savedInstanceState);
		super.onCreate(savedInstanceState);
		org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
		// Setting the layout triggers notifyViewChanged and then onViewChanged, so view binding
		// happens here, after all services are in place.
		setContentView(2130903269);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Handles the back key directly only on SDK levels below 5, and only for the first press,
		// not for key repeats. Newer levels rely on the framework's own handling.
		if (SdkVersionHelper.getSdkInt() < 5) {
			if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
				onBackPressed();
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		injectHelper.notifyViewChanged(this);
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		injectHelper.notifyViewChanged(this);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		injectHelper.notifyViewChanged(this);
	}

	@Override
	public void setIntent(Intent newIntent) {
		super.setIntent(newIntent);
		// Reads the extras of the new intent so gameId follows the latest intent.
		this.injectExtras();
	}
}
