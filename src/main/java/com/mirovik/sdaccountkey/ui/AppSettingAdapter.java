package com.mirovik.sdaccountkey.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.data.model.MessageBundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The senders the message settings name (MsgTypeSettingAdapter: the message types), each with whether its messages
 * are received or blocked (its id in the settings' AppBlack, keyed by number).
 */
class AppSettingAdapter extends BaseAdapter {
    final Context context;
    final Map names;
    final List<String> ids = new ArrayList<String>();
    private Map blocked;

    AppSettingAdapter(Context context, Map names) {
        this.context = context;
        this.names = names;
        reload();
    }

    /** The settings' map of the blocked ones. */
    Map blockedOf(MessageBundle settings) {
        return settings.getTags();
    }

    /** Reads the names and the settings again. */
    void reload() {
        ids.clear();
        for (Object id : names.keySet()) {
            ids.add(id.toString());
        }
        MessageBundle settings = AkApplication.msgManager.getBlackAndWhiteConfig();
        blocked = settings == null || blockedOf(settings) == null ? new java.util.HashMap() : blockedOf(settings);
    }

    boolean isBlocked(int position) {
        return blocked.containsKey(Integer.valueOf(ids.get(position)));
    }

    @Override
    public int getCount() {
        return ids.size();
    }

    @Override
    public Object getItem(int position) {
        return names.get(ids.get(position));
    }

    @Override
    public long getItemId(int position) {
        return Long.parseLong(ids.get(position));
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.akmsg_setting_item, parent, false);
        }
        ((TextView) view.findViewById(R.id.akmsg_setting_item_name)).setText(String.valueOf(getItem(position)));
        ((ImageView) view.findViewById(R.id.akmsg_setting_item_state))
                .setImageResource(isBlocked(position) ? R.drawable.ak_msg_switch_off : R.drawable.ak_msg_switch_on);
        return view;
    }
}
