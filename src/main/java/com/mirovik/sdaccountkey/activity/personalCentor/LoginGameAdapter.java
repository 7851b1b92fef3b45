package com.mirovik.sdaccountkey.activity.personalCentor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;

import com.mirovik.sdaccountkey.core.model.game.LoginGame;

import java.util.List;

/** The logged-in games, each with a check mark when others may see it. */
final class LoginGameAdapter extends BaseAdapter {
    private final Context context;
    private final List games;
    private final ListView listView;

    LoginGameAdapter(Context context, List games, ListView listView) {
        this.context = context;
        this.games = games;
        this.listView = listView;
    }

    @Override
    public int getCount() {
        return games.size();
    }

    @Override
    public Object getItem(int position) {
        return games.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckedTextView row = (CheckedTextView) (convertView != null ? convertView : LayoutInflater.from(context)
                .inflate(android.R.layout.simple_list_item_multiple_choice, listView, false));
        LoginGame game = (LoginGame) games.get(position);
        row.setText(game.getName());
        row.setChecked(game.isChecked());
        return row;
    }
}
