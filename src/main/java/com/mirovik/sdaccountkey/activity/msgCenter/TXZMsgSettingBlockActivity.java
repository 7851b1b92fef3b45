/*
 * Shows the blocking menu as two rows built from a shared item layout. One row blocks by sender
 * and the other by message type, and each gets a title, a detail line and the shield icon.
 * Clicking a row passes this activity to OpenAppSetClickListener for senders or to
 * OpenAppTypeSetClickListener for types.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;

/**
 * 消息设置屏蔽选择列表（按发件人或者按类型选择）
 *
 */
public class TXZMsgSettingBlockActivity extends BaseActivity {

	/** 当前Activity的上下文，同this的含义 */
	Context context;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout must be set before the rows are looked up, because the findViewById calls
		// below search it.
		setContentView(R.layout.msgcenter_setting_block_list);
		context = this;

		initBackOfActionBar();

		initTitleOfActionBar("设置消息屏蔽");

		// 按发件屏蔽列表
		RelativeLayout senderLayout = (RelativeLayout) findViewById(R.id.sender_setting);
		// Each row's title, detail line and icon come from the same child ids, so both rows must
		// contain ic_title, ic_text_bot and ic_arrow.
		TextView senderTitle = (TextView) senderLayout.findViewById(R.id.ic_title);
		senderTitle.setText("屏蔽发件人");
		TextView senderDetail = (TextView) senderLayout.findViewById(R.id.ic_text_bot);
		senderDetail.setText("针对发件人列表进行消息屏蔽");
		ImageView senderArrow = (ImageView) senderLayout.findViewById(R.id.ic_arrow);
		senderArrow.setImageResource(R.drawable.shield_setting);

		senderLayout.setOnClickListener(new OpenAppSetClickListener(TXZMsgSettingBlockActivity.this));

		// 按消息类型屏蔽列表
		RelativeLayout typeLayout = (RelativeLayout) findViewById(R.id.type_setting);
		TextView typeTitle = (TextView) typeLayout.findViewById(R.id.ic_title);
		typeTitle.setText("屏蔽消息类型");
		TextView typeDetail = (TextView) typeLayout.findViewById(R.id.ic_text_bot);
		typeDetail.setText("针对消息类型进行消息屏蔽");
		ImageView typeArrow = (ImageView) typeLayout.findViewById(R.id.ic_arrow);
		typeArrow.setImageResource(R.drawable.shield_setting);

		typeLayout.setOnClickListener(new OpenAppTypeSetClickListener(TXZMsgSettingBlockActivity.this));
	}
}
