/*
 * AbstractPageImpl variant whose constructors call setLoadingCancelable(false) on the host
 * BaseActivity.
 */
package com.mirovik.sdaccountkey.common.binding;

import androidx.fragment.app.Fragment;

import com.mirovik.sdaccountkey.base.BaseActivity;

public abstract class NotCanceledLoadingPage extends AbstractPageImpl{
    public NotCanceledLoadingPage(Fragment fragment) {
        // The fragment's activity is cast to BaseActivity, so it must be attached to one here, or
        // this fails.
        super(fragment);
        ((BaseActivity)fragment.getActivity()).setLoadingCancelable(false);
    }

    public NotCanceledLoadingPage(BaseActivity act) {
        super(act);
        act.setLoadingCancelable(false);
    }
}
