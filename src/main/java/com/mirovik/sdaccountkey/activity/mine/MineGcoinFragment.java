/*
 * Shows a grouped list with a pinned header for the logged-in user. loadData runs on resume, on
 * each visibility-hint change and on reload, and asks AccountBindPresenter to load through
 * GcoinLoadCallback, but only when login info exists. groupItems splits a list into titled groups
 * and records where each group starts, and setupAdapter gives GcoinListAdapter the static allItems
 * together with those titles and offsets. showResult shows the empty state after an empty success
 * and a toast after an error code.
 */
package com.mirovik.sdaccountkey.activity.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quararex.whq.android.util.StringUtils;
import com.quararex.whq.android.util.ToastUtil;
import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.activity.BaseFragment;
import com.mirovik.sdaccountkey.activity.common.CommonHtmlContainerActivity_;
import com.mirovik.sdaccountkey.activity.home.HomeAccountsFragment;
import com.mirovik.sdaccountkey.core.AppInfo;
import com.mirovik.sdaccountkey.core.model.AccountInfo;
import com.mirovik.sdaccountkey.core.service.account.AccountBindPresenter;
import com.mirovik.sdaccountkey.ui.view.PinnedHeaderListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineGcoinFragment extends BaseFragment {

	LinearLayout emptyLayout;

	PinnedHeaderListView listView;
	
	 /**
	  * Static, so every instance shares one list, and the same list object is handed to the
	  * adapter.
	  */
	 static List allItems = new ArrayList();
	
	private GcoinListAdapter adapter;
	
	TextView emptyText;

	ImageView refreshIcon;
	private List groupTitles;
	private List groupOffsets;
	private Map groupedItems;
	/**
	 * Title and map key for non-SPECIAL items; SPECIAL_GROUP is the key for SPECIAL items.
	 */
	private static String normalGroup = "";
	private static String SPECIAL_GROUP = "SPECIAL";
	
	
	private HomeAccountsFragment accountsFragment=null;

	void showResult(int code, String message, List list) {
		// Hidden first, so a non-empty success or an error leaves the empty layout hidden.
		emptyLayout.setVisibility(View.GONE);
		if (code == 0) {
			
			// A null or empty list on success hides the list and shows the empty layout with the
			// refresh icon.
			if (list == null || list.size() <= 0) {
				refreshIcon.setImageResource(2130838207);
				emptyText.setText("拉不到数据，点击刷新！");
				listView.setVisibility(View.GONE);
				emptyLayout.setVisibility(View.VISIBLE);
			}
			
		} else {

			if (StringUtils.isEmpty(message)) {
			}

			// The toast text is the code followed by ")", so code 5 gives "5)"; message is not
			// used in the text.
			String sFail = code + ")";
			ToastUtil.show(this.getActivity(), sFail);
		}
	}
	
	
	void reload(){
		// The loading dialog is shown only when logged in, matching the check inside loadData.
		if (AppInfo.getLoginInfo() != null)
			super.showDialogLoading(this.getString(2131623951));
		loadData();
	}
	
	
	protected void openTransferRecord(){
		
		AkApplication.getDbHelper().addEvent("", "");
		
		CommonHtmlContainerActivity_.intentFor(MineGcoinFragment.this)
		.messageType(293).displayMode(2).url("https://wallet.example/enter.aspx?target=/transfer/record.aspx").title("").start();
	}


	/**
	 * Example: normal items A, B, C followed by one SPECIAL item D give titles ["", "SPECIAL"],
	 * groups of sizes 3 and 1, and offsets [0, 3].
	 */
	final void groupItems(List list) {
		// New collections on each call, so earlier grouping is discarded.
		this.groupTitles = new ArrayList();
		this.groupOffsets = new ArrayList();
		this.groupedItems = new HashMap();
		
		// each SPECIAL item starts its own group, all others share the normal group
		for (int i = 0; i < list.size(); i++) {
			
			// The group type comes from each item's category and is compared with the literal
			// "SPECIAL".
			String type=(((GcoinItem)list.get(i)).getCategory()).getType();
			
			
			if (type.equals("SPECIAL")) {
				groupTitles.add(SPECIAL_GROUP);
				List items = new ArrayList();
				items.add(list.get(i));
				groupedItems.put(SPECIAL_GROUP, items);
			} else if (this.groupTitles.contains(normalGroup)) {
				
				((List) groupedItems.get(normalGroup)).add(list.get(i));
			} else {
				groupTitles.add(normalGroup);
				List items = new ArrayList();
				items.add(list.get(i));
				groupedItems.put(normalGroup, items);
			}
		}
		
		// start position of each group in the flat item list
		int offset = 0;
		for (int i = 0; i < this.groupTitles.size(); i++) {
			this.groupOffsets.add(offset);
			offset += ((List) this.groupedItems
					.get(this.groupTitles.get(i))).size();
		}
	}
	
	/**
	 * Sums getCount over the non-null entries; an empty list gives 0.
	 */
	final int countItems(List infos) {
		int count = 0;
		for (AccountInfo info : (List<AccountInfo>) infos) {
			if (info != null)
				count += info.getCount();
		}
		return count;
	}
	
	/**
	 * Relies on groupItems having filled groupTitles and groupOffsets, since both are passed to
	 * the adapter.
	 */
	final void setupAdapter() {
		adapter = new GcoinListAdapter(
				this.getActivity(), MineGcoinFragment.allItems,
				this.groupTitles, this.groupOffsets);
		this.listView.setAdapter(adapter);
		this.listView.setOnScrollListener(this.adapter);
		// The header is inflated with listView as parent for layout params but not attached
		// (attachToRoot false); setPinnedHeader receives it.
		this.listView
				.setPinnedHeader(LayoutInflater.from(this.getActivity())
						.inflate(2130903150, this.listView, false));
		this.adapter.notifyDataSetChanged();
	}


	public void setAccountsFragment(HomeAccountsFragment accountsFragment){
		this.accountsFragment=accountsFragment;
	}

	
	private void loadData() {
		if (AppInfo.getLoginInfo() != null) {
			new AccountBindPresenter(getActivity()).load(new GcoinLoadCallback(this));
		}
	}
	

	@Override
	public void onResume() {
		// onResume and setUserVisibleHint both call loadData, so both can start a load.
		super.onResume();
		if (AppInfo.getLoginInfo() != null)
			showDialogLoading(this.getString(2131623951));
		loadData();
	}
	
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);

		// The event is logged only when the fragment becomes visible, but loadData runs on both
		// visible and hidden hints.
		if (isVisibleToUser) {
			AkApplication.getDbHelper().addEvent("", "");
		}


		loadData();
	}

}
