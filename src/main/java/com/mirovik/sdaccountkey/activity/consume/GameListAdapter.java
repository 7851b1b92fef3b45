package com.mirovik.sdaccountkey.activity.consume;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.model.consume.GameEntry;
import com.mirovik.sdaccountkey.util.view.SlipButton;

import java.util.List;

/** Rows of the games with a switch each: on when the game may spend the account's coupons. */
final class GameListAdapter extends BaseAdapter {

    private final Context context;
    private final List games;

    GameListAdapter(Context context, String sndaId, List games) {
        this.context = context;
        this.games = games;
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
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(24, 20, 24, 20);
            row.addView(new TextView(context));
            TextView status = new TextView(context);
            status.setId(R.id.gameStatusText);
            row.addView(status);
            SlipButton toggle = new SlipButton(context);
            toggle.setId(R.id.toggleBtn);
            toggle.setClickable(false);
            row.addView(toggle);
        }
        GameEntry game = (GameEntry) games.get(position);
        boolean open = game.getStatus() == 1;
        ((TextView) row.getChildAt(0)).setText(game.getName());
        ((TextView) row.getChildAt(1)).setText(open ? "已开启消费点券，不需消费可关闭" : "已关闭消费点券，如需消费请开启");
        ((SlipButton) row.getChildAt(2)).setNowChoose(open);
        return row;
    }
}
