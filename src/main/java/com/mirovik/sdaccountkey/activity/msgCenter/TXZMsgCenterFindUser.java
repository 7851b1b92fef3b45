/*
 * Lets the user search for other users by nickname. onCreate binds the views and attaches listener
 * objects that each receive this activity. searchUser shows the loading dialog, clears the keyword
 * label and starts a MessageLoader. The loader's results arrive in searchCallback. parseUserId
 * maps a display name to its numeric key in a contact list.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.data.contact.ContactItem;
import com.mirovik.sdaccountkey.data.model.MessageLoader;
import com.mirovik.sdaccountkey.data.model.OnListLoadedListener;
import com.quararex.whq.android.util.SysUtil;

import java.util.List;

/**
 * 找G友
 *
 */
public class TXZMsgCenterFindUser extends BaseActivity{
	static final String TAG = TXZMsgCenterFindUser.class.getSimpleName();
	String logPrefix = null;
	private Button searchButton;
	ImageView clearButton;
	TextView searchLabel;
	EditText searchInput;
	RelativeLayout emptyLayout;
	FindUserAdapter contactAdapter;
	ListView resultList;
	/**
	 * Raw list, so callers must know that its elements are ContactItem.
	 */
	List users;

	/**
	 * 接收查询结果的回调
	 */
	public OnListLoadedListener searchCallback = new FindUserResultListener(this);

	/**
	 * 查询用户在listUserId中的ID，未找到时返回0
	 */
	public static int parseUserId(List listUserId, String user) {
		// The unchecked cast means a non-ContactItem element throws ClassCastException. The first
		// name match wins. A key that is not numeric throws NumberFormatException instead of
		// returning 0.
		for (ContactItem item : (List<ContactItem>) listUserId) {
			if (item.getName().equals(user)) {
				return Integer.parseInt(item.getKey());
			}
		}
		return 0;
	}

	public final void searchUser(String search) {
		showDialogLoading("加载中...");
		// An empty string hides the label while the new search runs.
		showSearchKeyword("");
		MessageLoader loader = new MessageLoader();
		loader.load(this, searchCallback, search);
	}


	public final void showSearchKeyword(String keyword) {
		// For "abc" the label becomes "搜索：abc" and is shown. For "" it is hidden and its text is
		// cleared. A null keyword throws NullPointerException.
		if (keyword.length() > 0) {
			keyword = "搜索：" + keyword;
			searchLabel.setVisibility(View.VISIBLE);
		} else {
			searchLabel.setVisibility(View.GONE);
		}
		searchLabel.setText(keyword);
	}


	@Override
	protected void getParameters() {
		initTitleOfActionBar("查找G友");
		initBackOfActionBar();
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
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_msg_center_find_contacts);
		getParameters();
		resultList = (ListView) findViewById(R.id.list);
		// Assigns the inherited shade view from this screen's layout.
		mShadeBgImageView = (ImageView) findViewById(R.id.loading_shade_imageview);

		clearButton = (ImageView) findViewById(R.id.clear_search_button);
		searchLabel = (TextView) findViewById(R.id.search_title_textview);
		searchButton = (Button) findViewById(R.id.search_btn);
		searchButton.setOnClickListener(this);
		emptyLayout = (RelativeLayout) findViewById(R.id.empty_prompt);
		emptyLayout.setVisibility(View.GONE);

		// A fresh unique ID per creation tells apart the log lines of separate instances.
		logPrefix = TAG + "::" + SysUtil.getUniqueId();

		searchInput = (EditText) this.findViewById(R.id.msg_center_find_user_callback_phone_txt);
		searchInput.setHint("请输入昵称查找G友");
		// All four listener classes get this activity, so they can call searchUser and
		// showSearchKeyword.
		searchLabel.setOnClickListener(new SearchClickListener(this));
		searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
		searchInput.setOnFocusChangeListener(new SearchFocusListener(this));
		searchInput.addTextChangedListener(new SearchTextWatcher(this));
		clearButton.setOnClickListener(new ClearTextClickListener(this));
	}

}
