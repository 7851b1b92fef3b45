package com.mirovik.sdaccountkey.ui;

import android.view.ContextMenu;
import android.view.View;
import android.widget.ListView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.data.Message2;

import java.util.List;

/** A sender's messages: the message centre's rows; a long press offers deleting the message, a reply, blocking. */
final class MsgAppInfoAdapter extends MsgAdapter implements View.OnCreateContextMenuListener {

    MsgAppInfoAdapter(AkMsgAppInfo activity, List<Message2> data, ListView listView) {
        super(activity, data, listView);
        listView.setOnCreateContextMenuListener(this);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo info) {
        menu.add(0, R.id.ak_menu_msgapp_item_delete2, 0, "删除此消息");
        menu.add(0, R.id.ak_menu_msgapp_item_reply, 1, "回复");
        menu.add(0, R.id.ak_menu_msgapp_item_shield, 2, "屏蔽该发件人");
    }
}
