/*
 * Hosts two child screens, a discover page and a circle home page, in one container, and switches
 * between them by hiding and showing rather than replacing. The view model asks for a tab change
 * through the page callback: a "page_change_name" request carries the tab name, and
 * showHideFragment uses it to pick the child. Each child is created only on its first selection
 * and is tagged, so after the fragment manager restores them the same instances can be found
 * again. The "发现" tab, backed by DiscoverFragment, is shown first when the view is created.
 */
package com.mirovik.sdaccountkey.ui.fishpond;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.fishpond.FishPondViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentFishPondBinding;
import com.mirovik.sdaccountkey.ui.circle.homepage.CircleHomePageFragment;
import com.mirovik.sdaccountkey.ui.fishpond.discover.DiscoverFragment;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;

public class FishPondFragment extends BaseFragment {
    private FishPondViewModel fishPondViewModel;
    private CircleHomePageFragment circleFragment;
    private DiscoverFragment discoverFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentFishPondBinding fbinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fish_pond, container, false);
        this.fishPondViewModel = new FishPondViewModel(new FragmentContainerHelper(fbinding.indicator));
        this.fishPondViewModel.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String type, Object data, ICallback callback) {
                // Only tab-change requests are handled; any other type is ignored and the callback
                // is never invoked.
                if (type.equals("page_change_name")) {
                    showHideFragment((String) data);
                }
            }
        });
        fbinding.setViewModel(fishPondViewModel);

        // Nothing has been added yet at this point, so this call creates and adds the
        // DiscoverFragment.
        showHideFragment("发现");
        return fbinding.getRoot();
    }

    private void showHideFragment(String showTabName) {
        // Each call builds one transaction that first hides every known child and then shows or
        // adds the chosen one, so at most one child is visible after commit; an unrecognized name
        // leaves both hidden.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // The fields are null after this fragment is re-created, so the tag lookup recovers
        // children the manager restored; without it a second copy would be added on top of the
        // first.
        if (discoverFragment == null) {
            discoverFragment = (DiscoverFragment) getChildFragmentManager().findFragmentByTag("discover");
        }
        if (circleFragment == null) {
            circleFragment = (CircleHomePageFragment) getChildFragmentManager().findFragmentByTag("circle");
        }
        if (discoverFragment != null) {
            ft.hide(discoverFragment);
        }
        if (circleFragment != null) {
            ft.hide(circleFragment);
        }
        if ("发现".equals(showTabName)) {
            if (discoverFragment == null) {
                discoverFragment = new DiscoverFragment();
                ft.add(R.id.content, discoverFragment, "discover");

            } else {
                ft.show(discoverFragment);
            }
        } else if ("圈子".equals(showTabName)) {
            if (circleFragment == null) {
                circleFragment = new CircleHomePageFragment();
                ft.add(R.id.content, circleFragment, "circle");
            } else {
                ft.show(circleFragment);
            }

        }
        // commitAllowingStateLoss lets a switch go through even after state was saved, at the cost
        // of that change being lost if the state is later restored.
        ft.commitAllowingStateLoss();
    }
}
