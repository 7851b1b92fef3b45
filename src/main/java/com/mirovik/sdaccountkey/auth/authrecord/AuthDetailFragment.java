/*
 * Hosts the authorization detail page. It reads the record's account id, display name, status and
 * log index from its arguments, builds an AuthDetail from them and binds it to the layout. The
 * view model's page implementation navigates nowhere.
 */
package com.mirovik.sdaccountkey.auth.authrecord;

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
import com.mirovik.sdaccountkey.databinding.FragmentAuthDetailBinding;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;

public class AuthDetailFragment extends BaseFragment {

    AuthDetail detail;

    /**
     * These empty defaults survive only when there are no arguments; getString replaces them with
     * null when a key is missing.
     */
    private String sndaid = "";
    private String displayName = "";
    private int beAuthState;
    private String authLogIdx;

    public static void go(Activity activity, Bundle bundle) {
        GenericFragmentActivity.start(activity, AuthDetailFragment.class, bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            sndaid = bundle.getString("SndaId");
            displayName = bundle.getString("DisplayName");
            // getInt gives 0 when the key is absent.
            beAuthState = bundle.getInt("BeAuthState");
            authLogIdx = bundle.getString("AuthLogIdx");
        }

        FragmentAuthDetailBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_auth_detail, container, false);
        binding.setInfo(detail = new AuthDetail(sndaid, authLogIdx, displayName, beAuthState));
        // This page opens no other page, so every page type is ignored.
        detail.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String pagetype, Object pagedata, ICallback pageCallback) {

            }
        });
        return binding.getRoot();
    }

    /**
     * Overrides the page name from BaseFragment with a fixed label.
     */
    @Override
    protected String getPageName() {
        return "授权详情页";
    }

    public AuthDetail getViewModel() {
        return this.detail;
    }

}
