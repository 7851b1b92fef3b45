package com.mirovik.sdaccountkey.common.refresh;

/**
 * 刷新圈子信息
 */
public class RefreshWebCircle {
}
