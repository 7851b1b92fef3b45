/*
 * Channel picker dialog that can be shown over an activity through show or opened as its own page
 * through go. Its view model reports back through a DismissCallback and the page hooks: dismissing
 * closes the dialog and then notifies RefreshManager, while choosing a channel opens the game news
 * page for that channel id.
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
import androidx.fragment.app.FragmentActivity;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.hotnews.ChannelItemViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.refresh.RefreshManager;
import com.mirovik.sdaccountkey.databinding.FragmentHotnewsChannelsBinding;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.quararex.mcommon.xwidget.McDialog;

public class HotNewsChannelsFragment extends McDialog{
    private ICallback callback;
    /**
     * Opens the picker as a full page in GenericFragmentActivity with no arguments, instead of as
     * a dialog.
     */
    public static void go(Activity activity) {
        GenericFragmentActivity.start(activity, HotNewsChannelsFragment.class,null);
    }

    @Override
    public void show(FragmentActivity activity) {
        // Overridden so every show call goes through fixedShow.
        fixedShow(activity);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentHotnewsChannelsBinding binding=DataBindingUtil.inflate(inflater, R.layout.fragment_hotnews_channels, container, false);

        ChannelItemViewModel info=new ChannelItemViewModel(new DismissCallback() {
            @Override
            public void onDismiss() {
                // The dialog is dismissed first and RefreshManager.channelClose is called after
                // it.
                dismiss();
                RefreshManager.channelClose();
            }
        });
        // The dismiss button spins with the close_rotation animation each time the view is
        // created.
        Animation autoFlingAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.close_rotation);
        binding.dismissBtn.startAnimation(autoFlingAnimation);//启动旋转动画
        info.init(new AbstractPageImpl(this){
            @Override
            protected void goPage(String key, Object data, ICallback callback) {
                if(key.equals("game_hotnews")){
                    // The page data must be a boxed Integer channel id; the cast throws
                    // ClassCastException for any other type, and other keys are ignored.
                    int channelId=(int)data;
                    GameHotNewsFragment.go(HotNewsChannelsFragment.this.getActivity(),channelId);
                }
            }
        });
        binding.setInfo(info);
        return binding.getRoot();
    }


    /**
     * Implemented inline in onCreateView and handed to ChannelItemViewModel as its way to close
     * the picker.
     */
    public interface DismissCallback {
        public void onDismiss();
    }

}
