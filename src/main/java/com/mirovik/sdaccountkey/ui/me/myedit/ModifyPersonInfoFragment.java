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
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.me.myedit.ModifyPersonInfo;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentModificationPersoninfoBinding;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;

/**
 * Screen for editing the nickname (ModifyPersonInfo.NICKNAME) or the signature
 * (ModifyPersonInfo.SIGNATRUE). The new value goes back through the static callback.
 */
public class ModifyPersonInfoFragment extends BaseFragment {

    /**
     * Static because only the Bundle travels through GenericFragmentActivity.start.
     */
    private static ICallback callback;

    public static void go(Activity activity, int type, ICallback callback) {
        ModifyPersonInfoFragment.callback = callback;
        Bundle bundle = new Bundle();
        bundle.putInt("Bundle_ModifyType", type);
        GenericFragmentActivity.start(activity, ModifyPersonInfoFragment.class, bundle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentModificationPersoninfoBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_modification_personinfo, container, false);
        int type = getArguments() == null ? ModifyPersonInfo.NICKNAME : getArguments().getInt("Bundle_ModifyType");
        ModifyPersonInfo modifyPersonInfo = new ModifyPersonInfo(null, type, callback);
        modifyPersonInfo.init(new AbstractPageImpl(ModifyPersonInfoFragment.this) {
            @Override
            protected void goPage(String page, @Nullable Object params, ICallback callback) {
            }
        });
        binding.setModificationinfo(modifyPersonInfo);
        return binding.getRoot();
    }
}
