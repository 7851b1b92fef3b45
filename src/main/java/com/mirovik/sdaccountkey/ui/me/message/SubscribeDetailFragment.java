package com.mirovik.sdaccountkey.ui.me.message;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.me.message.SubscribeDetailViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentSubscribeDetailBinding;
import com.mirovik.sdaccountkey.ui.circle.detail.PostDetailFragment;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.common.util.OpenUtil;

/**
 * The messages of one subscription, kept in the local message database.
 */
public class SubscribeDetailFragment extends BaseFragment {

    public static void go(Activity activity, String subscribeId) {
        Bundle bundle = new Bundle();
        bundle.putString(SubscribeDetailViewModel.ID_SUBSCRIBE, subscribeId);
        GenericFragmentActivity.start(activity, SubscribeDetailFragment.class, bundle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentSubscribeDetailBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_subscribe_detail, container, false);
        String subscribeId = getArguments() == null ? null : getArguments().getString(SubscribeDetailViewModel.ID_SUBSCRIBE);
        SubscribeDetailViewModel viewModel = new SubscribeDetailViewModel(subscribeId);
        viewModel.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String location, Object data, ICallback callback) {
                if (SubscribeDetailViewModel.PAGE_POSTDETAIL.equals(location)) {
                    Bundle bundle = (Bundle) data;
                    PostDetailFragment.go(getActivity(), bundle.getString(SubscribeDetailViewModel.ID_RESOURCE),
                            bundle.getInt(SubscribeDetailViewModel.ID_CIRCLE) + "");
                } else if (SubscribeDetailViewModel.PAGE_DEFAULTBROWSER.equals(location)) {
                    OpenUtil.openBrowser(getActivity(), (String) data);
                }
            }
        });
        dataBinding.setInfo(viewModel);
        return dataBinding.getRoot();
    }
}
