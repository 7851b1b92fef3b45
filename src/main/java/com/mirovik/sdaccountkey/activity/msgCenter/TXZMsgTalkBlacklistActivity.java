/*
 * Lists the users blocked from private messages. The list is filled page by page through
 * BlacklistRequest and BlacklistLoadCallback, while a loading dialog is shown. refreshView
 * switches between the empty view and the list from the contents of blacklist. Removing a user
 * edits that list and refreshes again.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.data.contact.PartyInfo;
import com.mirovik.sdaccountkey.net.msgcentersetting.BlacklistRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TXZMsgTalkBlacklistActivity extends BaseActivity {

    private static final String TAG = TXZMsgTalkBlacklistActivity.class
            .getSimpleName();

    private BlacklistAdapter adapter = null;

    /**
     * Handed to BlacklistAdapter in onCreate; refreshView relies on notifyDataSetChanged to show
     * changes made here.
     */
    final List blacklist = new ArrayList(0);

    private RelativeLayout emptyView = null;

	private ListView listView = null;
	
    @Override
    public void onClick(View view){
    	super.onClick(view);
     	switch(view.getId()){
     	}
    }
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Log.d(TAG, "onCreate start ...");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_txz_msgsetting_blacklist);
		initBackOfActionBar();
		initTitleOfActionBar("私信黑名单");
		
	    emptyView = (RelativeLayout)findViewById(R.id.txz_msg_center_blacklist_empty);
	    TXZMsgTalkBlacklistActivity.this.adapter = new BlacklistAdapter(TXZMsgTalkBlacklistActivity.this, blacklist);
	    listView = (ListView)findViewById(R.id.txz_msg_center_blacklist);
	    listView.setAdapter(TXZMsgTalkBlacklistActivity.this.adapter);
	    // refreshView needs emptyView, listView and adapter, so it must run after all three are
	    // assigned.
	    refreshView();
		showDialogLoading(getString(R.string.dialy_message_progress));
		loadNextPage();
	}

	int pageIndex = 0;

	final void loadNextPage()
	{
		// Pages 0 through 9 are requested one at a time. Once pageIndex reaches 10, loading ends
		// by hiding the dialog and refreshing the view.
		if (pageIndex >= 10) {
			hideProgressDialog();
			refreshView();
		} else {
			new BlacklistRequest(TXZMsgTalkBlacklistActivity.this).getBlacklist(
					new BlacklistLoadCallback(TXZMsgTalkBlacklistActivity.this), pageIndex);
		}
	}

	private void refreshView()
    {
        // When the list is empty only visibility changes, and the adapter is not notified.
        if(blacklist.isEmpty()){
        	emptyView.setVisibility(View.VISIBLE);
        	listView.setVisibility(View.GONE);
        }else{
        	emptyView.setVisibility(View.GONE);
        	listView.setVisibility(View.VISIBLE);
        	adapter.notifyDataSetChanged();
        }
    }
	
	/**
	 * Removes every entry whose picUri matches, so duplicates all go, and null entries are
	 * skipped. The iterator's remove avoids a ConcurrentModificationException. A null picUri
	 * changes nothing and does not refresh.
	 */
	public final void removeFromBlacklist(String picUri)
	{
		if (picUri != null) {
			Iterator listIter = blacklist.iterator();
			do {
				if (!listIter.hasNext())
					break;
				PartyInfo user = (PartyInfo) listIter.next();
				if (user != null && picUri.equals(user.getPicUri())) {
					listIter.remove();
				}
			} while (true);
			refreshView();
		}
	}
}
