/*
 * Shows the game picker as a full screen. go launches this fragment inside GenericFragmentActivity
 * with an empty Bundle. onCreateView inflates the data-bound layout, creates an
 * AuthSelectGameViewModel, initializes it with a page whose goPage does nothing, and binds it as
 * the layout's item, so the game list request and row clicks are handled by the view model.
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
import com.mirovik.sdaccountkey.databinding.FragmentAuthSelectGameBinding;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;

public class AuthSelectGameFragment extends BaseFragment {

    public static void go(Activity activity) {
        GenericFragmentActivity.start(activity, AuthSelectGameFragment.class, new Bundle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false, so the fragment framework attaches the returned root to
        // container itself.
        FragmentAuthSelectGameBinding b = DataBindingUtil
                .inflate(inflater, R.layout.fragment_auth_select_game, container, false);

        AuthSelectGameViewModel f = new AuthSelectGameViewModel();
        f.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String action, Object data, ICallback callback) {
            }
        });

        b.setItem(f);

        return b.getRoot();
    }
}
