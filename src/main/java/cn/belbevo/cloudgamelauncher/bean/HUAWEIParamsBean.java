package cn.belbevo.cloudgamelauncher.bean;

/**
 * huawei 云游戏的 game_params（由 Gson 解析；启动器只启动 tencent）
 */
public class HUAWEIParamsBean {
}
