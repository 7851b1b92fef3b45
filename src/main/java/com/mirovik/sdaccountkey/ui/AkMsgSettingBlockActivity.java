/*
 * Block settings menu with two rows, application kind and time, each sent to its own listener that
 * receives this activity. The title bar is set up with the block settings title and this activity.
 */
package com.mirovik.sdaccountkey.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.mirovik.sdaccountkey.R;

public class AkMsgSettingBlockActivity extends Activity {
	Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bbs_setting_block_new);
		((AkBackTitleBar) this.findViewById(R.id.title))
				.initviewWithActivityandTitle(getString(R.string.akmsg_block_setting), this);
		context = this;

		((RelativeLayout) this.findViewById(R.id.appkind_setting))
				.setOnClickListener(new BlockAppKindListener(this));
		((RelativeLayout) this.findViewById(R.id.time_setting))
				.setOnClickListener(new BlockTimeListener(this));
	}
}
