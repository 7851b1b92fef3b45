/*
 * Screen that hosts the account-management page model: onCreateView inflates the layout, binds a
 * fresh AuthAccountManagement and initialises it with a page object whose goPage turns named
 * navigation requests into fragment launches. It also wires a button that scrolls the list back to
 * the top, and an AuthTermination event received by refreshList reloads the current tab.
 */
package com.mirovik.sdaccountkey.auth.authmanagement;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.auth.authadd.AddAuthFragment;
import com.mirovik.sdaccountkey.auth.authrecord.AuthAccountRecordAccountFragment;
import com.mirovik.sdaccountkey.auth.authrecord.AuthDetailFragment;
import com.mirovik.sdaccountkey.auth.authrecord.AuthTermination;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentAuthAccountManagementBinding;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;

import org.greenrobot.eventbus.Subscribe;

public class AuthAccountManagementFragment extends BaseFragment {
    /**
     * Opens this fragment inside GenericFragmentActivity with an empty argument Bundle.
     */
    public static void go(Activity activity) {
        GenericFragmentActivity.start(activity, AuthAccountManagementFragment.class, new Bundle());
    }

    @Override
    protected String getPageName() {
        return "账号管理";
    }
    /**
     * Null until onCreateView assigns it; refreshList dereferences it.
     */
    AuthAccountManagement info;
    public AuthAccountManagement getInfo() {
        return info;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FragmentAuthAccountManagementBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_auth_account_management, container, false);
        binding.setInfo(info = new AuthAccountManagement());

        // Names other than the three handled below are ignored; every branch casts data to Bundle,
        // so any other data type throws a ClassCastException.
        info.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String name, Object data, ICallback callback) {
                if ("AuthAdd".equals(name)) {
                    Bundle b = (Bundle) data;
                    // The AuthAdd request must carry String values under the keys DisplayName and
                    // SndaId.
                    String displayName = (String) b.get("DisplayName");
                    String sndaId = (String) b.get("SndaId");
                    AddAuthFragment.go(wrActivity.get(), displayName, sndaId);
                } else if ("AuthDetail".equals(name)) {
                    Bundle b = (Bundle) data;
                    AuthDetailFragment.go(AuthAccountManagementFragment.this.getActivity(), b);
                }else if ("AuthRecordAccount".equals(name)) {
                   Bundle b = (Bundle) data;
                   AuthAccountRecordAccountFragment.go(AuthAccountManagementFragment.this.getActivity(), b);
                }
            }
        });
        binding.toTopBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.recyclerView.smoothScrollToPosition(0);
            }
        });
        // Comes after info is assigned, which refreshList depends on.
        enableEventBus();
        return binding.getRoot();
    }



    /**
     * Handles an AuthTermination event by rerunning the list request for whichever tab is showing.
     */
    @Subscribe
    public void refreshList(AuthTermination t) {
        info.reload();
    }
}
