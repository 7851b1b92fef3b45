/*
 * Shows the blacklist as a paged list and keeps it in step with removals made elsewhere. A
 * BlacklistViewModel drives the list. Its page callback either reloads from the first page or
 * opens a user's home page. Removal events posted on EventBus are handed to the view model on the
 * main thread. Delivery is switched on when the view is created and off when the fragment is
 * destroyed.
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
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.me.BlacklistViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentBlacklistBinding;
import com.mirovik.sdaccountkey.model.eventModel.EventRemoveBlacklist;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.home.CirclePersonFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BlacklistFragment extends BaseFragment {

    /**
     * Passes a null argument bundle; this fragment reads no arguments.
     */
    public static void go(Activity activity) {
        GenericFragmentActivity.start(activity,BlacklistFragment.class,null);
    }

    private BlacklistViewModel viewModel;

    private FragmentBlacklistBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //注册eventBus的接收
        enableEventBus();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_blacklist, container, false);
        viewModel = new BlacklistViewModel();
        viewModel.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String pageName, Object data, ICallback callback) {
                if ("DataReloadAgain".equals(pageName)) {
                    // A reload request restarts paging from the first page rather than fetching
                    // the next one.
                    BlacklistFragment.this.viewModel.getPageManager().loadFirstPage();
                }
                else if(pageName.equals("UserHomeInfo")){
                    // For this page name, data carries the target user's id as a String.
                    CirclePersonFragment.go(BlacklistFragment.this.getActivity(), (String) data);
                }
            }
        });
        binding.setViewModel(viewModel);
        // Applies the view model to the views immediately rather than on the next frame, so the
        // list is populated before the view is returned.
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeBlacklist(EventRemoveBlacklist event){
        if (viewModel != null) {
            viewModel.eventRemoveBlacklist(event);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown, so no later event reaches a destroyed fragment.
        disableEventBus();
        super.onDestroy();
    }
}
