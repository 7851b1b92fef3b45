/*
 * Shows the list of WeMedia users. It creates a WeMediaUserViewModel, initializes it with a page
 * implementation and binds it to the layout, along with a selector that gives every item the
 * view_item_wemediauser layout. go() opens the fragment inside GenericFragmentActivity without
 * arguments.
 */
package com.mirovik.sdaccountkey.ui.circle;

import android.app.Activity;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.circle.WeMediaUserItemFunc;
import com.mirovik.sdaccountkey.business.circle.WeMediaUserViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.FragmentWemediauserBinding;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class WeMediaUserFragment extends BaseFragment {

    /**
     * A single layout is used for each item. The position and the item itself do not affect the
     * choice.
     */
    private OnItemBind<WeMediaUserItemFunc> itemViewSelector = new OnItemBind<WeMediaUserItemFunc>() {
        @Override
        public void onItemBind(ItemBinding itemView, int position, WeMediaUserItemFunc item) {
            itemView.set(295, R.layout.view_item_wemediauser);
        }
    };

    public static void go(Activity from) {
        // A null bundle is passed, and onCreateView reads no arguments.
        GenericFragmentActivity.start(from, WeMediaUserFragment.class, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentWemediauserBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wemediauser, container, false);

        final WeMediaUserViewModel info = new WeMediaUserViewModel();
        // The view model is initialized with this fragment's page implementation before the
        // binding receives it.
        info.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String pageName, Object params, ICallback callback) {

            }
        });

        binding.setItem(info);
        // The selector is set on the binding next to the view model, and the binding uses it to
        // pick each user item's layout.
        binding.setItemViewSelector(itemViewSelector);

        return binding.getRoot();
    }
}
