/*
 * Main question list for the current game: pages of questions are loaded through QuestionApi into
 * an items list that QuestionAdapter shows, a count of questions newer than cursorId drives a "new
 * questions" badge, and unread counts feed the side menu badges. onCreate builds the header bar, a
 * SlidingMenu with item click listeners, a search header and the list, then chooses the game from
 * an intent extra, saved preferences or login history and loads the first page. onResume re-runs
 * loads when GaskGameManager flags report a game change, refreshes counts, re-requests the last
 * opened question and fetches the user card info. userBadgeInfo and statusBadge are static, so all
 * instances share them, and several helpers are static and take the activity as a parameter.
 */
package com.mirovik.sdaccountkey.activity.gask;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.activity.gask.adapter.QuestionAdapter;
import com.mirovik.sdaccountkey.common.PrefsStore;
import com.mirovik.sdaccountkey.b.e.network.GaskGameManager;
import com.mirovik.sdaccountkey.core.model.UserProfile;
import com.mirovik.sdaccountkey.network.GameListCallback;
import com.mirovik.sdaccountkey.network.GameListLoader;
import com.mirovik.sdaccountkey.model2.BadgeCounts;
import com.mirovik.sdaccountkey.model2.Question;
import com.mirovik.sdaccountkey.core.model.gask.UserCardInfo;
import com.mirovik.sdaccountkey.net.api.LoginHistoryApi;
import com.mirovik.sdaccountkey.net.api.LoginHistoryCallback;
import com.mirovik.sdaccountkey.ask.request.ArticleRequest;
import com.mirovik.sdaccountkey.core.net.request.GameInfoRequest;
import com.mirovik.sdaccountkey.ask.request.QuestionApi;
import com.mirovik.sdaccountkey.ask.request.QuestionCountRequest;
import com.mirovik.sdaccountkey.util.view.PullToRefreshListView;
import com.slidingmenu.lib.SlidingMenu;
import com.support.files.FilesDirInitializer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * G问问题列表
 */
public class GaskMainActivity extends BaseActivity implements AdapterView.OnItemClickListener, ViewSwitcher.ViewFactory {
    /**
     * Static because applyUserCardInfo is static and has no instance to log through.
     */
    static final String logTag = GaskMainActivity.class.getSimpleName();
    static String sharedText;
    /**
     * The exact list object given to QuestionAdapter; it stays final so the adapter's reference
     * stays valid.
     */
    final List items = new ArrayList();
    final Set seenIds = new HashSet(0);

    PullToRefreshListView listView;

    QuestionAdapter adapter;

    View footerView;
    TextView footerText;
    ProgressBar footerProgress;
    LinearLayout footerLayout;

    int pageNumber = 1;
    /**
     * Passed as the skip value on every full reload started from this class.
     */
    int offset = 0;

    /**
     * Replaced with a new empty list each time pullToRefresh falls back to the login history
     * query.
     */
    ArrayList pendingList;

    UserProfile detailInfo = null;
    RelativeLayout badgeLayout = null;
    TextView badgeText = null;
    /**
     * Integer.MAX_VALUE means no baseline yet: loadItems resets to it on a full reload, and
     * updateNewQuestionBadge then takes the next value without showing the badge. loadNextPage
     * sends the current value to ask for newer questions.
     */
    int cursorId = Integer.MAX_VALUE;
    /**
     * Holds the id of the last opened question, or 0 for none; onResume re-requests it while
     * positive.
     */
    int selectedId = 0;

    private LayoutInflater inflater;

    /**
     * Shared by all instances; while it is null, updateMenuBadges changes nothing.
     */
    static BadgeCounts userBadgeInfo = null;
    private ImageView backButton;
    private ImageView menuButton;

    private TextView backBadge;
    private TextView menuBadge;

    /**
     * Static view reference taken in onCreate. It points to the view of the most recently created
     * instance, and is cleared when that instance is destroyed.
     */
    static TextView statusBadge;
    TextView gameNameView;

    ImageView arrowIcon;
    private RelativeLayout topBar;

    SlidingMenu slidingMenu;
    RelativeLayout menuFirstItem;
    RelativeLayout menuSecondItem;

    RelativeLayout hintLayout;
    TextView menuItemBadge;

    private LinearLayout headerLayout;
    EditText searchInput;
    ImageView searchButton;

    /**
     * A userDefine of 0 or less is a full reload: the new-question baseline is reset and the badge
     * hidden before the request. Positive values are passed through unchanged, and
     * PageLoadCallback receives the same value.
     */
    final void loadItems(int skip, int userDefine) {
        if (userDefine <= 0) {
            cursorId = Integer.MAX_VALUE;
            badgeLayout.setVisibility(View.GONE);
        }
        QuestionApi api = new QuestionApi(this);
        api.loadQuestions(new PageLoadCallback(this, userDefine), GaskGameManager.getGameId(), skip, userDefine);
    }

    /**
     * Copies IsGM and ExpertGameNo into the shared UserCardInfo from GaskGameManager; a null
     * object is ignored. Missing keys give false and "" through org.json's opt methods, so absent
     * fields overwrite earlier values.
     */
    static void applyUserCardInfo(JSONObject object) {
        if (object != null) {
            Log.d(logTag, "UserCardInfo result [" + object.toString() + "]");
            UserCardInfo cardInfo = GaskGameManager.getUserCard();
            String expertGameNo = object.optString("ExpertGameNo");
            cardInfo.setGm(object.optBoolean("IsGM"));
            cardInfo.setExpertGameNo(expertGameNo);
        }
    }

    /**
     * Passes 1 when a default game id is stored in preferences and 3 otherwise; the result goes to
     * the instance's gameListener.
     */
    static void reloadGameList(GaskMainActivity activity) {
        GameListLoader gameListLoader = new GameListLoader(activity);
        if (PrefsStore.contains2("gask_default_game_id")) {
            gameListLoader.fetchGameList(activity.gameListener, 1);
        } else {
            gameListLoader.fetchGameList(activity.gameListener, 3);
        }
    }

    /**
     * The first response after a reset only stores the baseline. Example: cursorId MAX_VALUE, call
     * (500, 7) gives cursorId 500 and no badge; a later call (520, 20) stores 520 and shows "20".
     * A count of 0 updates the cursor but leaves the badge as it was.
     */
    static void updateNewQuestionBadge(GaskMainActivity activity, int newCursorId, int newCount) {
        if (activity.cursorId == Integer.MAX_VALUE) {
            activity.cursorId = newCursorId;
        } else {
            activity.cursorId = newCursorId;
            if (newCount > 0) {
                activity.badgeText.setText("" + newCount);
                activity.badgeLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Null-checked, and f() is called only when g() returns true.
     */
    private void closeMenu() {
        if (slidingMenu != null) {
            if (slidingMenu.g()) {
                slidingMenu.f();
            }
        }
    }

    /**
     * A new request per call; GameInfoCallback receives the result for the current game id.
     */
    final void refreshUnreadCount() {
        GameInfoRequest request = new GameInfoRequest(this);
        request.fetchGameInfo(new GameInfoCallback(this), GaskGameManager.getGameId());
    }

    /**
     * Sends the current cursorId so the server can count questions after it;
     * ProgressUpdateCallback handles the reply, which ends up in updateNewQuestionBadge.
     */
    final void loadNextPage() {
        QuestionCountRequest request = new QuestionCountRequest(this);
        request.fetchNewQuestionCount(new ProgressUpdateCallback(this), GaskGameManager.getGameId(), cursorId);
    }

    static void startBackgroundTask(GaskMainActivity activity) {
        // The handler is created on the calling thread before the worker thread starts, and both
        // receive the activity.
        BackgroundResultHandler handler = new BackgroundResultHandler(activity);
        new BackgroundTaskThread(activity, handler).start();
    }

    /**
     * With 0, onResume stops re-requesting the last opened question.
     */
    static void clearSelectedId(GaskMainActivity activity) {
        activity.selectedId = 0;
    }

    /**
     * Unlike closeMenu, this calls f() without first checking g().
     */
    static void hideMenu(GaskMainActivity activity) {
        if (activity.slidingMenu != null) {
            activity.slidingMenu.f();
        }
    }

    // 根据角标数据刷新菜单各项的提示：>0 显示数字，<0 只显示红点，=0 隐藏
    static void updateMenuBadges(GaskMainActivity activity) {
        if (userBadgeInfo != null) {
            int firstCount = userBadgeInfo.getFirstItemCount();
            // Each menu item holds its own badge view with the same id, so the lookup is scoped to
            // the item; a missing view skips that item.
            TextView firstBadge = (TextView) activity.menuFirstItem.findViewById(R.id.gask_menu_item_badge);
            if (firstBadge != null) {
                if (firstCount > 0) {
                    firstBadge.setText(userBadgeInfo.getFirstItemText());
                    firstBadge.setBackgroundResource(R.drawable.gask_menu_badge_count);
                    firstBadge.setVisibility(View.VISIBLE);
                } else if (firstCount < 0) {
                    firstBadge.setText("");
                    firstBadge.setBackgroundResource(R.drawable.gask_menu_badge);
                    firstBadge.setVisibility(View.VISIBLE);
                } else {
                    firstBadge.setText("");
                    firstBadge.setVisibility(View.GONE);
                }
            }
            int secondCount = userBadgeInfo.getSecondItemCount();
            TextView secondBadge = (TextView) activity.menuSecondItem.findViewById(R.id.gask_menu_item_badge);
            if (secondBadge != null) {
                if (secondCount > 0) {
                    secondBadge.setText(userBadgeInfo.getSecondItemText());
                    secondBadge.setBackgroundResource(R.drawable.gask_menu_badge_count);
                    secondBadge.setVisibility(View.VISIBLE);
                } else if (secondCount < 0) {
                    secondBadge.setText("");
                    secondBadge.setBackgroundResource(R.drawable.gask_menu_badge);
                    secondBadge.setVisibility(View.VISIBLE);
                } else {
                    secondBadge.setText("");
                    secondBadge.setVisibility(View.GONE);
                }
            }
            // statusBadge may be null after the instance that set it was destroyed. A positive
            // count restyles the view fully because a negative count may have switched it to the
            // dot background.
            if (statusBadge != null) {
                int statusCount = userBadgeInfo.getStatusCount();
                if (statusCount > 0) {
                    statusBadge.setBackgroundResource(R.drawable.gask_status_badge_count);
                    statusBadge.setTextColor(0xFFFFFFFF);
                    statusBadge.setTextSize(13.3f);
                    statusBadge.setPadding(1, 1, 1, 1);
                    statusBadge.setText(userBadgeInfo.getStatusText());
                    statusBadge.setVisibility(View.VISIBLE);
                } else if (statusCount < 0) {
                    statusBadge.setBackgroundResource(R.drawable.gask_menu_badge);
                    statusBadge.setText("");
                    statusBadge.setVisibility(View.VISIBLE);
                } else {
                    statusBadge.setText("");
                    statusBadge.setVisibility(View.GONE);
                }
            }
            // The invited-list badge follows the same rule: number when positive, plain dot when
            // negative, hidden at zero.
            int invitedCount = userBadgeInfo.getInvitedCount();
            if (activity.menuItemBadge != null) {
                if (invitedCount > 0) {
                    activity.menuItemBadge.setText(userBadgeInfo.getInvitedText());
                    activity.menuItemBadge.setBackgroundResource(R.drawable.gask_menu_badge_count);
                    activity.menuItemBadge.setVisibility(View.VISIBLE);
                } else if (invitedCount < 0) {
                    activity.menuItemBadge.setText("");
                    activity.menuItemBadge.setBackgroundResource(R.drawable.gask_menu_badge);
                    activity.menuItemBadge.setVisibility(View.VISIBLE);
                } else {
                    activity.menuItemBadge.setText("");
                    activity.menuItemBadge.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Field initializers run before onCreate, so this listener and the other listener fields
     * already exist when onCreate and pullToRefresh use them.
     */
    private LoginHistoryCallback loginListener = new HotGamesCallback(this);

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {

        // Only the ACTION_DOWN of Back is consumed, and only while g() returns true; otherwise
        // Back gets the normal handling from the superclass.
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            if (slidingMenu.g()) {
                closeMenu();
                return true;
            }
        }

        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public View makeView() {
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.main_list_title_text_view, null);
        return view;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The badge-layout case is empty with no break, so it falls into the back-button case:
        // both show the loading dialog and run a full reload, which also hides the badge and
        // resets cursorId.
        switch (view.getId()) {
            case R.id.main_list_badge_view: {
            }
            case R.id.main_badge_back: {
                showDialogLoading(getString(R.string.loading));
                loadItems(offset, 0);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gask_list);
        inflater = LayoutInflater.from(this);

        backButton = (ImageView) findViewById(R.id.header_back);
        backButton.setImageResource(R.drawable.gask_back_selector);
        backButton.setOnClickListener(new ServiceClickListener(this));
        backBadge = (TextView) findViewById(R.id.header_badge_back);
        backBadge.setBackgroundResource(R.drawable.gask_back_selector);
        backBadge.setVisibility(View.INVISIBLE);

        initBackOfActionBar();

        menuButton = (ImageView) findViewById(R.id.header_menu);
        menuButton.setImageResource(R.drawable.gask_menu_selector_style1);
        menuButton.setVisibility(View.VISIBLE);
        menuButton.setOnClickListener(new ActionClickListener(this));
        menuBadge = (TextView) findViewById(R.id.header_badge_menu);
        menuBadge.setBackgroundResource(R.drawable.gask_menu_selector_style1);
        menuBadge.setVisibility(View.INVISIBLE);

        // The menu stays disabled while it and the views below are wired up, and is enabled only
        // at the end of onCreate.
        slidingMenu = new SlidingMenu(this);
        slidingMenu.setEnabled(false);
        slidingMenu.b(1);
        slidingMenu.c(1);
        slidingMenu.j();
        slidingMenu.d(R.drawable.gask_menu_shadow_portrait);
        slidingMenu.i();
        slidingMenu.a(0.35f);
        slidingMenu.a(this, 1);
        slidingMenu.a(R.layout.gask_menu);

        // Overwrites the shared static reference with this instance's view; onDestroy clears it
        // only if it still belongs to this instance.
        statusBadge = (TextView) findViewById(R.id.gask_menu_badge_status);
        statusBadge.setBackgroundResource(R.drawable.gask_menu_badge);
        statusBadge.setTextColor(0xFFFFFFFF);
        statusBadge.setTextSize(13.3f);

        // Menu items come from the layout set on slidingMenu just above, so they are found through
        // slidingMenu, not the activity.
        menuFirstItem = (RelativeLayout) slidingMenu.findViewById(R.id.gask_menu_item8);
        menuFirstItem.setOnClickListener(new PlatformClickListener(this));
        menuSecondItem = (RelativeLayout) slidingMenu.findViewById(R.id.gask_menu_item10);
        menuSecondItem.setOnClickListener(new ChannelClickListener(this));

        RelativeLayout wfmMenuItem = (RelativeLayout) slidingMenu.findViewById(R.id.gask_menu_item6);
        wfmMenuItem.setOnClickListener(new InvitedListClickListener(this));
        menuItemBadge = (TextView) slidingMenu.findViewById(R.id.gask_menu_badge_wfm);

        RelativeLayout chooseMenuItem = (RelativeLayout) slidingMenu.findViewById(R.id.gask_menu_item9);
        chooseMenuItem.setOnClickListener(new GameClickListener(this));
        RelativeLayout rankMenuItem = (RelativeLayout) slidingMenu.findViewById(R.id.gask_menu_item11);
        rankMenuItem.setOnClickListener(new GameDetailClickListener(this));
        RelativeLayout msgMenuItem = (RelativeLayout) slidingMenu.findViewById(R.id.gask_menu_item13);
        // One GameListClickListener instance is shared by this menu item, the title bar and the
        // hint layout.
        msgMenuItem.setOnClickListener(sharedClickListener);
        RelativeLayout refreshMenuItem = (RelativeLayout) slidingMenu.findViewById(R.id.gask_menu_item15);
        refreshMenuItem.setOnClickListener(new GaskHomeClickListener(this));
        RelativeLayout musicMenuItem = (RelativeLayout) slidingMenu.findViewById(R.id.gask_menu_item7);
        musicMenuItem.setOnClickListener(new ShareClickListener(this));

        gameNameView = (TextView) findViewById(R.id.gask_head_text);

        arrowIcon = (ImageView) findViewById(R.id.gask_menu_arrow);
        arrowIcon.setBackgroundResource(R.drawable.gask_menu_arrow_style1);

        topBar = (RelativeLayout) findViewById(R.id.gask_title_bar);
        topBar.setOnClickListener(sharedClickListener);

        hintLayout = (RelativeLayout) findViewById(R.id.gask_hint);
        hintLayout.setOnClickListener(sharedClickListener);
        // Hidden until updateNewQuestionBadge shows it; clicks go to this activity's onClick.
        badgeLayout = (RelativeLayout) findViewById(R.id.main_list_badge_view);
        badgeLayout.setVisibility(View.GONE);
        badgeLayout.setOnClickListener(this);

        badgeText = (TextView) findViewById(R.id.main_list_badge_text);
        ImageView badgeBack = (ImageView) findViewById(R.id.main_badge_back);
        badgeBack.setOnClickListener(this);

        adapter = new QuestionAdapter(this, items);

        footerView = inflater.inflate(R.layout.load_more, null);
        footerText = (TextView) footerView.findViewById(R.id.pull_to_refresh_text);
        footerProgress = (ProgressBar) footerView.findViewById(R.id.pull_to_refresh_progress);
        footerLayout = (LinearLayout) footerView.findViewById(R.id.footer_layout);

        listView = (PullToRefreshListView) findViewById(R.id.list_gask_question);
        listView.addFooterView(footerView);
        listView.setLineImage((ImageView) findViewById(R.id.pull_to_refresh_image));

        // The search header becomes a second leading row in the list, which is why onItemClick
        // subtracts 2 from the position.
        headerLayout = (LinearLayout) inflater.inflate(R.layout.gask_home_list_header, null);
        searchInput = (EditText) headerLayout.findViewById(R.id.gask_home_search_input);
        searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
        searchInput.setOnKeyListener(new ClearFocusKeyListener(this));
        searchInput.addTextChangedListener(new ClearButtonTextWatcher(this));
        searchInput.setOnClickListener(new HideOverlayClickListener(this));
        searchButton = (ImageView) headerLayout.findViewById(R.id.gask_search_btn);
        searchButton.setOnClickListener(new ClearInvalidInputListener(this));
        // Added before setAdapter, like the footer, so older ListView versions accept it.
        listView.addHeaderView(headerLayout);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setOnScrollListener(new LoadMoreScrollListener(this));
        listView.setOnRefreshListener(new RefreshListener(this));

        // The intro dialog shows when the "gask_seen_intro" key is missing or holds 0 or less.
        if (!PrefsStore.contains2("gask_seen_intro") || PrefsStore.getInt2("gask_seen_intro", 0) <= 0) {
            View view = inflater.inflate(R.layout.full_aslant_dialog, null);
            Button button = (Button) view.findViewById(R.id.full_aslant_gift);
            button.setOnClickListener(new IntroDismissClickListener(this));
            showDialog("G问社区", view);
        }

        // A gameId extra sets a temporary game, defaulting to the current id. Without the extra,
        // any earlier temporary selection is cleared so it does not carry over.
        // The navigation page passes the id as text, other callers as a number.
        if (getIntent().hasExtra("gameId")) {
            Object gameId = getIntent().getExtras().get("gameId");
            // A String value goes through Integer.parseInt, which throws NumberFormatException for
            // text that is not a decimal integer.
            GaskGameManager.setTmpGameId(gameId instanceof String ? Integer.parseInt((String) gameId) : getIntent().getIntExtra("gameId", GaskGameManager.getGameId()));
        } else {
            GaskGameManager.clearTmpSelection();
        }
        // The first page loads at once; pullToRefresh then sets up the game name or fetches game
        // data in parallel.
        showDialogLoading(getString(R.string.loading));
        loadItems(offset, 0);
        pullToRefresh();

        // The menu and header buttons are enabled only after the list, the listeners and the first
        // requests are set up.
        slidingMenu.setEnabled(true);
        if (backButton != null) {
            backButton.setEnabled(true);
        }
        if (menuButton != null) {
            menuButton.setEnabled(true);
        }

        FilesDirInitializer.init(getFilesDir());
    }

    private View.OnClickListener sharedClickListener = new GameListClickListener(this);

    /**
     * Three cases: a temporary game id above 0 fetches the game list for defaultGameListener,
     * passing 1 or 3 as in reloadGameList; no saved game id queries the "gask" login history with
     * a fresh pendingList; otherwise the saved game name and the arrow are shown directly.
     */
    private void pullToRefresh() {
        if (GaskGameManager.getTmpGameId() > 0) {
            GameListLoader gameListLoader = new GameListLoader(this);
            if (PrefsStore.contains2("gask_default_game_id")) {
                gameListLoader.fetchGameList(defaultGameListener, 1);
            } else {
                gameListLoader.fetchGameList(defaultGameListener, 3);
            }
        } else if (!GaskGameManager.hasSavedGameId()) {
            pendingList = new ArrayList();
            LoginHistoryApi.queryLoginHistory(this, loginListener, "gask");
        } else {
            gameNameView.setText(GaskGameManager.getGameName());
            arrowIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Package-private because the static reloadGameList reads it from the activity.
     */
    GameListCallback gameListener = new LastGameLoadListener(this);

    private GameListCallback defaultGameListener = new InGameInfoLoadListener(this);

    @Override
    protected void onDestroy() {
        // The context check keeps a newer instance's view. Example: A is created, then B, so
        // statusBadge holds B's view; when A is destroyed the reference stays B's.
        if (statusBadge != null && statusBadge.getContext() == this) {
            statusBadge = null;
        }
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Without a game count no question is opened; a toast shows the error.
        if (!GaskGameManager.hasGameCount()) {
            GaskIntents.showToast(this, getString(R.string.gask_game_error));
            return;
        }
        // Two leading rows come before adapter items, the list's own row and the search header, so
        // position 2 is item 0.
        int index = position - 2;
        if (index >= 0 && index < adapter.getCount()) {
            Question question = (Question) adapter.getItem(index);
            if (question != null) {
                selectedId = question.getCount();
                // A positive reply count makes the shared list change and the unread counts
                // refresh before the detail opens.
                if (question.getReplyCount() > 0) {
                    GaskGameManager.clearMatchingSelection(items, question);
                    adapter.notifyDataSetChanged();
                    refreshUnreadCount();
                }
                GaskIntents.openMessageDetail(view.getContext(), question, "");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Either flag means the game or data changed elsewhere, so the side menu is closed first.
        if (GaskGameManager.isOverrideFlag() || GaskGameManager.needsRefresh()) {
            closeMenu();
        }
        // Each flag is reset after its reload so the next resume does not repeat it.
        if (GaskGameManager.isOverrideFlag()) {
            loadItems(offset, 0);
            GaskGameManager.setOverrideFlag(false);
        }
        // A pending refresh drops any temporary game, shows the saved game's name and reloads; the
        // unread count is then requested twice on this resume because of the unconditional call
        // below.
        if (GaskGameManager.needsRefresh()) {
            GaskGameManager.clearTmpSelection();
            gameNameView.setText(GaskGameManager.getGameName());
            showDialogLoading(getString(R.string.loading));
            loadItems(offset, 0);
            refreshUnreadCount();
            GaskGameManager.setNeedsRefresh(false);
        }
        // Unread counts and the new-question count are refreshed on every resume, and the hint is
        // hidden.
        refreshUnreadCount();
        loadNextPage();
        hintLayout.setVisibility(View.GONE);

        // Re-requests the last opened question while selectedId is positive; clearSelectedId stops
        // it.
        if (selectedId > 0) {
            ArticleRequest request = new ArticleRequest(this);
            request.loadArticle(new GiftUpdateCallback(this), GaskGameManager.getGameId(), "", selectedId);
        }
        ArticleRequest cardRequest = new ArticleRequest(this);

        // The user card info is requested on every resume, and JsonResultCallback receives the
        // result.
        cardRequest.fetchUserCardInfo(new JsonResultCallback(this));
    }
}
