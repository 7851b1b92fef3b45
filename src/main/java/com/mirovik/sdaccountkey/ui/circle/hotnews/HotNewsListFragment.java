/*
 * One scrolling list of news posts for a channel and news type, read from the arguments that
 * newInstance packs. Its view model loads pages and asks for navigation through string keys, and
 * goPage turns each key into a post, question or news detail screen, a browser launch, or a reload
 * of the first page. GameHotNewsFragment and SubChannelNewsFragment create it through newInstance,
 * and the pager host reaches into its binding and view model from outside.
 */
package com.mirovik.sdaccountkey.ui.circle.hotnews;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.circle.hotnews.HotNewsListViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentHotnewsListBinding;
import com.mirovik.sdaccountkey.ui.circle.detail.AskDetailFragment;
import com.mirovik.sdaccountkey.ui.circle.detail.PostDetailFragment;

public class HotNewsListFragment extends BaseFragment {

    /**
     * Argument keys shared by newInstance and onCreateView; both values must be written before the
     * view is created.
     */
    private final static String Bundle_NewsType="Bundle_NewsType";
    private final static String Bundle_ChannelId="Bundle_ChannelId";

    /**
     * Left protected and package-visible so the host fragment can scroll the list and update posts
     * without a getter.
     */
    protected FragmentHotnewsListBinding binding;
    HotNewsListViewModel info;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hotnews_list, container, false);
        Bundle arguments = getArguments();
        // Arguments must have been set, as newInstance does; getInt yields 0 for a key that is
        // missing.
        int channelId = arguments.getInt(Bundle_ChannelId);
        int newsType = arguments.getInt(Bundle_NewsType);

        // Read once when the view is built and captured as final so the anonymous page hooks can
        // pass it on, as a string, to each detail screen.
        final int finalCircleId = Session.getUserInfo().default_circle_id;
        info = new HotNewsListViewModel(channelId,newsType);
            info.init(new AbstractPageImpl(this) {

                @Override
                protected void goPage(String key, Object data, ICallback callback) {
                    //帖子详情
                    if ("PostDetail".equals(key)) {
                        // Post, question and news keys all expect data to be a String id; the cast
                        // fails on any other type.
                        PostDetailFragment.go(HotNewsListFragment.this.getActivity(), (String) data, String.valueOf(finalCircleId));
                    } else if("DataReloadAgain".equals(key)){
                        // Reload asks the view model's page manager to fetch page one again.
                        HotNewsListFragment.this.info.getPageManager().loadFirstPage();
                    } else if("AskDetail".equals(key)) {
                        AskDetailFragment.go(HotNewsListFragment.this.getActivity(), (String) data, String.valueOf(finalCircleId));
                    } else if("NewsDetail".equals(key)){
                        PostDetailFragment.goNews(HotNewsListFragment.this.getActivity(), (String) data, String.valueOf(finalCircleId));
                    } else if("AdViewByBrowser".equals((key))){
                        Intent intent=new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.setData(Uri.parse(data.toString()));
                        // The intent is started only when the URL text is non-empty and the
                        // activity reference still yields an activity; otherwise nothing happens.
                        if(!data.toString().equals("")  && wrActivity.get()!=null) {
                            wrActivity.get().startActivity(intent);
                        }
                    }else if("NewsDetail".equals(key)){
                        PostDetailFragment.goNews(HotNewsListFragment.this.getActivity(), (String) data, String.valueOf(finalCircleId));
                    }
                }

            });
            binding.setItem(info);
            // Flushes the binding now so the layout reflects the view model before the view is
            // returned.
            binding.executePendingBindings();

        return binding.getRoot();
    }


    /**
     * Builds the fragment with channel id and news type in its arguments; GameHotNewsFragment
     * passes type 0 or 1, and SubChannelNewsFragment passes 1.
     */
    public static HotNewsListFragment newInstance(int channelId,int newsType) {
        Bundle args = new Bundle();
        args.putInt(Bundle_ChannelId,channelId);
        args.putInt(Bundle_NewsType,newsType);
        HotNewsListFragment hotNewsListFragment = new HotNewsListFragment();
        hotNewsListFragment.setArguments(args);
        return hotNewsListFragment;
    }
}
