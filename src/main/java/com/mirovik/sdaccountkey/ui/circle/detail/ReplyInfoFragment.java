/*
 * Shows one reply in detail. go stores a ReplyCommentViewModel as a Serializable in the arguments,
 * and onCreateView reads it back and wraps it in a ReplyInfoViewModel bound to the layout. When
 * the view model asks for a user's page, the fragment opens that person's page using the
 * parameter's string form.
 */
package com.mirovik.sdaccountkey.ui.circle.detail;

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
import com.mirovik.sdaccountkey.business.circle.detail.ReplyCommentViewModel;
import com.mirovik.sdaccountkey.business.circle.detail.ReplyInfoViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentReplyInfoBinding;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.home.CirclePersonFragment;

public class ReplyInfoFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        FragmentReplyInfoBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reply_info, container, false);

        // The key and the type must match what go stores: the Bundle returns a Serializable, which
        // is cast back to ReplyCommentViewModel.
        ReplyInfoViewModel info = new ReplyInfoViewModel((ReplyCommentViewModel) bundle.getSerializable("Bundle_ReplyObject"));
        info.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String action, Object param, ICallback callback) {
                // Only UserHomeInfo is handled, so any other action the view model sends has no
                // effect on this screen.
                if ("UserHomeInfo".equals(action)) {
                    CirclePersonFragment.go(ReplyInfoFragment.this.getActivity(), param.toString());
                }
            }
        });
        binding.setInfo(info);
        return binding.getRoot();
    }

    public static void go(Activity context, ReplyCommentViewModel replyInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("Bundle_ReplyObject", replyInfo);
        GenericFragmentActivity.start(context, ReplyInfoFragment.class, bundle);
    }
}
