/*
 * ListView adapter that renders GameActivity items from a list owned by MinePrivilegeActivity,
 * recycling rows through PrivilegeViewHolder. Each row shows title, content, focus count,
 * countdown and an image loaded through the activity's shared imageLoader.
 */
package com.mirovik.sdaccountkey.activity.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.b.image.ImageDisplayOptions;
import com.mirovik.sdaccountkey.model.GameActivity;

import java.util.List;

public final class PrivilegeAdapter extends BaseAdapter {

	final MinePrivilegeActivity activity;
	private Context context;

	private List privileges; // 专属特权列表

	/**
	 * The list is stored by reference, not copied, so the count and rows follow whatever the
	 * caller later changes in it.
	 */
	public PrivilegeAdapter(MinePrivilegeActivity minePrivilegeActivity, Context context, List list) {
		super();
		activity = minePrivilegeActivity;
		this.context = context;
		this.privileges = list;
	}

	/**
	 * Despite the parameter name, the argument is a list index and is cast to GameActivity.
	 */
	private GameActivity getPrivilege(int privilegeId) {
		return (GameActivity) privileges.get(privilegeId);
	}

	@Override
	public final int getCount() {
		return this.privileges.size();
	}

	@Override
	public final Object getItem(int position) {
		return getPrivilege(position);
	}

	@Override
	public final long getItemId(int id) {
		// The id is simply the position.
		return id;
	}

	@Override
	public final View getView(int position, View view, ViewGroup parent) {
		PrivilegeViewHolder holder;
		// A new row is inflated only when none is recycled. Its child lookups are cached in a
		// holder stored as the view tag, so a recycled row skips findViewById.
		if (view == null) {
			holder = new PrivilegeViewHolder(this);
			// Inflated without a parent, so layout params from the root of item_privilege_list are
			// not applied against the list.
			view = LayoutInflater.from(this.context).inflate(R.layout.item_privilege_list, null);
			holder.nameText = (TextView) view.findViewById(R.id.client_item_title);
			holder.descText = (TextView) view.findViewById(R.id.client_item_describe);
			holder.followText = (TextView) view.findViewById(R.id.client_item_focus);
			holder.endText = (TextView) view.findViewById(R.id.client_item_time);
			holder.iconView = (ImageView) view.findViewById(R.id.client_item_logo);
			holder.iconView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			view.setTag(holder);
		} else
			holder = (PrivilegeViewHolder) view.getTag();
		GameActivity item = getPrivilege(position);
		holder.nameText.setText(item.getTitle());
		holder.descText.setText(item.getContent());
		// The focus count and countdown are shown after fixed Chinese labels.
		holder.followText.setText("关注：" + item.getFocusCount());
		holder.endText.setText("结束：" + item.getCountdown());
		String url = item.getActivityImage();
		// A recycled row's image view gets a new load request for this item's URL, replacing
		// whatever image it showed before.
		activity.imageLoader.displayImage(url, holder.iconView, ImageDisplayOptions.cachedDisplayOptions, null);
		return view;
	}
}
