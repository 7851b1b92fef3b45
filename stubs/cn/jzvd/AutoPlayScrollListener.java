// Stand-in for the auto-play scroll listener that came with the app's JiaoZi video player build
// (cn.jzvd.AutoPlayScrollListener), not the real library class; the served jiaozivideoplayer
// 6.2.12 has no such class.
package cn.jzvd;

import android.content.Context;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * When a list stops scrolling on Wi-Fi, starts the first video player that is wholly on screen
 * and not playing yet.
 */
public class AutoPlayScrollListener extends RecyclerView.OnScrollListener {
    private final Context context;

    public AutoPlayScrollListener(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState != RecyclerView.SCROLL_STATE_IDLE || !isWifi()) {
            return;
        }
        Rect visible = new Rect();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            JZVideoPlayer player = findPlayer(recyclerView.getChildAt(i));
            if (player != null && player.getVisibility() == View.VISIBLE
                    && player.getLocalVisibleRect(visible) && visible.height() == player.getHeight()) {
                if (player.currentState == JZVideoPlayer.CURRENT_STATE_NORMAL) {
                    player.startVideo();
                }
                return;
            }
        }
    }

    private static JZVideoPlayer findPlayer(View view) {
        if (view instanceof JZVideoPlayer) {
            return (JZVideoPlayer) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                JZVideoPlayer player = findPlayer(group.getChildAt(i));
                if (player != null) {
                    return player;
                }
            }
        }
        return null;
    }

    private boolean isWifi() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
