/*
 * An activity that lists questions for one catalog: own (5), search by keyword (7), joined (10),
 * invited (11), and a default request for every other catalog, including 4. onCreate reads
 * catalog, keyword, userId and isSelf from the intent, chooses the title, builds the footer and,
 * for catalog 7, a search header, then wires the listeners and loads the first page. loadQuestions
 * picks the request and its callback by catalog, and each callback is given the same mode.
 * onQuestionsLoaded uses that mode to replace or append items and to finish the refresh UI.
 * onResume either reloads, finishes the screen or patches reply counts, depending on flags in
 * AccountHelper.
 */
package com.mirovik.sdaccountkey.gask.ui;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.core.logging.AppLogger;
import com.mirovik.sdaccountkey.core.net.request.QuestionRequest;
import com.mirovik.sdaccountkey.gask.adapter.QuestionListAdapter;
import com.mirovik.sdaccountkey.gask.bean.GaskArticle;
import com.mirovik.sdaccountkey.gask.util.AccountHelper;
import com.mirovik.sdaccountkey.gask.widget.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GaskQuestionList extends BaseActivity{
	/**
	 * Static, so one value is shared by every instance and outlives the activity. It is set only
	 * for catalog 7, and catalog-7 searches send it.
	 */
	static String keyword = "";
	/**
	 * Grows by the page size only in append mode 3. No code in this class resets it.
	 */
	int loadedCount;
	PullToRefreshListView listView;
	QuestionListAdapter adapter;
	View footerView;
	TextView footerText;
	ProgressBar footerProgress;
	private int userId;
	String lastKeyword;
	private ImageView searchButton;
	private LinearLayout searchHeader;
	EditText searchInput;
	ImageView clearButton;
	RelativeLayout emptyLayout;
	TextView emptyText;
	InputMethodManager inputManager;
	List items = new ArrayList();
	private boolean isSelf = true;
	int sortType = 0;
	int catalog = 0;
	private ProgressBar loadingBar = null;
	private LinearLayout contentLayout = null;

	static void noOp() {
	}

	// Applies a loaded page to the list and updates the footer and empty views
	static void onQuestionsLoaded(GaskQuestionList activity, int mode, int resultCode, List result) {
		PullToRefreshListView listView = activity.listView;
		BaseAdapter adapter = activity.adapter;
		TextView footerText = activity.footerText;
		ProgressBar footerProgress = activity.footerProgress;
		// Success needs result code 0 and a non-null result. Modes 1, 2, 4 and 5 replace the
		// items, mode 3 appends and counts, and any other mode leaves the items unchanged.
		if(resultCode == 0 && result != null){
			switch(mode){
			case 1:
			case 2:
			case 4:
			case 5:
				activity.items.clear();
				activity.items.addAll(result);
				break;
			case 3:
				activity.loadedCount += result.size();
				activity.items.addAll(result);
				break;
			default:
				break;
			}
			// Pages hold 20 rows. Example: 12 results set tag 3 and an end footer text (a separate
			// one for catalog 6), while 20 results set tag 1 and another text. The else-if branch
			// covers every remaining case.
			if(result.size() < 20){
				listView.setTag(3);
				adapter.notifyDataSetChanged();
				if(activity.catalog == 6){
					footerText.setText(2131165892);
				}else{
					footerText.setText(2131165887);
				}
			}else if(result.size() >= 20){
				listView.setTag(1);
				adapter.notifyDataSetChanged();
				footerText.setText(2131165885);
			}
			// An empty adapter overrides the tag with 4. Catalogs 4, 5, 7, 10 and 11 also show the
			// empty layout with a text chosen per catalog; all other catalogs change only the
			// footer.
			if(adapter.getCount() == 0){
				listView.setTag(4);
				if(activity.catalog == 4){
					footerText.setText(2131165888);
					activity.emptyLayout.setVisibility(View.VISIBLE);
					activity.emptyText.setText(2131165942);
				}else if(activity.catalog == 5){
					footerText.setText(2131165891);
					activity.emptyLayout.setVisibility(View.VISIBLE);
					activity.emptyText.setText(2131165943);
				}else if(activity.catalog != 7 && activity.catalog != 10 && activity.catalog != 11){
					footerText.setText(2131165888);
				}else{
					footerText.setText(2131165891);
					activity.emptyLayout.setVisibility(View.VISIBLE);
					activity.emptyText.setText(2131165944);
				}
			}
		}else{
			// On failure or a null result the items are kept, the tag goes back to 1 and a
			// separate footer text is shown.
			listView.setTag(1);
			footerText.setText(2131165889);
		}
		footerProgress.setVisibility(View.GONE);
		// Mode 2 ends the refresh with a label plus the current local time, modes 4 and 5 end it
		// plainly, and mode 1 calls clickRefresh. Modes 1 and 5 also swap the loading bar for the
		// content, and mode 3 leaves scroll and refresh alone.
		if(mode == 2){
			listView.onRefreshComplete(activity.getString(2131165881) + new Date().toLocaleString());
			listView.setSelection(0);
		}else if(mode == 4){
			listView.onRefreshComplete();
			listView.setSelection(0);
		}else if(mode == 5){
			listView.onRefreshComplete();
			listView.setSelection(0);
			activity.showContent();
		}else if(mode == 1){
			activity.listView.clickRefresh();
			activity.showContent();
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gask_question_list_layout);
		catalog = getIntent().getIntExtra("catalog", 0);
		if(catalog == 7){
			// Other catalogs keep whatever the static keyword already holds.
			keyword = getIntent().getStringExtra("keyword");
		}
		userId = getIntent().getIntExtra("userId", 0);
		isSelf = getIntent().getBooleanExtra("isSelf", true);
		inputManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
		loadingBar = (ProgressBar) findViewById(R.id.list_loading_bar);
		contentLayout = (LinearLayout) findViewById(R.id.list_content);
		searchButton = (ImageView)findViewById(R.id.btnFunc);
		searchButton.setImageResource(R.drawable.gask_search_bg);
		// The button is shown only for catalogs 7 and 4, but it gets its click listener in every
		// catalog.
		if(catalog == 7 || catalog == 4){
			searchButton.setVisibility(View.VISIBLE);
		}
		searchButton.setOnClickListener(new ShareSearchClickListener(this));
		initBackOfActionBar();
		if(!isSelf){
			AppLogger.log("查看他人问题列表");
		}
		// Catalogs without a case here leave the action bar title unset.
		switch(catalog){
		case 4:
			if(isSelf){
				initTitleOfActionBar(getString(R.string.message_my_favorite));
			}else{
				initTitleOfActionBar(getString(R.string.question_his_favorite));
			}
			break;
		case 5:
			if(isSelf){
				initTitleOfActionBar(getString(R.string.message_my_question));
			}else{
				initTitleOfActionBar(getString(R.string.question_his_question));
			}
			break;
		case 7:
			initTitleOfActionBar(getString(R.string.similar_question));
			break;
		case 10:
			if(isSelf){
				initTitleOfActionBar(getString(R.string.message_my_join));
			}else{
				initTitleOfActionBar(getString(R.string.message_his_join));
			}
			break;
		case 11:
			if(isSelf){
				initTitleOfActionBar(getString(R.string.message_my_invite));
			}else{
				initTitleOfActionBar(getString(R.string.message_his_invite));
			}
			break;
		}
		emptyLayout = (RelativeLayout) findViewById(R.id.empty_layout);
		emptyText = (TextView) emptyLayout.findViewById(R.id.empty_text);
		adapter = new QuestionListAdapter(this, items);
		footerView = getLayoutInflater().inflate(R.layout.list_footer_view, null);
		footerText = (TextView)footerView.findViewById(R.id.list_foot_more);
		footerProgress = (ProgressBar)footerView.findViewById(R.id.list_foot_progress);
		listView = (PullToRefreshListView)findViewById(R.id.kink_result_list);
		listView.addFooterView(footerView);
		listView.setFootCoverNoHeight();
		listView.setLineImage((ImageView) findViewById(R.id.list_line));
		// Only catalog 7 gets the search header. For other catalogs searchInput and clearButton
		// stay null.
		if(catalog == 7){
			searchHeader = (LinearLayout)getLayoutInflater().inflate(R.layout.search_header_layout, null);
			searchInput = (EditText) searchHeader.findViewById(R.id.key_input);
			searchInput.setText(keyword);
			searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
			searchInput.setOnKeyListener(new SearchKeyListener(this));
			searchInput.addTextChangedListener(new SearchTextWatcher(this));
			clearButton = (ImageView) searchHeader.findViewById(R.id.clear_key);
			clearButton.setOnClickListener(clearClickListener);
			clearButton.setVisibility(View.VISIBLE);
			listView.addHeaderView(searchHeader);
		}
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new QuestionItemClickListener(this));
		listView.setOnScrollListener(new QuestionListScrollListener(this));
		listView.setOnRefreshListener(new QuestionRefreshListener(this));
		// Both paths start at offset 0. Mode 5 (search) and mode 1 both end with showContent in
		// onQuestionsLoaded.
		if(catalog == 7){
			listView.showRefresh();
			loadQuestions(catalog, sortType, 0, 5);
		}else{
			listView.showRefresh();
			loadQuestions(catalog, sortType, 0, 1);
		}
	}
	/**
	 * Field initializers run at construction, so this listener is already set when onCreate
	 * attaches it to clearButton.
	 */
	private View.OnClickListener clearClickListener = new SearchBoxClickListener(this);
	/**
	 * The catalog parameter hides the field of the same name. Own-question and default requests
	 * take sort type, offset and userId without a token argument. Search, joined and invited
	 * requests also pass AccountHelper.getToken().
	 */
	final void loadQuestions(final int catalog,
			final int sortType, final int offset, final int mode) {
		final QuestionRequest api = new QuestionRequest(this);
		switch (catalog) {
		case 5:
			SelfQuestionCallback selfCallback = new SelfQuestionCallback(GaskQuestionList.this, mode);
			AccountHelper.getToken();
			api.loadOwnQuestions(selfCallback, sortType, offset, userId);
			break;
		case 7:
			api.searchQuestions(new KeywordQuestionCallback(GaskQuestionList.this, mode), 
					AccountHelper.getToken(), sortType, offset, keyword);
			break;
		case 10:
			api.loadJoinedQuestions(new ExpQuestionCallback(this, mode), 
					AccountHelper.getToken(), 
					sortType, offset, userId);
			break;
		case 11:
			api.loadInvitedQuestions(new QuestionListLoadCallback(this, mode),
					AccountHelper.getToken(), 
					sortType, offset, userId);
			break;
		default:
			QuestionListRefreshCallback refreshCallback = new QuestionListRefreshCallback(GaskQuestionList.this, mode);
			AccountHelper.getToken();
			api.loadQuestionList(refreshCallback, sortType, offset, userId);
			break;
		}
	}

	/**
	 * Used by modes 1 and 5 in onQuestionsLoaded to replace the loading bar with the list.
	 */
	final void showContent() {
		loadingBar.setVisibility(View.GONE);
		contentLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void onResume() {
		super.onResume();
		// With the refresh flag set, catalog 4 reloads from offset 0 in mode 1 and clears the
		// flag. Catalog 7 closes the screen, and other catalogs leave the flag set. Otherwise a
		// changed message has its reply count patched by id. Only the refresh flag is cleared
		// here.
		if (AccountHelper.isNeedRefresh()) {
			int offset = 0;
			if (catalog == 4) {
				listView.showRefresh();
				loadQuestions(catalog, sortType, offset, 1);
				AccountHelper.setNeedRefresh(false);
			} else if (catalog == 7) {
				finish();
			}
		} else if (AccountHelper.isMessageChanged()) {
			for (GaskArticle msg : (List<GaskArticle>) items) {
				if (msg.getId() == AccountHelper.getMessageId()) {
					msg.setReplyCount(AccountHelper.getMessageCount());
				}
			}
			adapter.notifyDataSetChanged();
			AccountHelper.setNeedRefresh(false);
		}
	}
}
