/*
 * Shows the private-message view through a PrivateViewModel whose goPage ignores navigation. The
 * fragment forwards resume and pause to that model and refreshes it whenever an Integer event is
 * posted on the default EventBus.
 */
package com.mirovik.sdaccountkey.ui.me.message;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.me.message.PrivateViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentMessagePrivateBinding;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrivateMessageFragment extends BaseFragment {
    public static void go(Activity activity) {
        GenericFragmentActivity.start(activity, PrivateMessageFragment.class, new Bundle());
    }

    /**
     * Null until onCreateView; the lifecycle and event handlers check it before use.
     */
    private PrivateViewModel info;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentMessagePrivateBinding dataBinding = (FragmentMessagePrivateBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_message_private, container, false);

        info = new PrivateViewModel();
        info.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String location, Object data, ICallback callback) {
            }
        });
        dataBinding.setInfo(info);

        // Registration comes after info is assigned, so by the time an event can reach the handler
        // the model already exists.
        EventBus.getDefault().register(this);
        return dataBinding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();
        if (null != info) {
            info.onResume();
        }
    }

    /**
     * MAIN delivers the event on the main thread, so refresh can update bound views. The count
     * value itself is not read, and any posted Integer triggers a refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessaCountReceiveEvent(Integer count) {
        if (null != info) {
            info.refresh();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != info) {
            info.onPause();
        }
    }

    static final String TAG = "MyMessageFragment";
}
