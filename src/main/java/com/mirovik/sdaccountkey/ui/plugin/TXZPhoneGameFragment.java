/*
 * Shows a swipeable pager of game plugins, with a title line for the current page and a sliding
 * tab indicator. onResume starts a load through PluginListLoader. onPluginsLoaded saves each
 * plugin, resizes the views to the list size and refreshes the adapter. Page changes move the
 * indicator and update the title. Tapping a plugin either opens its detail activity or, for mode
 * 1, launches it with request code 11. canPrompt and pendingPlugin carry that launch through to
 * onActivityResult.
 */
package com.mirovik.sdaccountkey.ui.plugin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseFragment;
import com.mirovik.sdaccountkey.ui.plugin.info.PluginInfo;
import com.mirovik.sdaccountkey.ui.plugin.manager.PluginLauncher;
import com.mirovik.sdaccountkey.ui.plugin.manager.PluginStore;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class TXZPhoneGameFragment extends BaseFragment implements
		OnPageChangeListener, View.OnClickListener, View.OnTouchListener {

	final static String TAG = TXZGameFragment.class.getSimpleName();
	/**
	 * Raw list shared with the adapter and loader helpers; its size sets the indicator width, and
	 * its order matches the pager positions.
	 */
	final List gameList = new ArrayList(0);
	ViewPager viewPager;
	PluginPagerAdapter adapter;
	RelativeLayout loadingLayout, retryLayout;

	Context context = null;
	private LinearLayout tabLayout;
	private ImageView indicator;
	private int currentPage = 0;

	private RelativeLayout pagerContainer;
	private TextView titleView, subtitleView;
	  /**
	   * The plugin most recently launched with request code 11, handed back to PluginLauncher when
	   * that result arrives.
	   */
	  PluginInfo pendingPlugin = null;
	  /**
	   * Cleared when a mode-1 plugin is launched so repeated taps cannot start a second launch. It
	   * is set again by the request-11 result or by onResume.
	   */
	  boolean canPrompt = true;
	  

	public TXZPhoneGameFragment() {
	}

	static void showNetworkError(TXZPhoneGameFragment fragment) {
		Toast.makeText(fragment.context, "无法获取数据，请检查网络连接",
				Toast.LENGTH_SHORT).show();
	}

	// Opens the detail page, or for G-site plugins launches the plugin with an exit prompt
	static void openPlugin(TXZPhoneGameFragment fragment, PluginInfo plugin) {
		// Each tap is logged, including a tap with a null plugin.
		AkApplication.getEventTracker().onEvent("G品页面", "点击某个G品游戏");
		if (plugin != null) {
			// Tags the plugin with its sort order, so a plugin with sort order 4 gets the note
			// "gamePlugin-4".
			plugin.setNote("gamePlugin-" + plugin.getSortOrder());
			if (plugin.getMode() != 1) {
				Intent intent = new Intent(fragment.context,
						TXZPhoneGameDetailActivity.class);
				intent.putExtra("plugin_info", plugin);
				fragment.startActivity(intent);
			} else if (fragment.canPrompt) {
				fragment.canPrompt = false;
				// Code, file name and save path are overwritten with a dialog code, a title and
				// the exit-prompt text before launch.
				plugin.setCode(1);
				plugin.setFileName("提示");
				plugin.setSavePath("是否退出G站？");
				fragment.pendingPlugin = plugin;
				PluginLauncher.launchPlugin(fragment.getActivity(),
						fragment.pendingPlugin, 11);
			}
		}
	}

	private void loadData() {
		 
		new PluginListLoader().loadPlugins(getActivity(), new PluginListCallback2(
				this));
	}

	final void adjustLayoutSizes() {
		DisplayMetrics dm = getResources().getDisplayMetrics();
		int screenWidth = dm.widthPixels;
		int screenHeight = dm.heightPixels;

		int tabHeight = this.getResources().getDimensionPixelSize(
				R.dimen.tab_height);
		// The width inside both side margins is split evenly across the games. For example, a
		// screen 1080 wide with a margin of 30 and 4 games gives (1080 - 60) / 4 = 255. An empty
		// list gives 0 instead of dividing by zero.
		int indicatorWidth = this.gameList.size() > 0 ? (screenWidth - this
				.getResources().getDimensionPixelSize(
						R.dimen.list_margin_left_right) * 2)
				/ this.gameList.size() : 0;

		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.indicator
				.getLayoutParams();
		params.width = indicatorWidth;
		this.indicator.setLayoutParams(params);

		// The page width is 65% of the height left after the fixed bars. If 1000 pixels remain,
		// pages are 650 wide.
		int viewpagerWidth = (int) ((screenHeight
				- this.getResources().getDimensionPixelSize(
						R.dimen.list_height_delta)
				- tabHeight
				-this.getResources().getDimensionPixelSize(
						R.dimen.trans_banner_height)
				- this.getResources().getDimensionPixelSize(
						R.dimen.title_and_subtitle_height)) * 0.65);

		// The division by 2 is integer division before the multiply by 0.5. Width 1080 and page
		// 650 give 430 / 2 = 215, then 107.5, truncated to 107.
		int viewpagerMargin = (int) ((screenWidth - viewpagerWidth) / 2 * 0.5);

		params = (LinearLayout.LayoutParams) this.viewPager.getLayoutParams();
		params.width = viewpagerWidth;
		this.viewPager.setLayoutParams(params);
		this.viewPager.setPageMargin(viewpagerMargin);

		// The container must match the pager width so the pager and its surroundings stay aligned.
		params = (LinearLayout.LayoutParams) this.pagerContainer
				.getLayoutParams();
		params.width = viewpagerWidth;
		this.pagerContainer.setLayoutParams(params);
	}

	static void onPluginsLoaded(TXZPhoneGameFragment fragment) {
		for (PluginInfo plugin : (List<PluginInfo>) fragment.gameList) {
			if (plugin != null) {
				// Mode-1 plugins, the ones openPlugin launches directly, are saved with channel 2.
				if (plugin.getMode() == 1) {
					plugin.setChannel(2);
				}
				PluginStore.save(fragment.context, plugin);
			}
		}
		// Resizing must follow the load, because the indicator width depends on the new list size.
		fragment.adjustLayoutSizes();
		fragment.adapter.notifyDataSetChanged();
		fragment.updateTitle();
	}

	final void updateTitle() {
		if (this.viewPager != null) {
			int position = this.viewPager.getCurrentItem();
			// Guards the case where the pager position is past the list, such as an empty list
			// before loading.
			if (position < this.gameList.size()) {
				PluginInfo plugin = (PluginInfo) this.gameList.get(position);

				this.titleView.setText(plugin.getTitle());
				this.subtitleView.setText(plugin.getCategory());
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		Log.d(TAG, "onActivityResult start ...result code:" + resultCode);
		// Only request code 11, the code openPlugin launches with, is handled. That result
		// re-enables prompting and passes the stored plugin to the launcher.
		if (requestCode == 11) {
			  canPrompt = true;
			  PluginLauncher.handleActivityResult(getActivity(),
			   data, pendingPlugin);
		 }
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		
		case R.id.btn_retry:
			this.loadingLayout.setVisibility(View.GONE);
			// The loading dialog replaces the inline loading layout while the retry runs.
			showDialogLoading("正在加载...");

			this.retryLayout.setVisibility(View.GONE);

			this.loadData();
			break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		this.context = getActivity();
		View contentView = inflater.inflate(R.layout.fragment_phone_game,
				container, false);

		Log.d(TAG, "TXZPhoneGame initViews");

		indicator = (ImageView) contentView.findViewById(R.id.indicator_img);
		tabLayout = (LinearLayout) contentView.findViewById(R.id.tab_layout);
		tabLayout.setOnTouchListener(this);

		viewPager = (ViewPager) contentView.findViewById(R.id.view_pager);
		viewPager.setOnPageChangeListener(this);
		// Swipes are routed through a helper listener that holds this fragment.
		viewPager.setOnTouchListener(new PluginPageTouchListener(this));
		
		adapter = new PluginPagerAdapter(this);
		viewPager.setAdapter(adapter);

		// Keeps up to three pages on each side alive, so neighbouring cards stay drawn beside the
		// current one.
		viewPager.setOffscreenPageLimit(3);

		viewPager.setPageMargin(getResources().getDimensionPixelSize(
				R.dimen.page_margin));

		pagerContainer = (RelativeLayout) contentView
				.findViewById(R.id.viewpager_container);

		titleView = (TextView) contentView.findViewById(R.id.title_view);
		subtitleView = (TextView) contentView.findViewById(R.id.subtitle_view);

		this.loadingLayout = (RelativeLayout) contentView
				.findViewById(R.id.rl_loading);
		// 关闭硬件加速
		if (Build.VERSION.SDK_INT > 10) {
			// setLayerType exists only from API 11, which is why the check uses a version above
			// 10.
			this.loadingLayout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
		retryLayout = (RelativeLayout) contentView
				.findViewById(R.id.btn_retry);
		retryLayout.setOnClickListener(this);

		// Called here while the list may still be empty, which gives the indicator zero width
		// until onPluginsLoaded resizes it.
		adjustLayoutSizes();

		return contentView;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
 	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
		// Redraws the tab strip on every scroll step so it follows the pager.
		if (this.tabLayout != null)
			this.tabLayout.invalidate();

	}

	@Override
	public void onPageSelected(int arg0) {
 
		int indicatorWidth = indicator.getWidth();

		// Moving forward from page 1 to page 2, with a left edge of 30 and width 255, animates
		// from 30 + 255 = 285 to 540. fillAfter keeps the indicator at the end offset.
		if (arg0 > this.currentPage) {
			int left = this.indicator.getLeft() + indicatorWidth
					* (arg0 - 1);

			int right = left + indicatorWidth;

			Animation a = new TranslateAnimation(left, right, 0, 0);
			a.setDuration(300);
			a.setFillAfter(true);
			this.indicator.startAnimation(a);

		} else if (arg0 < this.currentPage) {
			// Moving back from page 2 to page 1 with the same numbers animates from 30 + 510 = 540
			// to 285.
			int left = this.indicator.getLeft() + indicatorWidth
					* (arg0 + 1);

			int right = left - indicatorWidth;

			Animation a = new TranslateAnimation(left, right, 0, 0);
			a.setDuration(300);
			a.setFillAfter(true);
			this.indicator.startAnimation(a);

		}

		// Stored after the animation so the next selection compares against this page.
		this.currentPage = arg0;
		updateTitle();

	}
 
	@Override
	public void onResume() {
		super.onResume();
		 
		Log.d(TAG, "TXZPhoneGame resume");
		  // Returning to the fragment re-enables prompting even if no result came back.
		  canPrompt = true;
		// The loading dialog appears only on a first load; when the list is already filled, the
		// reload runs without it.
		if (this.gameList.isEmpty()) {
			this.loadingLayout.setVisibility(View.GONE);
			showDialogLoading("正在加载...");
			this.retryLayout.setVisibility(View.GONE);
		}
		this.loadData();
 		 
 
	}
 
	@Override
	public boolean onTouch(View v, MotionEvent event){


		// Touches on the tab strip are forwarded to the pager, so swiping the strip turns pages.
		// The pager's return value decides whether the event is consumed.
		return viewPager.dispatchTouchEvent(event);
		 
	};

}
