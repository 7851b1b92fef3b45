/*
 * Standalone page for a single sub-channel: go opens it in GenericFragmentActivity with a channel
 * id and name. onCreateView binds a title view model built from the name, then places a
 * news-type-1 HotNewsListFragment for that channel into the subnewsContainer view. Navigation
 * requests from the view model are ignored here.
 */
package com.mirovik.sdaccountkey.ui.circle.hotnews;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.circle.hotnews.SubChannelNewsViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentSubchannelNewsBinding;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;

public class SubChannelNewsFragment extends BaseFragment {
    private int channelId;
    private String channelName;
    /**
     * Uses the same id key as GameHotNewsFragment and a separate key for the name.
     */
    public static void go(Activity activity,int channelId,String channelName) {
        Bundle arguments=new Bundle();
        arguments.putInt("Bundle_ChannelId",channelId);
        arguments.putString("NewsChannelName",channelName);
        GenericFragmentActivity.start(activity, SubChannelNewsFragment.class,arguments );
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentSubchannelNewsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subchannel_news, container, false);
        Bundle arguments = this.getArguments();
        // Without arguments channelId stays 0 and channelName stays null, and both are still
        // passed on below.
        if (arguments != null) {
            channelId = arguments.getInt("Bundle_ChannelId");
            channelName=arguments.getString("NewsChannelName");
        }
        SubChannelNewsViewModel info = new SubChannelNewsViewModel(this.channelName);
        // goPage is left empty, so any key the view model sends has no effect.
        info.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String key, Object data, ICallback callback) {
            }
        });
        binding.setInfo(info);
        // The transaction is committed asynchronously, so the list is placed after this view has
        // been returned.
        showFragment(HotNewsListFragment.newInstance(channelId,1));
        return  binding.getRoot();
    }
    private void showFragment(Fragment fragment) {
        // Skipped when the activity is already finishing, since the list would never be seen.
        if (getActivity().isFinishing())
            return;
        FragmentTransaction tsc = getActivity().getSupportFragmentManager().beginTransaction();
        // commitAllowingStateLoss lets the transaction go through even after the activity state is
        // saved, at the cost of the change being lost if that state is restored.
        tsc.replace(R.id.subnewsContainer, fragment).commitAllowingStateLoss();
    }
}
