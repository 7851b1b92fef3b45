package com.mirovik.sdaccountkey.ui;

import android.content.Context;

import com.mirovik.sdaccountkey.data.model.MessageBundle;

import java.util.Map;

/** The message types the settings name, each received or blocked (its id in the settings' TypeBlack). */
final class MsgTypeSettingAdapter extends AppSettingAdapter {
    MsgTypeSettingAdapter(Context context, Map names) {
        super(context, names);
    }

    @Override
    Map blockedOf(MessageBundle settings) {
        return settings.getAttributes();
    }
}
