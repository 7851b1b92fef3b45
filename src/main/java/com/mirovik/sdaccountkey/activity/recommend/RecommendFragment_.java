/*
 * Connects RecommendFragment to its layout and services. onCreate creates the three services from
 * the host activity before calling super.onCreate. onCreateView inflates the layout only when the
 * parent returns no view. onViewCreated then notifies onViewChanged, which looks up the dots
 * layout, pager and list and runs initContent, so every newly created view runs initContent again.
 */
package com.mirovik.sdaccountkey.activity.recommend;

import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.service.api.AccountServiceFactory;
import com.mirovik.sdaccountkey.business.service.api.PrivilegeApiProvider;
import com.mirovik.sdaccountkey.business.service.api.game.GameServiceFactory;

public final class RecommendFragment_
        extends RecommendFragment
        implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {


    private final org.androidannotations.api.view.OnViewChangedNotifier viewInjector = new org.androidannotations.api.view.OnViewChangedNotifier();

    private View rootView;

    /**
     * Runs in onCreate while viewInjector is the installed notifier, so the registration attaches
     * this fragment to viewInjector. By then the fragment is attached, so getActivity() returns
     * the host activity.
     */
    private void injectServices(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        appService = AccountServiceFactory.create(getActivity());
        dataService = PrivilegeApiProvider.create(getActivity());
        privilegeService = GameServiceFactory.create(getActivity());
    }


    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews views) {
        dotsLayout = (LinearLayout) views.findViewById(R.id.float_page_point_group);
        pager = (ViewPager) views.findViewById(R.id.float_page_vp);
        listView = ((ListView) views.findViewById(R.id.recommend_home_list));
        initContent();
    }

    /**
     * Searches only this fragment's root view. It returns null before onCreateView and after
     * onDestroyView.
     */
    @Override
    public View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier_ = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewInjector);
        injectServices(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier_);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // The attach argument is false because the fragment manager adds the returned view to
            // the container itself.
            rootView = inflater.inflate(R.layout.recommend_home_index_layout, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // rootView is cleared before the super call, so findViewById stops finding views from the
        // destroyed hierarchy.
        rootView = null;
        super.onDestroyView();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after rootView is set, so the lookups in onViewChanged resolve against it.
        viewInjector.notifyViewChanged(this);
    }

}
