package com.mirovik.sdaccountkey.ui;

import android.view.View;
import android.widget.AdapterView;

import com.mirovik.sdaccountkey.data.MsgType;

/** A type picked in the popup: the popup closes and, if the type changed, its messages load from page 1. */
final class TypeItemClickListener implements AdapterView.OnItemClickListener {
    final AkMsgCenter activity;

    TypeItemClickListener(AkMsgCenter activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.typePopup.dismiss();
        String typeId = ((MsgType) activity.typeList.get(position)).getTypeId();
        if (typeId.compareTo(activity.currentTypeId) != 0) {
            activity.currentTypeId = typeId;
            activity.listView.reset();
            activity.loadMessages(typeId, 1);
        }
        activity.updateTypeLabel();
    }
}
