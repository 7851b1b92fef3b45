/*
 * Contract for media payloads in WXMediaMessage: a type code, an identifier string, and writing
 * the payload's own fields into a Bundle.
 */
package com.baidu.cloudsdk.social.share.handler;

import android.os.Bundle;

public abstract interface WXMediaMessage$IMediaObject
  {
    static final int TYPE_URL = 5;
    static final int TYPE_UNKNOWN = 0;

    public abstract int type();

    public abstract String identifier();

    public abstract void serialize(Bundle bundle);
  }
