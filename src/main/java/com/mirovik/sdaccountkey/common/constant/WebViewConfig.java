/*
 * Holds a mutable static WebView debug flag, false until assigned.
 */
package com.mirovik.sdaccountkey.common.constant;

public class WebViewConfig {
    /**是否开启webview的调试模式，默认false */
    public static boolean WEB_DEBUG_SWITCH;
}
