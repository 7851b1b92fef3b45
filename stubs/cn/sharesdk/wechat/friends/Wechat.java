// Stand-in for ShareSDK (cn.sharesdk), not the real library.
package cn.sharesdk.wechat.friends;

/** The name of this platform. */
public class Wechat {
    public static final String NAME = "Wechat";
}
