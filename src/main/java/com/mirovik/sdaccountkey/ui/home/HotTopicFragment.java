/*
 * Shows the list of hot topics in the user's default circle. onCreateView reads the circle id from
 * the session once, builds and binds a HotTopicViewModel, and opens TopicFragment when the model
 * asks for a topic detail. Tapping the title bar scrolls the list back to the top.
 */
package com.mirovik.sdaccountkey.ui.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.home.HotTopicViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentHotTopicBinding;
import com.mirovik.sdaccountkey.ui.circle.topic.TopicFragment;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;

public class HotTopicFragment extends BaseFragment {

    private HotTopicViewModel info;

    public HotTopicFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentHotTopicBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hot_topic, container, false);
        // Read once per view creation, so the captured value does not see a later change of
        // default circle.
        final int circle_id = Session.getUserInfo().default_circle_id;
        info = new HotTopicViewModel();
        info.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String gotoEvent, Object des, ICallback eventback) {
                if (gotoEvent.equals("gotoTopicDetail")) {
                    // des is turned into a string and passed along with the circle id read above.
                    TopicFragment.go(HotTopicFragment.this.getActivity(), circle_id, des.toString());
                }
            }
        });
        binding.setItem(info);
        binding.executePendingBindings();
        binding.titlebar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // smoothScrollToPosition animates up to the first item rather than jumping.
                binding.hottopicRecyclerView.getRefreshableView().smoothScrollToPosition(0);
            }
        });
        return binding.getRoot();
    }

    public static void go(Activity activity) {
        // Opened with an empty Bundle, since the fragment reads no arguments.
        GenericFragmentActivity.start(activity, HotTopicFragment.class, new Bundle());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void finish() {
        getActivity().onBackPressed();
    }
}
