/*
 * One tab of the ranking list, backed by a RankViewModel. The view model is configured with the
 * game id, rank type and rank time from the arguments. Its goPage opens a user's personal page, or
 * reloads from page one when the rank time changes. RankFragment calls refreshData to point the
 * tab at another game.
 */
package com.mirovik.sdaccountkey.ui.circle.rank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.circle.rank.RankViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.constant.ParamName;
import com.mirovik.sdaccountkey.databinding.FragmentRankGameBinding;
import com.mirovik.sdaccountkey.ui.home.CirclePersonFragment;

public class GameRankFragment extends BaseFragment {
    /**
     * Set only in onCreateView. It stays null until the view is first created.
     */
    private RankViewModel info;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentRankGameBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rank_game, container, false);
        int gameId = getArguments().getInt(ParamName.Bundle_GameId);
        int rankType = getArguments().getInt(ParamName.Bundle_RankType);
        int rankTime = getArguments().getInt(ParamName.Bundle_RankTime);

        info = new RankViewModel();
        info.setGameId(gameId);
        info.setRankType(rankType);
        info.setRankTime(rankTime);

        info.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String action, Object data, ICallback callback) {
                if ("UserHomeInfo".equals(action)) {
                    // data's string form is passed on as the user to open. A null value opens
                    // nothing.
                    if (data != null) {
                        CirclePersonFragment.go(GameRankFragment.this.getActivity(), data.toString());
                    }
                } else if ("DataReloadAgain".equals(action)) {
                    if (data != null) {
                        // Writes the chosen rank time into the arguments, where onCreateView reads
                        // it the next time the view is created.
                        int rankTime = (int) data;
                        GameRankFragment.this.getArguments().putInt(ParamName.Bundle_RankTime, rankTime);
                    }
                    // Both the item list and the RecyclerView data are cleared before page one is
                    // fetched, so rows from the earlier query are not mixed with new ones.
                    info.getRankItems().clear();
                    info.clearRecyclerViewData();
                    info.getPageManager().loadFirstPage();
                }
            }
        });

        binding.setInfo(info);
        // Applies the bindings right away instead of waiting for the next frame.
        binding.executePendingBindings();
        return binding.getRoot();
    }

    /**
     * Called by RankFragment for every tab when the game changes. It does nothing if the view was
     * never created, because info is still null then.
     */
    public void refreshData(int gameId) {
        if(info != null){
            info.setGameId(gameId);
            info.clearRecyclerViewData();
            info.getPageManager().loadFirstPage();
        }
    }

    /**
     * Stores the values in the arguments so onCreateView can read them under the same ParamName
     * keys.
     */
    public static GameRankFragment newInstance(int gameId, int rankType, int rankTime) {
        Bundle args = new Bundle();
        args.putInt(ParamName.Bundle_GameId, gameId);
        args.putInt(ParamName.Bundle_RankType, rankType);
        args.putInt(ParamName.Bundle_RankTime, rankTime);
        GameRankFragment fragment = new GameRankFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
