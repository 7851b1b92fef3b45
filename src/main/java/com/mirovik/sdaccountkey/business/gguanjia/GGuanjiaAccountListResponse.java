package com.mirovik.sdaccountkey.business.gguanjia;

/**
 * 接收游戏管家服务的账户列表
 */
public class GGuanjiaAccountListResponse {

    /**
     * sndaId列表
     */
    public String SndaIdPairList;
}
