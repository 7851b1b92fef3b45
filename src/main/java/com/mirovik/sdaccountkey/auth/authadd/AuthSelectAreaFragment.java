/*
 * Shows the game-area picker as a full screen. go launches this fragment inside
 * GenericFragmentActivity with an empty Bundle. onCreateView inflates the data-bound layout,
 * creates an AuthSelectAreaViewModel, initializes it with a page whose goPage does nothing, and
 * binds it as the layout's item, so loading and row clicks are left to the view model.
 */
package com.mirovik.sdaccountkey.auth.authadd;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentAuthSelectAreaBinding;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;

public class AuthSelectAreaFragment extends BaseFragment {

    public static void go(Activity activity) {
        GenericFragmentActivity.start(activity, AuthSelectAreaFragment.class, new Bundle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false, so the fragment framework, not the inflater, adds the returned
        // root to container.
        FragmentAuthSelectAreaBinding b = DataBindingUtil.inflate(inflater, R.layout.fragment_auth_select_area, container,
                false);

        AuthSelectAreaViewModel f = new AuthSelectAreaViewModel();
        f.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String action, Object data, ICallback callback) {
            }
        });

        b.setItem(f);

        return b.getRoot();
    }
}
