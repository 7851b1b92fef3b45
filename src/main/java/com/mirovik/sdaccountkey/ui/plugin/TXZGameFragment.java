/*
 * Hosts two child pages, a phone-game page and a plugin list page, in a swipeable pager, with a
 * radio group above it acting as tabs. onCreateView builds the pages in a fixed order, gives the
 * two radio buttons fixed ids and checks the first one. Checking a button goes through
 * onCheckedChanged, which moves the page indicator to the matching page and records that child as
 * currentFragment. currentFragment is the child that onActivityResult forwards results to.
 * checkTabForPage maps a page index back to a button.
 */
package com.mirovik.sdaccountkey.ui.plugin;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseFragment;
import com.mirovik.sdaccountkey.activity.FragmentTabAdapter;
import com.mirovik.sdaccountkey.ui.view.CustomViewPager;
import thirdpart.com.viewpagerindicator.PageIndicator;
import thirdpart.com.viewpagerindicator.TitlePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class TXZGameFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener{
	/**
	 * Fixed ids given to the two radio buttons at runtime; onCheckedChanged switches on these
	 * values rather than on the layout ids.
	 */
	private static final int PHONEGAME_RADIO_ID = 8001;
	private static final int PLUGINLIST_RADIO_ID = 8002;

	RadioGroup tabGroup;
	/**
	 * List order is page order: index 0 is the phone-game page and index 1 the plugin list;
	 * setCurrentItem and checkTabForPage rely on it.
	 */
	final List fragments = new ArrayList(0);
	private final List<String> titles = new ArrayList<String>(0);
	private CustomViewPager viewPager = null;
	private PageIndicator pageIndicator = null;
	private FragmentTabAdapter	pagerAdapter = null;
	
	private TXZNormalPluginListFragment pluginListFragment;
	private TXZPhoneGameFragment phoneGameFragment;
	/**
	 * Stays null until a tab has been checked.
	 */
	private BaseFragment currentFragment = null;

	static final String TAG = TXZGameFragment.class.getSimpleName().toString();
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Log.d(TAG, "TXZGameFragment onCreateView");
		View v = inflater.inflate(R.layout.game_fragment, container, false);
		//old title bar, not displayed
		v.findViewById(R.id.title_bar_right_button).setVisibility(View.GONE);
		
		tabGroup = (RadioGroup) v.findViewById(R.id.top_tab_group);
		tabGroup.setVisibility(View.VISIBLE);
		tabGroup.setOnCheckedChangeListener(this);
		View btn = v.findViewById(R.id.top_radio_0);
		// The ids are replaced after the listener is set, so the listener only ever sees the new
		// values.
		btn.setId(PHONEGAME_RADIO_ID);
		btn = v.findViewById(R.id.top_radio_1);
		btn.setId(PLUGINLIST_RADIO_ID);


		// The final lists outlive a recreated view, so they are cleared to stop a second
		// onCreateView from adding duplicate pages.
		this.fragments.clear();
		phoneGameFragment = new TXZPhoneGameFragment();
		this.fragments.add(phoneGameFragment);
		pluginListFragment = new TXZNormalPluginListFragment();
		this.fragments.add(pluginListFragment);

		this.titles.clear();
		this.titles.add("tab1");
		this.titles.add("tab2");
		
		pagerAdapter = new FragmentTabAdapter(getChildFragmentManager(), fragments, this.titles);
		
		viewPager = (CustomViewPager) v.findViewById(R.id.vpPager);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOffscreenPageLimit(0);
		
		pageIndicator = (TitlePageIndicator) v.findViewById(R.id.tpIndicator);
		pageIndicator.setViewPager(viewPager);
		pageIndicator.setOnPageChangeListener(new PagerPageChangeListener(this));
		pageIndicator.setCurrentItem(0);
		// Must come after pageIndicator is assigned, because the resulting onCheckedChanged call
		// uses it and also sets currentFragment.
		tabGroup.check(PHONEGAME_RADIO_ID);
		
		return v;
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results that arrive before any tab is checked are dropped.
		if(currentFragment != null)
			currentFragment.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int id) {
		switch (id) {
		case PHONEGAME_RADIO_ID:
			Log.d(TAG, "onCheckedChanged PHONEGAME_RADIO_ID");
			// The click is tracked only while getUserVisibleHint() is true.
			if (getUserVisibleHint()) {
                Log.i(TAG, "PHONEGAME_RADIO_ID mIsVisible ");
                AkApplication.getInstance().trackEvent("G品页面", "点击游戏tab页");
            }
			currentFragment = phoneGameFragment;
			pageIndicator.setCurrentItem(0);
			break;
		case PLUGINLIST_RADIO_ID:
			Log.d(TAG, "onCheckedChanged PLUGINLIST_RADIO_ID");
			if (getUserVisibleHint()) {
                Log.i(TAG, "PLUGINLIST_RADIO_ID mIsVisible ");
                AkApplication.getInstance().trackEvent("G品页面", "点击插件tab页");
            }
			currentFragment = pluginListFragment;
			pageIndicator.setCurrentItem(1);
			// Safe before the plugin page has a view, since scrollToTop skips a null scroll view.
			pluginListFragment.scrollToTop();
			break;
		default:
			break;
		}

	}

	// Keeps the radio tabs in step with the page shown by the pager
	static void checkTabForPage(TXZGameFragment fragment, int index) {
		Log.i(TAG, "index: " + index);
		// Any index other than 0 selects the plugin tab. RadioGroup.check does nothing for the id
		// already checked, so a page change and a tab change cannot call each other in a loop.
		if (index == 0) {
			fragment.tabGroup.check(PHONEGAME_RADIO_ID);
		} else {
			fragment.tabGroup.check(PLUGINLIST_RADIO_ID);
		}
	}
}
