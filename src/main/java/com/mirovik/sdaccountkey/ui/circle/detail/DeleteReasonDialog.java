/*
 * Shows a list of delete reasons from DeleteReasonViewModel for one resource. When the view model
 * reports "DISMISS", the dialog closes and the caller's callback receives DELETE_SUCCESS. show()
 * stores the resource id on the instance and also in the arguments bundle, so it can be read back
 * after the fragment is recreated with empty fields. The callback is held in a static field, so
 * each show() replaces it for every instance.
 */
package com.mirovik.sdaccountkey.ui.circle.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.detail.DeleteReasonViewModel;
import com.mirovik.sdaccountkey.business.circle.detail.DeleteType;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.recyclerview.RecycleViewAdapter;
import com.mirovik.sdaccountkey.databinding.DialogDeleteReasonBinding;
import com.quararex.mcommon.xwidget.McDialog;

public class DeleteReasonDialog extends McDialog {
    /**
     * This is the value handed to the callback after a reason has been processed.
     */
    public static String DELETE_SUCCESS = "DELETE_SUCCESS";

    private String resourceId;
    /**
     * Static, so the callback survives fragment recreation but always refers to the most recent
     * show() call.
     */
    private static ICallback mCallback;

    public static void show(FragmentActivity activity, String resourseId , ICallback callback) {
        DeleteReasonDialog dialog = new DeleteReasonDialog();
        dialog.resourceId = resourseId;
        Bundle args = new Bundle();
        args.putString("resourceId", resourseId);
        dialog.setArguments(args);
        mCallback = callback;
        dialog.fixedShow(activity);
    }

    @Override
    public View onSafeCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        DialogDeleteReasonBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_delete_reason, container, false);
        // The field is null when the framework recreated the dialog, and the arguments bundle then
        // supplies the id.
        if (resourceId == null && getArguments() != null) {
            resourceId = getArguments().getString("resourceId");
        }
        DeleteReasonViewModel info = new DeleteReasonViewModel(resourceId);
        info.init(new AbstractPageImpl(this) {

            @Override
            protected void goPage(String action, Object param, ICallback callback) {

                if ("DISMISS".equals(action)) {

                    DeleteReasonDialog.this.dismiss();

                    // The dialog is dismissed first; mCallback must have been set by show() before
                    // this runs.
                    mCallback.callback(DELETE_SUCCESS);
                }
            }

        });
        //关闭编辑框
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the root that no child consumes cancels the dialog as if dismissed from
                // outside.
                getDialog().cancel();
            }
        });

        binding.setInfo(info);
        // Removing the item animator stops change animations when reason items are updated.
        binding.reasonAdapter.setItemAnimator(null);
        binding.reasonAdapter.setLayoutManager(new LinearLayoutManager(binding.reasonAdapter.getContext()));
        // The adapter is given the view model's observable list, so changes to reasonItems drive
        // the list.
        binding.reasonAdapter.setAdapter(new ReasonAdapter(info.reasonItems));

        return binding.getRoot();

    }

    /**
     * Binds each DeleteType into one row inflated from view_item_reasondelete.
     */
    private class ReasonAdapter extends RecycleViewAdapter<DeleteType> {

        public ReasonAdapter(ObservableList<DeleteType> list) {
            super(list);
        }

        @Override
        protected void onBindData(ViewHolder holder, int position, DeleteType item) {
            // 295: data binding variable id for the delete type item
            holder.getViewDataBinding().setVariable(295, item);
        }

        @Override
        protected int getLayoutId(int viewType) {
            return R.layout.view_item_reasondelete;
        }
    }

}
