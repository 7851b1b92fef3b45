/*
 * Acts as the entry screen to the message categories. It binds a MyMessagesViewModel and maps each
 * location string the model passes to goPage onto the screen for that category, or onto
 * RealInfoFragment. The model is created in onCreateView and receives the fragment's onResume and
 * onPause calls, guarded by a null check in both.
 */
package com.mirovik.sdaccountkey.ui.me.message;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.me.message.MyMessagesViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentMyMessagesBinding;
import com.mirovik.sdaccountkey.model.ChatMessage;
import com.mirovik.sdaccountkey.service.ServiceChatApi;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.me.myedit.RealInfoFragment;

public class MyMessageFragment extends BaseFragment {


    public static void go(Activity activity) {
        GenericFragmentActivity.start(activity, MyMessageFragment.class, new Bundle());
    }

    /**
     * Takes a Context rather than an Activity and starts through startNewActivity, so it can be
     * called from code that holds no Activity.
     */
    public static void goNew(Context activity) {
        GenericFragmentActivity.startNewActivity(activity, MyMessageFragment.class, new Bundle());
    }

    /**
     * Stays null until onCreateView runs, which is why onResume and onPause check it before
     * forwarding.
     */
    MyMessagesViewModel info;

    private ServiceChatApi.ChatMessageListener chatMessageListener = new ServiceChatApi.ChatMessageListener() {
        @Override
        public void onMessageReceived(ChatMessage message) {
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentMyMessagesBinding dataBinding = (FragmentMyMessagesBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_my_messages, container, false);

        info = new MyMessagesViewModel();
        info.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String location, Object data, ICallback callback) {
                // Matching is by exact string, so a location that matches no branch does nothing,
                // and MESSAGE_SECURITY is accepted but also does nothing.
                if (location.equals("MESSAGE_PRIVATE")) {
                    PrivateMessageFragment.go(getActivity());
                } else if (location.equals("MESSAGE_AT")) {
                    AtMessageFragment.go(2, getActivity());
                } else if (location.equals("MESSAGE_REMARK")) {
                    MessageReplyFragment.go(getActivity());
                } else if (location.equals("MESSAGE_PRAISE")) {
                    PraiseFragment.go(getActivity());
                } else if (location.equals("MESSAGE_ACCEPTED")) {
                    AcceptedFragment.go(getActivity());
                } else if (location.equals("MESSAGE_SYSMESSAGE")) {
                    SysMessageFragment.go(getActivity());
                } else if (location.equals("MESSAGE_SUBSCRIPTION")) {
                    SubscribeFragment.go(getActivity());
                } else if (location.equals("MESSAGE_SECURITY")) {
                    // security messages have no page of their own
                } else if ("RealInfoEdit".equals(location)) {
                    // This branch gets its Activity from wrActivity.get(), where the other
                    // branches call getActivity().
                    RealInfoFragment.go(wrActivity.get());
                }
            }
        });
        dataBinding.setInfo(info);

        return dataBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != info) {
            // Lets the model act when the screen becomes visible again, for example after
            // returning from one of the category screens opened above.
            info.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != info) {
            // Paired with the onResume forwarding, so the model sees each time the screen leaves
            // the foreground.
            info.onPause();
        }
    }


    static final String TAG = "MyMessageFragment";
}
