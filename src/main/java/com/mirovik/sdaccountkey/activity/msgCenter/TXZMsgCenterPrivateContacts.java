/*
 * Shows the private-message contacts as a list sorted by the pinyin initial of each name. onCreate
 * shows the loading dialog and asks MessageRequester for the contacts, and onResume asks again.
 * Because Android calls onResume right after onCreate, a fresh launch issues two requests, both
 * answered through contactsCallback. buildContactList turns ContactItem entries into sorted
 * UserInfo entries and depends on pinyinComparator, which is set at the end of onCreate.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.data.contact.ContactItem;
import com.mirovik.sdaccountkey.data.contact.UserInfo;
import com.mirovik.sdaccountkey.data.model.ListResultListener;
import com.mirovik.sdaccountkey.data.model.MessageRequester;
import com.mirovik.sdaccountkey.ui.view.PinnedHeaderListView;
import com.mirovik.sdaccountkey.util.view.SideBarUtilView;
import com.quararex.whq.android.util.PinyinUtil;
import com.quararex.whq.android.util.SysUtil;
import com.quararex.whq.android.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 私信联系人
 *
 */
public class TXZMsgCenterPrivateContacts extends BaseActivity {
	static final String TAG = TXZMsgCenterPrivateContacts.class
			.getSimpleName();
	String logPrefix = null;
	SideBarUtilView sideBar;
	PinnedHeaderListView contactList;
	MsgListAdapter contactAdapter;
	private MsgContactComparator pinyinComparator;

	/**
	 * UserInfo fields carry other data here: phone holds the sort key, avatarUrl holds the initial
	 * letter and email holds the contact key. Empty names get the default text from resources.
	 */
	final ArrayList buildContactList(List contacts) {
		// Each call builds a new log prefix, so lines from separate builds can be told apart.
		logPrefix = TAG + "::" + SysUtil.getUniqueId();
		String pinyinStr;
		String defaultName = getResources().getString(
				R.string.msg_ui_contact_unknown_text);
		ArrayList<UserInfo> listArray = new ArrayList<UserInfo>(0);

		for (ContactItem item : (List<ContactItem>) contacts) {
			String name = item.getName();
			if (name.isEmpty()) {
				name = defaultName;
			}

			UserInfo contact = new UserInfo();
			contact.setName(name);
			contact.setPhone(item.getSortKey());
			pinyinStr = "";
			// Converts only the first character to pinyin and upper-cases it. Any exception, such
			// as from an empty name, leaves pinyinStr as "".
			try {
				pinyinStr = PinyinUtil.toPinyin(
						name.substring(0, 1)).toUpperCase();
			} catch (Exception e) {

			}
			// The one-space fallback keeps substring(0, 1) below from failing on an empty result.
			if (StringUtils.isEmpty(pinyinStr)) {
				pinyinStr = " ";
			}
			Log.d(logPrefix, "before sort  name[" + name
					+ "]  pinyinStr[" + pinyinStr + "] ");
			// Keeps only the first letter, so a pinyin result of "ZHANG" stores "Z".
			contact.setAvatarUrl(pinyinStr.substring(0, 1));
			contact.setEmail(item.getKey());
			listArray.add(contact);
		}
		// Sorting is in place with the activity's comparator. The list is in sorted order once it
		// is returned.
		Collections.sort(listArray, pinyinComparator);
		return listArray;
	}

	@Override
	protected void getParameters() {
		initTitleOfActionBar("私信联系人");
		initBackOfActionBar();
		// The confirm button opens the find-user screen, handled under actionbar_text_confirm in
		// onClick.
		initConfirmOfActionBar("找G友");
		if (getIntent() == null) {
			return;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.actionbar_back_icon:
			finish();
			break;

		case R.id.actionbar_text_confirm:
			startActivity(new Intent(this, TXZMsgCenterFindUser.class));
			break;
		}
	}

	/**
	 * 接收联系人列表的回调
	 */
	public ListResultListener contactsCallback = new ContactListCallback(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_msg_private_contact_layout);
		getParameters();
		contactList = (PinnedHeaderListView) findViewById(R.id.privateContactsList);
		sideBar = (SideBarUtilView) findViewById(R.id.sidrbar);
		// The letter side bar starts hidden. Its listener gets the activity so it can act on
		// letter touches.
		sideBar.setVisibility(View.GONE);
		sideBar.setListener(new LetterTouchListener(this));
		showDialogLoading("加载中...");
		MessageRequester loader = new MessageRequester();
		loader.request(this, contactsCallback);
		pinyinComparator = new MsgContactComparator(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		Log.d(TAG, "onResume");
		// Reloads on every resume, so the list picks up changes made on other screens.
		MessageRequester loader = new MessageRequester();
		loader.request(this, contactsCallback);
	}
}
