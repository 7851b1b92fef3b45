/*
 * Subclasses the Baidu share SDK's Weixin share activity and passes intent handling straight to
 * its parent.
 */
package com.mirovik.sdaccountkey.activity.share;

import com.baidu.cloudsdk.social.share.handler.WeixinShareActivity;

public class WXEntryActivity extends WeixinShareActivity  {
	@Override
	protected boolean handleIntent() {
		return super.handleIntent();
	}
}
