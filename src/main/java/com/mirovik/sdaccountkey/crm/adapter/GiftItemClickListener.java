/*
 * Handles clicks on GiftListAdapter rows and on their delete buttons, telling the two apart by
 * view id. A delete click opens a confirmation dialog whose DeleteConfirmListener and
 * CancelDialogListener read adapter, position and activity back from this object. Any other view
 * opens CRM_GiftDetail with the gift id.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.crm.model.ItemInfo;
import com.mirovik.sdaccountkey.crm.ui.CRM_GiftDetail;

final class GiftItemClickListener implements View.OnClickListener {
	final GiftListAdapter adapter;
	int position;
	/**
	 * Set only by the three-argument constructor; the delete path uses it to show the dialog, and
	 * the dialog's listeners use it to hide it.
	 */
	BaseActivity activity;

	GiftItemClickListener(GiftListAdapter giftlistadapter, int i) {
		super();
		adapter = giftlistadapter;
		position = i;
	}

	GiftItemClickListener(GiftListAdapter adapter, int position, BaseActivity activity) {
		super();
		this.adapter = adapter;
		this.position = position;
		this.activity = activity;
	}

	public final void onClick(View view) {
		// the delete button asks for confirmation; a click on the row opens the gift details
		if (view.getId() == 2131296569) {
			activity.showSimpleContentDialog("从收藏中移除礼包", "你确定要将礼包【" + adapter.getItemAt(position).getItemName() + "】从收藏夹中移除吗？", new DeleteConfirmListener(this), new CancelDialogListener(this));
		}else {
			Intent intent = new Intent();
			intent.setClass(adapter.context, CRM_GiftDetail.class);
			// If CRM_GiftDetail is already in the task, the activities above it are closed rather
			// than another copy being stacked on top.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			Bundle bundle = new Bundle();
			bundle.putString("giftId", String.valueOf(((ItemInfo)adapter.items.get(position)).getItemCount()));
			intent.putExtras(bundle);
			adapter.context.startActivity(intent);
		}
	}
}
