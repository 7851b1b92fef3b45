/*
 * Opens a screen inside GenericFragmentActivity for editing the person's sex. go passes the
 * current value as an int argument and keeps the result callback in a static field. onCreateView
 * combines the value and the callback into a SexEditInfo bound to the layout.
 */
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
import com.mirovik.sdaccountkey.business.me.myedit.SexEditInfo;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentSexEditBinding;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;

public class SexEditFragment extends BaseFragment {

    /**
     * Static because the Bundle carries only the int; each go call replaces it, and every instance
     * created afterward uses the latest one.
     */
    private static ICallback callback;
    private SexEditInfo sexEditInfo;

    public static void go(Activity activity, int persionSex, ICallback callback) {
        SexEditFragment.callback = callback;
        Bundle bundle = new Bundle();
        bundle.putInt("Bundle_PersonSex", persionSex);
        GenericFragmentActivity.start(activity, SexEditFragment.class, bundle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentSexEditBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sex_edit, container, false);

        // Reads the value that go stored under "Bundle_PersonSex"; getArguments is dereferenced
        // directly, so the fragment must be started with arguments.
        int sex = getArguments().getInt("Bundle_PersonSex");
        sexEditInfo = new SexEditInfo(sex, callback);
        sexEditInfo.init(new AbstractPageImpl(SexEditFragment.this) {
            // Navigation requests from SexEditInfo are not acted on.
            @Override
            protected void goPage(String page, @Nullable Object params, ICallback callback) {
            }
        });
        binding.setSexinfo(sexEditInfo);
        return binding.getRoot();
    }
}
