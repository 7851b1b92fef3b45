/*
 * Shows the authorization confirmation dialog and turns its two buttons into a numeric result for
 * the caller. show() opens the dialog and keeps the callback. onCreateView binds an
 * AuthConfirmDialogViewModel and the shared AuthGameData. It maps the view model's DialogDismiss
 * key to -1 and its AuthAddConfirmDialog key to 0, dismissing the dialog before reporting the
 * result.
 */
package com.mirovik.sdaccountkey.auth.authadd;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.databinding.DialogAuthCheckConfirmBinding;
import com.quararex.mcommon.xwidget.McDialog;

public class AuthAddConfirmDialog extends McDialog {
    private ICallback mCallback;

    public void show(FragmentActivity activity, ICallback callback) {
        fixedShow(activity);
        mCallback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogAuthCheckConfirmBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_auth_check_confirm, container, false);
        AuthConfirmDialogViewModel info = new AuthConfirmDialogViewModel();
        // Any other key is ignored and leaves the dialog open.
        info.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String to, Object extra, ICallback result) {
                if ("DialogDismiss".equals(to)) {
                    dismiss();
                    mCallback.callback(-1);
                } else if ("AuthAddConfirmDialog".equals(to)) {
                    dismiss();
                    mCallback.callback(0);
                }
            }
        });
        binding.setData(AuthGameData.getInstance());
        binding.setInfo(info);
        return binding.getRoot();
    }
}
