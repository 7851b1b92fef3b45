/*
 * Hosts the per-account record page. It reads the page title, account id and display name from its
 * arguments, builds an AuthAccountRecordAccount from them and binds it to the layout. It also
 * gives the view model a navigator so that a tapped row can open the detail page. It subscribes to
 * AuthTermination events and reloads the list on each one.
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
import com.mirovik.sdaccountkey.databinding.FragmentAuthAccountRecordAccountBinding;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.quararex.mcommon.util.StringUtil;

import org.greenrobot.eventbus.Subscribe;

public class AuthAccountRecordAccountFragment extends BaseFragment {
    AuthAccountRecordAccount info;

    private String title = "";
    private String sndaid;
    private String displayName;

    /**
     * The bundle is read for the string keys RecordAccountTitle, SndaId and DisplayName in
     * onCreateView.
     */
    public static void go(Activity activity, Bundle bundle) {
        GenericFragmentActivity.start(activity, AuthAccountRecordAccountFragment.class, bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Without arguments the view model gets a null account id and name, and the title stays
        // empty.
        if (bundle != null) {
            title = bundle.getString("RecordAccountTitle");
            sndaid = bundle.getString("SndaId");
            displayName = bundle.getString("DisplayName");
        }
        FragmentAuthAccountRecordAccountBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_auth_account_record_account, container, false);
        binding.setInfo(info = new AuthAccountRecordAccount(sndaid, displayName));
        // init follows construction. This page implementation handles only the AuthDetail page
        // type and ignores any other.
        info.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String pagetype, Object pagedata, ICallback pageCallback) {
                if ("AuthDetail".equals(pagetype)) {
                    AuthDetailFragment.go(AuthAccountRecordAccountFragment.this.getActivity(), (Bundle) pagedata);
                }
            }
        });
        // The layout's own title stays when the argument is missing or empty.
        if (StringUtil.isNotEmpty(title)) {
            binding.titlebar.setTitle(title);
        }
        enableEventBus();
        return binding.getRoot();
    }

    public AuthAccountRecordAccount getViewModel() {
        return this.info;
    }

    /**
     * Any AuthTermination event reloads this page's list, whatever account it concerned.
     */
    @Subscribe
    public void refreshList(AuthTermination at) {
        info.reload();
    }

}
