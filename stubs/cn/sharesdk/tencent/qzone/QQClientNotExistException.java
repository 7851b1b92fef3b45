// Stand-in for ShareSDK (cn.sharesdk), not the real library.
package cn.sharesdk.tencent.qzone;

/** Sharing to QQ needs the QQ app, which is not installed. */
public class QQClientNotExistException extends Exception {
    public QQClientNotExistException(String message) {
        super(message);
    }
}
