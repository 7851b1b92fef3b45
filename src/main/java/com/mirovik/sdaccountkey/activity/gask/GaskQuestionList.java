/*
 * Shows a paged list of questions chosen by the intent's catalog, with pull-to-refresh, a "more"
 * footer and, for searches, a search header. initPage reads the extras, sets the title, builds the
 * list and starts the first load. loadData sends a QuestionApi request whose callback carries an
 * action code. handleLoadResult takes that action, a result code and the returned rows, and
 * updates the shared questions list, the footer, the empty view and the list tag. initPage must
 * run before the other methods, since all of them use the views and the adapter it assigns.
 */
package com.mirovik.sdaccountkey.activity.gask;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.activity.gask.adapter.QuestionAdapter;
import com.mirovik.sdaccountkey.b.e.network.GaskGameManager;
import com.mirovik.sdaccountkey.util.log.AppLogger;
import com.mirovik.sdaccountkey.model2.Question;
import com.mirovik.sdaccountkey.ask.request.QuestionApi;
import com.mirovik.sdaccountkey.core.model.user.ParentPostInfo;
import com.mirovik.sdaccountkey.util.view.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Shows one question list picked by the intent's catalog: own or another user's questions (4),
 * answers (5), adopted (10), commented (11), or a keyword search (7). The catalog, userId and
 * isSelf extras are read once in initPage.
 */
public class GaskQuestionList extends BaseActivity {

    /**
     * Built over the same questions list, so handleLoadResult can change that list in place and
     * then call notifyDataSetChanged to redraw the rows.
     */
    QuestionAdapter questionAdapter;

    PullToRefreshListView listView;
    View footerView;
    TextView footerText;
    ProgressBar footerProgress;
    LinearLayout footerLayout;

    /**
     * Raw list that holds Question objects; handleLoadResult and onResume cast each entry to
     * Question.
     */
    List questions = new ArrayList();

    /**
     * Replaced by the row count on actions 1, 2, 4 and 5, and increased on action 3. For example,
     * 20 rows followed by an append of 15 gives 35.
     */
    int itemCount;

    /**
     * Static, so one value is shared by every instance. It is set from the intent only when
     * catalog is 7, so other catalogs keep the last search's keyword.
     */
    static String keyword = "";
    private int userId;
    // 是自己的还是别人的,true为自己
    private boolean isSelf = true;

    /**
     * Defaults to 0 when the extra is missing; 0 matches no title case, and loadData's default
     * branch then loads the user's questions.
     */
    int catalog;

    int page = 0;
    private ProgressBar loadingProgress = null;
    private LinearLayout loadingLayout = null;
    private ImageView searchButton;
    String pageTitle;
    EditText searchInput;
    ImageView clearButton;
    private LinearLayout searchHeader;
    RelativeLayout emptyLayout;
    TextView emptyText;

    InputMethodManager inputMethodManager;

    /** The extras as the generated subclass copies them: "userId", "catalog", "isSelf", "keyword", "curUser". */
    int categoryId;
    int listType;
    boolean ownList;
    String searchKeyword;
    ParentPostInfo userInfo;

    private View.OnClickListener searchClearListener = new SearchFocusClickListener(this);

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /** Runs once the generated subclass has set the layout (R.layout.gask_questionlist). */
    void initPage() {
        // Read first, because the title, search header, first action and loader below all branch
        // on it.
        catalog = this.getIntent().getIntExtra("catalog", 0);
        if (7 == catalog) {
            keyword = this.getIntent().getStringExtra("keyword");
        }
        userId = this.getIntent().getIntExtra("userId", 0);
        // Defaults to true, so a missing extra gives the "my" titles.
        isSelf = this.getIntent().getBooleanExtra("isSelf", true);
        inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);

        loadingProgress = (ProgressBar) this.findViewById(R.id.progress_bar);
        loadingLayout = (LinearLayout) this.findViewById(R.id.loading_progress);
        searchButton = (ImageView) this.findViewById(R.id.home_title_user_button);
        // The share icon is set for every catalog, but the button is made visible only for
        // own-question lists (4) and search (7); otherwise it keeps the layout's visibility.
        searchButton.setImageResource(R.drawable.gask_share_selector);
        if (catalog == 7 || catalog == 4) {
            searchButton.setVisibility(View.VISIBLE);
        }
        searchButton.setOnClickListener(new QuestionShareClickListener(this));
        this.initBackOfActionBar();
        if (!isSelf) {
            AppLogger.log("查看他人问题列表");
        }
        switch (catalog) {
            case 4:// 我的问题
                if (isSelf) {
                    this.initTitleOfActionBar(getString(R.string.gask_my_question));
                } else {
                    this.initTitleOfActionBar(getString(R.string.gask_his_question));
                }
                break;
            case 5:// 我回答的
                if (isSelf) {
                    this.initTitleOfActionBar(getString(R.string.gask_my_his_question));
                } else {
                    this.initTitleOfActionBar(getString(R.string.gask_his_answer));
                }
                break;
            case 10:// 我被采纳的
                if (isSelf) {
                    this.initTitleOfActionBar(getString(R.string.gask_my_adopt));
                } else {
                    this.initTitleOfActionBar(getString(R.string.gask_his_adopt));
                }
                break;
            case 11:// 我评论过的
                if (isSelf) {
                    this.initTitleOfActionBar(getString(R.string.gask_my_comment));
                } else {
                    this.initTitleOfActionBar(getString(R.string.gask_his_comment));
                }
                break;
            case 7:
                this.initTitleOfActionBar(getString(R.string.gask_search_question));
                break;
        }

        // 获取ListView对象
        emptyLayout = (RelativeLayout) findViewById(R.id.is_empty_layout);
        emptyText = (TextView) emptyLayout.findViewById(R.id.is_empty_text);
        questionAdapter = new QuestionAdapter(this, questions);
        // Inflated without a parent; handleLoadResult later changes its text, progress bar and
        // inner layout.
        footerView = getLayoutInflater().inflate(R.layout.list_cell_footer, null);
        footerText = (TextView) footerView.findViewById(R.id.listview_foot_more);
        footerProgress = (ProgressBar) footerView.findViewById(R.id.listview_foot_progress);
        footerLayout = (LinearLayout) footerView.findViewById(R.id.listview_foot_footer);
        listView = (PullToRefreshListView) findViewById(R.id.listview);
        listView.addFooterView(footerView);
        ImageView gap = (ImageView) findViewById(R.id.list_gap);
        listView.setLineImage(gap);

        // Only search mode gets a header, prefilled with the keyword, with listeners for the
        // editor action, keys, text changes and the clear button.
        if (catalog == 7) {
            searchHeader = (LinearLayout) getLayoutInflater().inflate(R.layout.search_question_header, null);
            searchInput = (EditText) searchHeader.findViewById(R.id.search_question_edit_text);
            searchInput.setText(keyword);
            searchInput.setOnEditorActionListener(new QuestionSearchEditorActionListener(this));
            searchInput.setOnKeyListener(new QuestionClearFocusKeyListener(this));
            searchInput.addTextChangedListener(new QuestionClearButtonTextWatcher(this));

            clearButton = (ImageView) searchHeader.findViewById(R.id.search_question_clear_button);
            clearButton.setOnClickListener(searchClearListener);
            clearButton.setVisibility(View.VISIBLE);
            listView.addHeaderView(searchHeader);
        }
        listView.setAdapter(questionAdapter);
        listView.setOnItemClickListener(new GaskQuestionItemClickListener(this));
        listView.setOnScrollListener(new GaskQuestionScrollListener(this));
        listView.setOnRefreshListener(new GaskQuestionRefreshListener(this));

        // Both paths start the refresh animation and load page 0. Search uses action 5 and the
        // others use action 1. Both replace the list in handleLoadResult, but 5 also ends the
        // refresh and scrolls to the top.
        if (catalog == 7) {// 如果是搜索
            listView.showRefresh();// 首先显示刷新动画
            loadData(catalog, page, 0, 5);
        } else {
            listView.showRefresh();// 首先显示刷新动画
            loadData(catalog, page, 0, 1);
        }
    }

    /**
     * 更新查询
     */
    final void loadData(int catalog, int page, int pageSize, int action) {
        QuestionApi messageApi = new QuestionApi(this);
        switch (catalog) {
            // Catches catalog 4 and any unlisted value such as 0, and it is the only branch that
            // uses QuestionPageCallback.
            default:// 我的问题
                QuestionPageCallback pageCallback = new QuestionPageCallback(this, action);
                GaskGameManager.getGameId();
                messageApi.getUserQuestions(pageCallback, page, pageSize, userId);
                break;
            case 5:// 我回答的
                QuestionLoadCallback answerCallback = new QuestionLoadCallback(this, action);
                GaskGameManager.getGameId();
                messageApi.getUserAnswers(answerCallback, page, pageSize, userId);
                break;
            case 10:// 采纳我的
                QuestionLoadCallback refreshCallback = new QuestionLoadCallback(this, action);
                GaskGameManager.getGameId();
                messageApi.getUserAdoptedQuestions(refreshCallback, page, pageSize, userId);
                break;
            case 11:// 评论过的
                QuestionLoadCallback loadCallback = new QuestionLoadCallback(this, action);
                GaskGameManager.getGameId();
                messageApi.getUserCommentedQuestions(loadCallback, page, pageSize, userId);
                break;
            case 7:// 搜索
                // Search is the only query that passes the game id and the static keyword instead
                // of userId.
                messageApi.searchQuestions(new QuestionLoadCallback(this, action), GaskGameManager.getGameId(), page, pageSize, keyword);
                break;
        }
    }

    /**
     * 处理加载结果,刷新列表、底部提示和空列表提示
     */
    static void handleLoadResult(GaskQuestionList activity, int action, int resultCode, List data) {
        PullToRefreshListView listView = activity.listView;
        QuestionAdapter adapter = activity.questionAdapter;
        TextView footerText = activity.footerText;
        ProgressBar footerProgress = activity.footerProgress;
        // Each returned Question gets the current catalog before the result code is checked, so
        // rows are stamped even when the load failed.
        if (data != null) {
            for (Object o : data) {
                ((Question) o).setCatalog(activity.catalog);
            }
        }
        // Success needs result code 0 and a non-null list; otherwise the else branch sets tag 1
        // and the failure footer text, and leaves the rows as they were.
        if (resultCode == 0 && data != null) {
            // An action outside 1 to 5 leaves the rows unchanged, but the footer and tag are still
            // updated below.
            switch (action) {
                case 1:
                case 2:
                case 4:
                case 5:
                    activity.questions.clear();
                    activity.questions.addAll(data);
                    activity.itemCount = data.size();
                    break;
                case 3:
                    activity.itemCount += data.size();
                    activity.questions.addAll(data);
                    break;
            }
            // 不足一页(20条)时不再显示加载更多
            if (data.size() < 20) {
                listView.setTag(3);
                adapter.notifyDataSetChanged();
                if (activity.catalog == 6) {
                    footerText.setText(2131165305);
                } else {
                    footerText.setText(2131165301);
                }
                activity.footerLayout.setVisibility(View.GONE);
            } else if (data.size() >= 20) {
                listView.setTag(1);
                adapter.notifyDataSetChanged();
                footerText.setText(2131165299);
                activity.footerLayout.setVisibility(View.VISIBLE);
            }
            // Checked after the page-size step, so an empty adapter overrides the tag with 4 and
            // picks empty-state texts by catalog.
            if (adapter.getCount() == 0) {
                listView.setTag(4);
                if (activity.catalog == 4) {
                    footerText.setText(2131165302);
                    activity.emptyLayout.setVisibility(View.VISIBLE);
                    activity.emptyText.setText(2131165344);
                } else if (activity.catalog == 5) {
                    footerText.setText(2131165304);
                    activity.emptyLayout.setVisibility(View.VISIBLE);
                    activity.emptyText.setText(2131165345);
                } else if (activity.catalog != 7 && activity.catalog != 10 && activity.catalog != 11) {
                    footerText.setText(2131165302);
                } else {
                    footerText.setText(2131165304);
                    activity.emptyLayout.setVisibility(View.VISIBLE);
                    activity.emptyText.setText(2131165346);
                }
            }
        } else {
            listView.setTag(1);
            footerText.setText(2131165303);
        }
        // The footer spinner is hidden after every result, whether it succeeded or failed.
        footerProgress.setVisibility(View.GONE);
        // Action 2 ends the refresh with a label plus the current time from Date.toLocaleString;
        // action 3 (append) gets no refresh completion and no scroll.
        if (action == 2) {
            listView.onRefreshComplete(activity.getString(2131165295) + new Date().toLocaleString());
            listView.setSelection(0);
        } else if (action == 4) {
            listView.onRefreshComplete();
            listView.setSelection(0);
        } else if (action == 5) {
            listView.onRefreshComplete();
            listView.setSelection(0);
            activity.showContent();
        } else if (action == 1) {
            activity.listView.clickRefresh();
            activity.showContent();
        }
    }

    /**
     * Called after actions 1 and 5; it hides the loading spinner and shows the content layout.
     */
    final void showContent() {
        this.loadingProgress.setVisibility(View.GONE);
        this.loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The override flag is checked first. Catalog 4 reloads with action 1 and clears the flag,
        // catalog 7 closes the screen without clearing it, and other catalogs leave it set.
        if (GaskGameManager.isOverrideFlag()) {
            if (catalog == 4) {// 如果是我的问题
                listView.showRefresh();// 首先显示刷新动画
                loadData(catalog, page, 0, 1);
                GaskGameManager.setOverrideFlag(false);
            } else if (catalog == 7) {// 如果是搜索
                this.finish();
            }
        } else if (GaskGameManager.isFinished()) {
            for (Object o : questions) {
                Question q = (Question) o;
                if (q.getCount() == GaskGameManager.getGameType()) {
                    q.setAdoptionUserId(GaskGameManager.getZoneId());
                }
            }
            questionAdapter.notifyDataSetChanged();
            GaskGameManager.setOverrideFlag(false);
        }
    }
}
