package com.mirovik.sdaccountkey.ui.me.myedit;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.me.myedit.RealInfoShow;
import com.mirovik.sdaccountkey.business.me.myedit.RealInfoViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentRealinfoBinding;
import com.mirovik.sdaccountkey.databinding.FragmentRealinfoShowBinding;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;

/**
 * 实名认证: the form for the real name and the ID number, or, once the cached real-name data is
 * verified (status 1), a read-only view of it.
 */
public class RealInfoFragment extends BaseFragment {

    public static void go(Activity activity) {
        GenericFragmentActivity.start(activity, RealInfoFragment.class, new Bundle());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AbstractPageImpl page = new AbstractPageImpl(RealInfoFragment.this) {
            @Override
            protected void goPage(String action, @Nullable Object params, ICallback callback) {
            }
        };
        if (Session.getRealInfo() != null && Session.getRealInfo().status == 1) {
            FragmentRealinfoShowBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_realinfo_show, container, false);
            RealInfoShow realInfoShow = new RealInfoShow();
            realInfoShow.init(page);
            binding.setRealinfo(realInfoShow);
            return binding.getRoot();
        }
        FragmentRealinfoBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_realinfo, container, false);
        RealInfoViewModel realInfo = new RealInfoViewModel();
        realInfo.init(page);
        binding.setRealinfo(realInfo);
        return binding.getRoot();
    }
}
