// Stand-in for ShareSDK (cn.sharesdk), not the real library.
package cn.sharesdk.wechat.moments;

/** The name of this platform. */
public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
