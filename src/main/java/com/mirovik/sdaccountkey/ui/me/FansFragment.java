/*
 * A FansViewModel built for one user id drives a list bound to the fragment_fans layout. Its page
 * callback either opens a tapped user's home page or restarts paging. The user id defaults to the
 * logged-in user and is replaced by the "Bundle_UserId" argument when newInstance supplied one. go
 * passes no arguments, so it always shows the logged-in user.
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
import com.mirovik.sdaccountkey.business.me.FansViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentFansBinding;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.home.CirclePersonFragment;

/**
 * Lists the fans of the user given in the arguments, or of the logged-in user, with paging and a reload action.
 */
public class FansFragment extends BaseFragment {


    public static void go(Activity activity) {
        GenericFragmentActivity.start(activity,FansFragment.class,null);
    }

    private FansViewModel fansViewModel;

    private FragmentFansBinding binding;

    /**
     * Evaluated when the fragment object is constructed, so session user info must already exist
     * then; the value is only a default that onCreateView may overwrite.
     */
    String userId = Session.getUserInfo().user_id;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fans, container, false);
        Bundle args = getArguments();
        // A missing bundle or a null id keeps the session default, e.g. go() lists the logged-in
        // user's fans while newInstance("42") lists those of user 42.
        if (args != null && args.getString("Bundle_UserId") != null) {
            userId = args.getString("Bundle_UserId");
        }
        fansViewModel = new FansViewModel(userId);
        fansViewModel.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String pageName, Object data, ICallback callback) {
                if (pageName.equals("UserHomeInfo")) {
                    // For "UserHomeInfo", data is the tapped user's id as a String.
                    CirclePersonFragment.go(FansFragment.this.getActivity(), (String) data);
                }
                else if ("DataReloadAgain".equals(pageName)) {
                    FansFragment.this.fansViewModel.getPageManager().loadFirstPage();
                }
            }
        });
        binding.setFansList(fansViewModel);
        // Pushes the view model into the views immediately, so the list is bound before the view
        // is returned.
        binding.executePendingBindings();

        return binding.getRoot();
    }

    /**
     * Builds an instance whose arguments name the user whose fans to list; a null userId acts like
     * no argument, because onCreateView ignores a null id.
     */
    public static FansFragment newInstance(String userId) {
        Bundle args = new Bundle();
        args.putString("Bundle_UserId", userId);
        FansFragment fragment = new FansFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
