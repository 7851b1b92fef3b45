/*
 * Tapping any row of the message list clears focus from the message input field. The row, view and
 * position passed in are not used.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.view.View;
import android.widget.AdapterView;

// Referenced classes of package com.mirovik.sdaccountkey.activity.msgCenter:
//            TXZMsgTalkActivity

final class ItemClickFocusListener
	implements android.widget.AdapterView.OnItemClickListener
{

	@Override
	public final void onItemClick(AdapterView adapterview, View view, int i, long l)
	{
		activity.msgEditText.clearFocus();
	}

	final TXZMsgTalkActivity activity;

	ItemClickFocusListener(TXZMsgTalkActivity txzmsgtalkactivity)
	{
		activity = txzmsgtalkactivity;
	}
}
