package com.mirovik.sdaccountkey.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.data.Message2;
import com.mirovik.sdaccountkey.data.MessageDao;

import java.util.List;

/** The Ak message centre's (and a sender's message list's) rows: title, send time, and a mark while not read. */
class MsgAdapter extends BaseAdapter {
    final Context activity;
    private List<Message2> data;
    final ListView listView;
    final MessageDao dao;

    MsgAdapter(Context activity, List<Message2> data, ListView listView) {
        this.activity = activity;
        this.data = data;
        this.listView = listView;
        dao = new MessageDao(activity);
    }

    void setData(List<Message2> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /** Adds the rows of a further page that are not listed yet (a page may repeat rows a refresh already listed). */
    void appendData(List<Message2> more) {
        for (Message2 msg : more) {
            boolean listed = false;
            for (Message2 old : data) {
                listed |= old.getId().equals(msg.getId());
            }
            if (!listed) {
                data.add(msg);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    /** The message at position, or null past the list. */
    @Override
    public Object getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.ak_msg_item, parent, false);
        }
        Message2 msg = data.get(position);
        ((TextView) view.findViewById(R.id.ak_msg_item_title)).setText(msg.getTitle());
        ((TextView) view.findViewById(R.id.ak_msg_item_time)).setText(
                AkApplication.msgManager.formatSendTime(msg.getSendTime()));
        view.findViewById(R.id.ak_msg_item_unread).setVisibility(dao.isRead(msg.getId()) ? View.INVISIBLE : View.VISIBLE);
        return view;
    }
}
