/*
 * Feeds the blacklist screen's list with one row per PartyInfo, and turns a tap on a row's button
 * into a removal request. getView inflates a new row or reuses a recycled one, keeping the row's
 * views in a BlacklistViewHolder, and binds the avatar, name and remark. The button's
 * RemoveBlacklistClickListener calls access$4000, which shows a loading dialog on the owning
 * activity, builds a signed request URL and passes the reply to RemoveBlacklistCallback. The
 * adapter keeps a reference to the list it is given rather than copying it.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.a_2;
import com.a.b.f;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.api.points.RequestSigner;
import com.mirovik.sdaccountkey.data.contact.PartyInfo;
import com.mirovik.sdaccountkey.ui.ApiRequester;
import com.mirovik.sdaccountkey.ui.phoneverify.DialogStyles;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 黑名单Adapter。
 */
public class BlacklistAdapter extends BaseAdapter {
	static final String TAG = BlacklistAdapter.class.getSimpleName();
	private f imageLoader = new f();
	private LayoutInflater  inflater = null;
	/**
	 * Holds the list passed in by the caller. A null argument is replaced by an empty list, so
	 * getCount then returns 0.
	 */
	private List items = null;

	TXZMsgTalkBlacklistActivity activity = null;
	
	public BlacklistAdapter(TXZMsgTalkBlacklistActivity act, List items) {
		super();
		activity = act;
		this.items = items;

		try {
			this.inflater = LayoutInflater.from(act);
		} catch(Exception e) {
			Log.e(TAG, TAG + " exception:", e);
		}
		
		if ( this.items == null)
			this.items = new ArrayList(0);
		
		imageLoader = DialogStyles.createStyle(act);
	}

	// Asks the server to remove the given number from the blacklist.
	static void access$4000(BlacklistAdapter adapter, String mobile) {
		// RemoveBlacklistCallback calls hideProgressDialog on this activity when the reply
		// arrives.
		adapter.activity.showDialogLoading("\u6B63\u5728\u5220\u9664...");
		// The request carries two parameters: method rm_black and the number to remove.
		// RequestSigner combines them with the fixed value 939 to build the signed URL.
		Map map = new HashMap(0);
		map.put("method", "rm_black");
		map.put("blackMobile", mobile);
		String url = RequestSigner.buildSignedUrl(adapter.activity, "http://keyapp.example/fk/app/msgcentersetting/client_pri_msg_set", 939, map);
		(new ApiRequester(adapter.activity)).requestJson(url, new RemoveBlacklistCallback(adapter, mobile));
	}
	
	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are just positions, so they change whenever items are added or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BlacklistViewHolder holder;
		PartyInfo item = null;
		
		// A recycled row already carries its holder as its tag, so findViewById runs only once for
		// each inflated row.
		if ( convertView == null ) {
			convertView = inflater.inflate(R.layout.blacklist_item, null);
			
			holder = new BlacklistViewHolder(this);
			holder.avatar = (ImageView)convertView.findViewById(R.id.blacklist_avatar);
			holder.actionButton = (Button)convertView.findViewById(R.id.blacklist_action);
			holder.nameText = (TextView)convertView.findViewById(R.id.blacklist_name);
			holder.descText = (TextView)convertView.findViewById(R.id.blacklist_desc);
			convertView.setTag(holder);
		} else {
			holder = (BlacklistViewHolder)convertView.getTag();
		}

		item = (PartyInfo)getItem(position);

		// A null entry leaves a recycled row showing whatever it displayed before.
		if(item != null) {
			new a_2(convertView).a(holder.avatar).a(item.getNameKey(), imageLoader);
			holder.nameText.setText(item.getDispName());
			holder.descText.setText(item.getRemark());
			// A new listener is attached on every bind, so a recycled button always removes the
			// item it currently shows.
			holder.actionButton.setOnClickListener(new RemoveBlacklistClickListener(this, item));
		}

		return convertView;
	}
}
