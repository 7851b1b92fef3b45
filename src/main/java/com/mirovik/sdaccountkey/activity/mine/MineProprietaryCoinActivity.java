/*
 * Shows the user's coin cards in a clipped, paged view, or an empty-state icon and message when
 * the network is unavailable. initViews sets up the action bar, adapter, pager and touch handling,
 * then calls refreshCoinList, which either fills the empty state or hands loading to
 * CoinDataLoader with a callback bound to this activity. The adapter wraps the same coinList
 * object the activity holds, and showAccountPopup lists the stored accounts in a popup whose
 * choice goes to OnAccountSelectedCallback.
 */
package com.mirovik.sdaccountkey.activity.mine;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.activity.accountManage.TXZAccountBaseActivity;
import com.mirovik.sdaccountkey.activity.common.AccountPopupMenu;
import com.mirovik.sdaccountkey.core.model.CoinModel;
import com.mirovik.sdaccountkey.core.service.coin.CoinCardHelper;
import com.mirovik.sdaccountkey.core.service.coin.CoinDataLoader;

import java.util.ArrayList;
import java.util.List;

public class MineProprietaryCoinActivity extends BaseActivity {

    protected ImageView emptyIcon;
    protected TextView emptyText;
    protected LinearLayout headerLayout;
    protected TextView headerTitle;
    protected ImageView helpButton;
    CoinCardHelper coinCardHelper;
    CoinModel coinModel;
    CoinPagerAdapter pagerAdapter;
    ClipViewPager viewPager;
    /**
     * Passed to pagerAdapter in initViews, so the adapter and the activity work on the same list
     * object.
     */
    List coinList = new ArrayList<>();
    /**
     * Filled from the intent extras by the subclass before the layout is set; stays null when the
     * extra is absent.
     */
    protected String sndaId;
    protected String accountName;
    private Context context;
    /**
     * Built at field initialisation with this activity, before onCreate runs.
     */
    private CoinDataLoader dataLoader = new CoinDataLoader(this);

    /**
     * 根据图标和文字显示空列表提示
     *
     * @param resId
     *            图标资源
     * @param text
     *            空列表描述文字
     */
    final void showEmptyState(int resId, String text) {
        emptyIcon.setImageResource(resId);
        emptyText.setText(text);
    }

    private void refreshCoinList() {
        // Without a network no load is attempted: the progress dialog is dismissed and the
        // no-connection icon and text are shown instead.
        if (!chkNetworkValid()) {
            hideProgressDialog();
            emptyIcon.setVisibility(View.VISIBLE);
            showEmptyState(R.drawable.mine_coin_noconn_icon, getResources().getString(R.string.coin_net_unreachable));
        } else {
            dataLoader.loadCoinList(new OnCoinsLoadedCallback(this));
            // The limit is taken from coinList's size at the moment of this call, right after the
            // load request is made.
            viewPager.setOffscreenPageLimit(coinList.size());
        }
    }

    protected void initViews() {
        initBackOfActionBar();
        initTitleOfActionBar("专属币");

        // context must be set here, before the adapter and card helper below, which are both given
        // it.
        context = this;

        pagerAdapter = new CoinPagerAdapter(context, coinList);
        viewPager = (ClipViewPager) findViewById(R.id.viewpager);
        viewPager.setPageTransformer(true, new ClipPageTransformer());
        coinCardHelper = new CoinCardHelper(context);

        View parentView = findViewById(R.id.parent_view);
        // Touches on the surrounding parent view go to OnPagerTouchListener, which holds this
        // activity.
        parentView.setOnTouchListener(new OnPagerTouchListener(this));

        // 获取专属币列表
        refreshCoinList();
    }

    /**
     * 弹出账号列表
     */
    protected void showAccountPopup(View view) {
        ArrayList<String> emails = TXZAccountBaseActivity.getAccountList();
        AccountPopupMenu menu = new AccountPopupMenu(this, emails);
        // The popup is anchored at root_view, and the chosen account is handled by
        // OnAccountSelectedCallback bound to this activity.
        menu.show(new OnAccountSelectedCallback(this), findViewById(R.id.root_view), null);
    }
}
