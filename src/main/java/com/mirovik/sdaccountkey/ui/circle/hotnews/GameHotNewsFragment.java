/*
 * Shows a tab strip over a ViewPager of per-channel news lists, built when a GetChannelCallback
 * event arrives over the event bus. The channel id passed to go picks the tab selected after each
 * build. ChannelItem events move the pager to another channel, ChannelClose events swap and spin
 * the expand icon, and DetailUpdateInfo events go to the visible list's view model. The page
 * adapter stays null until the first channel list arrives, so the handlers that touch it check for
 * null first, and a title tap scrolls the visible list back to its top.
 */
package com.mirovik.sdaccountkey.ui.circle.hotnews;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.circle.detail.DetailUpdateInfo;
import com.mirovik.sdaccountkey.business.circle.hotnews.ChannelClose;
import com.mirovik.sdaccountkey.business.circle.hotnews.ChannelItem;
import com.mirovik.sdaccountkey.business.circle.hotnews.ChannelItemFunc;
import com.mirovik.sdaccountkey.business.circle.hotnews.GameHotNewsViewModel;
import com.mirovik.sdaccountkey.business.circle.hotnews.GetChannelCallback;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentGamenewsBinding;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class GameHotNewsFragment extends BaseFragment {
    private ViewPager viewPager;
    private TabLayout tabPageIndicator;
    private FragmentGamenewsBinding binding;
    private GameHotNewsViewModel info;
    private GameHotNewsPageAdapter gameHotNewsPageAdapter;

    /**
     * Shared with the adapter built in getChannelList; it is cleared and refilled on each channel
     * list event.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Stays 0 when the fragment has no arguments; otherwise it names the channel whose tab is
     * selected once the list arrives.
     */
    private int channelId=0;

    /**
     * The key written here must match the one read back in onCreateView.
     */
    public static void go(Activity activity, int channelId) {
        Bundle arguments = new Bundle();
        arguments.putInt("Bundle_ChannelId",channelId);
        GenericFragmentActivity.start(activity, GameHotNewsFragment.class,arguments);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gamenews, container, false);
        Bundle arguments=this.getArguments();
        if(arguments!=null)
            channelId=arguments.getInt("Bundle_ChannelId");
        info = new GameHotNewsViewModel();
        // Key "channels_list" opens the channel picker as a full page, while showSafeDialog opens
        // the same picker as a dialog over the held activity; other keys are ignored.
        info.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String key, Object data, ICallback callback) {
                if (key.equals("channels_list")) {
                    HotNewsChannelsFragment.go(GameHotNewsFragment.this.getActivity());
                }
            }
            @Override
            public void showSafeDialog(int type, Object data, ICallback callback) {
                HotNewsChannelsFragment fragment=new HotNewsChannelsFragment();
                fragment.show(wrActivity.get());
            }
        });
        binding.expandChannle.setImageResource(R.drawable.icon_topnav_more);
        binding.setInfo(info);
        viewPager = binding.viewPager;
        tabPageIndicator = binding.tabIndicator;

        binding.titlebar.setTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the first channel list arrives there is no adapter, and the adapter may
                // have no current page yet, so the tap is ignored in both cases.
                if (gameHotNewsPageAdapter == null || gameHotNewsPageAdapter.getmCurrentFragment() == null)
                    return;
                gameHotNewsPageAdapter.getmCurrentFragment().binding.contentRecyclerView.getRefreshableView().smoothScrollToPosition(0);
            }
        });
        // The @Subscribe handlers below read viewPager and tabPageIndicator, which are assigned
        // above this call.
        enableEventBus();


        return binding.getRoot();
    }

    @Subscribe
    public void getChannelList(GetChannelCallback callback) {
        ArrayList<CharSequence> tabTitles=new ArrayList<>();
        fragments.clear();
        int position=0;
        // The selected tab is the last index whose channelId matches, else 0: with tags of ids 5
        // and 7 and channelId 7 the pager opens at index 1, and with channelId 9 it opens at index
        // 0.
        for (int i = 0; i < callback.getTagList().size(); i++) {
            ChannelItemFunc c = callback.getTagList().get(i);
            if(c.channelId==channelId)
                position=i;
            HotNewsListFragment fragment;
            // Only the channel whose name equals this literal gets news type 0; every other
            // channel gets type 1.
            if(c.channelName.equals("推荐"))
                fragment = HotNewsListFragment.newInstance(c.channelId,0);
            else
                fragment = HotNewsListFragment.newInstance(c.channelId,1);

            fragments.add(fragment);
            tabTitles.add(c.channelName);
        }
        // A new adapter replaces any earlier one on each event, so the title tap and
        // localUpdatePost reach pages of the latest list.
        gameHotNewsPageAdapter = new GameHotNewsPageAdapter(getChildFragmentManager(), fragments, info.tabTitles);
        viewPager.setAdapter(gameHotNewsPageAdapter);
        // Linked after setAdapter so the tabs are created from the adapter now in place, before
        // the starting page is chosen.
        tabPageIndicator.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(position);
    }

    @Subscribe
    public void setChannelPosition(ChannelItem itemTag) {
        // Looks up the index in the view model's channel list, not in the fragments built above;
        // with no match the pager falls back to the first tab, and with repeated ids the last
        // match wins.
        int position=0;
        for (int i = 0; i < info.getChannelList().size(); i++) {
            if(info.getChannelList().get(i).channelId==itemTag.channelId)
                position=i;
        }
        viewPager.setCurrentItem(position);
    }

    @Subscribe
    public void channelClose(ChannelClose close){
        // Runs on each ChannelClose event: the expand button switches to the close icon and spins
        // with the close_rotation animation.
        Animation autoFlingAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.close_rotation);
        binding.expandChannle.setImageResource(R.drawable.icon_topnav_close);
        binding.expandChannle.startAnimation(autoFlingAnimation);//启动旋转动画
    }

    @Subscribe
    public void localUpdatePost(DetailUpdateInfo detailUpdateInfo) {
        // An update that arrives before any channel list, or while no page is current, is dropped
        // rather than queued.
        if (gameHotNewsPageAdapter == null)
            return;
        HotNewsListFragment currentFragment= gameHotNewsPageAdapter.getmCurrentFragment();
        if (currentFragment == null)
            return;
        currentFragment.info.updatePostStatus(detailUpdateInfo);
    }
}
