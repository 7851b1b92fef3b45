/*
 * Screen for customizing the common functions, opened through go inside a GenericFragmentActivity.
 * onCreateView builds a TreasureEditCommonFunc model and gives it a FuncPage for navigation. It
 * binds the model to the layout and shows the model's full function list in a four-column grid
 * through a DragRecycleViewAdapter.
 */
package com.mirovik.sdaccountkey.ui.treasure.func;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.treasure.func.ItemEditFunc;
import com.mirovik.sdaccountkey.business.treasure.func.TreasureEditCommonFunc;
import com.mirovik.sdaccountkey.common.recyclerview.DragRecycleViewAdapter;
import com.mirovik.sdaccountkey.databinding.FragmentTreasureEditCommonFuncBinding;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;

/**
 * @Description: 常用功能个性化定制
 */
public class TreasureEditCommonFuncFragment extends BaseFragment {

    /**
     * Hosts this fragment in GenericFragmentActivity with an empty argument bundle, so the screen
     * needs no input.
     */
    public static void go(Activity activity) {
        Bundle args = new Bundle();
        GenericFragmentActivity.start(activity, TreasureEditCommonFuncFragment.class, args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        FragmentTreasureEditCommonFuncBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_treasure_edit_common_func, container, false);
        TreasureEditCommonFunc info = new TreasureEditCommonFunc();
        // The FuncPage built on this fragment lets the model open function targets through
        // FuncPage.goPage.
        info.init(new FuncPage(this));

        binding.setInfo(info);

        binding.myFuncRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // The adapter shows the list returned by getAllFuncList, one cell per ItemEditFunc.
        DragRecycleViewAdapter<ItemEditFunc> dragRecycleViewAdapter = new DragRecycleViewAdapter<ItemEditFunc>(binding.myFuncRecyclerView, info.getAllFuncList()) {
            @Override
            protected void onBindData(ItemViewHolder holder, int position, ItemEditFunc data) {
                // 295 is the generated binding variable id for the item
                holder.getViewDataBinding().setVariable(295, data);
            }

            @Override
            protected int getLayoutId(int viewType) {
                // Every row uses the same cell layout, whatever the view type.
                return R.layout.view_item_edit_func;
            }
        };

        // Dragging starts off. The long-click listener gets the drag state and calls info.done("")
        // only when that state is false.
        dragRecycleViewAdapter.setDragEnable(false);
        dragRecycleViewAdapter.setItemLongClickListener((isDraging) -> {
            if (!isDraging) {
                info.done("");
            }
        });


        // Fixed size tells the RecyclerView that item changes do not resize it. With nested
        // scrolling off, the grid does not scroll apart from its parent.
        binding.myFuncRecyclerView.setHasFixedSize(true);
        binding.myFuncRecyclerView.setNestedScrollingEnabled(false);

        binding.myFuncRecyclerView.setAdapter(dragRecycleViewAdapter);
        return binding.getRoot();
    }

}
