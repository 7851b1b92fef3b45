package com.mirovik.sdaccountkey.network;

import java.util.List;

/**
 * 获取游戏列表任务异步执行的回调接口
 * @see GameListLoader
 */
public interface GameListCallback {
    
    /**
     * 回调方法
     * @param games 游戏列表, 或者空列表
     */
    void onGameListLoaded(List games);
}
