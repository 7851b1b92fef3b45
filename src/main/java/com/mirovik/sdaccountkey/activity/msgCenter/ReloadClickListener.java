package com.mirovik.sdaccountkey.activity.msgCenter;

import android.view.View;

// Referenced classes of package com.mirovik.sdaccountkey.activity.msgCenter:
//            TXZMsgTalkActivity

final class ReloadClickListener
	implements android.view.View.OnClickListener
{

	@Override
	public final void onClick(View view)
	{
		// All the work is in openTargetProfile. The clicked view is not used.
		TXZMsgTalkActivity.openTargetProfile(activity);
	}

	final TXZMsgTalkActivity activity;

	ReloadClickListener(TXZMsgTalkActivity txzmsgtalkactivity)
	{
		activity = txzmsgtalkactivity;
	}
}
