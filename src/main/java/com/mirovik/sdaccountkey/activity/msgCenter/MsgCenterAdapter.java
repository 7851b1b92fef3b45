/*
 * Binds a list of Message2 items to message center rows. Each row shows the abstract with
 * full-width characters narrowed, a formatted time, and a type name and source app looked up in
 * AppConfigManager maps keyed by the message content and app id. It also shows a type icon, an
 * optional image taken from the title, and a read or unread marker. Row views are inflated once,
 * and their child views are cached in a ViewHolder3 stored as the view's tag, so recycled rows
 * skip findViewById. The adapter keeps the caller's list rather than a copy of it.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.a_2;
import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.data.model.Message2;
import com.mirovik.sdaccountkey.b.e.network.DateUtils;
import com.mirovik.sdaccountkey.util.config.AppConfigManager;
import com.quararex.whq.android.util.StringUtils;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public final class MsgCenterAdapter extends BaseAdapter {

    private Context context;
    
    private LayoutInflater inflater;
	
	/**
	 * The constructor replaces this with the list it is given; getCount calls size on it, so the
	 * list passed in must not be null.
	 */
	private List items = new ArrayList(0);
    
    /**
     * When true, getView shows each row's read or unread icon; when false, it hides that icon.
     */
    private boolean checkVisible = false;

    public MsgCenterAdapter(Context context, List items) {
        super();
        this.context = context;
        this.items = items;
        inflater = (LayoutInflater) context
        		.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    
    /**
     * Only rows bound after this call are affected; the owner must call notifyDataSetChanged to
     * redraw rows that are already visible.
     */
    public void setCheckVisible(boolean visibilty){
    	checkVisible = visibilty;
    }

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		if (AkApplication.getInstance().debugMode) {
			Log.d("MsgCenterAdapter", (new StringBuilder("MsgCenterAdapter.getItem,Position:")).append(position).toString());
		}
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolderBase mHolder = null;
		// A new row gets its holder filled here and stored as the tag; a recycled row already
		// carries one, which is read back below.
		if (convertView == null)
		{   
			new ViewHolder3(this);
			convertView = inflater.inflate(R.layout.message_center_talk_item_head_right, null);
			
			ViewHolder3 newHolder = new ViewHolder3(this);
			newHolder.content = (TextView) convertView
					.findViewById(R.id.talk_body);
			
			newHolder.source = (TextView) convertView
					.findViewById(R.id.talk_sender);
			newHolder.time = (TextView) convertView
					.findViewById(R.id.talk_time);
			newHolder.avatar = (ImageView) convertView
					.findViewById(R.id.profile_icon);
			newHolder.image = (ImageView) convertView
					.findViewById(R.id.message_icon);
			newHolder.typeName = (TextView) convertView
					.findViewById(R.id.type_name);
			
			newHolder.statusIcon = (ImageView) convertView
					.findViewById(R.id.status_icon);
			newHolder.extra = (TextView) convertView
					.findViewById(R.id.talk_extra);
			
			convertView.setTag(newHolder);
		}else
			convertView.getTag();

		// A null entry leaves the row's views as they were last bound, which for a recycled row
		// means another message.
		Message2 dm = (Message2) items.get(position);
		if (null != dm) {
			a_2 loader = new a_2(convertView);
			long time = dm.getTimestamp();
			mHolder = (ViewHolderBase) convertView.getTag();
			{
			TextView contentView = ((ViewHolder3) mHolder).content;
			String abstractText = dm.getAbstract();
			String content;
			if (StringUtils.isEmpty(abstractText)) {
				content = null;
			} else {
				// convert full-width characters to their half-width forms
				char[] chars = abstractText.toCharArray();
				int length = chars.length;
				// Only U+FF01 to U+FF5E are shifted. For example, U+FF21 minus 65248 (0xFEE0) is
				// U+0041, so a full-width A becomes A; U+3000, the ideographic space, becomes an
				// ASCII space.
				for (int i = 0; i < length; i++) {
					if (chars[i] == '\u3000') {
						chars[i] = ' ';
					} else if (chars[i] > '\uff00' && chars[i] < '\uff5f') {
						chars[i] -= 65248;
					}
				}
				content = new String(chars);
			}
			contentView.setText(content);
			((ViewHolder3) mHolder).time.setText(DateUtils.formatTime(time));
			// The message content serves as the type key here and in the icon URL below. A key
			// missing from a map yields null: the type name then shows empty, and the source text
			// reads the prefix followed by "null".
			String typeStr = (String) AppConfigManager.getAppTypeNames(context).get(dm.getContent());
			((ViewHolder3) mHolder).typeName.setText(typeStr);
			String appId = dm.getAppId();
			String appStr = (String) AppConfigManager.getApps(context).get(appId);
			((ViewHolder3) mHolder).source.setText((new StringBuilder("来自")).append(appStr).toString());
			Drawable avatarDefaultDrawable = context.getResources().getDrawable(R.drawable.img_notice_item_head_defalt);
			String typeimageurl = (new StringBuilder("http://download.example/cdn/appFile/msgtypeGplus/")).append(dm.getContent()).append(".png").toString();
			// MsgTypeIconLoadListener puts the default avatar drawable in place when no bitmap
			// comes back.
			loader.a(((ViewHolder3) mHolder).avatar).a(typeimageurl, 0, 0, new MsgTypeIconLoadListener(this, avatarDefaultDrawable));
			if(dm != null)
			{
				// Both branches set visibility, because the row may be recycled from a message
				// that had an image.
				if(dm.getTitle() != null&& !dm.getTitle().equals(""))
				{
					((ViewHolder3) mHolder).image.setVisibility(View.VISIBLE);
					((ViewHolder3) mHolder).image.setTag(dm.getTitle());
					loader.a(((ViewHolder3) mHolder).image).a(URLDecoder.decode(dm.getTitle().trim()), 0
							, R.drawable.img_notice_item_red_bg,
							(new MsgExtraIconLoadListener(this)));
				}
				else 
				{
					((ViewHolder3) mHolder).image.setVisibility(View.GONE);
				}
			}
			// The status icon is set on every bind for the same reason; the read state picks
			// img_read or img_unread.
			if(checkVisible){
				if(dm.isRead())
					((ViewHolder3) mHolder).statusIcon.setImageResource(R.drawable.img_read);
				else {
					((ViewHolder3) mHolder).statusIcon.setImageResource(R.drawable.img_unread);
				}
				((ViewHolder3) mHolder).statusIcon.setVisibility(View.VISIBLE);
			}else {
				((ViewHolder3) mHolder).statusIcon.setVisibility(View.GONE);
			}
			}
		}
		return convertView;
	}

	

}
