/*
 * Clears the stored password login data through OpenAPI with the given context.
 * ClearLoginDataOnClickListener starts this task on its own thread.
 */
package com.mirovik.sdaccountkey.activity.accountManage.bind;

import android.content.Context;

import com.quararex.woa.android.OpenAPI;

final class ClearPwdLoginDataTask implements Runnable {

    final ClearLoginDataOnClickListener parent;
    private final Context context;

    /**
     * 构造方法
     */
    ClearPwdLoginDataTask(ClearLoginDataOnClickListener clearLoginDataOnClickListener, Context context) {
        parent = clearLoginDataOnClickListener;
        this.context = context;
    }

    @Override
    public final void run() {
        // This runs on the worker thread, so an exception thrown here ends that thread only and
        // does not reach the dialog code.
        OpenAPI.clearPwdLoginData(context);
    }
}
