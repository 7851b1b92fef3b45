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
		// All the work is in access$6000. The clicked view is not used.
		TXZMsgTalkActivity.access$6000(activity);
	}

	final TXZMsgTalkActivity activity;

	ReloadClickListener(TXZMsgTalkActivity txzmsgtalkactivity)
	{
		activity = txzmsgtalkactivity;
	}
}
