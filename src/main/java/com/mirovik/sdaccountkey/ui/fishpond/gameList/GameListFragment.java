/*
 * Shows one category's game list, using a view model built from the category id. create is the
 * entry point: it stores the tab name and category id in the arguments Bundle so they survive
 * re-creation by the fragment manager. onCreateView reads them back before building the view
 * model. reload asks the view model to load the list again.
 */
package com.mirovik.sdaccountkey.ui.fishpond.gameList;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.fishpond.gameList.GameListViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentDiscoverGameListBinding;

public class GameListFragment extends BaseFragment {
    private static final String PARAM_CATEGORY_ID = "param_category_id";
    private static final String PARAM_TAB_NAME = "param_tab_param";

    private String tabName;
    private String categoryId;
    private FragmentDiscoverGameListBinding databinding;
    private GameListViewModel viewModel;

    public static GameListFragment create(String tabName, String categoryId) {
        GameListFragment fragment = new GameListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_TAB_NAME, tabName);
        bundle.putString(PARAM_CATEGORY_ID, categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        databinding = DataBindingUtil.inflate(inflater, R.layout.fragment_discover_game_list, container, false);

        Bundle arguments = getArguments();
        // Without arguments, categoryId stays null and is passed to the view model as null.
        if (arguments != null) {
            tabName = arguments.getString(PARAM_TAB_NAME);
            categoryId = arguments.getString(PARAM_CATEGORY_ID);
        }

        viewModel = new GameListViewModel(categoryId);
        // Every request from this view model is ignored.
        viewModel.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String type, Object data, ICallback callback) {

            }
        });
        databinding.setViewModel(viewModel);
        return databinding.getRoot();
    }

    /**
     * viewModel is null until onCreateView has run, so an earlier call does nothing.
     */
    public void reload() {
        if (viewModel != null) {
            viewModel.loadGameList();
        }
    }
}
