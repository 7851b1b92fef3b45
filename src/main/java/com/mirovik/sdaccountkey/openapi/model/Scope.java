package com.mirovik.sdaccountkey.openapi.model;

/**
 * 授权范围
 */
public interface Scope {

  /**
   * 游戏登录
   */
  String SCOPE_GAME_LOGIN = "game_login";

  /**
   * 获取用户信息
   */
  String SCOPE_ACCOUNT_PROFILE = "get_account_profile";

}
