/*
 * Shows a person's home page. It reads the user id and circle id from its arguments, binds a
 * PersonPageViewModel to the inflated layout, and places a JijiehaoPostFragment with the same ids
 * into fragment_container. go() opens the page through GenericFragmentActivity with both arguments
 * set.
 */
package com.mirovik.sdaccountkey.ui.circle;

import android.app.Activity;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.circle.PersonPageViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentJijiehaohomepageBinding;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;

public class JijiehaoHomePageFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentJijiehaohomepageBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_jijiehaohomepage, container, false);

        // Missing arguments become an empty bundle, so the user id falls back to "1001".
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        String id = args.getString("Bundle_UserId", "1001");
        String phone = "";
        // Without a circle argument, Session.getUserInfo() must already be non-null when this view is created.
        int circleID = args.containsKey("Bundle_CircleId") ? args.getInt("Bundle_CircleId") : Session.getUserInfo().default_circle_id;

        final PersonPageViewModel info = new PersonPageViewModel(id, phone);
        info.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String pageName, Object params, ICallback callback) {

            }
        });

        binding.setPersonpage(info);

        Toolbar toolbar = binding.toolbar;
        toolbar.setNavigationIcon(R.drawable.icon_world_topbar_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        Fragment fragment = JijiehaoPostFragment.newInstance(id, circleID);
        // The post list is attached during view creation, so it is replaced each time the view is
        // created again.
        showFragment(fragment);

        return binding.getRoot();
    }

    private void showFragment(Fragment fragment) {
        // The transaction uses the activity's fragment manager, not a child manager, and is
        // skipped once the activity is finishing. commitAllowingStateLoss lets it commit after
        // state is saved, at the risk of not being restored.
        if (!getActivity().isFinishing()) {
            getActivity().getSupportFragmentManager().beginTransaction().
                    replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
        }
    }

    public static void go(Activity from, String id, int circleId) {
        Bundle b = new Bundle();
        b.putString("Bundle_UserId", id);
        b.putInt("Bundle_CircleId", circleId);
        GenericFragmentActivity.start(from, JijiehaoHomePageFragment.class, b);
    }
}
