/*
 * Shows a full-window popup that lists the given accounts through
 * SelectAccountPopupWindowViewModel and reports the one the user confirms. The constructor
 * inflates the data-bound layout. It wires the close button to dismiss, and the confirm button to
 * hand the view model's current selection to the callback set by setCallback. show then centres
 * the popup over a view's window.
 */
package com.mirovik.sdaccountkey.ui.recharge;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.model.AccountLockStatusResponse;
import com.mirovik.sdaccountkey.business.recharge.SelectAccountPopupWindowViewModel;
import com.mirovik.sdaccountkey.databinding.PopupWindowSelectSndaAccountBinding;
import com.mirovik.sdaccountkey.ui.common.listener.NoFastClickListener;

import java.util.List;

public class SelectAccountPopupWindow extends PopupWindow {

    public interface ISelectAccountCallback {
        void onSelected(AccountLockStatusResponse.AccountLockItem accountLockStatus);
    }

    /**
     * Stays null until setCallback is called; while it is null, the confirm button does nothing at
     * all.
     */
    private ISelectAccountCallback mCallback;
    private PopupWindowSelectSndaAccountBinding mBinding;
    private SelectAccountPopupWindowViewModel mViewModel;

    public SelectAccountPopupWindow(Context context, List<AccountLockStatusResponse.AccountLockItem> accountLockStatus) {
        // Both dimensions are MATCH_PARENT, so the popup spans the whole window instead of
        // wrapping its content.
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popup_window_select_snda_account, null, false);
        mViewModel = new SelectAccountPopupWindowViewModel(accountLockStatus);
        mBinding.setViewModel(mViewModel);
        setContentView(mBinding.getRoot());
        mBinding.close.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onNoFastClick(View v) {
                dismiss();
            }
        });
        mBinding.checkin.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onNoFastClick(View v) {
                // Because dismiss sits inside this check, a popup with no callback stays open when
                // confirm is tapped.
                if (mCallback != null) {
                    mCallback.onSelected(mViewModel.getSelectAccount());
                    dismiss();
                }
            }
        });
    }

    public void show(View view) {
        // The view only supplies the window to attach to; Gravity.CENTER with zero offsets places
        // the popup in the middle of that window.
        showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    public void setCallback(ISelectAccountCallback callback) {
        this.mCallback = callback;
    }
}
