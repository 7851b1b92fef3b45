/*
 * Webpage media payload carrying one URL, which it writes into the Bundle when
 * WXMediaMessage.toBundle serializes the message.
 */
package com.baidu.cloudsdk.social.share.handler;

import android.os.Bundle;

import com.baidu.cloudsdk.common.util.Validator;

public class WXMediaMessage$WXWebpageObject
    implements WXMediaMessage$IMediaObject
  {
    private String webpageUrl;

    public WXMediaMessage$WXWebpageObject(String webpageUrl)
    {
      this.webpageUrl = webpageUrl;
    }

    @Override
    public int type()
    {
      // Same value as TYPE_URL in the interface.
      return 5;
    }

    @Override
    public void serialize(Bundle bundle)
    {
      Validator.notNull(bundle, "bundle");

      bundle.putString("_wxwebpageobject_webpageUrl", webpageUrl);
    }

    @Override
    public String identifier()
    {
      // toBundle stores this under "_wxobject_identifier_" next to the payload fields.
      return "com.tencent.mm.sdk.openapi.WXWebpageObject";
    }
  }
