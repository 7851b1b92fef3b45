/*
 * Hosts the ThirdPassword view model in a data-bound screen opened through
 * GenericFragmentActivity. onCreateView builds the model, initialises it with a page adapter and
 * binds it to the layout. onDestroy later calls the model's onStop, so that call only happens for
 * a model created by an earlier onCreateView.
 */
package com.mirovik.sdaccountkey.ui.gguanjia.thirdPassword;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.gguanjia.thirdPassword.ThirdPassword;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentThirdPasswordBinding;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;

public class ThirdPasswordFragment extends BaseFragment {
    private ThirdPassword thirdPassword;
    public static void go(Activity activity){
        GenericFragmentActivity.start(activity, ThirdPasswordFragment.class, new Bundle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        FragmentThirdPasswordBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_third_password, container, false);
        thirdPassword = new ThirdPassword();
        // Navigation requests from the model are accepted and ignored here, since goPage handles
        // no event.
        thirdPassword.init(new AbstractPageImpl(this){
            @Override
            protected void goPage(String gotoEvent, Object des, ICallback eventback) {

            }
        });
        binding.setViewModel(thirdPassword);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before its view was ever created, when there
        // is no model to stop.
        if(thirdPassword!=null)
        thirdPassword.onStop();
    }
}
