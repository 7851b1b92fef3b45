/*
 * Opens a country list screen inside GenericFragmentActivity, passing the current code as an
 * argument and keeping the caller's callback in a static field. onCreateView inflates the bound
 * layout and reads the current code from its arguments. onDestroy drops the callback unless the
 * activity is only being recreated for a configuration change.
 */
package com.mirovik.sdaccountkey.ui.login;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentCountryListBinding;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;

public class CountryListFragment extends BaseFragment {
    private static final String CUR_CODE = "CUR_CODE";
    /**
     * Static because a callback cannot travel in the Bundle. Only one caller's callback is held at
     * a time, and each new go call replaces it.
     */
    private static ICallback _callback;

    public static void go(Activity activity, String curCode, ICallback callback){
        _callback = callback;
        Bundle extras = new Bundle();
        extras.putString(CUR_CODE, curCode);
        GenericFragmentActivity.start(activity, CountryListFragment.class, extras);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCountryListBinding fragmentCountryListBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_country_list,container,false);

        // Arguments exist only when the screen is started through go; otherwise getArguments
        // returns null and this line throws.
        String curCountryCode = getArguments().getString(CUR_CODE);
        return fragmentCountryListBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Activity activity = getActivity();
        // A rotation keeps the callback for the recreated fragment. A real exit, or a missing
        // activity, clears it so the caller is no longer held.
        if (activity == null || !activity.isChangingConfigurations()) {
            _callback = null;
        }
    }
}
