/*
 * Plain data holder that Session saves and loads whole from preferences.
 */
package com.mirovik.sdaccountkey.app;

import com.mirovik.sdaccountkey.model.Image;

/**
 * <p>
 *     登陆时需要进行的本地缓存，以便登陆页使用
 * </p>
 */

public class CachLoginUserInfo {
    public String phone;
    public Image headpic;
    public String countryCode;
}
