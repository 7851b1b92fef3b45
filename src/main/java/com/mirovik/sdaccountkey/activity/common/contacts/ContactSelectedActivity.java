/*
 * Lets the user pick a phone contact from a searchable list. onResume starts an asynchronous query
 * of phone-number rows through ContactQueryHandler. Rows are sorted by display name, or by the
 * primary sort key where pinyin sorting is supported. Text typed in the search box reaches
 * filterContacts through SearchTextWatcher, and the adapter gets either the whole contacts list or
 * the matches. The clear button empties the box. getSectionLetter maps a name to an upper-case
 * letter or "#".
 */
package com.mirovik.sdaccountkey.activity.common.contacts;

import android.annotation.TargetApi;
import android.os.Build;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.util.view.SideBarTow;
import com.quararex.whq.android.util.PinyinHelper;

import java.util.ArrayList;
import java.util.Iterator;

public class ContactSelectedActivity extends BaseActivity implements View.OnClickListener{
	private View searchBar;
	private View clearButton;
	private EditText searchEdit;
	private boolean clearVisible = false;
	ContactAdapter adapter;
	private ContactQueryHandler queryHandler;
	/**
	 * Master list read by filterContacts; with an empty filter the adapter receives this same list
	 * object.
	 */
	ArrayList contacts = new ArrayList();
	protected View listContainer;
	protected ListView listView;
	protected SideBarTow sideBar;
	protected TextView overlayText;
	/**
	 * Columns read from the Data table for each phone row: row id, contact id, photo id, display
	 * name, number and lookup key.
	 */
	public static final String[] contactProjection = {
		android.provider.BaseColumns._ID,
         ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
         ContactsContract.CommonDataKinds.Phone.PHOTO_ID,
         ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
         ContactsContract.CommonDataKinds.Phone.NUMBER,
         ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY
	};
	/**
	 * Default ordering; queryContacts switches it to the primary sort key when that is supported.
	 */
	private String sortColumn = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME;
	
	private void setClearButtonVisible(boolean visible){
		clearVisible = visible;
		if(clearVisible){
			clearButton.setVisibility(View.VISIBLE);
		}else{
			clearButton.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Uses sideBar, overlayText and listView directly, so those fields must be bound before it
	 * runs; onAfterViews calls it.
	 */
	private void initViews(){
		listContainer = findViewById(R.id.ll_list_container);
		initTitleOfActionBar("选择联系人");
		initBackOfActionBar();
		searchBar = findViewById(R.id.ll_search_container);
		clearButton = searchBar.findViewById(R.id.btn_clear);
		clearButton.setOnClickListener(this);
		searchEdit = (EditText) searchBar.findViewById(R.id.edSearch);
		sideBar.setTextView(overlayText);
		listView.setOnItemClickListener(new ContactItemClickListener(this));
		searchEdit.addTextChangedListener(new SearchTextWatcher(this));
	}
	
	/**
	 * A name matches when it contains filterKey anywhere or when its pinyin starts with it, and
	 * both tests are case-sensitive. Example: filter "明" keeps "李明" through the substring test.
	 */
	final void filterContacts(String filterKey){
		ArrayList _contacts = new ArrayList();
		if(TextUtils.isEmpty(filterKey)){
			_contacts = contacts;
		}else{
            _contacts.clear();
            for (Iterator iterator = contacts.iterator(); iterator.hasNext();)
            {
            	ContactItem contactItem = (ContactItem)iterator.next();
            	String displayName = contactItem.getDisplayName();
                if ((displayName.indexOf(filterKey.toString()) != -1) || PinyinHelper.toPinyin(displayName).startsWith(filterKey.toString()))
                {
                    _contacts.add(contactItem);
                }
            } 
		}
		adapter.setData(_contacts);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void queryContacts() {
		// One handler is reused. Later calls cancel the pending token-1 query first, so the new
		// query replaces any that has not finished.
		if (queryHandler == null) {
			queryHandler = new ContactQueryHandler(this, getContentResolver());
		} else {
			queryHandler.cancelOperation(1);
		}
		// 支持时按 sort_key 排序
		if (SystemUtils.isPinyinSortSupported()) {
			sortColumn = ContactsContract.Contacts.SORT_KEY_PRIMARY;
		}
		// Token 1 matches the cancel above. Only rows of the phone item type are selected, so each
		// row is one number, and a contact with two numbers is returned twice.
		queryHandler.startQuery(1, null,
				ContactsContract.Data.CONTENT_URI, contactProjection, "mimetype=" + "'"
						+ ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE + "'", null,
				sortColumn);
	}
	
	/**
	 * displayName must be non-null with at least one non-blank character. The result is "#" when
	 * the first character is one of the listed ASCII or full-width punctuation marks, or when its
	 * pinyin does not start with A–Z. Otherwise it is the first letter of the upper-cased pinyin;
	 * for example, pinyin "li" gives "L".
	 */
	public String getSectionLetter(String displayName){
    	String sectionLetter = "#";
		displayName = displayName.trim();
        if (!displayName.substring(0, 1).matches("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~\uff01@#\uffe5%\u2026\u2026&*\uff08\uff09\u2014\u2014+|{}\u3010\u3011\u2018\uff1b\uff1a\u201d\u201c\u2019\u3002\uff0c\u3001\uff1f]")) {
        	sectionLetter = PinyinHelper.getPinyin(displayName.trim().substring(0, 1)).toUpperCase();
        	if(sectionLetter.matches("[A-Z].*")){
        		sectionLetter = sectionLetter.substring(0, 1);
        	}else{
        		sectionLetter = "#";
        	}
        }
        return sectionLetter;
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.btn_clear:
			// Clearing the text fires the text watcher, which in turn restores the full list.
			searchEdit.setText("");
			break;
		}
	}
	
	protected void onAfterViews() {
		// Pan mode keeps the window from resizing when the keyboard opens, so the list and side
		// bar keep their layout.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		initViews();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, so the contacts are fetched again each time the screen returns.
		queryContacts();
	}
	
}
