/*
 * Opens a screen for picking a game from a list grouped by first letter, with a side bar for
 * jumping between letters. A SelectGame object loads the data and hands its index list and grouped
 * item lists to the list adapter. It also receives the letter picked on the side bar. When it asks
 * for the home screen, the fragment forwards that request to MainActivity.
 */
package com.mirovik.sdaccountkey.ui.login;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.login.SelectGame;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.binding.NotCanceledLoadingPage;
import com.mirovik.sdaccountkey.databinding.FragmentLoginSelectGameBinding;
import com.mirovik.sdaccountkey.ui.MainActivity;
import com.mirovik.sdaccountkey.ui.circle.rank.SelectRankGameAdapter;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.common.widget.WaveSideBar;

/**
 *  选择游戏
 */
public class SelectGameFragment extends BaseFragment{

    /**
     * Starts the fragment inside the generic host activity with an empty argument bundle.
     */
    public static void go(Activity activity) {
        GenericFragmentActivity.start(activity,SelectGameFragment.class,new Bundle());
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentLoginSelectGameBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_select_game, container, false);
         SelectGame info = new SelectGame(true);
        // Only the "MainActivity" page request is acted on; any other page name reaching goPage
        // does nothing.
        info.init(new NotCanceledLoadingPage(this) {
            @Override
            protected void goPage(String pageName, Object data, ICallback callback) {
                if ("MainActivity".equals(pageName)) {
                    MainActivity.goHome(wrActivity.get());
                }
            }
        });
        binding.pinnedHeaderListView.setAdapter(new SelectRankGameAdapter(info.getIndexList(), info.getList()));
        binding.waveSideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                // Only the first character of the side bar label is passed on, so an empty label
                // would throw ArrayIndexOutOfBoundsException; a label "B" selects 'B'.
                info.onSelectLetter(index.toCharArray()[0]);
            }
        });
        // The same SelectGame instance that feeds the adapter is bound to the layout, so bound
        // views and list data come from one object.
        binding.setInfo(info);
        return binding.getRoot();
    }


}
