/*
 * Shows circle administration content for one circle inside the generic fragment host. go packs
 * the admin type and circle id into arguments, and onCreateView unpacks them into a
 * CircleAdminViewModel bound to fragment_admin. A CirclePerson page request from that model opens
 * a person's page.
 */
package com.mirovik.sdaccountkey.ui.circle;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.circle.CircleAdminItemFunc;
import com.mirovik.sdaccountkey.business.circle.CircleAdminViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.recyclerview.PageManager;
import com.mirovik.sdaccountkey.databinding.FragmentAdminBinding;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.home.CirclePersonFragment;

public class AdminFragment extends BaseFragment {

    public PageManager<CircleAdminItemFunc> manager;

    /**
     * These bundle keys must match the ones read in onCreateView; the type is passed to the view
     * model unchanged.
     */
    public static void go(Activity activity, int type, int circle_id) {
        Bundle bundle = new Bundle();
        bundle.putInt("admintype", type);
        bundle.putInt("Bundle_CircleId", circle_id);
        GenericFragmentActivity.start(activity, AdminFragment.class, bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentAdminBinding admin_binding = DataBindingUtil.inflate(inflater, R.layout.fragment_admin, container, false);
        final Bundle bundle = getArguments();

        // Bundle.getInt returns 0 for a missing key, so a fragment created without go gets type 0
        // and circle 0.
        int adminType = bundle.getInt("admintype");
        int circle_id = bundle.getInt("Bundle_CircleId");

        CircleAdminViewModel item = new CircleAdminViewModel(adminType, circle_id);

        item.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String tag, Object obj, ICallback callback) {
                if ("CirclePerson".equals(tag)) {
                    // obj is converted with toString, so the view model may hand over the person
                    // id as any object whose text form is the id.
                    CirclePersonFragment.go(wrActivity.get(),obj.toString());
                }
            }
        });

        admin_binding.setItem(item);
        return admin_binding.getRoot();
    }
}
