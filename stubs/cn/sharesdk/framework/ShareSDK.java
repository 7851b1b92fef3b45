// Stand-in for ShareSDK (cn.sharesdk), not the real library.
package cn.sharesdk.framework;

/** Hands out the platforms by name. */
public class ShareSDK {

    public static Platform getPlatform(String name) {
        return name == null ? null : new Platform(name);
    }
}
