/*
 * Button listener for the handler's error dialog. It starts the main activity with the integer
 * extra "tab" set to 2; the intent is built from the application context but launched through the
 * multi-account activity.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.content.Intent;
import android.view.View;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.ui.home.TXZMainActivity;

final class MultiAccountMainTabClick implements View.OnClickListener {
    final MultiAccountHandler parent;

    MultiAccountMainTabClick(MultiAccountHandler parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(AkApplication.getContext(), TXZMainActivity.class);
        intent.putExtra("tab", 2);
        parent.activity.startActivity(intent);
    }
}
