package com.mirovik.sdaccountkey.activity.gask.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.core.ask.model.ReplyInfo;
import com.quararex.whq.android.util.StringUtils;

import java.util.List;

/**
 * Rows of a G问 thread (the question first, then its answers): who wrote it (marked when it is the asker), when (only
 * where the entry shows its time), the text (HTML, so merged entries keep their line breaks) and a picture if any.
 */
public final class ReplyAdapter extends BaseAdapter {
    /** Told when a row's avatar is tapped. */
    public interface Callback {
        void onAvatarClick(ReplyInfo reply);
    }

    private final LayoutInflater inflater;
    private final List items;
    private final int layoutId;
    private Callback callback;

    public ReplyAdapter(Context context, List items, int layoutId) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.layoutId = layoutId;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : inflater.inflate(layoutId, parent, false);
        final ReplyInfo reply = (ReplyInfo) items.get(position);
        String name = reply.getAuthor().getNickname();
        ((TextView) view.findViewById(R.id.reply_nickname_txt)).setText(reply.isFromAsker() ? name + "(楼主)" : name);
        TextView time = (TextView) view.findViewById(R.id.reply_time_txt);
        time.setText(reply.getTimeText());
        time.setVisibility(reply.isShowTime() ? View.VISIBLE : View.GONE);
        ((TextView) view.findViewById(R.id.reply_content_txt)).setText(Html.fromHtml(reply.getContent()));
        view.findViewById(R.id.reply_image_img).setVisibility(StringUtils.isEmpty(reply.getImageUrl()) ? View.GONE : View.VISIBLE);
        ImageView avatar = (ImageView) view.findViewById(R.id.reply_avatar_img);
        avatar.setImageResource(R.drawable.default_avatar);
        avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onAvatarClick(reply);
                }
            }
        });
        return view;
    }
}
