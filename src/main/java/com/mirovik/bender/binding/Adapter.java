package com.mirovik.bender.binding;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.databinding.BindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quararex.mcommon.util.FastClickChecker;
import com.squareup.picasso.Picasso;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

/**
 * Binding adapters for plain views: image url, clicks and margins.
 */
public class Adapter {

    @BindingAdapter("frescoUrl")
    public static void setFrescoUrl(SimpleDraweeView view, String url) {
        view.setImageURI(url);
    }

    /**
     * A click that comes too soon after the previous one is dropped. A null callback removes the
     * listener.
     */
    @BindingAdapter("onClick")
    public static void setOnClick(View view, final OnClickCallback callback) {
        if (callback == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            private FastClickChecker checker = new FastClickChecker();

            @Override
            public void onClick(View v) {
                if (!checker.isFastClick()) {
                    callback.onClick();
                }
            }
        });
    }

    @BindingAdapter("onLongClick")
    public static void setOnLongClick(View view, final OnLongClickCallback callback) {
        if (callback == null) {
            view.setOnLongClickListener(null);
            return;
        }
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return callback.onLongClick();
            }
        });
    }

    /**
     * The callback gets the position of the clicked row.
     */
    @BindingAdapter("onItemClick")
    public static void setOnItemClick(ListView listView, final IOnItemClick callback) {
        if (callback == null) {
            listView.setOnItemClickListener(null);
            return;
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                callback.click(position);
            }
        });
    }

    /** The margin is in pixels. */
    @BindingAdapter("marginLeft")
    public static void setMarginLeft(View view, int margin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.leftMargin = margin;
        view.setLayoutParams(params);
    }

    /** The margin is in pixels. */
    @BindingAdapter("marginRight")
    public static void setMarginRight(View view, int margin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.rightMargin = margin;
        view.setLayoutParams(params);
    }

    /**
     * Sets the video the player plays; an empty url leaves the player as it is.
     */
    @BindingAdapter("videoUrl")
    public static void setVideoUrl(JZVideoPlayerStandard player, String url) {
        if (!TextUtils.isEmpty(url)) {
            player.setUp(url, JZVideoPlayer.SCREEN_WINDOW_NORMAL, "");
        }
    }

    /**
     * Shows the image at url as the player's cover.
     */
    @BindingAdapter("bgUrl")
    public static void setBgUrl(JZVideoPlayerStandard player, String url) {
        if (TextUtils.isEmpty(url)) {
            player.thumbImageView.setImageDrawable(null);
        } else {
            Picasso.with(player.getContext()).load(url).into(player.thumbImageView);
        }
    }
}
