package com.mirovik.sdaccountkey.ui;

import android.view.ContextMenu;
import android.view.View;

import com.mirovik.sdaccountkey.R;

/** A long press on a message offers: delete it, delete all of its sender, reply to the sender, block the sender. */
final class ContextMenuListener implements View.OnCreateContextMenuListener {
    final AkMsgCenter activity;

    ContextMenuListener(AkMsgCenter activity) {
        this.activity = activity;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo info) {
        menu.add(0, R.id.ak_menu_msg_item_getall, 0, "删除此消息");
        menu.add(0, R.id.ak_menu_msg_item_delete, 1, "删除该发件人全部消息");
        menu.add(0, R.id.ak_menu_msg_item_reply, 2, "回复");
        menu.add(0, R.id.ak_menu_msg_item_shield, 3, "屏蔽该发件人");
    }
}
