/*
 * Ranking home screen with three ranking tabs in a ViewPager, each one a GameRankFragment.
 * onCreateView resolves the game and circle ids, falling back to the session user's defaults. Its
 * goPage opens the explanation page or the game picker, and after a pick it pushes the new ids
 * into every tab. changeGame receives the RankHomeViewModel that ExplainFragment posts on destroy.
 * If the game differs, it refreshes the tabs the same way.
 */
package com.mirovik.sdaccountkey.ui.circle.rank;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.circle.SelectGameItemFunc;
import com.mirovik.sdaccountkey.business.circle.rank.RankHomeViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.constant.ParamName;
import com.mirovik.sdaccountkey.databinding.FragmentRankHomeBinding;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class RankFragment extends BaseFragment {
    private RankHomeViewModel info;
    private RankPageAdapter adapter;
    private int gameId;
    /**
     * Starts at 0 and is never read from the arguments, so onCreateView replaces it with the
     * session default on first creation.
     */
    private int circleId = 0;
    private List<Fragment> fragments = new ArrayList<>();

    public static void go(Activity activity, int gameId) {
        Bundle bundle = new Bundle();
        bundle.putInt(ParamName.Bundle_GameId, gameId);
        GenericFragmentActivity.start(activity, RankFragment.class, bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentRankHomeBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rank_home, container, false);
        gameId = getArguments().getInt(ParamName.Bundle_GameId, 0);

        if (gameId == 0) {
            gameId = Session.getUserInfo().default_game_id;
        }
        if (circleId == 0) {
            circleId = Session.getUserInfo().default_circle_id;
        }

        info = new RankHomeViewModel();
        info.setGameId(gameId);
        info.setCircleId(circleId);
        info.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String action, Object data, ICallback callback) {
                if ("RankExplain".equals(action)) {
                    // Passes the current ids and game name so the explanation page opens on the
                    // same game and circle.
                    ExplainFragment.go(RankFragment.this.getActivity(), gameId, info.getCurrentGameName(), circleId);
                } else if ("RankSelectGame".equals(action)) {
                    SelectRankGameDialog.show(RankFragment.this.getActivity(), callback);
                } else if ("DataReloadAgain".equals(action)) {
                    // A null item keeps the current ids but still refreshes all tabs.
                    SelectGameItemFunc f = (SelectGameItemFunc) data;
                    if (f != null) {
                        circleId = f.getCircleId();
                        gameId = f.getGameId();
                    }
                    refreshDatas(gameId,circleId);
                }
            }
        });
        binding.setInfo(info);

        ViewPager viewPager = binding.viewpager;
        initFragments();
        // The adapter takes its titles from a fixed list of three, so fragments must hold at least
        // three entries. No view model is passed to it.
        adapter = new RankPageAdapter(getChildFragmentManager(), fragments, null);
        viewPager.setAdapter(adapter);
        binding.tabs.setupWithViewPager(viewPager);
        enableEventBus();
        return binding.getRoot();
    }

    /**
     * Only a different game id triggers a refresh, so closing the explanation page without
     * changing the game does nothing. For example, with gameId 5, an event carrying 8 and the name
     * "X-说明" reloads the tabs for 8 and sets the name to "X".
     */
    @Subscribe()
    public void changeGame(RankHomeViewModel info) {
        if (info != null && gameId != info.getGameId()) {
            gameId = info.getGameId();
            circleId = info.getCircleId();
            refreshDatas(gameId,circleId);
            this.info.setCurrentGameName(info.getCurrentGameName().replace(info.getSuffix(),""));
        }
    }

    /**
     * Each entry can be cast to GameRankFragment because initFragments only adds those. The ids
     * are also written into each tab's arguments, with the circle id under the literal key
     * "Bundle_CircleId".
     */
    private void refreshDatas(int gameId,int circleId) {
        for (Fragment fragment:fragments) {
            GameRankFragment fr = (GameRankFragment) fragment;
            fr.refreshData(gameId);
            fr.getArguments().putInt(ParamName.Bundle_GameId,gameId);
            fr.getArguments().putInt("Bundle_CircleId",circleId);
        }
    }

    /**
     * Creates three tabs with the (rankType, rankTime) pairs (1,1), (2,2) and (3,2). The order
     * must match the three titles in RankPageAdapter, because getItem and getPageTitle share
     * positions.
     */
    private void initFragments() {
        if (fragments != null) {
            fragments.clear();
        }

        fragments.add(GameRankFragment.newInstance(gameId, 1, 1));
        fragments.add(GameRankFragment.newInstance(gameId, 2, 2));
        fragments.add(GameRankFragment.newInstance(gameId, 3, 2));
    }

}
