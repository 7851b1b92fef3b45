// Stand-in for the Baidu social SDK's error, not the real library: a failed request with the server's message.
package com.baidu.cloudsdk;

public class BaiduException extends Exception {
    public BaiduException(String message) {
        super(message);
    }
}
