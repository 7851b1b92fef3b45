/*
 * Page model whose button click logs an error-level message and sends the page to the "login"
 * route.
 */
package com.mirovik.sdaccountkey.business.login;

import android.util.Log;

import com.mirovik.sdaccountkey.common.binding.PageWrapper;

public class ScanLoginViewModel extends PageWrapper {

    @Override
    protected void initData() {

    }


    public void btClick() {
        Log.e("loginConfirm", "loginConfirmClicked");

        page.go("login");
    }
}
