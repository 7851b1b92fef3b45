/*
 * Keeps one shared MyOkHttp in a static field; getOkHttp returns null until setMyOkHttp stores
 * one.
 */
package cn.belbevo.cloudgamelauncher.utils.config;

import cn.belbevo.cloudgamelauncher.okhttp3.MyOkHttp;

public class OkHttpManager {
    private static MyOkHttp myOkHttp;

    public static void setMyOkHttp(MyOkHttp myOkHttp) {
        OkHttpManager.myOkHttp = myOkHttp;
    }

    public static MyOkHttp getOkHttp() {
        return myOkHttp;
    }
}
