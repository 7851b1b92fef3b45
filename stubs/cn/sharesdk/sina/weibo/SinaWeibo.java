// Stand-in for ShareSDK (cn.sharesdk), not the real library.
package cn.sharesdk.sina.weibo;

/** The name of this platform. */
public class SinaWeibo {
    public static final String NAME = "SinaWeibo";
}
