// Stand-in for ShareSDK (cn.sharesdk), not the real library.
package cn.sharesdk.tencent.qq;

/** The name of this platform. */
public class QQ {
    public static final String NAME = "QQ";
}
