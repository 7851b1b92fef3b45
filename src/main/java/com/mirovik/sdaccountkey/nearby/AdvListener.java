package com.mirovik.sdaccountkey.nearby;

import com.mirovik.sdaccountkey.data.contact.ContentInfo;

/**
 * adv is null when errCode is non-zero. The listener is not called at all when the config value
 * fails to parse.
 */
public interface AdvListener {
    void onAdv(int errCode, ContentInfo adv);
}
