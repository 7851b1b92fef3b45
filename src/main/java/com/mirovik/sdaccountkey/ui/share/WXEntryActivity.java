/*
 * Entry activity for returns from the Weixin share flow. All intent handling is inherited
 * unchanged from the Baidu cloud SDK's WeixinShareActivity.
 */
package com.mirovik.sdaccountkey.ui.share;

import com.baidu.cloudsdk.social.share.handler.WeixinShareActivity;

public class WXEntryActivity extends WeixinShareActivity
{

    public WXEntryActivity()
    {
    }

    @Override
    protected boolean handleIntent()
    {
        return super.handleIntent();
    }
}
