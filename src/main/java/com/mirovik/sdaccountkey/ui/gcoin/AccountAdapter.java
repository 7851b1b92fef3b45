/*
 * Binds a list of SwitchConfig entries to rows of the account_item layout for a ListView. Each row
 * shows an entry's value as the name and its level as the count. Rows are reused through an
 * AccountViewHolder kept in the view's tag. Each bind attaches new recharge and transfer listeners
 * that post that entry to the shared Handler. setAccounts swaps the list, and the caller then
 * calls notifyDataSetChanged.
 */
package com.mirovik.sdaccountkey.ui.gcoin;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.quararex.whq.android.util.StringUtils;
import com.mirovik.sdaccountkey.data.contact.SwitchConfig;

import java.util.ArrayList;
import java.util.List;

public class AccountAdapter extends BaseAdapter {

	private static final String TAG = AccountAdapter.class.getSimpleName();

	private LayoutInflater inflater;
	Handler handler;
	/**
	 * Raw list whose elements must be SwitchConfig: getAccountAt casts without checking, so any
	 * other element type throws ClassCastException when its row is bound.
	 */
	private List accounts;

	public AccountAdapter(Activity activity, List lst, Handler handler) {
		inflater = LayoutInflater.from(activity);
		this.handler = handler;
		accounts = lst;
		// A null list becomes an empty one, so getCount returns 0 instead of throwing.
		if (accounts == null) {
			accounts = new ArrayList(0);
		}
	}

	private SwitchConfig getAccountAt(int position) {
		return (SwitchConfig) (accounts.get(position));
	}

	/**
	 * Replaces the backing list as given, with no null check and no redraw; the fragment calls
	 * notifyDataSetChanged right after this.
	 */
	public final void setAccounts(List list) {
		accounts = list;
	}

	@Override
	public int getCount() {
		return accounts.size();
	}

	@Override
	public Object getItem(int position) {
		return getAccountAt(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Log.d(TAG, "getView start position[" + position + "]");
		AccountViewHolder holder;
		// On a new row the layout is inflated once and its four child views are cached in the
		// holder, so recycled rows skip findViewById.
		if (convertView == null) {
			holder = new AccountViewHolder(this);
			convertView = inflater.inflate(R.layout.account_item, null);

			holder.nameTextView = (TextView) convertView
					.findViewById(R.id.account_name);
			holder.countTextView = (TextView) convertView
					.findViewById(R.id.account_password);
			holder.rechargeButton = (ImageView) convertView
					.findViewById(R.id.account_recharge_btn);
			holder.transferButton = (ImageView) convertView
					.findViewById(R.id.account_transfer_btn);
			convertView.setTag(holder);
		} else {
			holder = (AccountViewHolder) convertView.getTag();
		}

		SwitchConfig dto = getAccountAt(position);

		if (dto != null) {
			String name = dto.getValue();
			if (!StringUtils.isEmpty(name)) {
				holder.nameTextView.setText(name);
			} else {
				holder.nameTextView.setText("");
			}
			int countInt=dto.getLevel();
			holder.countTextView.setText(countInt+"");
			// Listeners are created again on every bind, so a recycled row posts its current entry
			// and not the one it showed before.
			holder.rechargeButton
					.setOnClickListener(new AccountRechargeClickListener(this,
							dto));
			holder.transferButton
					.setOnClickListener(new AccountTransferClickListener(this,
							dto));
		}
		return convertView;
	}

}
