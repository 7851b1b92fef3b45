package com.mirovik.sdaccountkey.ui.me;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.me.Me;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.widget.refresh.DYRefreshHeader;
import com.mirovik.sdaccountkey.databinding.FragmentMeBinding;
import com.mirovik.sdaccountkey.service.GBaoApi;
import com.mirovik.sdaccountkey.ui.circle.rank.RankFragment;
import com.mirovik.sdaccountkey.ui.me.message.MyMessageFragment;
import com.mirovik.sdaccountkey.ui.me.myedit.PersonInfoFragment;
import com.mirovik.sdaccountkey.ui.me.settings.SettingsFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The "me" tab: profile entry points, a pull-to-refresh header and an unread message count
 * received over EventBus.
 */
public class MeFragment extends BaseFragment {

    private Me me;

    /**
     * This flag makes the first onResume after a view is created skip reloading. Creating the view
     * sets it to true; that onResume resets it to false. Every later onResume, such as returning
     * from a sub-page, then reloads the login and user info.
     */
    private boolean dataLoaded = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentMeBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_me, container, false);
        me = new Me();
        me.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String pageName, Object data, ICallback callback) {
                if (pageName.equals("persion_date")) {
                    PersonInfoFragment.go(MeFragment.this.getActivity());
                }
                else if (pageName.equals("persion_fans")) {//粉丝
                    FansFragment.go(MeFragment.this.getActivity());
                }
                else if (pageName.equals("persion_fellow")) {//关注
                    FocusFragment.go(MeFragment.this.getActivity());
                }
                else if (pageName.equals("Settings")) {//设置
                    SettingsFragment.go(wrFragment.get());
                }
                else if (pageName.equals("persion_message")) {//消息
                    MyMessageFragment.go(MeFragment.this.getActivity());
                }
                else if (pageName.equals("persion_publish")) {//发表
                    PublishFragment.go(MeFragment.this.getActivity());
                }
                else if (pageName.equals("persion_reply")) {//回复我的
                    ReplyFragment.go(MeFragment.this.getActivity());
                }
                else if (pageName.equals("show_wallet")) {//G宝
                    new GBaoApi(MeFragment.this.getActivity()).wallet();
                }
                else if (pageName.equals("show_rank")) {//排行榜
                    RankFragment.go(MeFragment.this.getActivity(), 0);
                }
                else if (pageName.equals("show_collect")) {//收藏
                    FavoriteFragment.go(wrActivity.get());
                }
                else if (pageName.equals("persion_blacklist")) {//黑名单
                    BlacklistFragment.go(MeFragment.this.getActivity());
                }
                else if (pageName.equals("person_user_center")) {//账号中心
                    UserCenterFragment.go(MeFragment.this.getActivity());
                }
                else if(pageName.equals("refresh_end")){//刷新结束
                    // The view model reports the end of a refresh as "refresh_end". Only then does
                    // the pull-down header stop spinning.
                    binding.refreshLayout.finishRefresh();
                }
            }
        });
        binding.setMe(me);
        dataLoaded = true;
        setListener(binding);
        // Registers for the Integer events handled in onMessaCountReceiveEvent; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    private void setListener(FragmentMeBinding binding){
        // Only pull-down refresh is used; loading more by pulling up is off.
        binding.refreshLayout.setEnableLoadMore(false);//设置是否启用上拉加载更多
        binding.refreshLayout.setRefreshHeader(new DYRefreshHeader(getContext()));
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            me.refresh();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (dataLoaded == false) {
            me.loginAndGetUsrInfo();
            me.resume();
        }else {
            dataLoaded = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessaCountReceiveEvent(Integer unRead){
        if (me != null) {
            me.setMessageUnreadCount(unRead);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
