// Stand-in for ShareSDK (cn.sharesdk), not the real library.
package cn.sharesdk.tencent.qzone;

/** The name of this platform. */
public class QZone {
    public static final String NAME = "QZone";
}
