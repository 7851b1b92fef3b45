package com.mirovik.sdaccountkey.ui;

/** The block settings' second row: opens the list of message types to block. */
final class BlockTimeListener extends BlockAppKindListener {
    BlockTimeListener(AkMsgSettingBlockActivity activity) {
        super(activity, AkMsgSetting_AppTypeSet.class);
    }
}
