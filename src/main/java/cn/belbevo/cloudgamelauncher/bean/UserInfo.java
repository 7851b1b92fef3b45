package cn.belbevo.cloudgamelauncher.bean;

/**
 * 宿主登录用户，宿主通过 CloudGameLauncher.setUserInfo 传入，启动器只保存
 */
public class UserInfo {
}
