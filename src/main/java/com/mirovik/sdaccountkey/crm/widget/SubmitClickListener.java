/*
 * Click handler that calls onComplete on the view's mc; any exception from it is printed rather
 * than propagated.
 */
package com.mirovik.sdaccountkey.crm.widget;

import android.view.View;

final class SubmitClickListener implements android.view.View.OnClickListener {
    final MessageView view;

    SubmitClickListener(MessageView messageview) {
        view = messageview;
    }

    @Override
    public final void onClick(View view1) {
        try {
            String appId = view.Appid;
            view.mc.onComplete();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
