/*
 * Shows the message-blocking menu as two rows from a shared row layout, one for blocking by sender
 * and one for blocking by message type. Each row gets its title, hint and icon, and its own click
 * listener that holds this activity.
 */
package com.mirovik.sdaccountkey.ui.msgCenter;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.ui.BaseActivity;

public class TXZMsgSettingBlockActivity extends BaseActivity {
	Context ctx;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.msg_setting_block);
		ctx = this;
		initBackOfActionBar();
		String title = "设置消息屏蔽";
		initTitleOfActionBar(title);
		// Both rows use the same child ids, so every lookup is made inside its own row rather than
		// on the whole screen.
		RelativeLayout shield_sender = (RelativeLayout)findViewById(R.id.block_rl0);
		((TextView)shield_sender.findViewById(R.id.item_tip1)).setText("屏蔽发件人");
		((TextView)shield_sender.findViewById(R.id.item_tip2)).setText("针对发件人列表进行消息屏蔽");
		((ImageView)shield_sender.findViewById(R.id.item_logo)).setImageResource(R.drawable.msg_shield);
		shield_sender.setOnClickListener(new ShieldSenderClickListener(this));
		RelativeLayout shield_type = (RelativeLayout)findViewById(R.id.block_rl1);
		((TextView)shield_type.findViewById(R.id.item_tip1)).setText("屏蔽消息类型");
		((TextView)shield_type.findViewById(R.id.item_tip2)).setText("针对消息类型进行消息屏蔽");
		((ImageView)shield_type.findViewById(R.id.item_logo)).setImageResource(R.drawable.msg_shield);
		shield_type.setOnClickListener(new ShieldTypeClickListener(this));
	}
}
