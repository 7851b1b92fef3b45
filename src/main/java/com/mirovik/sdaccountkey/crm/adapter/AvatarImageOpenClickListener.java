/*
 * Opens CRM_IMageShow for an avatar URI handed over by AvatarImageLoadingListener, and reaches the
 * adapter's Context through that listener. Every "_thumb" is removed before the URI goes under the
 * "img" extra.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.content.Intent;
import android.view.View;

import com.mirovik.sdaccountkey.crm.ui.CRM_IMageShow;

final class AvatarImageOpenClickListener implements View.OnClickListener {
	final AvatarImageLoadingListener owner;
	final String imageUrl;
	AvatarImageOpenClickListener(AvatarImageLoadingListener owner,String s){
		this.owner = owner;
		imageUrl = s;
	}
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(owner.adapter.context,CRM_IMageShow.class);
	   	// For example, "a_thumb.jpg" is sent as "a.jpg".
	   	intent.putExtra("img", imageUrl.replace("_thumb", ""));
	   	owner.adapter.context.startActivity(intent);
	}

}
