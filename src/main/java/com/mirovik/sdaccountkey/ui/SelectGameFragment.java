/*
 * Fragment that shows the game picker. It builds a SelectGame model, fills a pinned-header list
 * from the model's index list and item list, and links the side letter bar to the model's letter
 * selection. The model navigates through a page wrapper whose goPage reacts only to the view name
 * "MainActivity", opening the circle home. go launches this fragment inside
 * GenericFragmentActivity with an empty bundle.
 */
package com.mirovik.sdaccountkey.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.login.SelectGame;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentSelectGameBinding;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.common.widget.WaveSideBar;
import com.mirovik.sdaccountkey.ui.login.SelectGameAdapter;

/**
 * 选择游戏
 */
public class SelectGameFragment extends BaseFragment {

    /**
     * 进入界面
     *
     * @param fromActivity 当前Activity
     */
    public static void go(Activity fromActivity) {
        // The bundle is empty because nothing in this fragment reads arguments.
        Bundle bundle = new Bundle();
        GenericFragmentActivity.start(fromActivity, SelectGameFragment.class, bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSelectGameBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_game, container, false);

        // Declared final because both the page callback and the side-bar listener below capture
        // it.
        final SelectGame info = new SelectGame();
        info.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String view, Object bundle, ICallback callback) {
                // Any other view name is ignored, and the bundle and callback are never used here.
                if ("MainActivity".equals(view)) {
                    com.mirovik.sdaccountkey.ui.MainActivity.goCircleHome(getActivity());
                }
            }
        });
        mBinding.pinnedHeaderListView.setAdapter(new SelectGameAdapter(info.getIndexList(), info.getList()));
        mBinding.waveSideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String s) {
                // Only the first character of the selected label is passed on, so a label "AB"
                // selects 'A'.
                char[] ch = s.toCharArray();
                info.onSelectLetter(ch[0]);
            }
        });
        // Hands the model to the layout's bindings; the returned root view is what the fragment
        // displays.
        mBinding.setInfo(info);
        return mBinding.getRoot();
    }
}
