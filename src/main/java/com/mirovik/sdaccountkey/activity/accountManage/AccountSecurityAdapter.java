/*
 * List adapter that shows each account's lock state in one of two modes chosen at construction.
 * getView inflates or reuses a row and fills its holder. It then sets the overall status from both
 * lock states of the AccountInfo and wires the lock and unlock buttons to per-row listeners.
 * bindActionState sets each of the two action slots to an icon, a button or a spinner. The adapter
 * keeps the list reference it is given.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mirovik.sdaccountkey.core.model.AccountInfo;

import java.util.ArrayList;
import java.util.List;

public final class AccountSecurityAdapter extends BaseAdapter {
	/**
	 * Package-visible so the row click listeners can reach the activity through the adapter.
	 */
	TXZAccountSecurityDetailsActivity activity = null;
	private LayoutInflater inflater = null;
	/**
	 * True puts the adapter in lock mode and false in unlock mode; the mode flips which state
	 * counts as done.
	 */
	private boolean locked = true;
	private List items = new ArrayList(0);
	/**
	 * Shows exactly one of three views for a slot. State 0 shows the button in lock mode and the
	 * icon in unlock mode, state 1 the reverse, and any other value such as -1 shows the progress
	 * bar. For example, locked true with state 1 shows only the icon.
	 */
	private void bindActionState(int state, ImageView icon, Button td, ProgressBar loading) {
		// All three views are hidden first because a recycled row may still show a view from its
		// previous binding.
		icon.setVisibility(View.GONE);
		td.setVisibility(View.GONE);
		loading.setVisibility(View.GONE);
		switch (state) {
		case 0:
			if (this.locked) {
				td.setVisibility(View.VISIBLE);
				td.setText("立即锁定");
			} else {
				icon.setVisibility(View.VISIBLE);
			}
			break;
		case 1:
			if (locked) {
				icon.setVisibility(View.VISIBLE);
			} else {
				td.setVisibility(View.VISIBLE);
				td.setText("立即解锁");
			}
			break;
		default:
			loading.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public final int getCount() {
		return this.items.size();
	}

	@Override
	public final Object getItem(int paramInt) {
		return this.items.get(paramInt);
	}

	@Override
	public final long getItemId(int paramInt) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0L;
	}

	@Override
	public final View getView(int paramInt, View paramView,
			ViewGroup localViewGroup) {
		AccountItemViewHolder viewHolder = null;
		// A null convertView means there is no row to recycle, so one is inflated, its views are
		// looked up once and the holder is stored as the tag. Otherwise the holder is read back
		// from the tag.
		if (paramView == null) {
			paramView = this.inflater.inflate(2130903041,
					null);
			viewHolder = new AccountItemViewHolder(this);
			viewHolder.nameText = (TextView) paramView.findViewById(2131558436);
			viewHolder.statusBackground = (ImageView) paramView.findViewById(2131558431);
			viewHolder.statusIcon = ((ImageView) paramView.findViewById(2131558432));
			viewHolder.statusProgress = ((ProgressBar) paramView.findViewById(2131558433));
			viewHolder.statusText = ((TextView) paramView.findViewById(2131558435));
			viewHolder.lockActionIcon = ((ImageView) paramView.findViewById(2131558440));
			viewHolder.lockButton = ((Button) paramView.findViewById(2131558441));
			viewHolder.lockProgress = ((ProgressBar) paramView.findViewById(2131558442));
			viewHolder.unlockActionIcon = ((ImageView) paramView.findViewById(2131558445));
			viewHolder.unlockButton = ((Button) paramView.findViewById(2131558446));
			viewHolder.unlockProgress = ((ProgressBar) paramView.findViewById(2131558447));
			paramView.setTag(viewHolder);
		} else {
			viewHolder = (AccountItemViewHolder) paramView.getTag();
		}
		AccountInfo data = (AccountInfo) this.items.get(paramInt);
		// A null item leaves a recycled row showing whatever it last displayed.
		if (data != null) {
			viewHolder.nameText.setText(data.getAccount());
			// The icon and spinner are both hidden before choosing which one this state shows.
			viewHolder.statusIcon.setVisibility(View.GONE);
			viewHolder.statusProgress.setVisibility(View.GONE);
			// A value of -1 in either state means the status is still pending, so the text is
			// cleared and only the spinner shows.
			if ((data.getLoginLockStatus() == -1) || (data.getDianquanLockStatus() == -1)) {
				viewHolder.statusText.setText("");
				viewHolder.statusBackground.setBackgroundResource(2130838037);
				viewHolder.statusProgress.setVisibility(View.VISIBLE);
			} else {
				viewHolder.statusIcon.setVisibility(View.VISIBLE);
				// In lock mode the row reads as done only when both states are 1, and in unlock
				// mode only when both are 0. A mixed pair, such as 1 and 0, reads as not done in
				// either mode.
				if (this.locked) {
					viewHolder.statusIcon.setImageResource(2130837970);
					if ((data.getLoginLockStatus() == 1) && (data.getDianquanLockStatus() == 1)) {
						viewHolder.statusBackground.setBackgroundResource(2130838036);
						viewHolder.statusText.setText("已锁定");
						viewHolder.statusText.setTextColor(Color.parseColor("#1e9bea"));
					} else {
						viewHolder.statusBackground.setBackgroundResource(2130838037);
						viewHolder.statusText.setText("未锁定");
						viewHolder.statusText.setTextColor(Color.parseColor("#c64348"));
					}
				} else {
					viewHolder.statusIcon.setImageResource(2130837975);
					if ((data.getLoginLockStatus() == 0) && (data.getDianquanLockStatus() == 0)) {
						viewHolder.statusBackground.setBackgroundResource(2130838039);
						viewHolder.statusText.setText("已解锁");
						viewHolder.statusText.setTextColor(Color.parseColor("#1e9bea"));
					} else {
						viewHolder.statusBackground.setBackgroundResource(2130838037);
						viewHolder.statusText.setText("未解锁");
						viewHolder.statusText.setTextColor(Color.parseColor("#c64348"));
					}
				}
			}
			// New listeners are set on every bind, so a recycled row's buttons act on the account
			// it now shows.
			viewHolder.lockButton.setOnClickListener(new LockAccountClickListener(this, data));
			viewHolder.unlockButton.setOnClickListener(new UnlockAccountClickListener(this, data));
			// The getLoginLockStatus value drives the first action slot and the
			// getDianquanLockStatus value drives the second.
			bindActionState(data.getLoginLockStatus(),
					viewHolder.lockActionIcon, viewHolder.lockButton,
					viewHolder.lockProgress);
			bindActionState(data.getDianquanLockStatus(),
					viewHolder.unlockActionIcon, viewHolder.unlockButton,
					viewHolder.unlockProgress);
		}
		return paramView;
	}

	/**
	 * The inflater is taken from the activity, and getCount reads the size of items, so both
	 * arguments must be non-null.
	 */
	public AccountSecurityAdapter(
			TXZAccountSecurityDetailsActivity activity, List items,
			boolean locked) {
		this.items = items;
		this.inflater = LayoutInflater.from(activity);
		this.activity = activity;
		this.locked = locked;
	}
}
