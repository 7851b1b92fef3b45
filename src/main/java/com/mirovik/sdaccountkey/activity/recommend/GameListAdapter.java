package com.mirovik.sdaccountkey.activity.recommend;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mirovik.sdaccountkey.core.model.PrivilegeInfo;
import com.mirovik.sdaccountkey.core.model.game.GameInfo;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Rows of a game list (the caller's own list, so notifyDataSetChanged shows its changes): icon,
 * name, and the summary for mobile games or the subtitle for PC games; on the recommend home the
 * items are privileges (picture, name, description). A tap goes to the listener.
 */
final class GameListAdapter extends BaseAdapter {
    final Context context;
    final List games;
    final boolean mobile;
    GameItemListener itemListener;

    GameListAdapter(Context context, List games, boolean mobile) {
        this.context = context;
        this.games = games;
        this.mobile = mobile;
    }

    void setGameItemListener(GameItemListener itemListener) {
        this.itemListener = itemListener;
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
        GameRowViews views = convertView == null ? new GameRowViews(context) : (GameRowViews) convertView.getTag();
        final Object item = games.get(position);
        if (item instanceof PrivilegeInfo) {
            PrivilegeInfo privilege = (PrivilegeInfo) item;
            views.name.setText(privilege.getName());
            views.text.setText(privilege.getDescription());
            ImageLoader.getInstance().displayImage(privilege.getImageUrl(), views.icon);
        } else {
            GameInfo game = (GameInfo) item;
            views.name.setText(game.getName());
            views.text.setText(mobile ? game.getSummary() : game.getSubtitle());
            ImageLoader.getInstance().displayImage(game.getIconUrl(), views.icon);
        }
        views.row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null)
                    itemListener.onItemClick(item);
            }
        });
        return views.row;
    }
}
