/*
 * Shows the list of questions the user has been invited to answer, backed by an items list that
 * the same QuestionAdapter instance renders. onCreate wires the list with a load-more footer plus
 * scroll and pull-to-refresh listeners, shows a loading dialog and requests the first page through
 * HomeMessageClient, passing the "from" value read by getParameters. Tapping a question records
 * its id in lastId and opens its detail. The next onResume then re-requests that question through
 * ArticleRequest until clearLastId resets the id.
 */
package com.mirovik.sdaccountkey.activity.gask;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.activity.gask.adapter.QuestionAdapter;
import com.mirovik.sdaccountkey.b.e.network.GaskGameManager;
import com.mirovik.sdaccountkey.model2.Question;
import com.mirovik.sdaccountkey.ask.request.ArticleRequest;
import com.mirovik.sdaccountkey.ask.request.HomeMessageClient;
import com.mirovik.sdaccountkey.util.view.PullToRefreshListView;
import com.support.files.FilesDirInitializer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 邀我回答列表
 */
public class GaskInvitedListActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    /**
     * The same list object is handed to QuestionAdapter in onCreate, so it is final: replacing it
     * would leave the adapter showing a stale list, and in-place changes only appear after
     * notifyDataSetChanged.
     */
    final List items = new ArrayList();
    final Set seenIds = new HashSet(0);
    PullToRefreshListView listView;
    QuestionAdapter adapter;
    View footerView;
    TextView footerText;
    ProgressBar footerProgress;
    LinearLayout footerLayout;
    int page = 1;
    int pageSize = 2;
    /**
     * Sent with every load request; it stays the empty string unless the launching intent carries
     * a "from" extra.
     */
    private String fromSource = "";
    RelativeLayout emptyView = null;

    private LayoutInflater inflater;
    /**
     * 0 means no opened question needs re-fetching; onItemClick sets it and onResume reads it.
     */
    int lastId = 0;

    @Override
    protected void getParameters() {
        // Any exception while reading the extras is only logged, so fromSource keeps its default
        // and the screen still loads.
        try {
            Bundle bundle = getIntent().getExtras();
            if (bundle == null) {
                return;
            }
            if (bundle.containsKey("from")) {
                fromSource = bundle.getString("from");
            }
        } catch (Exception e) {
            Log.e(TAG, "try get param[from] exception: ", e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gask_list_invite);

        inflater = LayoutInflater.from(this);

        initBackOfActionBar();
        initTitleOfActionBar("邀我回答");

        emptyView = (RelativeLayout) findViewById(R.id.wait_for_me_emptylayout);
        TextView emptyHint = (TextView) findViewById(R.id.wait_for_me_emptyhint);
        emptyHint.setText("还没有人邀请你回答G问问题");

        adapter = new QuestionAdapter(this, items);

        footerView = inflater.inflate(R.layout.load_more, null);
        footerText = (TextView) footerView.findViewById(R.id.pull_to_refresh_text);
        footerProgress = (ProgressBar) footerView.findViewById(R.id.pull_to_refresh_progress);
        footerLayout = (LinearLayout) footerView.findViewById(R.id.footer_layout);

        listView = (PullToRefreshListView) findViewById(R.id.list_gask_question);
        // The footer is added before setAdapter because older Android ListView versions reject
        // footer views added after an adapter is set.
        listView.addFooterView(footerView);
        listView.setLineImage((ImageView) findViewById(R.id.pull_to_refresh_image));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setOnScrollListener(new InvitedListScrollListener(this));
        listView.setOnRefreshListener(new InvitedListRefreshListener(this));

        // The loading dialog goes up before the first request, which always starts at offset 0.
        showDialogLoading(getString(R.string.loading));
        int limit = pageSize;
        loadPage(0);
        FilesDirInitializer.init(getFilesDir());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // One row sits ahead of the adapter items, so list position 1 maps to item 0; the range
        // check drops taps on that leading row and on the footer.
        int index = position - 1;

        if (index >= 0 && index < adapter.getCount()) {
            Question question = (Question) adapter.getItem(index);
            if (question != null) {
                // getCount() of the tapped question is stored as the id used by onResume to
                // re-request it.
                lastId = question.getCount();
                // Only questions with a positive reply count change the shared list; the adapter
                // is notified so the change is redrawn before the detail opens.
                if (question.getReplyCount() > 0) {
                    GaskGameManager.clearMatchingSelection(items, question);
                    adapter.notifyDataSetChanged();
                }

                GaskIntents.openMessageDetail(view.getContext(), question, "");
            }
        }
    }

    final void loadPage(int offset) {
        HomeMessageClient messageClient = new HomeMessageClient(this);
        // A new client is built per request; the callback receives this activity and the requested
        // offset.
        messageClient.loadHomeMessages(new InvitedListLoadCallback(this, offset), offset, fromSource);
    }

    /**
     * Static so code holding only an activity reference can reset it; with 0, onResume stops
     * re-requesting the last opened question.
     */
    static void clearLastId(GaskInvitedListActivity activity) {
        activity.lastId = 0;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume while lastId is positive, fetching that question for the current
        // game id from GaskGameManager.
        if (lastId > 0) {
            ArticleRequest request = new ArticleRequest(this);
            request.loadArticle(new InvitedDetailCallback(this), GaskGameManager.getGameId(), "", lastId);
        }
    }
}
