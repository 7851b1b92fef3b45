/*
 * Lists the user's private-message contacts in a list with pinned headers. A ContactsRequest loads
 * friends into contactsListener when the screen is created and again on every resume.
 * buildSortedContacts turns FriendEntry objects into ContactEntry objects sorted by
 * pinyinComparator. The action-bar confirm button opens the find-user screen.
 */
package com.mirovik.sdaccountkey.ui.msgCenter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.logic.entity.ContactEntry;
import com.mirovik.sdaccountkey.logic.entity.FriendEntry;
import com.mirovik.sdaccountkey.logic.msgcenter.ContactsListener;
import com.mirovik.sdaccountkey.logic.msgcenter.ContactsRequest;
import com.mirovik.sdaccountkey.ui.BaseActivity;
import com.mirovik.sdaccountkey.ui.view.PinnedHeaderListView;
import com.mirovik.sdaccountkey.util.DebugUtil;
import com.mirovik.sdaccountkey.util.PinyinUtil;
import com.mirovik.sdaccountkey.util.view.SideBarUtilView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TXZMsgCenterPrivateContacts extends BaseActivity {
	static final String logTag = TXZMsgCenterPrivateContacts.class.getSimpleName();

	PinnedHeaderListView listView;
	ContactsAdapter adapter;
	SideBarUtilView sideBar;
	PinyinComparator pinyinComparator;

	String logPrefix = null;
	public ContactsListener contactsListener = new ContactsLoadCallback(this);

	// Converts friends into contact entries sorted by the first pinyin letter of their names
	static ArrayList buildSortedContacts(TXZMsgCenterPrivateContacts contacts, List list) {
		// logPrefix is overwritten on every call, from whatever caller info is current at that
		// point.
		contacts.logPrefix = logTag + "::" + DebugUtil.getCallerInfo();
		String defaultName = contacts.getResources().getString(2131296964);
		ArrayList contactList = new ArrayList(0);
		for (FriendEntry friend : (List<FriendEntry>) list) {
			String name = friend.getName();
			// An empty name is replaced by a string resource, so substring(0, 1) below always has
			// a first character to convert.
			if (name.isEmpty()) {
				name = defaultName;
			}
			ContactEntry contact = new ContactEntry();
			contact.setName(name);
			contact.setAvatar(friend.getAvatar());
			// Only the first character is converted and upper-cased, and the first letter of the
			// result becomes the sort letter. For example, a name whose first character converts
			// to "li" gets "LI" and sort letter "L".
			String pinyin = PinyinUtil.toPinyin(name.substring(0, 1)).toUpperCase();
			Log.d(contacts.logPrefix, "before sort  name[" + name + "]  pinyinStr[" + pinyin + "] ");
			contact.setSortLetter(pinyin.substring(0, 1));
			contact.setUserId(friend.getUserId());
			contactList.add(contact);
		}
		// Sorting uses contacts.pinyinComparator, which onCreate assigns after it starts the first
		// load.
		Collections.sort(contactList, contacts.pinyinComparator);
		return contactList;
	}

	@Override
	protected void getParameters() {
		initTitleOfActionBar("私信联系人");
		initBackOfActionBar();
		initConfirmOfActionBar("找G友");
		if (getIntent() == null) {
			;
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.akmc_tv_actionbar_confirm: // 2131165320:
			startActivity(new Intent(this, TXZMsgCenterFindUser.class));
			break;
		case R.id.rl_actionbar_back: // 2131165313:
			finish();
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903044);
		getParameters();
		listView = (PinnedHeaderListView) findViewById(R.id.akmc_contacts_listview);
		sideBar = (SideBarUtilView) findViewById(R.id.akmc_contacts_sidrbar);
		// The side bar starts hidden; only the listener is attached here.
		sideBar.setVisibility(View.GONE);
		sideBar.setListener(new SideBarTouchListener(this));
		showDialogLoading("加载中...");
		// The request starts before pinyinComparator is created on the next line, so the
		// comparator has to exist by the time loaded results reach buildSortedContacts.
		new ContactsRequest(this).load(this, this.contactsListener);
		this.pinyinComparator = new PinyinComparator(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		Log.d(logTag, "onResume");
		// onResume also runs right after onCreate, so a fresh start sends two load requests.
		// Coming back from the find-user screen reloads the list.
		new ContactsRequest(this).load(this, this.contactsListener);
	}
}
