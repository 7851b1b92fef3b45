/*
 * Shows plugins in two sections: installed ones (getSize() == 1) in a horizontal list backed by
 * PluginAdapter, and the rest as rows inflated into a vertical container. onResume starts
 * PluginListLoader unless a load is already running, and onPluginListLoaded splits plugins and
 * refreshes both sections. A tap opens the detail activity. A long press on an installed item sets
 * selectedPlugin and opens an action sheet; its button count, labels and item handling all branch
 * on getSize(), isNew() and getLevel(). Activity results with request code 11 go to PluginLauncher
 * for selectedPlugin.
 */
package com.mirovik.sdaccountkey.ui.plugin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.imageloader.ImageLoader2;
import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseFragment;
import com.mirovik.sdaccountkey.ui.plugin.adapter.PluginAdapter;
import com.mirovik.sdaccountkey.ui.plugin.info.PluginInfo;
import com.mirovik.sdaccountkey.ui.plugin.manager.PluginListLoader;
import com.mirovik.sdaccountkey.ui.plugin.manager.PluginLauncher;
import com.mirovik.sdaccountkey.ui.plugin.manager.PluginStatusHelper;
import com.mirovik.sdaccountkey.ui.plugin.manager.PluginUninstaller;
import com.mirovik.sdaccountkey.ui.view.HorizontalListView;

import java.util.ArrayList;
import java.util.List;

public class TXZNormalPluginListFragment extends BaseFragment implements
		AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
	static final String TAG = TXZNormalPluginListFragment.class
			.getSimpleName();

	/**
	 * Set when a load starts and reset by clearLoading; while it is true, onResume starts no
	 * second load.
	 */
	boolean loading = false;
	Activity activity = null;

	/**
	 * Source list that onPluginListLoaded partitions; onResume shows the loading dialog only while
	 * it is empty.
	 */
	final List<PluginInfo> plugins = new ArrayList<PluginInfo>(0);

	final List<PluginInfo> installedPlugins = new ArrayList<PluginInfo>(0);

	final List<PluginInfo> notInstalledPlugins = new ArrayList<PluginInfo>(0);

	ScrollView scrollView = null;

	HorizontalListView installedListView = null;

	PluginAdapter installedAdapter = null;

	private LinearLayout notInstalledContainer = null;

	
	Handler handler = null;
	/**
	 * Plugin that the action sheet and request-code-11 results act on; set on every long press,
	 * possibly to null.
	 */
	PluginInfo selectedPlugin = null;

	private LayoutInflater inflater = null;

	// Runs the action sheet item chosen for the selected plugin
	static void onActionSheetItemClick(TXZNormalPluginListFragment fragment, int itemId) {
		if (fragment.selectedPlugin != null) {
			// Uses the same three tests as showPluginActionSheet and setMenuNameOfActionSheet, so
			// each item id matches the button shown at that position; a change to one branch must
			// be made in all three.
			if (fragment.selectedPlugin.getSize() == 1) {
				if (fragment.selectedPlugin.isNew()) {
					// Example: a new, level-1 installed plugin shows two buttons; 80001 installs
					// at once and 80002 calls downloadPlugin.
					if (fragment.selectedPlugin.getLevel() == 1) {
						switch (itemId) {
						case 80001:
							fragment.installPluginAtOnce();
							break;
						case 80002:
							fragment.downloadPlugin();
							break;
						default:
							break;
						}
					} else {
						switch (itemId) {
						case 80001:
							PluginLauncher.launchPlugin(fragment.getActivity(), fragment.selectedPlugin, 11);
							break;
						case 80002:
							fragment.installPluginAtOnce();
							break;
						case 80003:
							fragment.downloadPlugin();
							break;
						default:
							break;
						}
					}
				} else {
					switch (itemId) {
					case 80001:
						PluginLauncher.launchPlugin(fragment.getActivity(), fragment.selectedPlugin, 11);
						break;
					case 80002:
						fragment.downloadPlugin();
						break;
					default:
						break;
					}
				}
			} else {
				// A plugin that is not installed has a single button, and 80001 installs it.
				switch (itemId) {
				case 80001:
					fragment.installPluginAtOnce();
					break;
				default:
					break;
				}
			}
		}
	}

    final void openPluginDetail(PluginInfo selected) {
        // The event is tracked even when selected is null; only starting the activity is guarded.
        AkApplication.getInstance().trackEvent("G品页面", "点击某个插件");
		if (selected != null) {
			Intent intent = new Intent(activity, TxzPluginDetailActivity.class);
			intent.putExtra("plugin_info", selected);
			startActivity(intent);
		}
	}

	final void showPluginActionSheet() {
		if (selectedPlugin != null) {
			// Button counts: not installed 1; installed and not new 2; installed, new and level 1
			// 2; installed, new and any other level 3.
			int num = 2;
			if (selectedPlugin.getSize() == 1) {
				if (selectedPlugin.isNew()) {
					if (selectedPlugin.getLevel() == 1) {
						num = 2;
					} else {
						num = 3;
					}
				}
			} else {
				num = 1;
			}
			// Any sheet still open is closed first, so the new one is built with this plugin's
			// button count.
			closeActionSheetAndDestroy();
			openActionSheet(num, new ActionSheetClickListener(this));
		}
	}

	// Splits the loaded plugins into installed and not installed ones and refreshes both lists
	static void onPluginListLoaded(TXZNormalPluginListFragment fragment) {
		fragment.installedPlugins.clear();
		fragment.notInstalledPlugins.clear();
		for (PluginInfo p : fragment.plugins) {
			if (p != null) {
				// The status is updated before getSize() is read, so the split uses the refreshed
				// value.
				PluginStatusHelper.updateStatus(fragment.activity, p);
				if (p.getSize() == 1) {
					fragment.installedPlugins.add(p);
					continue;
				}
				fragment.notInstalledPlugins.add(p);
			}
		}
		Log.i(TAG, TAG + " installed plugin count: " + fragment.installedPlugins.size());
		Log.i(TAG, TAG + " not install plugin count: " + fragment.notInstalledPlugins.size());
		fragment.installedAdapter.notifyDataSetChanged();
		// The horizontal list is hidden when nothing is installed.
		if (fragment.installedPlugins.isEmpty()) {
			fragment.installedListView.setVisibility(View.GONE);
		} else {
			fragment.installedListView.setVisibility(View.VISIBLE);
		}
		fragment.populateNotInstalledList();
		// Posted rather than run directly, so it runs on a later pass of the main looper, after
		// the rows just added.
		fragment.handler.post(new ScrollToTopRunnable(fragment));
	}

	final void installPluginAtOnce() {
		if (selectedPlugin != null) {
			Intent intent = new Intent(getActivity(),
					TxzPluginDetailActivity.class);
			intent.putExtra("plugin_info", selectedPlugin);
			// This extra is the only thing that sets this start apart from the plain detail open
			// in openPluginDetail.
			intent.putExtra("install_at_once", 1);
			startActivity(intent);
		}
	}

	final void downloadPlugin() {
		// selectedPlugin is passed as it stands, even when it is null.
		PluginUninstaller.confirmUninstallFragment(this,
				selectedPlugin,
				new NormalPluginDialogCallback(this));
	}

	// Clears the loading flag; always returns false
	static boolean clearLoading(TXZNormalPluginListFragment fragment) {
		fragment.loading = false;
		return false;
	}

	final void populateNotInstalledList() {
		// The rows are rebuilt from scratch on every call, so repeated loads do not stack
		// duplicates.
		notInstalledContainer.removeAllViews();
		for (PluginInfo p : notInstalledPlugins) {
			if (p != null) {
				Log.i(TAG, TAG +" not install plugin: id["+ p.getSortOrder()+"]," +
						"name["+p.getTitle()+"]");
				View itemView = inflater.inflate(
						R.layout.notinstall_plugin_grid_item, null);
				TextView titleView = (TextView) itemView
						.findViewById(R.id.plugin_item_title);
				ImageView iconView = (ImageView) itemView
						.findViewById(R.id.in_plugin_icon);
				TextView categoryView = (TextView) itemView
						.findViewById(R.id.plugin_item_category);
				TextView rankText = (TextView) itemView.findViewById(R.id.plugin_item_rank_text);
				TextView rankName = (TextView) itemView.findViewById(R.id.plugin_item_rank_name);

				iconView.setBackgroundResource(R.drawable.plugin_default_background);
				iconView.setVisibility(View.VISIBLE);
				
				ImageLoader2 il = new ImageLoader2(itemView);
				
				titleView.setText(p.getTitle());
				categoryView.setText(p.getCategory());
				// Concatenating with an empty string gives a String, so the CharSequence overload
				// of setText is used whatever type getRankText returns.
				rankText.setText(p.getRankText()+"");
				rankName.setText(p.getRankName());
				// The remote icon goes into plugin_item_icon, while in_plugin_icon only shows the
				// default background.
				il.id(R.id.plugin_item_icon).image(p.getIconUrl());
				itemView.setOnClickListener(new PluginItemClickListener(this,p));
				itemView.setOnLongClickListener(new PluginItemLongClickListener(this,p));
				notInstalledContainer.addView(itemView);
			}
		}

	}

	public final void scrollToTop() {
		if (scrollView != null)
			scrollView.smoothScrollTo(0, 0);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results are ignored when no plugin is selected; only request code 11, the code
		// onActionSheetItemClick passes to launchPlugin, is handled.
		if (selectedPlugin != null) {
			switch (requestCode) {
			case 11:
				PluginLauncher.handleActivityResult(getActivity(), data,
						selectedPlugin);
				break;
			}
		}

	}

	// reserve
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		default:
			break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Log.d(TAG, TAG+" onCreateView start ...");
        
		this.inflater = inflater;
		View v = inflater.inflate(R.layout.normal_plugin_list_fragment, null);

		activity = getActivity();

		// Created in onCreateView on the main thread, so posted runnables run on the UI thread.
		handler = new Handler();
		
		// This field is inherited from BaseFragment.
		mShadeBgImageView = (ImageView) v.findViewById(R.id.plugin_list_show_large_icon_shade_bg);
		
		scrollView = (ScrollView) v.findViewById(R.id.plugin_fix_top_linearlayout);
		installedListView = (HorizontalListView) v
				.findViewById(R.id.plugin_list_installed_list);

		installedAdapter = new PluginAdapter(activity, installedPlugins);
		installedListView.setListAdapter(installedAdapter);

		installedListView.setOnItemClickListener(this);
		installedListView.setOnItemLongClickListener(this);

		notInstalledContainer = (LinearLayout) v
				.findViewById(R.id.plugin_list_not_install_list);

		return v;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		PluginInfo p = null;
		switch (parent.getId()) {
		case R.id.plugin_list_installed_list:
			// Only the installed list is handled; for any other parent p stays null, and
			// openPluginDetail then only tracks the event.
			p = (PluginInfo) installedAdapter.getItem(position);
			break;
		default:
			break;
		}
		openPluginDetail(p);
		
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		PluginInfo p = null;
		switch (parent.getId()) {
		case R.id.plugin_list_installed_list:
			p = (PluginInfo) installedAdapter.getItem(position);
			break;
		default:
			break;
		}
		selectedPlugin = p;
		showPluginActionSheet();
		// Returning true consumes the long press.
		return true;
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		Log.d(TAG, TAG+" onResume start ...");
		super.onResume();
		
		// loading is set before the load starts, so a resume during a load skips it; each resume
		// while idle reloads the list, and the dialog appears only when nothing has been loaded
		// yet.
		if (!loading) {
			if (plugins.isEmpty()) {
				scrollView.setVisibility(View.GONE);
				showDialogLoading("正在加载...");
			}
			loading = true;
			new PluginListLoader().loadPluginList(getActivity(), new NormalPluginListCallback(this));
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		Log.d(TAG, TAG+" onSaveInstanceState start ...");
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void setMenuNameOfActionSheet() {
		super.setMenuNameOfActionSheet();
		// The labels fill positions 1 up to the button count chosen in showPluginActionSheet for
		// the same branch.
		if (selectedPlugin != null) {
			if (selectedPlugin.getSize() == 1) {
				if (selectedPlugin.isNew()) {
					if (selectedPlugin.getLevel() == 1) {
						mDrawerMenu
								.setButtonText(1,
										getString(R.string.drawer_item_plugin_pay_share_ads_7305));
						mDrawerMenu
								.setButtonText(2,
										getString(R.string.drawer_item_plugin_pay_share_ads_free));
					} else {
						mDrawerMenu
								.setButtonText(1,
										getString(R.string.drawer_item_plugin_pay_share_ads_pro_7551));
						mDrawerMenu
								.setButtonText(2,
										getString(R.string.drawer_item_plugin_pay_share_ads_7305));
						mDrawerMenu
								.setButtonText(3,
										getString(R.string.drawer_item_plugin_pay_share_ads_free));
					}
				} else {
					mDrawerMenu
							.setButtonText(1,
									getString(R.string.drawer_item_plugin_pay_share_ads_pro_7551));
					mDrawerMenu
							.setButtonText(2,
									getString(R.string.drawer_item_plugin_pay_share_ads_free));
				}
			} else {
				mDrawerMenu.setButtonText(
						1,
						getString(R.string.drawer_item_plugin_pay_share_paid_chargeType_6659));
			}
		}
	}
}
