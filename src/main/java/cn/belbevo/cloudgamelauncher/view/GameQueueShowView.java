/*
 * A floating panel built on BaseFloatView that shows a game's icon, its queue rank and a status
 * line. The Activity constructor inflates the layout into this view, passes the root to
 * initWindowManager and looks up the child views. The Context constructor does none of this, so
 * the child views stay null when it is used. Tapping exit posts the string "CloseAllProcess" on
 * the default EventBus. Tapping the game icon calls the listener given to
 * setQueueShowViewListener.
 */
package cn.belbevo.cloudgamelauncher.view;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import cn.belbevo.cloudgamelauncher.R;
import cn.belbevo.cloudgamelauncher.impl.OnQueueShowViewListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import org.greenrobot.eventbus.EventBus;

/**
 * 自定义hud 显示 游戏排队信息 游戏排队排名，显示当前游戏
 */
public class GameQueueShowView extends BaseFloatView {

    private AppCompatImageView ivGameIcon;
    private AppCompatTextView tvGameQueue;
    private AppCompatTextView tvGameStatus;

    private OnQueueShowViewListener queueShowViewListener;

    public GameQueueShowView(Context context) {
        super(context);
    }

    public GameQueueShowView(Activity activity) {
        super(activity);

        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View rootView = inflater.inflate(R.layout.layout_view_queue_show, this);

        initView(rootView);
    }

    private void initView(View rootView) {
        initWindowManager(rootView);

        AppCompatImageView ivExit = rootView.findViewById(R.id.iv_exit);
        ivGameIcon = rootView.findViewById(R.id.iv_game_icon);
        tvGameQueue = rootView.findViewById(R.id.tv_queue);
        tvGameStatus = rootView.findViewById(R.id.tv_status);

        // Exit is broadcast as a String event on the default bus rather than through the listener.
        ivExit.setOnClickListener(v -> EventBus.getDefault().post("CloseAllProcess"));
        ivGameIcon.setOnClickListener(v -> {
            queueShowViewListener.onViewClick();
            Log.e("TAG", "onClick: ");
        });
    }

    /**
     * 提供给外部调用的监听类对象
     */
    public void setQueueShowViewListener(OnQueueShowViewListener viewListener) {
        this.queueShowViewListener = viewListener;
    }

    /**
     * 显示游戏icon
     *
     * @param url 图标链接
     */
    public void setImageView(String url) {
        // An empty or null URL leaves the current icon as it is.
        if ("".equals(url) || url == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // On API 17 and later the load is skipped once the activity is finishing or destroyed,
            // because Glide refuses to start a load for a destroyed activity.
            if (mActivity.isFinishing() || mActivity.isDestroyed()) {
                return;
            }
            Glide.with(mActivity)
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(ivGameIcon);
        } else {
            Glide.with(mActivity)
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(ivGameIcon);
        }
    }

    /**
     * 设置当前游戏排队排名
     *
     * @param rank 排队排名
     */
    public void setTextRank(String rank) {
        // An empty rank clears the text. Any other value is placed into the view_queue_info format
        // string, so a rank of "3" fills its placeholder.
        if ("".equals(rank)) {
            tvGameQueue.setText(rank);
        } else {
            //正在排队 当前多少排
            String rankStr = String.format(mActivity.getString(R.string.view_queue_info), rank);
            tvGameQueue.setText(rankStr);
        }
    }

    /**
     * 设置游戏状态文本
     */
    public void setTextStatus(String status) {
        // tvGameStatus is null when the view was built with the Context constructor, hence the
        // check.
        if (tvGameStatus != null) {
            tvGameStatus.setText(status);
        }
    }
}
