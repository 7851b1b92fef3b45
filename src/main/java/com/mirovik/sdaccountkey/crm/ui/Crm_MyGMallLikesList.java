/*
 * Shows the user's favorite privileges in a paged pull-to-refresh list, with an edit action in the
 * action bar. onCreate builds the list, its footer and the empty state, then calls loadPage.
 * loadPage asks CreditVipApi for favorites by phone and the stored VIP level, passing along a
 * handler and a message type. mergeItems replaces the list for types 1 and 2 and appends unseen
 * items for type 3, where containsItem matches on getNewCount().
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.crm.adapter.FavoriteListAdapter;
import com.mirovik.sdaccountkey.crm.model.StatisticsInfo;
import com.mirovik.sdaccountkey.crm.service.CreditVipApi;
import com.mirovik.sdaccountkey.util.view.PullToRefreshListView;
import com.mirovik.sdaccountkey.util.GlobalSettings;

import java.util.ArrayList;
import java.util.List;

public class Crm_MyGMallLikesList extends BaseActivity {

    RelativeLayout emptyLayout;
    LinearLayout bottomBar = null;
    LinearLayout footerBar = null;

    PullToRefreshListView listView;

    FavoriteListAdapter likesAdapter;

    private TextView emptyText;
    private ImageView emptyIcon;

    View footerView;

    Handler loadHandler;

    TextView footerText;

    ProgressBar footerProgress;

    /**
     * Created in onCreate when absent and given to FavoriteListAdapter. mergeItems changes this
     * same list object.
     */
    List items;
    int unusedIndex = 0;

    private CreditVipApi goodsService;

    private Handler createHandler() {
        return new FavoritesHandler(this);
    }

    /**
     * start is passed to queryMyFavorites unchanged. onCreate begins at 1, while the
     * exchanged-privilege list begins at 0.
     */
    final void loadPage(int start, Handler handler, int msgType) {
        if (goodsService == null) {
            goodsService = new CreditVipApi(this);
        }

        String phone = GlobalSettings.getString2("ak_main_phonenum", "");
        // The VIP level stored under "crm_vip_level" is sent as the second argument, defaulting to
        // 0.
        int regionId = GlobalSettings.getInt2("crm_vip_level", 0);

        goodsService.queryMyFavorites(phone, regionId, start, new FavoritesCallback(this, handler, msgType));
    }

    // 1、2 替换列表内容，3 追加未出现过的条目
    static void mergeItems(Crm_MyGMallLikesList list, Object data, int type) {
        // Types other than 1, 2 and 3 leave the list untouched.
        switch (type) {
            case 1:
            case 2: {
                List newItems = (List) data;
                list.items.clear();
                list.items.addAll(newItems);
                break;
            }
            case 3: {
                List newItems = (List) data;
                ArrayList added = new ArrayList<>();
                // New items are compared only with items present before this batch, since added is
                // appended after the loop.
                for (StatisticsInfo info : (List<StatisticsInfo>) newItems) {
                    if (!list.containsItem(info)) {
                        added.add(info);
                    }
                }
                list.items.addAll(added);
                break;
            }
            default:
                break;
        }
    }

    static void showEmptyMessage(Crm_MyGMallLikesList list, String prompt) {
        list.showEmptyState(prompt);
    }

    private void showEmptyState(String prompt) {
        this.emptyLayout.setVisibility(View.VISIBLE);
        this.emptyIcon.setImageDrawable(getResources().getDrawable(R.drawable.favorite_empty));
        this.emptyText.setText(prompt);
    }

    private boolean containsItem(StatisticsInfo it) {
        boolean found = false;
        for (StatisticsInfo t : (List<StatisticsInfo>) this.items) {
            // Items count as equal when getNewCount() compares equal with ==. The whole list is
            // scanned with no early exit.
            found |= t.getNewCount() == it.getNewCount();
        }
        return found;
    }

    static void showList(Crm_MyGMallLikesList list) {
        list.emptyLayout.setVisibility(View.GONE);
        list.listView.setVisibility(View.VISIBLE);
    }

    static void showBottomBar(Crm_MyGMallLikesList list) {
        list.bottomBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);

        initTitleOfActionBar("收藏夹");
        initBackOfActionBar();

        initConfirmOfActionBar();
        confirmTextView.setText("编辑");
        // The confirm slot shows "编辑" and runs EditToggleClickListener when tapped.
        confirmTextView.setOnClickListener(new EditToggleClickListener(this));

        // Unlike the exchanged-privilege screen, these views are looked up unconditionally.
        this.bottomBar = ((LinearLayout) findViewById(R.id.favorite_footer));
        this.emptyLayout = ((RelativeLayout) findViewById(R.id.favorite_empty_layout));
        emptyText = emptyLayout.findViewById(R.id.empty_text);
        emptyIcon = emptyLayout.findViewById(R.id.empty_icon);
        showEmptyState("还没有收藏特权");
        this.listView = ((PullToRefreshListView) findViewById(R.id.favorite_list));
        if (this.items == null) {
            this.items = new ArrayList();
        }

        this.footerView = getLayoutInflater().inflate(R.layout.pulltorefresh_footer, null);
        this.footerText = ((TextView) this.footerView.findViewById(R.id.ptr_footer_text));
        this.footerProgress = ((ProgressBar) this.footerView.findViewById(R.id.ptr_footer_progress));
        this.footerBar = ((LinearLayout) this.footerView.findViewById(R.id.ptr_footer_bar));
        // The footer goes on before setAdapter is called below, which ListView requires on older
        // platform versions.
        this.listView.addFooterView(this.footerView);
        this.listView.setFootCoverNoHeight();
        this.listView.setLineImage((ImageView) findViewById(R.id.line_top_line));
        ((TextView) listView.findViewById(R.id.pulltorefresh_updateat)).setVisibility(View.GONE);

        likesAdapter = new FavoriteListAdapter(this, this.items);
        this.listView.setAdapter(this.likesAdapter);
        this.listView.setOnScrollListener(new FavoritesScrollListener(this));
        this.listView.setOnRefreshListener(new FavoritesRefreshListener(this));
        this.listView.showRefresh();
        this.loadHandler = createHandler();
        this.loadHandler = createHandler();
        // The bottom bar is hidden and the refresh indicator shown before the first request, which
        // uses message type 1, a full replace in mergeItems.
        this.bottomBar.setVisibility(View.GONE);
        this.listView.showRefresh();
        loadPage(1, this.loadHandler, 1);
    }

}
