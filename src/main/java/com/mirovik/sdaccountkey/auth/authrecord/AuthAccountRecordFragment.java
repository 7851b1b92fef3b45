/*
 * Hosts the main authorization record page, built on AuthAccountRecord. It binds a new view model,
 * routes row taps to either the detail page or the per-account record page, and wires a
 * back-to-top button. It reloads its list whenever an AuthTermination event arrives.
 */
package com.mirovik.sdaccountkey.auth.authrecord;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentAuthAccountRecordBinding;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;

import org.greenrobot.eventbus.Subscribe;

public class AuthAccountRecordFragment extends BaseFragment {
    AuthAccountRecord info;
    private FragmentAuthAccountRecordBinding binding;

    /**
     * Opens with an empty bundle, because this page reads no arguments.
     */
    public static void go(Activity activity) {
        GenericFragmentActivity.start(activity, AuthAccountRecordFragment.class, new Bundle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_auth_account_record, container, false);
        binding.setInfo(info = new AuthAccountRecord ());
        // AuthDetail opens the detail page and AuthRecordAccount opens the per-account record
        // page, each with the bundle passed as page data. Other page types are ignored.
        info.init(new AbstractPageImpl(this){
            @Override
            protected void goPage(String pagetype, Object pagedata, ICallback pageCallback) {
                if("AuthDetail".equals(pagetype)){
                    AuthDetailFragment.go(AuthAccountRecordFragment.this.getActivity(),(Bundle) pagedata);
                }else if("AuthRecordAccount".equals(pagetype)){
                    AuthAccountRecordAccountFragment.go(AuthAccountRecordFragment.this.getActivity(),(Bundle) pagedata);
                }
            }
        });

        binding.toTopBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The smooth scroll moves only the RecyclerView. The outer linearLayout is reset
                // separately once the list reaches its top.
                binding.recyclerView.smoothScrollToPosition(0);
                // One-shot listener: once the list can no longer scroll up, it resets linearLayout
                // to 0,0 and removes itself. Each tap adds a new listener.
                binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        if (!recyclerView.canScrollVertically(-1)) { //表示已经到达顶部
                            binding.linearLayout.scrollTo(0,0);
                            recyclerView.removeOnScrollListener(this);
                        }
                    }
                });
            }
        });

        enableEventBus();

        return binding.getRoot();
    }

    public AuthAccountRecord getViewModel(){
        return this.info;
    }


    /**
     * Reloads whichever tab is current. On the account tab this does nothing while a time request
     * is pending.
     */
    @Subscribe
    public void refreshList(AuthTermination at) {
        info.reload();
    }


}
