/*
 * Searches for users by nickname. onCreate binds the views and attaches helper listener objects,
 * each holding this activity. searchUser shows a loading overlay, clears the hint row and sends
 * the name through a UserSearchRequest whose results go to searchListener. findIdByName maps a
 * display name back to a numeric user id in a list of FriendEntry objects.
 */
package com.mirovik.sdaccountkey.ui.msgCenter;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.logic.entity.FriendEntry;
import com.mirovik.sdaccountkey.logic.msgcenter.UserSearchListener;
import com.mirovik.sdaccountkey.logic.msgcenter.UserSearchRequest;
import com.mirovik.sdaccountkey.ui.BaseActivity;
import com.mirovik.sdaccountkey.util.DebugUtil;

import java.util.Iterator;
import java.util.List;

public class TXZMsgCenterFindUser extends BaseActivity {
	static final String logTag = TXZMsgCenterFindUser.class.getSimpleName();
	ListView listView;
	FindUserAdapter adapter;
	int[] userIds;
	List friends;
	ImageView clearButton;
	private Button cancelButton;
	EditText searchInput;
	TextView searchHint;
	RelativeLayout emptyLayout;

	/**
	 * Stays null until onCreate builds it from the tag and caller info.
	 */
	String logPrefix = null;
	/**
	 * The handler is created as the object is constructed, before onCreate runs, and keeps a
	 * reference to this activity.
	 */
	private Handler handler = new FindUserHandler(this);

	public UserSearchListener searchListener = new SearchUserCallback(this);

	/**
	 * Scans the list in order and returns the first exact, case-sensitive name match. It returns 0
	 * when the list is empty or has no such name. The matched id string goes through
	 * Integer.parseInt, so a non-numeric id throws NumberFormatException.
	 */
	public static int findIdByName(List friends, String name) {
		int resultId = 0;
		Iterator iterator = friends.iterator();
		do {
			if (!iterator.hasNext()) break;
			FriendEntry friend = (FriendEntry) iterator.next();
			if (friend.getName().equals(name)) {
				resultId = Integer.parseInt(friend.getUserId());
				break;
			}
		} while (true);
		return resultId;
	}

	public final void searchUser(String userName) {
		showDialogLoading("加载中...");
		// Passing an empty string hides the hint row and clears its text before the new search
		// starts.
		showSearchKeyword("");
		UserSearchRequest requester = new UserSearchRequest(this);
		requester.search(this, this.searchListener, userName);
	}

	public final void showSearchKeyword(String limitKeyword) {
		// A non-empty keyword gets the prefix "搜索：" ("search:") and makes the row visible; for
		// example, "abc" displays as "搜索：abc".
		if (limitKeyword.length() > 0) {
			limitKeyword = "搜索：" + limitKeyword;
			searchHint.setVisibility(View.VISIBLE);
		} else {
			searchHint.setVisibility(View.GONE);
		}
		searchHint.setText(limitKeyword);
	}

	@Override
	protected void getParameters() {
		initTitleOfActionBar("查找G友");
		initBackOfActionBar();
		if (getIntent() == null) {
			;
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.rl_actionbar_back: // 2131165313:
			finish();
			break;
		// The cancel button only shows a short toast here.
		case R.id.akmc_addgf_buttonCancel: // 2131165254:
			Toast.makeText(getApplicationContext(), "buttonCancel click",
					Toast.LENGTH_SHORT).show();
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903042);

		// 加载外部参数
		getParameters();

		// ListView
		listView = (ListView) findViewById(R.id.akmc_add_gf_listview);
		mShadeBgImageView = (ImageView) findViewById(R.id.akmc_loading_shadebg);
		clearButton = (ImageView) findViewById(R.id.akmc_addfg_cleartext);
		searchHint = (TextView) findViewById(R.id.akmc_add_gf_search_total);
		cancelButton = (Button) findViewById(R.id.akmc_addgf_buttonCancel);
		// The cancel button reports to this activity's onClick, which is why that method handles
		// its id.
		cancelButton.setOnClickListener(this);
		emptyLayout = (RelativeLayout) findViewById(R.id.akmc_addgf_empty);
		emptyLayout.setVisibility(View.GONE);
		logPrefix = logTag + "::" + DebugUtil.getCallerInfo();

		// EditText
		searchInput = (EditText) findViewById(R.id.akmc_addgf_search);
		searchInput.setHint("请输入昵称查找G友");
		// The hint row itself is clickable and forwards clicks to a SearchButtonClickListener, so
		// the "search: keyword" text serves as the search trigger.
		searchHint.setOnClickListener(new SearchButtonClickListener(this));
		searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
		searchInput.setOnFocusChangeListener(new SearchFocusChangeListener(this));
		searchInput.addTextChangedListener(new SearchTextWatcher(this));
		searchInput.setOnClickListener(new SearchEditClickListener(this));
		// Every input listener receives this activity, so they act on the fields above and must be
		// attached after findViewById has assigned them.
		clearButton.setOnClickListener(new ClearSearchClickListener(this));
	}
}
