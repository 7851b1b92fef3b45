/*
 * Builds a FocusViewModel for one user id and binds it to the fragment_focus layout. Its page
 * callback either opens a tapped user's home page or restarts paging from the first page. The user
 * id comes from the "Bundle_UserId" argument set by newInstance, and otherwise from the session.
 * Refresh on the view model's page manager is switched on only after binding, as the last step
 * before the view is returned.
 */
package com.mirovik.sdaccountkey.ui.me;

import android.app.Activity;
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
import com.mirovik.sdaccountkey.business.me.FocusViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentFocusBinding;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.home.CirclePersonFragment;

/**
 * Lists the users a given user (by default the logged-in user) follows, with paging and pull-to-refresh.
 */
public class FocusFragment extends BaseFragment {

    public static void go(Activity activity) {
        GenericFragmentActivity.start(activity,FocusFragment.class,null);
    }

    private FocusViewModel focusViewModel;

    private FragmentFocusBinding binding;

    /**
     * Read from the session when the fragment is constructed, so user info must exist then;
     * onCreateView may replace it.
     */
    String userId = Session.getUserInfo().user_id;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_focus, container, false);
        Bundle args = getArguments();
        // A null bundle or null id keeps the session user, so go() always lists the users the
        // logged-in user follows.
        if (args != null && args.getString("Bundle_UserId") != null) {
            userId = args.getString("Bundle_UserId");
        }
        focusViewModel = new FocusViewModel(userId);
        focusViewModel.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String pageName, Object data, ICallback callback) {
                if (pageName.equals("UserHomeInfo")) {
                    CirclePersonFragment.go(FocusFragment.this.getActivity(), (String) data);

                }else if ("DataReloadAgain".equals(pageName)) {
                    // A reload request restarts loading at the first page.
                    FocusFragment.this.focusViewModel.getPageManager().loadFirstPage();
                }
            }
        });
        binding.setFocusList(focusViewModel);
        binding.executePendingBindings();
        // Enabled only after executePendingBindings has applied the view model to the views.
        focusViewModel.pageManager.enableRefresh(true);
        return binding.getRoot();
    }

    /**
     * Adds nothing beyond the base class behavior.
     */
    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Creates an instance that lists the users userId follows; a null userId leaves the session
     * user in place, because onCreateView ignores a null id.
     */
    public static FocusFragment newInstance(String userId) {
        Bundle args = new Bundle();
        args.putString("Bundle_UserId", userId);
        FocusFragment fragment = new FocusFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
