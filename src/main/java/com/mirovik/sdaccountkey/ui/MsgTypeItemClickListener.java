package com.mirovik.sdaccountkey.ui;

import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.data.model.MessageBundle;

import java.util.HashMap;

/** A message type of the block settings tapped: moved between the settings' TypeBlack and TypeWhite, and sent. */
final class MsgTypeItemClickListener extends AppSettingItemClickListener {
    MsgTypeItemClickListener(BaseActivity activity) {
        super(activity);
    }

    @Override
    HashMap[] listsOf(MessageBundle settings) {
        return new HashMap[]{settings.getAttributes(), settings.getParams()};
    }
}
