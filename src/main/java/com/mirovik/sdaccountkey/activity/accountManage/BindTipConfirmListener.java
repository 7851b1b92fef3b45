package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;
import android.widget.CheckBox;

import com.mirovik.sdaccountkey.logic.SettingsStore;

/** Goes on with binding; a ticked box stops the tip from coming again. */
final class BindTipConfirmListener implements View.OnClickListener {

    final TXZAccountBaseActivity activity;
    final CheckBox checkBox;
    final SuccessCallback callback;

    BindTipConfirmListener(TXZAccountBaseActivity activity, CheckBox checkBox, SuccessCallback callback) {
        this.activity = activity;
        this.checkBox = checkBox;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        activity.hideDialog();
        if (checkBox.isChecked()) {
            SettingsStore.putString("undo_bind_record_key", "1", activity);
        }
        callback.onSuccess();
    }
}
