/*
 * A home-screen fragment that shows recommended games in six fixed icon-and-name slots and opens a
 * game's detail page when a slot is tapped. initViewLists must run first: it fills the two
 * parallel slot lists that bindGames indexes, and it shows the loading image. onResume requests
 * the game list only while games is empty, passing HomeDataCallback. bindGames puts the i-th game
 * into the i-th slot. Each open method passes a fixed slot index to openGame, which starts the
 * detail activity with that game's id.
 */
package com.mirovik.sdaccountkey.activity.recommend;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.activity.BaseFragment;
import com.mirovik.sdaccountkey.activity.home.HomeAccountFragment;
import com.mirovik.sdaccountkey.b.image.ImageDisplayOptions;
import com.mirovik.sdaccountkey.model.GameInfo;
import com.mirovik.sdaccountkey.net.api.GameApi;
import com.quararex.whq.android.util.MessageUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RecommendHomeFragment extends BaseFragment {
    private static final String TAG = RecommendHomeFragment.class.getSimpleName();

    protected LinearLayout gameListLayout;

    protected RelativeLayout rootLayout;

    protected ImageView loadingImage;

    protected ImageView gameIcon1;

    protected TextView gameName1;

    protected ImageView gameIcon2;

    protected TextView gameName2;

    protected ImageView gameIcon3;

    protected TextView gameName3;

    protected ImageView gameIcon4;

    protected TextView gameName4;

    protected ImageView gameIcon5;

    protected TextView gameName5;

    protected ImageView gameIcon6;

    protected TextView gameName6;

    /**
     * Starts empty; onResume fetches the list again for as long as it stays empty.
     */
    List games = new ArrayList(0);

    GameApi recommendService;

    /**
     * Parallel to nameViews: index i holds slot i+1, for example index 0 is gameIcon1.
     */
    private final List iconViews = new ArrayList(0);

    private final List nameViews = new ArrayList(0);

    private ImageLoader imageLoader = ImageLoader.getInstance();

    @Override
    protected final void applyBackground() {
        rootLayout.setBackgroundResource(HomeAccountFragment.backgroundResId);
    }

    /**
     * The lists are cleared first so that repeated calls do not add slots twice. The game list
     * stays hidden behind the loading image until data is bound.
     */
    protected final void initViewLists() {
        iconViews.clear();
        iconViews.add(gameIcon1);
        iconViews.add(gameIcon2);
        iconViews.add(gameIcon3);
        iconViews.add(gameIcon4);
        iconViews.add(gameIcon5);
        iconViews.add(gameIcon6);
        nameViews.clear();
        nameViews.add(gameName1);
        nameViews.add(gameName2);
        nameViews.add(gameName3);
        nameViews.add(gameName4);
        nameViews.add(gameName5);
        nameViews.add(gameName6);

        gameListLayout.setVisibility(View.GONE);
        loadingImage.setVisibility(View.VISIBLE);
    }

    /**
     * The index must be below the list size. For example, with 4 games openSixthGame passes 5,
     * which is not below 4, so only a toast is shown.
     */
    private void openGame(int index) {
        if (games != null && games.size() > 0 && index < games.size()) {
            AkApplication.getEventTracker().onEvent("推荐", "进入游戏详情");
            Intent detailIntent = new Intent(getActivity(), RecommendDetailActivity_.class);
            // Uses the "gameid" extra key, which the detail activity reads in injectExtras.
            detailIntent.putExtra("gameid", ((GameInfo) games.get(index)).getGameId());
            startActivity(detailIntent);
        } else {
            MessageUtil.showToast(getActivity(), "未找到Game");
        }
    }

    protected final void bindGames() {
        int imageIndex = 0;
        for (Iterator iterator = games.iterator(); iterator.hasNext(); ++imageIndex) {
            GameInfo game = (GameInfo) iterator.next();
            // Each icon gets its own HomeImageLoadingListener holding that slot's ImageView.
            imageLoader.displayImage(game.getGameImg(), (ImageView) iconViews.get(imageIndex), ImageDisplayOptions.cachedDisplayOptions,
                    new HomeImageLoadingListener(this, (ImageView) iconViews.get(imageIndex)));
            ((TextView) nameViews.get(imageIndex)).setText(game.getGameName());
            ((TextView) nameViews.get(imageIndex)).setVisibility(View.VISIBLE);
        }
    }

    protected final void openFirstGame() {
        openGame(0);
    }

    protected final void openSecondGame() {
        openGame(1);
    }

    protected final void openThirdGame() {
        openGame(2);
    }

    protected final void openFourthGame() {
        openGame(3);
    }

    protected final void openFifthGame() {
        openGame(4);
    }

    protected final void openSixthGame() {
        openGame(5);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The background is applied again on every resume, using the value held by
        // HomeAccountFragment.
        applyBackground();
        if (games == null || games.size() <= 0) {
            loadingImage.setVisibility(View.VISIBLE);
            recommendService.getGameList(new HomeDataCallback(this));
        }
    }

}
