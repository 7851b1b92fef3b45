/*
 * Shows a ranking explanation web page inside a WebView. The URL is the rankUrl argument with the
 * game id appended as the rankCircleId query value. The factory puts all values into the arguments
 * Bundle, onCreateView makes the first load, and refreshData reloads the page for a different id.
 */
package com.mirovik.sdaccountkey.ui.circle.rank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.common.constant.ParamName;
import com.mirovik.sdaccountkey.databinding.FragmentRankExplainDetailBinding;

public class ExplainDetailFragment extends BaseFragment {
    private FragmentRankExplainDetailBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rank_explain_detail, container, false);
        int gameId = getArguments().getInt(ParamName.Bundle_GameId);
        int rankType = getArguments().getInt(ParamName.Bundle_RankType);
        String rankUrl = getArguments().getString(ParamName.Bundle_RankUrl);
        // The id is appended as a query string. For example, a base URL U with gameId 7 loads
        // U?rankCircleId=7.
        binding.webViewExplain.loadUrl(rankUrl + "?rankCircleId=" + gameId);
        return binding.getRoot();
    }

    /**
     * Rebuilds the URL from the stored rankUrl argument with the new id. The binding is only set
     * in onCreateView, so this must be called after the view exists.
     */
    public void refreshData(int gameId) {
        String rankUrl = getArguments().getString(ParamName.Bundle_RankUrl)+"?rankCircleId="+gameId;
        binding.webViewExplain.loadUrl(rankUrl);
    }

    /**
     * Keeps all three values in the arguments so onCreateView can read them back under the same
     * ParamName keys.
     */
    public static ExplainDetailFragment newInstance(int gameId, int rankType, String rankUrl) {

        Bundle args = new Bundle();
        args.putInt(ParamName.Bundle_GameId, gameId);
        args.putInt(ParamName.Bundle_RankType, rankType);
        args.putString(ParamName.Bundle_RankUrl, rankUrl);
        ExplainDetailFragment fragment = new ExplainDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
