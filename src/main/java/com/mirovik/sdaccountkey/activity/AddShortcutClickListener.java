package com.mirovik.sdaccountkey.activity;

import android.view.View;

import com.mirovik.sdaccountkey.core.model.ShortcutProperty;

/** The menu's "add to home screen": adds the shortcut the page described. */
final class AddShortcutClickListener implements View.OnClickListener {
    final BaseWebviewActivity activity;
    final ShortcutProperty property;

    AddShortcutClickListener(BaseWebviewActivity activity, ShortcutProperty property) {
        this.activity = activity;
        this.property = property;
    }

    @Override
    public void onClick(View v) {
        activity.addShortcut(property.getAppId(), property.getAccountType(), property.getUrl(), property.getIconUrl(),
                property.getName());
    }
}
