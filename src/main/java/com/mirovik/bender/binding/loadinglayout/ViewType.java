/*
 * Holds int codes for layout states: -1 for hidden, 0 for loading, 1 to 5 for kinds of error and 6
 * for no data.
 */
package com.mirovik.bender.binding.loadinglayout;

public class ViewType {
    public static final int Gone = -1;
    public static final int Loading = 0;
    // 普通错误
    public static final int DefaultException = 1;
    // 网络服务错
    public static final int NetworkException = 2;
    // 平台错误
    public static final int ServerException = 3;
    // 网络未连接
    public static final int NoNetwork = 4;
    // 请求超时、连接异常、连接断开
    public static final int Timeout = 5;
    public static final int NoData = 6;
}
