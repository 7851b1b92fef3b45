/*
 * Shows a person's info page by binding a PersonInfo model to the fragment_user_home_info layout
 * and turning the model's page requests into edit screens. go() puts the user id into the
 * arguments that onCreateView reads back, so the fragment is meant to be opened through go().
 */
package com.mirovik.sdaccountkey.ui.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.me.myedit.PersonInfo;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentUserHomeInfoBinding;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.me.myedit.ModifyPersonInfoFragment;
import com.mirovik.sdaccountkey.ui.me.myedit.SexEditFragment;

public class UserHomeInfoFragment extends BaseFragment {

    private String userId = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reads the id that go() stored under this same key; getArguments() is only filled in when
        // the fragment is started that way.
        userId = getArguments().getString("Bundle_UserId");
        System.out.println(userId);
        FragmentUserHomeInfoBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_home_info, container, false);
        PersonInfo info = new PersonInfo();
        // The model asks for navigation by key and passes a callback, which is handed on unchanged
        // to the edit screen; keys other than the three checked below are ignored.
        info.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String key, Object param, ICallback completed) {
                if(key.equals("nickname_edit")){
                    // The param goes through its string form, so an Integer 3 and a String "3"
                    // both work here; the sex branch casts directly, so its param must be a boxed
                    // Integer.
                    ModifyPersonInfoFragment.go(getActivity(), Integer.parseInt(param.toString()), completed);
                } else if(key.equals("sex_edit")){
                    SexEditFragment.go(getActivity(), (int) param, completed);
                } else if(key.equals("signatrue_edit")){
                    ModifyPersonInfoFragment.go(getActivity(), Integer.parseInt(param.toString()), completed);
                }
            }
        });
        binding.setPersoninfo(info);
        return binding.getRoot();
    }

    public static void go(Activity activity, String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("Bundle_UserId", userId);
        GenericFragmentActivity.start(activity, UserHomeInfoFragment.class, bundle);
    }
}
