package cn.belbevo.cloudgamelauncher.bean;

/**
 * ub 云游戏的 play_token（由 Gson 解析；启动器只启动 tencent）
 */
public class UBDPlayTokenBean {
}
